package gov.prisatia.doltimesheet_android.model.db.model

/**
 * Negative sentinel marking that no id is available.
 */
const val NO_ID_AVAILABLE : Long = -1L
