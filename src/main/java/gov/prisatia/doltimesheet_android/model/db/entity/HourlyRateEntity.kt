package gov.prisatia.doltimesheet_android.model.db.entity

/**
 * Every field is nullable, so a rate can be built before its id or owning employment id is known.
 */
data class HourlyRateEntity (var id                  : Long?,
                             var name                : String?,
                             var value               : Double?,
                             var employmentInfoId    : Long?)
