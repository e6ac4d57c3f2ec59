/*
 * Computes one work week's pay figures for display and CSV export from an employment record and
 * the week's date logs. Construction calls calculateEarnings, which groups worked milliseconds by
 * hourly rate value into rateHours. Hourly straight-time pay and the straight-time breakdown text
 * read that map, so calculateEarnings must run again after the week's time logs change. Every
 * other property is a getter recomputed on each read, chaining total time into regular rate,
 * overtime and earnings, each with a formatted string form; assigning these properties has no
 * effect on what they return.
 */
package gov.prisatia.doltimesheet_android.ui.viewModel

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel

import gov.prisatia.doltimesheet_android.model.db.dao.PaymentType
import gov.prisatia.doltimesheet_android.model.db.dao.SalaryType
import gov.prisatia.doltimesheet_android.model.db.model.EmploymentModel
import gov.prisatia.doltimesheet_android.model.db.model.Period
import gov.prisatia.doltimesheet_android.model.db.model.TimesheetEnums
import gov.prisatia.doltimesheet_android.model.db.model.WORK_WEEK_LENGTH
import gov.prisatia.doltimesheet_android.model.db.model.WorkWeek
import gov.prisatia.doltimesheet_android.util.Currency
import gov.prisatia.doltimesheet_android.util.DateExt
import gov.prisatia.doltimesheet_android.util.removeTimeStamp

import java.util.Date

