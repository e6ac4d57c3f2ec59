/*
 * Formats a Double as US-dollar text, and can add an hourly suffix to that same text.
 */
package gov.prisatia.doltimesheet_android.util

import java.text.NumberFormat
import java.util.Locale

class Currency {
    companion object {
        fun valueToString(value: Double) : String {
            val formatCurrency = NumberFormat.getCurrencyInstance(Locale.US)
            formatCurrency.maximumFractionDigits = 2
            return formatCurrency.format(value)
        }

        fun valueToHourlyString(value: Double) : String {
            // For example, 12.5 gives "$12.50 /hr".
            return valueToString(value) + " /hr"
        }
    }
}
