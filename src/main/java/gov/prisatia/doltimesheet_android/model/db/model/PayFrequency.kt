/*
 * Lists the pay frequencies, each tied to a string resource that gives its display label.
 */
package gov.prisatia.doltimesheet_android.model.db.model

import gov.prisatia.doltimesheet_android.R
import gov.prisatia.doltimesheet_android.util.UIUtil

enum class PayFrequency(val timePeriod: Int) {
    DAILY(R.string.daily),
    WEEKLY(R.string.weekly),
    BIWEEKLY(R.string.biweekly),
    SEMIMONTHLY(R.string.semi_monthly),
    MONTHLY(R.string.monthly);

    /**
     * Resolves the label through UIUtil, so string conversion shows the localized text.
     */
    override fun toString(): String {
        return UIUtil.getString(timePeriod)
    }
}
