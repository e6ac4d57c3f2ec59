/*
 * Holds one day's DateLogEntity and its time logs, where each TimeBreakLogEntity pairs a work
 * interval with its break, and edits them in memory. The timeLogs list is filled by getTimeLogs or
 * createTimeLog. The totals, validation and CSV export all read that list, and timeIsInOrder also
 * depends on its order. Validation returns string resource ids (0 meaning valid) or message keys
 * instead of throwing. save() writes the date log first so its id can be put on each complete time
 * log, then deletes removed logs, then writes the rest with one break row each.
 */
package gov.prisatia.doltimesheet_android.model.db.model

import android.util.Log
import gov.prisatia.doltimesheet_android.R
import gov.prisatia.doltimesheet_android.WHDTimesheetApplication
import gov.prisatia.doltimesheet_android.model.db.LocalRepository
import gov.prisatia.doltimesheet_android.model.db.TimesheetDatabase
import gov.prisatia.doltimesheet_android.model.db.entity.BreakTimeLogEntity
import gov.prisatia.doltimesheet_android.model.db.entity.DateLogEntity
import gov.prisatia.doltimesheet_android.model.db.entity.TimeBreakLogEntity
import gov.prisatia.doltimesheet_android.model.db.entity.TimeLogEntity
import gov.prisatia.doltimesheet_android.model.db.entity.UserEntity
import gov.prisatia.doltimesheet_android.util.Currency
import gov.prisatia.doltimesheet_android.util.DateExt
import gov.prisatia.doltimesheet_android.util.formattedDate
import gov.prisatia.doltimesheet_android.util.formattedDateTime
import gov.prisatia.doltimesheet_android.util.formattedTime
import java.util.Date

class DateLogModel(private val mDatabase: TimesheetDatabase, var dateLog: DateLogEntity) {

    /**
     * Result of timeIsInOrder, which isValid maps to 0 or an error string resource.
     */
    enum class OrderingCheck {
        ok, tooEarly, tooLate
    }

    var currentUser: UserEntity? = null

    var breakTimeLogs: MutableList<BreakTimeLogEntity> = mutableListOf()
    /**
     * Kept in the order rows were loaded or added; timeIsInOrder treats that order as
     * chronological.
     */
    var timeLogs: MutableList<TimeBreakLogEntity> = mutableListOf()
    /**
     * Logs removed in the UI; save() deletes those that have a timeLogId, and drops the rest
     * without a database call.
     */
    var deletedTimeLogs: MutableList<TimeBreakLogEntity> = mutableListOf()

    val repository: LocalRepository = LocalRepository.getInstance(mDatabase)

    /**
     * The value is in milliseconds, not hours. Example: one log from 09:00 to 17:00 with a
     * 3,600,000 ms break that exceeds MINIMUM_BREAK gives 28,800,000 − 3,600,000 = 25,200,000.
     */
    val totalWorkHours: Long
        get() {
            var total : Long = 0
            timeLogs.forEach {
                total += getHoursWorkedForTimeLog(it)
            }
            return total
        }

    // Only breaks longer than 20 minutes (in milliseconds) are counted
    val totalBreakHours: Long
        get() {
            var total : Long = 0
            timeLogs.forEach { if ((it.breakDuration ?: 0) > MINIMUM_BREAK) total += it.breakDuration ?: 0 }
            return total
        }


    // Only breaks longer than 20 minutes (in milliseconds) are deducted from the time worked
    fun getHoursWorkedForTimeLog(timeLog: TimeBreakLogEntity): Long {
        // A missing start or end counts as 0 ms, so only a log with both times yields a real span.
        val inmilis = (timeLog.endTime?.time ?: 0L) - (timeLog.startTime?.time ?: 0L)
        // The break is subtracted only when it exceeds MINIMUM_BREAK; shorter breaks stay counted
        // as worked time.
        return inmilis - if ((timeLog.breakDuration?:0) > MINIMUM_BREAK) timeLog.breakDuration ?: 0L else 0L
    }

    /**
     * Returns a sorted copy and leaves timeLogs as it is; logs with a null startTime sort first.
     */
    fun sortedTimeLogs(): MutableList<TimeBreakLogEntity> = timeLogs.sortedBy { it.startTime }.toMutableList()

    fun getTimeLogs() {
        // Replaces the in-memory list with the stored rows; dateLog.id must already be set or the
        // !! throws.
        timeLogs = mDatabase.timeLogDao().getTimeLogsWithBreaks(dateLog.id!!).toMutableList()
    }

