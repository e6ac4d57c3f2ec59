/*
 * Manages EMPLOYMENT_INFO rows, each linking one EMPLOYEE_ID to one EMPLOYER_ID, and also reads
 * PUNCH_CLOCK and DATE_LOG filtered by those ids. getAllEmployers and getAllEmployees walk the
 * link from either side and return link rows, not employee or employer records. Deletes exist by
 * link id, employer id or employee id, so callers removing an employer or employee can clear the
 * matching links here.
 */
package gov.prisatia.doltimesheet_android.model.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.SkipQueryVerification
import androidx.room.Update
import gov.prisatia.doltimesheet_android.model.db.entity.DateLogEntity
import gov.prisatia.doltimesheet_android.model.db.entity.EmploymentInfoEntity
import gov.prisatia.doltimesheet_android.model.db.entity.PunchClockEntity
import java.util.Date

@Dao
interface EmploymentInfoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(employmentInfo: EmploymentInfoEntity): Long

    @Query("DELETE FROM EMPLOYMENT_INFO")
    fun deleteAll()

    @Query("SELECT * FROM EMPLOYMENT_INFO WHERE EMPLOYEE_ID = :employeeId")
    fun getAllEmployers(employeeId: Long): List<EmploymentInfoEntity>

    @Query("SELECT * FROM EMPLOYMENT_INFO WHERE EMPLOYER_ID = :employerId")
    fun getAllEmployees(employerId: Long): List<EmploymentInfoEntity>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateEmploymentInfo(employmentInfo: EmploymentInfoEntity)

    @Query("SELECT * FROM EMPLOYMENT_INFO WHERE EMPLOYMENT_INFO_ID = :employmentInfoId")
    fun getEmploymentInfo(employmentInfoId: Long): EmploymentInfoEntity

    /**
     * If the same pair is linked more than once, only one of those rows can be returned.
     */
    @Query("SELECT * FROM EMPLOYMENT_INFO WHERE EMPLOYEE_ID = :employeeId AND EMPLOYER_ID = :employerId")
    fun getEmploymentInfoForIds(employeeId: Long, employerId: Long): EmploymentInfoEntity

    /**
     * SkipQueryVerification turns off Room's compile-time check of this SQL against the schema, so
     * a wrong table or column name only shows up when the query runs.
     */
    @SkipQueryVerification
    @Query("SELECT * FROM PUNCH_CLOCK WHERE EMPLOYEE_ID = :employeeId")
    fun getEmployeePunchClock(employeeId: Long): List<PunchClockEntity>

    @SkipQueryVerification
    @Query("SELECT * FROM PUNCH_CLOCK WHERE EMPLOYER_ID = :employerId")
    fun getEmployerPunchClock(employerId: Long): List<PunchClockEntity>

    @Query("DELETE FROM EMPLOYMENT_INFO WHERE EMPLOYMENT_INFO_ID = :employmentId")
    fun delete(employmentId: Long)

    /**
     * DATE_OCCURRED is matched by exact equality with the given Date. The id is compared against
     * DATE_LOG's EMPLOYER_ID column.
     */
    @Query("SELECT * FROM DATE_LOG WHERE EMPLOYER_ID = :employerId AND DATE_OCCURRED = :date ")
    fun getEmployerDateLog(employerId: Long, date: Date): List<DateLogEntity>

    @Query("DELETE FROM EMPLOYMENT_INFO WHERE EMPLOYER_ID = :employerId")
    fun deleteByEmployerId(employerId: Long)

    @Query("DELETE FROM EMPLOYMENT_INFO WHERE EMPLOYEE_ID = :employeeId")
    fun deleteByEmployeeId(employeeId: Long)

}
