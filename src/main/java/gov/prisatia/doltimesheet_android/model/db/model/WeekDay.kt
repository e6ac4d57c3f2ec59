/*
 * Days of the week, ordered SUNDAY (ordinal 0) to SATURDAY (6).
 */
package gov.prisatia.doltimesheet_android.model.db.model

enum class WeekDay {
    SUNDAY,
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY
}
