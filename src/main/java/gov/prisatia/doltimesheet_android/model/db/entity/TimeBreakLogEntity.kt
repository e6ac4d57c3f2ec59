/*
 * Pairs a time log's fields with one break's fields in one flat row; lacking @Entity, it gets no
 * table of its own.
 */
package gov.prisatia.doltimesheet_android.model.db.entity

import androidx.room.ColumnInfo
import java.util.Date

/**
 * Column ID fills timeLogId, matching TimeLogEntity's column name.
 */
data class TimeBreakLogEntity(
        @ColumnInfo(name = "ID") var timeLogId: Long?,
        var comment: String?,
        var startTime: Date?,
        var endTime: Date?,
        var dateLogId: Long?,
        var hourlyRateId: Long?,
        var breakTimeLogId: Long?,
        var breakStartTime: Date?,
        var breakEndTime: Date?,
        var breakDuration: Long?,
        var manualEntry: Boolean)