class WorkWeekViewModel(
    application: Application,
    val employmentInfo: EmploymentModel,
    val period: Period,
    val currentWorkWeek: WorkWeek
) :
    AndroidViewModel(application) {
    // Worked milliseconds per hourly rate value
    private var rateHours: HashMap<Double, Long>? = null

    init {
        Log.d("GGG", "WorkWeekViewModel Init")
        calculateEarnings()
    }

    /**
     * Replaces the map on every call, so repeated calls do not double-count. Time logs without an
     * hourly rate id are skipped, and an id that finds no rate is counted under 0.0. Times at the
     * same rate value on different days add into one entry.
     */
    fun calculateEarnings() {
        rateHours = hashMapOf()
        var millisAtRate: Long = 0
        for (dl in currentWorkWeek.dateLogs) {
            for (time in dl.sortedTimeLogs()) {
                if(time.hourlyRateId!=null){
                    val hourlyRate = employmentInfo.getHourlyRateFor(time.hourlyRateId!!)
                    val rate = hourlyRate?.value ?: 0.0
                    millisAtRate = rateHours?.get(rate) ?: 0
                    rateHours?.put(rate, millisAtRate + dl.getHoursWorkedForTimeLog(time))
                }
            }
        }
    }

    var totalTimeWorked: Double = 0.0
        get() {
            // Each date log's totalWorkHours is summed as milliseconds, since the properties below
            // divide or multiply by 3600000.
            return currentWorkWeek.dateLogs.sumOf {
                it.totalWorkHours.toDouble()
            }
        }

    var totalHoursWorked: Double = 0.0
        get() = if (totalTimeWorked > 0) totalTimeWorked / 3600000 else 0.0

    var totalHoursWorkedStr: String = ""
        get() {
            return DateExt.timeHrsMinString((totalHoursWorked * 3600000).toLong())
        }

    var regularRate: Double = 0.0
        get() {
            return if (totalHoursWorked <= 0) 0.0
            else {
                Log.d("Straight Time Amount", straightTimeAmount.toString())
                Log.d("Total Hours Worked", totalHoursWorked.toString())
                Log.d("Regular Rate", (straightTimeAmount / totalHoursWorked).toString())
                ((straightTimeAmount / totalHoursWorked))
            }
        }

    var regularRateStr: String = ""
        get() {
            return Currency.valueToHourlyString(regularRate)
        }

    var regularRateCalculationStr: String = ""
        get() {
            return straightTimeAmountStr + " / " + totalHoursWorkedStr + " = " + regularRateStr
        }

    var overtimeEligible: Boolean = true
        get() {
            // A null covered flag counts as not eligible.
            return employmentInfo.covered ?: false
        }

    // Milliseconds worked beyond 40 hours in the week
    var overtime: Double = 0.0
        get() {
            // WORK_WEEK_LENGTH is compared in the same millisecond unit as totalTimeWorked.
            return if (totalTimeWorked > WORK_WEEK_LENGTH) totalTimeWorked - WORK_WEEK_LENGTH else 0.0
        }

    var overtimeHours: Double = 0.0
        get() {
            return overtime / 3600000
        }

    var overtimeHoursStr: String = ""
        get() {
            return DateExt.timeHrsMinString(overtime.toLong())
        }

    var overtimeAmount: Double = 0.0
        get() {
            // Straight time already pays every hour, so overtime adds only half the regular rate
            // per extra hour, e.g. 18.18 x 0.5 x 4 = 36.36.
            return if (!overtimeEligible) 0.0
            else regularRate * 0.5 * overtimeHours
        }

    var overtimeAmountStr: String = ""
        get() {
            return Currency.valueToString(overtimeAmount)
        }

    var overtimeCalculationStr: String = ""
        get() {
            return regularRateStr + " x 0.5 x " + overtimeHoursStr
        }

    var totalEarnings: Double = 0.0
        get() = straightTimeAmount + overtimeAmount

    var totalEarningsStr: String = ""
        get() {
            return Currency.valueToString(totalEarnings)
        }

    var straightTimeCalculationsStr: String = ""
        get() {
            var out = ""
            var minutes: Long
            val rates = rateHours
            if (rates != null) {
                for ((key, value) in rates) {
                    // Integer division drops leftover seconds, so the line's amount uses whole
                    // minutes only.
                    minutes = value / 60000
                    // Puts a newline before every rate entry after the first.
                    if (out.length > 1) {
                        out += "\n"
                    }
                    out += DateExt.timeHrsMinString(value) + " x " + Currency.valueToString(key) + " = " + Currency.valueToString(
                        minutes * key / 60
                    )
                }
            }
            return out
        }

    var straightTimeAmountStr: String = ""
        get() {
            return Currency.valueToString(straightTimeAmount)
        }

    var straightTimeAmount: Double = 0.0
        get() {
            var out = 0.0
            if (employmentInfo.payType == PaymentType.HOURLY.ordinal) {
                val rates = rateHours
                if (rates != null) {
                    for ((key, value) in rates) {
                        // value / 60000 is Long division, truncating to whole minutes before the
                        // Double rate applies, e.g. 5,430,000 ms becomes 90 minutes and 90 x 12.0
                        // / 60 = 18.0.
                        out += value / 60000 * key / 60
                    }
                }
            } else if (employmentInfo.payType == PaymentType.SALARY.ordinal) {
                // Salary becomes a fixed weekly amount whatever the hours, e.g. 3000 monthly gives
                // 3000 x 12 / 52, about 692.31. An unmatched salaryPeriod leaves 0.0.
                when (employmentInfo.salaryPeriod) {
                    SalaryType.ANNUALLY.ordinal -> out =
                        (employmentInfo.salaryRate / 52.0)
                    SalaryType.MONTHLY.ordinal -> out =
                        ((employmentInfo.salaryRate * 12) / 52.0)
                    SalaryType.WEEKLY.ordinal -> out = (employmentInfo.salaryRate)
                }
            }

            return out
        }

    var isBelowMinimumWage: Boolean = false
        get() = totalHoursWorked > 0 && regularRate < (employmentInfo.minimumWage ?: 7.25)

    var isBelowSalaryWeeklyWage: Boolean = false
        get() = totalHoursWorked > 0 && employmentInfo.covered == false
                && employmentInfo.payType == TimesheetEnums.PayType.SALARY.ordinal && totalEarnings < 684.0

    var isWorkWeekCLosed: Boolean = false
        get() {
            val currDate = Date().removeTimeStamp()
            // The week counts as closed once worked time reaches the full week length, or once its
            // end date is before today with the time of day removed.
            return totalTimeWorked >= WORK_WEEK_LENGTH || currentWorkWeek.endDate < currDate
        }

    var minimumWageStr: String = ""
        get() {
            return Currency.valueToHourlyString(employmentInfo.minimumWage!!)
        }

    private val totalBreakTime: Long
        get() {
            var tbt:Long = 0
            for (dl in currentWorkWeek.dateLogs) {
                tbt = tbt + dl.totalBreakHours
            }
            return tbt
        }

    var totalBreakStr: String = ""
        get() {
            return DateExt.timeHrsMinString(totalBreakTime)
        }

    fun csv(): String{
        val title = currentWorkWeek.title
        val straightTimeText = straightTimeAmountStr.replace(",","")
        val regularRateText = regularRateStr.replace(",","")
        val overtimeAmountText = overtimeAmountStr.replace(",","")

        // Commas are stripped from the currency strings so they cannot split CSV columns; the
        // title and time strings are not stripped, and the last three fields start with a space.
        return "$title,$totalHoursWorkedStr,$totalBreakStr,$overtimeHoursStr, $straightTimeText, $regularRateText, $overtimeAmountText"
    }

}
