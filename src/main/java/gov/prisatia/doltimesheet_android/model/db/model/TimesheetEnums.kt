/*
 * Defines the minimum counted break length and the timesheet enums. Each enum pairs its constants
 * with string resource ids, which are resolved to text only when toString or the ToString methods
 * run. getPaymentTypeTitle maps an ordinal of the DAO's PaymentType to a localized title.
 */
package gov.prisatia.doltimesheet_android.model.db.model

import gov.prisatia.doltimesheet_android.R
import gov.prisatia.doltimesheet_android.WHDTimesheetApplication
import gov.prisatia.doltimesheet_android.model.db.dao.PaymentType
import gov.prisatia.doltimesheet_android.util.UIUtil

/**
 * Twenty minutes in milliseconds: 20 × 60 × 1000 = 1,200,000.
 */
const val MINIMUM_BREAK = 20 * 60 * 1000L

class TimesheetEnums {
    enum class UserType(val userType: Int) {
        EMPLOYEE(R.string.employee),
        EMPLOYER(R.string.employer);

        override fun toString(): String {
            return UIUtil.getString(userType)
        }
    }

    enum class StartOfWorkWeek(val weekDay: Int) {
        SUNDAY(R.string.sunday),
        MONDAY(R.string.monday),
        TUESDAY(R.string.tuesday),
        WEDNESDAY(R.string.wednesday),
        THURSDAY(R.string.thursday),
        FRIDAY(R.string.friday),
        SATURDAY(R.string.saturday),
        IDONTKNOW(R.string.i_dont_know);

        override fun toString(): String {
            return UIUtil.getString(weekDay)
        }
    }

    /**
     * Carries two resource ids, a short name and a description, each read by its own method rather
     * than by toString.
     */
    enum class PayType(val type: Int, val description: Int) {
        HOURLY(R.string.hourly, R.string.hourly_description),
        SALARY(R.string.salary, R.string.salary_description);

        fun typeToString(): String {
            return UIUtil.getString(type)
        }
        fun descriptionToString(): String {
            return UIUtil.getString(description)
        }
    }

    companion object {
        /**
         * Matches paytype against PaymentType ordinals, so the result depends on that enum's
         * order; values other than the HOURLY and SALARY ordinals give null.
         */
        fun getPaymentTypeTitle(paytype: Int) : String? {
            return when(paytype) {
                PaymentType.HOURLY.ordinal -> WHDTimesheetApplication.applicationContext().getString(R.string.hourly)
                PaymentType.SALARY.ordinal -> WHDTimesheetApplication.applicationContext().getString(R.string.salary)
                else -> {null}
            }
        }
    }
}
