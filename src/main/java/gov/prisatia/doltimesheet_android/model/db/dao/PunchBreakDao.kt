/*
 * Keeps the breaks taken during a punch clock entry. Each PUNCH_BREAK row names its
 * PUNCH_CLOCK_ID.
 */
package gov.prisatia.doltimesheet_android.model.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import gov.prisatia.doltimesheet_android.model.db.entity.PunchBreakEntity

@Dao
interface PunchBreakDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(punchBreak: PunchBreakEntity): Long

    @Query("DELETE FROM PUNCH_BREAK")
    fun deleteAll()

    @Query("SELECT * FROM PUNCH_BREAK WHERE PUNCH_CLOCK_ID = :punchClockId")
    fun findBy(punchClockId: Long): List<PunchBreakEntity>

    /**
     * Clears every break of one clock entry. PunchClockDao.delete's query names only PUNCH_CLOCK,
     * so this is the call that clears these rows.
     */
    @Query("DELETE FROM PUNCH_BREAK WHERE PUNCH_CLOCK_ID = :punchClockId")
    fun deleteAllForClock(punchClockId: Long)

    @Query("DELETE FROM PUNCH_BREAK WHERE PUNCH_BREAK_ID = :punchBreakId")
    fun delete(punchBreakId: Long)

}
