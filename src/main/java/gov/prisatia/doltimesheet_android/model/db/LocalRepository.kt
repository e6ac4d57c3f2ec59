/*
 * Wraps the TimesheetDatabase DAOs in save, update, add and delete calls for employees, employers,
 * employment info and hourly rates. The save methods take an entity, pick insert or update from
 * its id, and write any new row id back into the caller's object. The update methods build a fresh
 * entity from loose fields, make the same choice and return that entity. The add methods always
 * insert and return the new row id. One repository instance is shared through getInstance, and the
 * companion also holds a code-to-name table for US states and territories.
 */
package gov.prisatia.doltimesheet_android.model.db

import gov.prisatia.doltimesheet_android.model.db.dao.PaymentFrequency
import gov.prisatia.doltimesheet_android.model.db.dao.WorkWeekDay
import gov.prisatia.doltimesheet_android.model.db.entity.AddressEntity
import gov.prisatia.doltimesheet_android.model.db.entity.EmployeeEntity
import gov.prisatia.doltimesheet_android.model.db.entity.EmployerEntity
import gov.prisatia.doltimesheet_android.model.db.entity.EmploymentInfoEntity
import gov.prisatia.doltimesheet_android.model.db.entity.HourlyRateEntity

import java.util.Date

class LocalRepository private constructor(
    private val mDatabase: TimesheetDatabase,
) {

    fun saveEmployee(
        employee: EmployeeEntity
    ) {
        val userId: Long?

        if (employee.id == null || employee.id?.equals(0L) == true)
        {
            // An id of 0 is treated like null. Clearing it before the insert means the DAO
            // receives no key, and the returned row id becomes the id.
            employee.id = null
            userId = mDatabase.employeeDAO().insert(employee)
            employee.id = userId
            // The address must be non-null on this insert path, or the !! throws. It receives the
            // same new row id as the employee.
            employee.address!!.userId = userId
        }
        else
            mDatabase.employeeDAO().updateEmployee(employee)

    }

    /**
     * Builds a new EmployeeEntity purely from the arguments and inserts it when empId is null or
     * 0, otherwise updates it. Omitted arguments are sent as null, and isProfileUser as false, so
     * an update call that leaves them out writes those defaults.
     */
    fun updateEmployee(
        empId: Long?,
        name: String? = null,
        email: String? = null,
        phone: String? = null,
        isProfileUser: Boolean = false,
        addressId: Long?,
        address1: String? = null,
        address2: String? = null,
        city: String? = null,
        state: String? = null,
        zip: String? = null,
        imageUri: String? = null
    ): EmployeeEntity {

        // The address userId is fixed at 0 here, and neither branch below changes it.
        val address = AddressEntity(
            addrid = addressId,
            street1 = address1,
            street2 = address2,
            city = city,
            state = state,
            zipcode = zip,
            userId = 0L)

        val employee = EmployeeEntity(
            id = empId,
            imageUri = imageUri,
            name = name,
            email = email,
            phoneNumber = phone,
            address = address,
            isProfileUser = isProfileUser
        )
        // For example, empId 0 clears the id and inserts; the row id the DAO returns, say 7,
        // becomes the id of the returned entity.
        if(empId == null || empId.equals(0L)) {
            employee.id = null
            val userId = mDatabase.employeeDAO().insert(employee)
            employee.id = userId
        }
        else
        {
            mDatabase.employeeDAO().updateEmployee(employee)
        }
        return employee
    }

    /**
     * Follows the same insert-or-update rule as saveEmployee, using the employer DAO. The address
     * must be non-null when inserting.
     */
    fun saveEmployer(
        employer: EmployerEntity
    ) {
        val userId: Long?

        if (employer.id == null || employer.id?.equals(0L) == true)
        {
            employer.id = null
            userId = mDatabase.employerDAO().insert(employer)
            employer.id = userId
            employer.address!!.userId = userId
        }
        else
            mDatabase.employerDAO().updateEmployer(employer)

    }

    /**
     * This is the employer counterpart of updateEmployee. It uses the same null-or-0 insert test,
     * and omitted fields are sent as null or false.
     */
    fun updateEmployer(
        empId: Long?,
        name: String? = null,
        email: String? = null,
        phone: String? = null,
        isProfileUser: Boolean = false,
        addressId: Long?,
        address1: String? = null,
        address2: String? = null,
        city: String? = null,
        state: String? = null,
        zip: String? = null,
        imageUri: String? = null
    ): EmployerEntity {

        val address = AddressEntity(
            addrid = addressId,
            street1 = address1,
            street2 = address2,
            city = city,
            state = state,
            zipcode = zip,
            userId = 0L)

        val employer = EmployerEntity(
            id = empId,
            imageUri = imageUri,
            name = name,
            email = email,
            phoneNumber = phone,
            address = address,
            isProfileUser = isProfileUser
        )
        if(empId == null || empId.equals(0L)) {
            employer.id = null
            val userId = mDatabase.employerDAO().insert(employer)
            employer.id = userId
        }
        else
        {
            mDatabase.employerDAO().updateEmployer(employer)
        }
        return employer
    }

    /**
     * Always inserts with the given empId and no address, and returns the DAO's insert result.
     * Unlike the save and update methods, an id of 0 is passed through unchanged.
     */
    fun addEmployer(
        empId: Long,
        name: String,
        email: String? = null,
        phone: String? = null,
        imageUri: String? = null,
        isProfileUser: Boolean = false
    ): Long {

        val employer = EmployerEntity(
            id = empId,
            imageUri = imageUri,
            name = name,
            email = email,
            phoneNumber = phone,
            address = null,
            isProfileUser = isProfileUser
        )
        return mDatabase.employerDAO().insert(employer)
    }

    fun saveEmploymentInfo(
        employmentInfo: EmploymentInfoEntity
    ) {
        // Only a null id inserts here. An id of 0 goes to updateEmploymentInfo, unlike in
        // saveEmployee and saveEmployer.
        if (employmentInfo.id == null)
            employmentInfo.id = mDatabase.employmentInfoDAO().insert(employmentInfo)
        else
            mDatabase.employmentInfoDAO().updateEmploymentInfo(employmentInfo)
    }

    /**
     * Only a null id inserts.
     */
    fun saveHourlyRate(
        hourlyRate: HourlyRateEntity
    ) {
        if (hourlyRate.id == null)
            hourlyRate.id = mDatabase.hourlyRateDAO().insert(hourlyRate)
        else
            mDatabase.hourlyRateDAO().updateHourlyRate(hourlyRate)
    }


    /**
     * Builds the entity from the arguments, inserts when employmentInfoId is null and otherwise
     * updates, then returns the entity. An id of 0 takes the update branch.
     */
    fun updateEmploymentInfo(
        employmentInfoId: Long?,
        payFrequency: PaymentFrequency,
        workWeekStartDay: WorkWeekDay,
        employeeId: Long,
        employerId: Long,
        employmentNumber: String?,
        supervisorEmail: String?,
        supervisorName: String?,
        covered: Boolean = true,
        minimumWage: Double,
        paymentType: Int,
        salaryRate: Double,
        salaryPeriod: Int,
        startDate: Date
    ): EmploymentInfoEntity {

        // The two enums are stored as their ordinal Int. Reordering the PaymentFrequency or
        // WorkWeekDay constants would therefore change what already stored rows mean.
        val employmentInfo = EmploymentInfoEntity(
            id = employmentInfoId,
            startDate = startDate,
            covered = covered,
            employmentNumber = employmentNumber,
            supervisorEmail = supervisorEmail,
            supervisorName = supervisorName,
            minimumWage = minimumWage,
            payFrequency = payFrequency.ordinal,
            salaryRate = salaryRate,
            paymentType = paymentType,
            salaryPeriod = salaryPeriod,
            workWeekStartDay = workWeekStartDay.ordinal,
            employeeId = employeeId,
            employerId = employerId
        )

        // For example, a null id inserts, and the new row id, say 12, is written into the returned
        // entity.
        if (employmentInfoId == null)
            employmentInfo.id = mDatabase.employmentInfoDAO().insert(employmentInfo)
        else
            mDatabase.employmentInfoDAO().updateEmploymentInfo(employmentInfo)

        return employmentInfo;
    }

    /**
     * This is the insert-only form of updateEmploymentInfo. The id is always null, and the new row
     * id is returned instead of the entity.
     */
    fun addEmploymentInfo(
        payFrequency: PaymentFrequency,
        workWeekStartDay: WorkWeekDay,
        employeeId: Long,
        employerId: Long,
        employmentNumber: String?,
        supervisorEmail: String?,
        supervisorName: String?,
        covered: Boolean = true,
        minimumWage: Double,
        paymentType: Int,
        salaryRate: Double,
        salaryPeriod: Int,
        startDate: Date
    ): Long {

        val employmentInfo = EmploymentInfoEntity(
            id = null,
            startDate = startDate,
            covered = covered,
            employmentNumber = employmentNumber,
            supervisorEmail = supervisorEmail,
            supervisorName = supervisorName,
            minimumWage = minimumWage,
            payFrequency = payFrequency.ordinal,
            salaryRate = salaryRate,
            paymentType = paymentType,
            salaryPeriod = salaryPeriod,
            workWeekStartDay = workWeekStartDay.ordinal,
            employeeId = employeeId,
            employerId = employerId
        )

        return mDatabase.employmentInfoDAO().insert(employmentInfo)
    }

    /**
     * Inserts one named rate under the given employment info id and returns its row id. The
     * employmentInfoId is not checked here.
     */
    fun addHourlyRate(
        employmentInfoId: Long,
        rateName: String,
        rateValue: Double): Long
    {
        val hourlyRateEntity = HourlyRateEntity(
            id = null,
            employmentInfoId = employmentInfoId,
            name = rateName,
            value = rateValue)
        return mDatabase.hourlyRateDAO().insert(hourlyRateEntity)
    }

    fun deleteEmployee(employeeId: Long) {
        mDatabase.employeeDAO().deleteByEmployeeId(employeeId)
    }

    fun deleteEmployer(employerId: Long) {
        mDatabase.employerDAO().deleteByEmployerId(employerId)
    }

    companion object {

        private var instance: LocalRepository? = null
        /**
         * Maps two-letter postal codes for the states, DC and the territories to their full names.
         * "NA" maps to a string of spaces rather than to null. The map is a public var, so it can
         * be replaced at run time.
         */
        var stateMap: Map<String, String> = hashMapOf("NA" to "                  ", "AL" to "Alabama", "AK" to "Alaska", "AZ" to "Arizona",
            "AR" to "Arkansas", "CA" to "California", "CO" to "Colorado", "CT" to "Connecticut", "DE" to "Delaware",
            "DC" to "District of Columbia", "FL" to "Florida", "GA" to "Georgia", "HI" to "Hawaii", "ID" to "Idaho",
            "IL" to "Illinois", "IN" to "Indiana", "IA" to "Iowa", "KS" to "Kansas",
            "KY" to "Kentucky", "LA" to "Louisiana", "ME" to "Maine", "MD" to "Maryland", "MA" to "Massachusetts",
            "MI" to "Michigan", "MN" to "Minnesota", "MS" to "Mississippi", "MO" to "Missouri", "MT" to "Montana",
            "NE" to "Nebraska", "NV" to "Nevada", "NH" to "New Hampshire", "NJ" to "New Jersey",
            "NM" to "New Mexico", "NY" to "New York", "NC" to "North Carolina", "ND" to "North Dakota",
            "OH" to "Ohio", "OK" to "Oklahoma", "OR" to "Oregon", "PA" to "Pennsylvania", "RI" to "Rhode Island",
            "SC" to "South Carolina", "SD" to "South Dakota", "TN" to "Tennessee", "TX" to "Texas", "UT" to "Utah",
            "VT" to "Vermont", "VA" to "Virginia", "WA" to "Washington", "WV" to "West Virginia",
            "WI" to "Wisconsin", "WY" to "Wyoming", "AS" to "American Samoa", "MP" to "Commonwealth of the Northern Mariana Islands",
            "GU" to "Guam", "PR" to "Puerto Rico", "VI" to "U.S. Virgin Islands")


        /**
         * Double-checked creation locked on the class object. The first call builds the repository
         * around its database, and later calls return that same instance and ignore their
         * argument.
         */
        fun getInstance(
            database: TimesheetDatabase,
        ): LocalRepository {
            if (instance == null) {
                synchronized(LocalRepository::class.java) {
                    if (instance == null) {
                        instance = LocalRepository(
                            database
                        )
                    }
                }
            }
            return instance!!
        }

        /**
         * Returns null for any code not in stateMap. The lookup is case-sensitive, so "ca" finds
         * nothing while "CA" gives California.
         */
        fun stateName(stateCode: String): String? {
            return stateMap[stateCode]
        }
    }


}
