package gov.prisatia.doltimesheet_android.model.db.entity

import java.util.Date

/**
 * Data-class equality spans all six fields, so logs with null ids but equal values compare equal.
 */
data class TimeLogEntity(
        var id: Long?,
        var comment: String?,
        var startTime: Date?,
        var endTime: Date?,
        var dateLogId: Long?,
        var hourlyRateId: Long?)
