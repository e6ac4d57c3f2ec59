package gov.prisatia.doltimesheet_android.ui.fragments.setup

// argument keys shared by the setup fragments
const val WIZARD = "Wizard"
/**
 * The setup fragments read this key with getLong, so callers must store a Long under it.
 */
const val EMPLOYMENT_ID = "EmploymentID"
const val EMPLOYER_ID = "EmployerID"
const val EMPLOYEE_ID = "EmployeeID"
