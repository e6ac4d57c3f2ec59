/*
 * Reads and writes TIME_LOG rows, which belong to a date log through the dateLogId column, and
 * reads their BREAK_TIME_LOG rows by TIME_LOG_ID. getTimeLogsWithBreaks does both in one LEFT
 * JOIN. A time log with no break still comes back, with null break columns, and one with two
 * breaks comes back twice. The break columns are aliased so that the break ID doesn't collide with
 * time_log.ID in the same row.
 */
package gov.prisatia.doltimesheet_android.model.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import gov.prisatia.doltimesheet_android.model.db.entity.BreakTimeLogEntity
import gov.prisatia.doltimesheet_android.model.db.entity.TimeBreakLogEntity
import gov.prisatia.doltimesheet_android.model.db.entity.TimeLogEntity

@Dao
interface TimeLogDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(timeLog: TimeLogEntity): Long

    @Query("DELETE FROM TIME_LOG")
    fun deleteAll()

    @Query("SELECT * FROM TIME_LOG WHERE dateLogId = :dateLogId")
    fun getTimeLogs(dateLogId: Long): MutableList<TimeLogEntity>

    @Query("SELECT * FROM BREAK_TIME_LOG WHERE TIME_LOG_ID = :timeLogId")
    fun getAllBreaks(timeLogId: Long): MutableList<BreakTimeLogEntity>

    /**
     * Only TIME_LOG is named here. Its BREAK_TIME_LOG rows, linked by TIME_LOG_ID, are left to
     * other calls.
     */
    @Query("DELETE FROM TIME_LOG WHERE ID = :timeLogId")
    fun delete(timeLogId: Long)

    /**
     * Every time log of the date log, each joined with its break row when it has one.
     */
    @Transaction
    @Query("SELECT time_log.*, b.ID AS breakTimeLogId, b.START_TIME AS breakStartTime, b.END_TIME AS breakEndTime, b.DURATION AS breakDuration, b.MANUAL_ENTRY AS manualEntry FROM time_log LEFT JOIN BREAK_TIME_LOG b ON b.TIME_LOG_ID = time_log.ID WHERE dateLogId = :dateLogId")
    fun getTimeLogsWithBreaks(dateLogId: Long): MutableList<TimeBreakLogEntity>

}
