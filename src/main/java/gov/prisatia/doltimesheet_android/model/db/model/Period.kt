/*
 * Models one pay period between two dates for an employment model, splitting it into work weeks
 * and keeping per-day work and break totals. The constructor strips the time from both dates. It
 * then walks forward, creating one WorkWeek per day for daily pay, or one per week anchored on the
 * work week start day for other pay. It calls loadDailyLogs for each week, so the daily lists grow
 * in week order. Date and index lookups read those lists by offset from the first week's start.
 * Pay figures are computed on every read: rateHours groups logged time by hourly rate, and
 * straightTimeAmount either prices that time or converts a salary to the pay frequency.
 */
package gov.prisatia.doltimesheet_android.model.db.model

import gov.prisatia.doltimesheet_android.R
import gov.prisatia.doltimesheet_android.model.db.dao.PaymentType
import gov.prisatia.doltimesheet_android.model.db.dao.SalaryType
import gov.prisatia.doltimesheet_android.util.Currency
import gov.prisatia.doltimesheet_android.util.DateExt
import gov.prisatia.doltimesheet_android.util.UIUtil
import gov.prisatia.doltimesheet_android.util.addDays
import gov.prisatia.doltimesheet_android.util.diffInDays
import gov.prisatia.doltimesheet_android.util.formattedDate
import gov.prisatia.doltimesheet_android.util.isLeapYear
import gov.prisatia.doltimesheet_android.util.next
import gov.prisatia.doltimesheet_android.util.removeTimeStamp

import java.util.Date

class Period(startDate: Date, endDate: Date, workWeekStartDay: Int, employmentModel: EmploymentModel?) {
    var startDate : Date
    var endDate : Date
    var workWeeks : MutableList<WorkWeek>
    var workWeekStartDay: Int
    var employmentModel : EmploymentModel?
    lateinit var dailyWorkHours: MutableList<Long>
    lateinit var dailyBreakHours: MutableList<Long>


    /**
     * Holds only logs whose date falls inside startDate..endDate, since weeks may reach past the
     * period on either side.
     */
    var dateLogs : MutableList<DateLogModel>
    /**
     * Rebuilt on every read as each date from startDate to endDate inclusive, one day apart.
     */
    var days : MutableList<Date> = mutableListOf<Date>()
        get() {
            var date = startDate
            val allDays = mutableListOf<Date>()
            while(date <= endDate) {
                allDays += date
                date = date.addDays(1)
            }
            return allDays
        }

    init {
        this.startDate = startDate
        this.endDate = endDate
        workWeeks = mutableListOf<WorkWeek>()
        this.workWeekStartDay = workWeekStartDay
        this.employmentModel = employmentModel
        dateLogs = mutableListOf()


        // The time of day is stripped so that day comparisons and the <= loop bound treat both
        // ends as whole days.
        this.startDate = this.startDate.removeTimeStamp()
        this.endDate = this.endDate.removeTimeStamp()
        dailyWorkHours = mutableListOf<Long>()
        dailyBreakHours = mutableListOf<Long>()


        // Prepare Work Weeks within the Period
        var date = this.startDate
        // A do-while, so at least one week is built even when endDate is before startDate.
        do {
            var newWorkWeek: WorkWeek
            if (this.employmentModel?.payFrequency == PayFrequency.DAILY.ordinal) {
                newWorkWeek = WorkWeek(date)
                date = date.addDays(1)

            } else {
                // For pay that is not daily, the week is anchored with next(workWeekStartDay, -1),
                // and the cursor then jumps seven days from that anchor, so each pass yields one
                // week.
                val nextDs = date.next(this.workWeekStartDay, -1)
                newWorkWeek = WorkWeek(nextDs)
                date = nextDs.addDays(7)
            }
            loadDailyLogs(newWorkWeek)
            workWeeks.add(newWorkWeek)
        } while (date <= this.endDate)
    }

    var title : String = " "
        get() {
        return "${UIUtil.getString(R.string.period_of)} ${startDate.formattedDate()} - ${endDate.formattedDate()}"
    }


    /**
     * Counts both ends, e.g. a period whose end is 13 days after its start has 14 days.
     */
    fun numberOfDays() : Int {
        return startDate.diffInDays(endDate)+1
    }


    fun loadDailyLogs(newWorkWeek : WorkWeek) {
        newWorkWeek.dateLogs = mutableListOf()
        for (date in newWorkWeek.days) {
            val dateLog = employmentModel?.dateLog(date)
            if (dateLog == null) {
                dailyWorkHours.add(0L)
                dailyBreakHours.add(0L)
                continue
            }
            newWorkWeek.dateLogs.add(dateLog)

            if (isDateInPeriod(date)) {
                dateLogs.add(dateLog)
            }

            dailyWorkHours.add(dateLog.totalWorkHours)
            dailyBreakHours.add(dateLog.totalBreakHours)
        }
    }

    /**
     * Gives the index into dailyWorkHours and dailyBreakHours, counted from the first work week's
     * start rather than from startDate, because the lists begin with that week's first day.
     */
    fun dateIndexForDate(date: Date) : Int {
        return workWeeks[0].startDate.diffInDays(date)
    }

    fun getTotalWorkHoursForDate(date: Date) : Long {
        return dailyWorkHours[dateIndexForDate(date)]
    }

    fun getTotalBreakHoursForDate(date: Date) : Long {
        return dailyBreakHours[dateIndexForDate(date)]
    }

    fun getTotalWorkHoursForDateIndex(dateIndex : Int) : String {
        // An index past the filled days gives "0 hrs" instead of throwing.
        val hrs = if (dailyWorkHours.size > dateIndex) {
            val hours = dailyWorkHours[dateIndex]
            DateExt.timeHrsMinString(hours)
        }   else    {
            "0 hrs"
        }
        return hrs
    }

