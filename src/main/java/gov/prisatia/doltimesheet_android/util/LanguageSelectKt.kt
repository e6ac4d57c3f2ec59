@file:JvmName("LanguageSelectKt")

package gov.prisatia.doltimesheet_android.util

/**
 * Same text as the preferences file name that LanguageSelect passes as a literal.
 */
private const val DOLTIMESHEET = "DOL_TIMESHEET"
