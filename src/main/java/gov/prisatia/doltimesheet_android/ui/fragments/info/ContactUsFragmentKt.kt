package gov.prisatia.doltimesheet_android.ui.fragments.info

/**
 * Argument key read in ContactUsFragment.onCreate; true makes it set the Contact Us title.
 */
const val CONTACT_US = "contactUs"
