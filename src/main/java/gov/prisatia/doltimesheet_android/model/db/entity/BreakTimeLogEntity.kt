/*
 * One break within a time log, written through BreakTimeLogDao and read through TimeLogDao.
 */
package gov.prisatia.doltimesheet_android.model.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Start, end and DURATION are nullable, so any of them may be missing on a stored break.
 * manualEntry and timeLogId are always set.
 */
@Entity(tableName = "BREAK_TIME_LOG")
data class BreakTimeLogEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "ID") var breakTimeLogId: Long?,
    @ColumnInfo(name = "START_TIME") var breakStartTime: Date?,
    @ColumnInfo(name = "END_TIME") var breakEndTime: Date?,
    @ColumnInfo(name = "DURATION") var totalBreakTime: Long?,
    @ColumnInfo(name = "MANUAL_ENTRY") var manualEntry: Boolean,
    @ColumnInfo(name = "TIME_LOG_ID") var timeLogId: Long
)
