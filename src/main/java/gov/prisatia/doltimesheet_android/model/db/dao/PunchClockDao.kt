/*
 * Stores punch clock entries grouped by employment link through EMPLOYMENT_INFO_ID.
 * EmploymentInfoDao also reads this table by employee or employer id.
 */
package gov.prisatia.doltimesheet_android.model.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import gov.prisatia.doltimesheet_android.model.db.entity.PunchClockEntity

@Dao
interface PunchClockDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(punchClock: PunchClockEntity): Long

    @Query("DELETE FROM PUNCH_CLOCK")
    fun deleteAll()

    /**
     * Returns all entries for one employment link, or an empty list.
     */
    @Query("SELECT * FROM PUNCH_CLOCK WHERE EMPLOYMENT_INFO_ID = :employmentInfoId")
    fun findBy(employmentInfoId: Long): List<PunchClockEntity>

    @Query("DELETE FROM PUNCH_CLOCK WHERE PUNCH_CLOCK_ID = :punchClockId")
    fun delete(punchClockId: Long)

}
