package gov.prisatia.doltimesheet_android.model.db.entity

import java.util.Date

/**
 * Nothing here requires either time to be set or endTime to follow startTime.
 */
data class PunchBreakEntity(var id          :Long?,
                            var startTime   :Date?,
                            var endTime     :Date?,
                            var punchClockId:Long?)
