package gov.prisatia.doltimesheet_android.ui.fragments.tracking

/**
 * Public top-level key, so other files can share it.
 */
const val ENTRY_DATE = "EntryDate"
