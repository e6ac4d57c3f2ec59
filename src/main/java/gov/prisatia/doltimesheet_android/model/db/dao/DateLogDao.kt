/*
 * Inserts and wipes DATE_LOG rows. EmploymentInfoDao.getEmployerDateLog reads this table.
 */
package gov.prisatia.doltimesheet_android.model.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import gov.prisatia.doltimesheet_android.model.db.entity.DateLogEntity

@Dao
interface DateLogDao {

    /**
     * With REPLACE, inserting an entity whose id already exists overwrites that row. The returned
     * Long is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(dateLog: DateLogEntity): Long

    @Query("DELETE FROM DATE_LOG")
    fun deleteAll()

}
