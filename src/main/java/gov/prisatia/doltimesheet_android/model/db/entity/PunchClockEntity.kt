package gov.prisatia.doltimesheet_android.model.db.entity

import java.util.Date

/**
 * As a data class, equality compares all six fields, comments included.
 */
data class PunchClockEntity(var id          :Long?,
                            var startTime   :Date?,
                            var endTime     :Date?,
                            var comments    :String?,
                            var employmentInfoId: Long?,
                            var hourlyRateId: Long?)
