/*
 * Lists the states the punch clock can be in, from not allowed through on a break.
 */
package gov.prisatia.doltimesheet_android.model.db.model

enum class ClockState {
    NOT_ALLOWED,
    NONE,
    CLOCKED_IN,
    IN_BREAK
}
