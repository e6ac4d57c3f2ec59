/*
 * Whether pay is figured per hour or as a salary.
 */
package gov.prisatia.doltimesheet_android.model.db.dao

enum class PaymentType {
    HOURLY,
    SALARY
}
