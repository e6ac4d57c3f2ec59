package gov.prisatia.doltimesheet_android.ui.fragments.tracking

/**
 * One 365-day year in milliseconds: 31,536,000,000, which needs Long.
 */
const val LONG_TIME: Long = 1000 * 60 * 60 * 24 * 365L
const val MINUTE: Long = 10000L
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
