package gov.prisatia.doltimesheet_android.ui.fragments.setup

/**
 * File-private keys, separate from the "Wizard" argument key.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
