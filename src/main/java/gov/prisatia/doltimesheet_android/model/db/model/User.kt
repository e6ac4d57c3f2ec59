/*
 * Offers one shared User per process that looks up the profile user in the database. getInstance
 * creates it lazily under a lock, and getCurrentUser checks employees first and then employers.
 */
package gov.prisatia.doltimesheet_android.model.db.model

import gov.prisatia.doltimesheet_android.model.db.TimesheetDatabase
import gov.prisatia.doltimesheet_android.model.db.entity.UserEntity

class User private constructor(database: TimesheetDatabase) {

    companion object {
        @JvmStatic
        private var instance: User? = null

        @JvmStatic
        fun getInstance(database: TimesheetDatabase) : User {
            if (instance == null) {
                synchronized(User::class.java) {
                    if (instance == null) {
                        instance = User(database)
                    }
                }
            }
            return instance as User
        }
    }

    private val mDatabase = database

    fun getCurrentUser(): UserEntity? {
        // An employee counts only if the first row has profileUser set, whereas the employer's
        // first row is returned without that check.
        mDatabase.employeeDAO().findProfileUser()?.let {
            if (it.size > 0 && it[0].profileUser) {
                return it[0]
            }
        }

        mDatabase.employerDAO().findProfileUser()?.let {
            if (it.size > 0) {
                return it[0]
            }
        }
        return null
    }
}
