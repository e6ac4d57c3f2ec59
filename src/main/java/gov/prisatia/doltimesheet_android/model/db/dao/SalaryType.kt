/*
 * The period a salary amount covers: year, month or week.
 */
package gov.prisatia.doltimesheet_android.model.db.dao

enum class SalaryType {

    ANNUALLY,
    MONTHLY,
    WEEKLY
}
