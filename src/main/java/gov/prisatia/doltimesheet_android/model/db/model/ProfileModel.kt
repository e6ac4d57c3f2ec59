/*
 * Keeps the current profile in memory and passes its reads, writes and deletions to the Room
 * database and LocalRepository, as one shared instance. findCurrentUser or newProfile must set
 * currentUser before save is called. save then picks the employer or employee path by the entity's
 * runtime type. Links between employees and employers live in employment info rows, which the
 * single-user delete methods remove before the user row.
 */
package gov.prisatia.doltimesheet_android.model.db.model

import gov.prisatia.doltimesheet_android.model.db.LocalRepository
import gov.prisatia.doltimesheet_android.model.db.TimesheetDatabase
import gov.prisatia.doltimesheet_android.model.db.entity.AddressEntity
import gov.prisatia.doltimesheet_android.model.db.entity.EmployeeEntity
import gov.prisatia.doltimesheet_android.model.db.entity.EmployerEntity
import gov.prisatia.doltimesheet_android.model.db.entity.EmploymentInfoEntity
import gov.prisatia.doltimesheet_android.model.db.entity.UserEntity
import gov.prisatia.doltimesheet_android.model.db.model.TimesheetEnums.UserType

class ProfileModel private constructor(private val mDatabase: TimesheetDatabase) {
    val repository: LocalRepository = LocalRepository.getInstance(mDatabase)
    var currentUser: UserEntity? = null

    fun findCurrentUser(profileType: UserType): UserEntity? {
        currentUser = User.getInstance(mDatabase).getCurrentUser()
        if (currentUser == null) {
            // When nothing is stored, a blank entity of the requested kind with an empty address
            // is returned, and it is not written to the database until save.
            currentUser = if (profileType == UserType.EMPLOYEE) EmployeeEntity() else EmployerEntity()
            currentUser!!.address = AddressEntity(null, null, null, null, null, null, 0L)
        }
        return currentUser
    }

    /**
     * An employee's links list its employers, and any other user's links list its employees; a
     * user without an id gets an empty list.
     */
    fun findRelatedUsers(user: UserEntity): List<EmploymentInfoEntity> {
        var retList: List<EmploymentInfoEntity> = emptyList()
        if (user is EmployeeEntity) {
            user.id?.let { retList = mDatabase.employmentInfoDAO().getAllEmployers(it) }
        } else {
            user.id?.let { retList = mDatabase.employmentInfoDAO().getAllEmployees(it) }
        }
        return retList
    }

    fun newProfile(type: UserType, user: UserEntity): UserEntity {

        if (type == UserType.EMPLOYEE) {
            // A null id is passed and the other fields are copied from the given user; the entity
            // the repository returns becomes currentUser.
            currentUser = repository.updateEmployee(null, user.name, user.email, user.phone, true, 0L,
                                user.address?.street1, user.address?.street2, user.address?.city, user.address?.state, user.address?.zipcode,  user.imageUri)
        } else {
            currentUser = repository.updateEmployer(null, user.name, user.email, user.phone, true, 0L,
                                    user.address?.street1, user.address?.street2, user.address?.city, user.address?.state, user.address?.zipcode, user.imageUri)
        }
        return currentUser!!
    }

    fun save(): UserEntity {
        if (currentUser is EmployerEntity) {
            repository.saveEmployer(currentUser as EmployerEntity)
        } else {
            // Any currentUser that is not an employer is cast to EmployeeEntity, so calling save
            // while currentUser is still null throws.
            repository.saveEmployee(currentUser as EmployeeEntity)
        }
        return currentUser!!

    }

    fun deleteAll() {
        mDatabase.employmentInfoDAO().deleteAll()
        mDatabase.employeeDAO().deleteAll()
        mDatabase.employerDAO().deleteAll()
        mDatabase.breakTimeLogDao().deleteAll()
        mDatabase.dateLogDAO().deleteAll()
        mDatabase.hourlyRateDAO().deleteAll()
        mDatabase.punchBreakDao().deleteAll()
        mDatabase.punchClockDao().deleteAll()
        mDatabase.timeLogDao().deleteAll()
    }

    fun deleteEmployee(employeeId: Long) {
        // Delete related employment info, then the employee
        mDatabase.employmentInfoDAO().deleteByEmployeeId(employeeId)
        repository.deleteEmployee(employeeId)
    }

    fun deleteEmployer(employerId: Long) {
        // Delete related employment info, then the employer
        mDatabase.employmentInfoDAO().deleteByEmployerId(employerId)
        repository.deleteEmployer(employerId)
    }

    companion object {
        private var instance: ProfileModel? = null
        /**
         * Double-checked locking builds a single instance, so the database passed on any later
         * call is ignored.
         */
        fun getInstance(database: TimesheetDatabase): ProfileModel {
            if (instance == null) {
                synchronized(ProfileModel::class.java) {
                    if (instance == null) {
                        instance = ProfileModel(database)
                    }
                }
            }
            return instance!!
        }
    }
}
