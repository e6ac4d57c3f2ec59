/*
 * Holds a start and end Date together as one immutable value.
 */
package gov.prisatia.doltimesheet_android.model.db.model

import java.util.Date

data class TimeRange(val startTime: Date, val endTime: Date)
