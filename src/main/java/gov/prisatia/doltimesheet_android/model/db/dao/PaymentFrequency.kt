/*
 * Pay period choices from DAILY through MONTHLY, five in all.
 */
package gov.prisatia.doltimesheet_android.model.db.dao

enum class PaymentFrequency {
    DAILY,
    WEEKLY,
    BI_WEEKLY,
    BI_MONTHLY,
    MONTHLY
}
