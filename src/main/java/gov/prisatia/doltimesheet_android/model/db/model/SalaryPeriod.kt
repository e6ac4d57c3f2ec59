/*
 * Lists the salary periods, each holding a string resource id that toString resolves to display
 * text through UIUtil.
 */
package gov.prisatia.doltimesheet_android.model.db.model

import gov.prisatia.doltimesheet_android.R
import gov.prisatia.doltimesheet_android.util.UIUtil

enum class SalaryPeriod(val salaryPeriod: Int) {
    ANNUALLY(R.string.annually),
    MONTHLY((R.string.monthly)),
    WEEKLY(R.string.weekly);

    override fun toString(): String {
        return UIUtil.getString(salaryPeriod)
    }
}
