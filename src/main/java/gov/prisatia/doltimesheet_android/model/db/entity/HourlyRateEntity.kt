/*
 * Defines the HOURLY_RATE Room table, which holds named hourly rates that point to an employment
 * record through EMPLOYMENT_INFO_ID.
 */
package gov.prisatia.doltimesheet_android.model.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every column is nullable, and a null id lets Room generate the key.
 */
@Entity(tableName = "HOURLY_RATE")
data class HourlyRateEntity (@PrimaryKey(autoGenerate = true) @ColumnInfo(name = "HOURLY_RATE_ID") var id : Long?,
                             var name                : String?,
                             var value               : Double?,
                             @ColumnInfo(name = "EMPLOYMENT_INFO_ID") var employmentInfoId : Long?)
