/*
 * Follows the same pattern as EmployeeDao, but over the EMPLOYER table keyed by ID. The finds
 * return lists, which are empty when nothing matches.
 */
package gov.prisatia.doltimesheet_android.model.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import gov.prisatia.doltimesheet_android.model.db.entity.EmployerEntity

@Dao
interface EmployerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(employer: EmployerEntity): Long

    @Query("DELETE FROM EMPLOYER")
    fun deleteAll()

    /**
     * Returns any single employer row, since no ORDER BY fixes which one.
     */
    @Query("SELECT * FROM EMPLOYER LIMIT 1")
    fun findProfileUser(): List<EmployerEntity>

    @Query("SELECT * FROM EMPLOYER WHERE ID = :id")
    fun findBy(id: Long): List<EmployerEntity>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateEmployer(employer: EmployerEntity)

    /**
     * Pairs with EmploymentInfoDao.deleteByEmployerId, which clears the EMPLOYMENT_INFO rows for
     * the same employer.
     */
    @Query("DELETE FROM EMPLOYER WHERE ID = :employerId")
    fun deleteByEmployerId(employerId: Long)
}
