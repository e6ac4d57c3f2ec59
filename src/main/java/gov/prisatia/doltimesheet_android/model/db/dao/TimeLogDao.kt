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

    @Query("SELECT * FROM TIME_LOG WHERE ID = :dateLogId")
    fun getTimeLogs(dateLogId: Long): MutableList<TimeLogEntity>

    /**
     * Breaks of one time log, matched on TIME_LOG_ID; empty list when none.
     */
    @Query("SELECT * FROM BREAK_TIME_LOG WHERE TIME_LOG_ID = :timeLogId")
    fun getAllBreaks(timeLogId: Long): MutableList<BreakTimeLogEntity>

    @Query("DELETE FROM TIME_LOG WHERE ID = :timeLogId")
    fun delete(timeLogId: Long)

    /**
     * Runs the time-log query and its related break queries in one transaction for a consistent
     * read.
     */
    @Transaction
    @Query("SELECT * FROM time_log WHERE ID = :dateLogId")
    fun getTimeLogsWithBreaks(dateLogId: Long): MutableList<TimeBreakLogEntity>

}