    /**
     * Appends a blank manual entry tied to this date log; nothing is written until save or
     * saveTimeLog.
     */
    fun createTimeLog() : TimeBreakLogEntity {
        val timeLog = TimeBreakLogEntity(
            timeLogId = null,
            comment = null,
            startTime = null,
            endTime = null,
            dateLogId =  dateLog.id,
            hourlyRateId = null,
            breakDuration = null,
            breakTimeLogId =  null,
            breakStartTime =  null,
            breakEndTime =  null,
            manualEntry =  true
        )
        timeLogs.add(timeLog)
        return timeLog
    }

    /**
     * Writes one log at once, without touching the others, and stores the returned ids back on the
     * entity so the in-memory row carries its database ids.
     */
    fun saveTimeLog(timeLog: TimeBreakLogEntity){
        val timeLogEntity = TimeLogEntity(timeLogId = timeLog.timeLogId, comment = timeLog.comment, startTime = timeLog.startTime, endTime = timeLog.endTime, dateLogId = timeLog.dateLogId, hourlyRateId = timeLog.hourlyRateId)
        timeLog.timeLogId = mDatabase.timeLogDao().insert(timeLogEntity)
        // A break row is written only for a positive duration, and it needs the timeLogId assigned
        // just above.
        if( (timeLog.breakDuration ?: 0) > 0) {
            val breakTimeLog = BreakTimeLogEntity(
                breakTimeLogId = timeLog.breakTimeLogId,
                breakStartTime = timeLog.breakStartTime,
                breakEndTime = timeLog.breakEndTime,
                totalBreakTime = timeLog.breakDuration,
                manualEntry = timeLog.manualEntry,
                timeLogId = timeLog.timeLogId!!
            )
            timeLog.breakTimeLogId = mDatabase.breakTimeLogDao().insert(breakTimeLog)
        }
    }

    /**
     * Checks every log that has both times and returns the message for the last one that fails, or
     * null; logs missing a time are skipped.
     */
    fun validateAllTimeLogs() : String? {
        var errorMessage : String? = null
        timeLogs.forEach { timeLog ->
            if ((timeLog.startTime != null && timeLog.endTime != null)) {
                if (timeLog.startTime!!.after(timeLog.endTime!!)) {
                    errorMessage =
                        WHDTimesheetApplication.applicationContext().getString(R.string.err_startTime_before_endtime)
                } else if ((timeLog.breakDuration ?: 0) > timeLog.endTime!!.time - timeLog.startTime!!.time) {
                    errorMessage = WHDTimesheetApplication.applicationContext().getString(R.string.error_break_time_must_be_less_than_work_time)
                }
            }
        }
        return errorMessage
    }

    /**
     * Returns 0 or a string resource id. The break is checked against hours worked, which already
     * has a long existing break taken off. Example: a 2 h span with no break accepts any breakTime
     * up to 7,200,000 ms.
     */
    fun isValidBreakTime(breakTime: Long, currentTimeLog : TimeBreakLogEntity?) : Int {
        val hoursWorked = if (currentTimeLog != null) getHoursWorkedForTimeLog(currentTimeLog) else 0L
        return if (!(currentTimeLog?.startTime != null && currentTimeLog.endTime != null && (breakTime <= hoursWorked))) {
            R.string.error_break_time_greater_than_hours_worked
        } else {
            0
        }
    }

    /**
     * Returns 0 when valid, −1 when an end time is not after the start, or an error string
     * resource id.
     */
    fun isValid(time: Date, currentTimeLog: TimeBreakLogEntity?, isStartTime: Boolean = false) : Int{
        // For an end time, the current log must already have a start.
        if (!isStartTime && currentTimeLog?.startTime?.compareTo(time) == null)
            return R.string.error_start_time_not_set

        // Date.compareTo returns −1 only when the start is strictly earlier, so an end equal to
        // the start is rejected.
        if (!isStartTime && !(currentTimeLog?.startTime?.compareTo(time) == -1 ) )
            return -1

        return when (timeIsInOrder(time, currentTimeLog)) {
            OrderingCheck.ok -> 0
            OrderingCheck.tooEarly -> R.string.error_time_to_early
            OrderingCheck.tooLate -> R.string.error_time_to_late
        }
    }

