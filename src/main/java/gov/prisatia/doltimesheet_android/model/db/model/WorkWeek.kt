/*
 * Models a seven-day week from a start date, with its days and title computed on each read.
 */
package gov.prisatia.doltimesheet_android.model.db.model

import gov.prisatia.doltimesheet_android.util.addDays
import gov.prisatia.doltimesheet_android.util.formattedDate
import java.util.Date

/**
 * Forty hours in milliseconds: 1000 × 60 × 60 × 40 = 144,000,000, which fits in an Int.
 */
const val WORK_WEEK_LENGTH: Int =  (1000 * 60 * 60 * 40)
class WorkWeek (startDate: Date) {

    var startDate = startDate
    // Set once from the constructor's date, so later changes to startDate do not move it.
    var endDate : Date = startDate.addDays(6)
    var days : List<Date> = ArrayList()
    get() {
        // Rebuilt on each read from startDate up to and including endDate, giving seven dates when
        // both are unchanged; values assigned to days are ignored.
        var date = startDate
        val days = mutableListOf<Date>()

        while (date <= endDate) {
            days.add(date)
            date = date.addDays(1)
        }
        return days
    }
    var title : String = ""
    get() {
        return startDate.formattedDate() + " - " + endDate.formattedDate()
    }

    var dateLogs: MutableList<DateLogModel> = ArrayList()

}
