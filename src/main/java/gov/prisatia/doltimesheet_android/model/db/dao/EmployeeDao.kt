/*
 * Reads and writes employee records kept in the USER_INFO table, keyed by USER_ID. Lookups return
 * lists, so an employee who is not found comes back as an empty list rather than null.
 */
package gov.prisatia.doltimesheet_android.model.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import gov.prisatia.doltimesheet_android.model.db.entity.EmployeeEntity

@Dao
interface EmployeeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(employee: EmployeeEntity): Long

    @Query("DELETE FROM USER_INFO")
    fun deleteAll()

    /**
     * LIMIT 1 has no ORDER BY here, so when several rows exist, SQLite decides which one comes
     * back.
     */
    @Query("SELECT * FROM USER_INFO LIMIT 1")
    fun findProfileUser(): List<EmployeeEntity>

    @Query("SELECT * FROM USER_INFO WHERE USER_ID = :id")
    fun findBy(id: Long): List<EmployeeEntity>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateEmployee(employee: EmployeeEntity)

    /**
     * This query touches USER_INFO alone. EmploymentInfoDao.deleteByEmployeeId is the matching
     * delete for the EMPLOYMENT_INFO rows.
     */
    @Query("DELETE FROM USER_INFO WHERE USER_ID = :employeeId")
    fun deleteByEmployeeId(employeeId: Long)
}
