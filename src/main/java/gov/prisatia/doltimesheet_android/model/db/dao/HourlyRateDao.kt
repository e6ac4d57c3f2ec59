/*
 * Stores hourly rates for an employment link. Each HOURLY_RATE row points at an
 * EMPLOYMENT_INFO_ID, so one link can carry several rates.
 */
package gov.prisatia.doltimesheet_android.model.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import gov.prisatia.doltimesheet_android.model.db.entity.HourlyRateEntity

@Dao
interface HourlyRateDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(hourlyRate: HourlyRateEntity): Long

    @Query("DELETE FROM HOURLY_RATE")
    fun deleteAll()

    /**
     * Returns all rates of one link in no guaranteed order, or an empty list when there are none.
     */
    @Query("SELECT * FROM HOURLY_RATE WHERE EMPLOYMENT_INFO_ID = :employmentInfoId")
    fun findBy(employmentInfoId: Long): List<HourlyRateEntity>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateHourlyRate(hourlyRate: HourlyRateEntity)

    @Query("DELETE FROM HOURLY_RATE WHERE HOURLY_RATE_ID = :hourlyRateId")
    fun delete(hourlyRateId: Long)
}
