package gov.prisatia.doltimesheet_android.ui.fragments.setup

/**
 * Public and top-level, so visible across the package, unlike ARG_PARAM2, which is private to this
 * file.
 */
const val EMPLOYERS = "Employers"
private const val ARG_PARAM2 = "param2"
