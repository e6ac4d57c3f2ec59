/*
 * Tracks one employee's punch-clock session in memory and writes each change through the database
 * DAOs on the calling thread; only discardClock deletes in the background. getPunchClock loads the
 * stored clock and its breaks. setupPunchClock, startBreak, endBreak and endWork then change
 * clockEntity, currentBreakEntity and breakTimes and save them. clockState is worked out from
 * those fields on every read, and the totals and break ranges are computed from breakTimes against
 * the current time.
 */
package gov.prisatia.doltimesheet_android.model.db.model

import gov.prisatia.doltimesheet_android.model.db.LocalRepository
import gov.prisatia.doltimesheet_android.model.db.TimesheetDatabase
import gov.prisatia.doltimesheet_android.model.db.entity.HourlyRateEntity
import gov.prisatia.doltimesheet_android.model.db.entity.PunchBreakEntity
import gov.prisatia.doltimesheet_android.model.db.entity.PunchClockEntity
import gov.prisatia.doltimesheet_android.util.DateExt
import gov.prisatia.doltimesheet_android.util.removeSeconds
import org.jetbrains.anko.doAsync
import java.util.Date

class PunchClockModel(private val mDatabase: TimesheetDatabase) {
    val repository = LocalRepository.getInstance(mDatabase)

    /**
     * All breaks of the loaded clock: startBreak appends here, while getPunchClock and
     * discardClock replace the list.
     */
    var breakTimes: MutableList<PunchBreakEntity> = ArrayList()
    var clockEntity: PunchClockEntity? = null
    /**
     * Lets clockState report CLOCKED_IN before the clock has a start time; getPunchClock and
     * setupPunchClock reset it to false.
     */
    var startingClock = false

    var clockState = ClockState.NONE
        get() {
        // Ignores the backing field and derives the state on each read: an open break wins over a
        // start time, which wins over startingClock, and with none of them the state is NONE.
        var clockState = ClockState.NONE
        if (currentBreakEntity != null) {
            clockState = ClockState.IN_BREAK
        } else if (clockEntity?.startTime != null) {
            clockState = ClockState.CLOCKED_IN
        } else if (startingClock) {
            clockState = ClockState.CLOCKED_IN
        }

        return clockState
    }

    var currentBreakEntity: PunchBreakEntity? = null

    fun getPunchClock(employId: Long) {
        clockEntity = null
        currentBreakEntity = null
        breakTimes = ArrayList()

        // Only the first row returned for the employee is used.
        val clockResult = mDatabase.punchClockDao().findBy(employId)
        if (clockResult.isNotEmpty()) {
            clockEntity = clockResult[0]
            clockEntity?.id?.apply {
                breakTimes = mDatabase.punchBreakDao().findBy(this).toMutableList()
                // If several breaks lack an endTime, the last one in the list becomes current.
                for (breakEntity in breakTimes) {
                    if (breakEntity.endTime == null) {
                        currentBreakEntity = breakEntity
                    }
                }
            }
        }
        startingClock = false
    }

    // /// ACTIONS
    fun setupPunchClock(employId: Long?, payRate: HourlyRateEntity?, atDate: Date?) {
        val startTime = atDate ?: Date(System.currentTimeMillis())

        // A clock that is already loaded is reused, but its start time is overwritten below and it
        // is inserted again, taking the id the insert returns.
        if (clockEntity == null) {
            clockEntity = PunchClockEntity(null, startTime, null, null,
                employId, payRate?.id)
        }

        clockEntity?.apply {
            this.startTime = startTime
            id = mDatabase.punchClockDao().insert(this)
        }
        startingClock = false
    }

    fun startBreak(atDate: Date?, comments: String?) {
        val startTime = atDate ?: Date(System.currentTimeMillis())
        // The break links to clockEntity's id, which is null if no clock was set up; it becomes
        // current and is added to breakTimes so the totals include it at once.
        currentBreakEntity = PunchBreakEntity(null, startTime, null, clockEntity?.id).apply {
            id = mDatabase.punchBreakDao().insert(this)
            breakTimes.add(this)
        }
    }

    fun endBreak(atDate: Date?, comments: String?) {
        val endTime = atDate ?: Date(System.currentTimeMillis())
        // With no open break nothing is written, and either way the current break is cleared.
        currentBreakEntity?.apply {
            this.endTime = endTime
            mDatabase.punchBreakDao().insert(this)
        }
        currentBreakEntity = null
    }

    fun endWork(comments: String?) {
        val endTime = Date(System.currentTimeMillis())

        // An open break is closed at the same instant as the shift, so no break is left running.
        if (currentBreakEntity != null) {
            endBreak(endTime, null)
        }

        clockEntity?.apply {
            this.comments = comments
            this.endTime = endTime
            mDatabase.punchClockDao().insert(this)
        }
    }

    fun discardClock() {
        // Only a clock with an id is discarded; memory is cleared at once, while the breaks and
        // then the clock row are deleted on a background thread, with this@apply being the clock
        // id.
        clockEntity?.id?.apply {
            clockEntity = null
            currentBreakEntity = null
            breakTimes = ArrayList()
            doAsync {
                mDatabase.punchBreakDao().deleteAllForClock(this@apply)
                mDatabase.punchClockDao().delete(this@apply)
            }
        }
    }

    // Finished breaks shorter than MINIMUM_BREAK are not counted
    fun totalBreakTime(): Long {
        var totalTime = 0L
        for (breakEntity in breakTimes) {
            val breakTime = if (breakEntity.endTime == null) {
                Date(System.currentTimeMillis()).time - breakEntity.startTime!!.time
            } else {
                if (breakEntity.endTime!!.time - breakEntity.startTime!!.time < MINIMUM_BREAK) {
                    0L
                } else {
                    breakEntity.endTime!!.time - breakEntity.startTime!!.time
                }
            }

            totalTime += breakTime
        }

        return totalTime
    }

    fun totalHoursWorked(): Long {
        // Milliseconds from the start to now minus break time, or 0 with no start; for example, a
        // clock started 8 hours ago with a 30-minute break gives 28,800,000 - 1,800,000 =
        // 27,000,000.
        return clockEntity?.startTime?.let {
            return Date(System.currentTimeMillis()).time - it.time - totalBreakTime()
        } ?: 0L
    }

    /**
     * Returns null when there are no breaks; otherwise returns a list, possibly empty, of the
     * pieces of each break whose start falls on the same date as date.
     */
    fun breakTimeEntries(date: Date): List<TimeRange>? {
        val breaks = mutableListOf<TimeRange>()
        if (breakTimes.size == 0) {
            return null
        }

        for (breakEntity in breakTimes) {
            if (breakEntity.startTime != null)
            {
                val startTime = breakEntity.startTime!!
                // An open break is measured up to now, passed through removeSeconds.
                val endTime = breakEntity.endTime ?: Date().removeSeconds()
                // Breaks of MINIMUM_BREAK or less are skipped entirely.
                if (endTime.time - startTime.time > MINIMUM_BREAK)
                {
                    var ranges = DateExt.splitTimes(startTime, endTime)
                    ranges.forEach {
                        if (DateExt.isEqualOnlyDate(it.startTime, date)) {
                            breaks.add(TimeRange(startTime = it.startTime, endTime = it.endTime))
                        }
                    }

                }
            }
        }

        return breaks

    }
}
