/*
 * Lists the actions a user can take on the punch clock, including discarding an entry.
 */
package gov.prisatia.doltimesheet_android.model.db.model

enum class ClockAction {
    START_WORK,
    START_BREAK,
    END_BREAK,
    END_WORK,
    DISCARD_ENTRY
}
