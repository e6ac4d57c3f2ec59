package gov.prisatia.doltimesheet_android.ui.fragments.tracking

/**
 * Private to this file, so same-named keys elsewhere don't clash.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
