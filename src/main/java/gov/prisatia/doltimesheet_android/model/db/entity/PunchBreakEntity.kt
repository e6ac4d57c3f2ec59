/*
 * Defines the PUNCH_BREAK Room table: one break interval, linked to its punch-clock entry through
 * PUNCH_CLOCK_ID.
 */
package gov.prisatia.doltimesheet_android.model.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Both times are nullable, and a null id lets Room generate the key on insert.
 */
@Entity(tableName = "PUNCH_BREAK")
data class PunchBreakEntity(@PrimaryKey(autoGenerate = true) @ColumnInfo(name = "PUNCH_BREAK_ID") var id :Long?,
                            var startTime   :Date?,
                            var endTime     :Date?,
                            @ColumnInfo(name = "PUNCH_CLOCK_ID") var punchClockId:Long?)
