/*
 * Defines the PUNCH_CLOCK Room table: one punch with start and end times and comments, linked to
 * an employment record and to an hourly rate.
 */
package gov.prisatia.doltimesheet_android.model.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "PUNCH_CLOCK")
data class PunchClockEntity(@PrimaryKey(autoGenerate = true) @ColumnInfo(name = "PUNCH_CLOCK_ID") var id :Long?,
                            var startTime   :Date?,
                            var endTime     :Date?,
                            var comments    :String?,
                            @ColumnInfo(name = "EMPLOYMENT_INFO_ID") var employmentInfoId: Long?,
                            var hourlyRateId: Long?)