    fun getTotalBreakHoursForDateIndex(dateIndex : Int) : String {
        // Checking dailyWorkHours is enough because loadDailyLogs grows both lists together.
        val hrs = if (dailyWorkHours.size > dateIndex) {
            val hours = dailyBreakHours[dateIndex]
            DateExt.timeHrsMinString(hours)
        }   else    {
            "0 hrs"
        }
        return hrs

    }


    /**
     * Offsets from startDate, unlike dateIndexForDate, which offsets from the first week's start.
     */
    fun date(index: Int): Date {
        return startDate.addDays(index)
    }



    fun numberOfWorkWeeks(period : Period) : Int {
        return workWeeks.size
    }

    fun workWeek(index: Int) : WorkWeek {
        return workWeeks[index]
    }


    fun workWeekTitle(index : Int) : String {
        // The week's own title is appended straight after the number with no separator.
        return "Workweek ${index + 1}" + workWeeks[index].title
    }


    fun isDateInPeriod(date: Date): Boolean {
        return date >= startDate && date <= endDate
    }

    var straightTimeAmountStr = ""
        get() = Currency.valueToString(straightTimeAmount)


    /**
     * Recomputed on every read: for hourly pay it prices the hours in rateHours, and for salaried
     * pay it converts salaryRate to one pay period, whatever hours were worked.
     */
    var straightTimeAmount = 0.0
        get() {
            if (employmentModel == null) return 0.0
            var amount = 0.0

            // Straight Time for Hourly
            if (employmentModel?.payType == PaymentType.HOURLY.ordinal) {

                // Sum of each rate multiplied by the hours worked at that rate
                rateHours?.let {
                    for ((rate, millis) in it) {
                        // Integer division drops leftover seconds, e.g. 9,000,000 ms is 150
                        // minutes, which at rate 20.0 adds 150 * 20 / 60 = 50.0.
                        val minutes = millis / 60000
                        amount += minutes * rate / 60
                    }
                }

            } else {

                // Straight Time for Salaried
                var payRate = employmentModel!!.salaryRate
                // The salary is rescaled from its own period to the pay frequency, e.g. 52,000
                // annually paid weekly gives 52,000 / 52 = 1,000.
                if (employmentModel!!.salaryPeriod == SalaryType.ANNUALLY.ordinal) {
                    payRate = when (employmentModel!!.payFrequency) {
                        PayFrequency.MONTHLY.ordinal -> payRate / 12.0
                        PayFrequency.SEMIMONTHLY.ordinal -> payRate / 24.0
                        PayFrequency.WEEKLY.ordinal -> payRate / 52.0
                        PayFrequency.BIWEEKLY.ordinal -> payRate / 26.0
                        PayFrequency.DAILY.ordinal -> {
                            // Whether the year is a leap year is judged from startDate only.
                            val daysInYear = if (this.startDate.isLeapYear()) {
                                366.0
                            } else {
                                365.0
                            }
                            payRate / daysInYear
                        }
                        else -> {
                            // An unknown pay frequency yields zero rather than an unscaled salary.
                            return 0.0
                        }
                    }
                } else if (employmentModel!!.salaryPeriod == SalaryType.MONTHLY.ordinal) {
                    payRate = when (employmentModel!!.payFrequency) {
                        PayFrequency.MONTHLY.ordinal -> payRate
                        PayFrequency.SEMIMONTHLY.ordinal -> payRate / 2.0
                        PayFrequency.WEEKLY.ordinal -> payRate * 12.0 / 52.0
                        // Monthly to biweekly goes through a yearly figure, e.g. 4,000 * 12 / 26
                        // is about 1,846.15.
                        PayFrequency.BIWEEKLY.ordinal -> payRate * 12 / 26.0
                        PayFrequency.DAILY.ordinal -> {
                            val daysInYear = if (this.startDate.isLeapYear()) {
                                366.0
                            } else {
                                365.0
                            }
                            payRate * 12 / daysInYear
                        }
                        else -> {
                            return 0.0
                        }
                    }
                } else if (employmentModel?.salaryPeriod == SalaryType.WEEKLY.ordinal) {
                    payRate = when (employmentModel!!.payFrequency) {
                        PayFrequency.MONTHLY.ordinal -> payRate * 52 / 12.0
                        PayFrequency.SEMIMONTHLY.ordinal -> payRate * 52 / 24.0
                        PayFrequency.WEEKLY.ordinal -> payRate
                        PayFrequency.BIWEEKLY.ordinal -> payRate * 2.0
                        PayFrequency.DAILY.ordinal -> payRate / 7.0
                        else -> { return 0.0 }
                    }
                } else {
                    return 0.0
                }
                amount = payRate
            }
            return amount
        }


    /**
     * Rebuilt on every read from in-period logs, summing time worked per rate value and skipping
     * time logs without a rate id. A rate id that does not resolve counts under 0.0, and two rates
     * with equal values share one entry.
     */
    var rateHours: HashMap<Double, Long>? = null
        get() {
            val hourRateMap = HashMap<Double, Long>()
            if (employmentModel == null) return hourRateMap

            for (dateLog in dateLogs) {
                for(timeLog in dateLog.sortedTimeLogs()) {
                    if (timeLog.hourlyRateId != null) {
                        val hourlyRate = employmentModel!!.getHourlyRateFor(timeLog.hourlyRateId!!)
                        val value = hourlyRate?.value ?: 0.0
                        var hours = hourRateMap.get(value) ?: 0L
                        hours += dateLog.getHoursWorkedForTimeLog(timeLog)
                        hourRateMap.put(value, hours)

                    }
                }
            }
            return hourRateMap
        }


}
