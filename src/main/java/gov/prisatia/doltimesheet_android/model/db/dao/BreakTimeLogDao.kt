/*
 * Writes and wipes BREAK_TIME_LOG rows. The breaks are read back through TimeLogDao.getAllBreaks
 * and TimeLogDao.getTimeLogsWithBreaks.
 */
package gov.prisatia.doltimesheet_android.model.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import gov.prisatia.doltimesheet_android.model.db.entity.BreakTimeLogEntity

@Dao
interface BreakTimeLogDao {

    /**
     * Returns the new row id. If the primary key matches a stored row, that row is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(dateLog: BreakTimeLogEntity): Long

    @Query("DELETE FROM BREAK_TIME_LOG")
    fun deleteAll()

}
