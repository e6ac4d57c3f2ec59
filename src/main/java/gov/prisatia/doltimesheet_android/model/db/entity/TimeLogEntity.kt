/*
 * Defines Room's TIME_LOG table; inserting a row whose timeLogId is null lets SQLite assign the ID
 * column.
 */
package gov.prisatia.doltimesheet_android.model.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "TIME_LOG")
data class TimeLogEntity(
        @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "ID") var timeLogId: Long?,
        var comment: String?,
        var startTime: Date?,
        var endTime: Date?,
        var dateLogId: Long?,
        var hourlyRateId: Long?)