    /**
     * Returns the first failing log's key, or the 24-hour key. Work plus long-break totals add up
     * to the sum of all start-to-end spans.
     */
    fun validate() : String? {
        timeLogs.forEach { timeLog ->
            val valid = validateTimeLog(timeLog)
            if (valid != null) {
                return valid
            }
        }
         // 24 hours in milliseconds
         if (totalWorkHours + totalBreakHours > 86400000L) {
             return "err_more_than_24_hours"
         } else {
             return null
         }
    }

    /**
     * Returns a plain key string, not a resource id. Equal start and end count as an error here,
     * while validateAllTimeLogs only rejects a start strictly after the end.
     */
    fun validateTimeLog(currentTimeLog: TimeBreakLogEntity?) : String? {
        val startTime = currentTimeLog?.startTime
        val endTime = currentTimeLog?.endTime

        if ((startTime != null && endTime != null && startTime.compareTo(endTime) >= 0 )) {
            return "err_startTime_before_endtime"
        }

        return null
    }

    /**
     * Logs listed before currentTimeLog must end before time, or the result is tooEarly; logs
     * after it must start after time, or it is tooLate. A later conflict overwrites an earlier
     * one. If currentTimeLog is null or absent (matched with ==), every log counts as earlier.
     */
    fun timeIsInOrder(time: Date, currentTimeLog: TimeBreakLogEntity?) : OrderingCheck {
        var isPastCurrent = false
        var result = OrderingCheck.ok
        timeLogs.forEach {
            if ((currentTimeLog == it)) {
                isPastCurrent = true
            } else if (!isPastCurrent) {
                if ((it.startTime != null) && (time < it.startTime!!)) {
                    result = OrderingCheck.tooEarly
                }
                if ((it.endTime != null) && (time < it.endTime!!)) {
                    result = OrderingCheck.tooEarly
                }
            } else {
                if ((it.startTime != null) && (time > it.startTime!!)) {
                    result = OrderingCheck.tooLate
                }
                if ((it.endTime != null) && (time > it.endTime!!)) {
                    result = OrderingCheck.tooLate
                }
            }

        }
        return result
    }

    /**
     * The date log is inserted first because its returned id is needed as dateLogId for every time
     * log written below.
     */
    fun save(){
        Log.d("GGG", "Saving DateLog for ${dateLog.date} which is ${dateLog.date.formattedDateTime()}")
        dateLog.id = mDatabase.dateLogDAO().insert(dateLog)
        deletedTimeLogs.forEach {
            it.timeLogId?.let{ timeLogId -> mDatabase.timeLogDao().delete(timeLogId)}
        }
        timeLogs.forEach {
            // Incomplete logs are skipped and stay unsaved.
            if (it.startTime != null && it.endTime != null) {
                it.dateLogId = dateLog.id
                val timelog = TimeLogEntity(timeLogId = it.timeLogId, comment = it.comment, startTime = it.startTime, endTime = it.endTime, dateLogId = it.dateLogId, hourlyRateId = it.hourlyRateId)
                it.timeLogId = mDatabase.timeLogDao().insert(timelog)
                // Each saved log gets a break row holding only the total, which is 0 when no break
                // was set; start and end times are left null.
                val breaks = BreakTimeLogEntity(breakTimeLogId =  it.breakTimeLogId, breakStartTime = null, breakEndTime =  null, totalBreakTime = it.breakDuration ?: 0L, manualEntry = true, timeLogId = it.timeLogId!!)
                it.breakTimeLogId = mDatabase.breakTimeLogDao().insert(breaks)
            }
        }


    }

    /**
     * Builds one row per log, sorted by start: date, start, end, and break in hours and minutes,
     * then the rate value when a rate is set, then the comment.
     */
    fun csv(employmentModel: EmploymentModel): String {
        var retString = ""
        sortedTimeLogs().forEach {
            retString += "${dateLog.date?.formattedDate()?: ""}," +
                    "${it.startTime.formattedTime() ?: ""}, ${it.endTime.formattedTime()}," +
                    "${(DateExt.timeHrsMinString(it.breakDuration ?: 0))}"
            if ( it.hourlyRateId != null) {
                // The rate is looked up in the given EmploymentModel; an unknown id writes 0.0.
                retString += ",${Currency.valueToString(employmentModel.getHourlyRateFor(it.hourlyRateId!!)?.value?: 0.0)}"
            }
            retString += ", ${it.comment ?: ""}\n,"
        }
        // Strips non-breaking spaces that the formatters may put into the text.
        return retString.replace("\u00A0","")
    }
}
