/*
 * Wraps one employment record: an EmploymentInfoEntity with its employee, employer, hourly rates
 * and punch clock, all read through the DAOs of TimesheetDatabase. The employment properties read
 * and write the entity's fields and return defaults while it is null. The contact fields go
 * through employmentUser instead. A model is filled by the public constructor, by
 * loadEmploymentInfo on the shared instance, or by configureNewEmploymentInfo for a new record.
 * Edits stay in memory until save(), which writes the users, then the info row, then the rates.
 * Clock methods set clock.clockState at once and leave the stored work to PunchClockModel.
 */
package gov.prisatia.doltimesheet_android.model.db.model

import android.util.Log
import gov.prisatia.doltimesheet_android.R
import gov.prisatia.doltimesheet_android.model.db.LocalRepository
import gov.prisatia.doltimesheet_android.model.db.TimesheetDatabase
import gov.prisatia.doltimesheet_android.model.db.entity.AddressEntity
import gov.prisatia.doltimesheet_android.model.db.entity.DateLogEntity
import gov.prisatia.doltimesheet_android.model.db.entity.EmployeeEntity
import gov.prisatia.doltimesheet_android.model.db.entity.EmployerEntity
import gov.prisatia.doltimesheet_android.model.db.entity.EmploymentInfoEntity
import gov.prisatia.doltimesheet_android.model.db.entity.HourlyRateEntity
import gov.prisatia.doltimesheet_android.model.db.entity.UserEntity
import gov.prisatia.doltimesheet_android.util.UIUtil
import gov.prisatia.doltimesheet_android.util.formattedDateTime
import org.jetbrains.anko.doAsync
import java.util.Date

const val NO_ID_AVAILABLE : Long = -1L

class EmploymentModel {
    /**
     * Null on the shared instance until loadEmploymentInfo or configureNewEmploymentInfo runs;
     * while null, the getters below return defaults and the setters do nothing.
     */
    private var employmentInfo: EmploymentInfoEntity? = null
    //MARK: EmploymentInfo stuff

    var getId: Long? = null
        get() = employmentInfo?.id
        /**
         * The getter reads employmentInfo, so a value assigned here is never returned by getId.
         */
        set (value) {
            field = value
        }

    var employmentNumber: String?
        get() = employmentInfo?.employmentNumber
        set (value) {
            employmentInfo?.employmentNumber = value
        }


    var supervisorName: String?
        get() = employmentInfo?.supervisorName
        set (value) {
            employmentInfo?.supervisorName = value
        }


    var supervisorEmail: String?
        get() = employmentInfo?.supervisorEmail
        set (value) {
            employmentInfo?.supervisorEmail = value
        }


    /**
     * With no entity, covered reads as true and minimumWage as 0.0.
     */
    var covered: Boolean?
        get() = employmentInfo?.covered ?: true
        set (value) {
            employmentInfo?.covered = value
        }

    var minimumWage: Double?
        get() = employmentInfo?.minimumWage ?: 0.0
        set (value) {
            employmentInfo?.minimumWage = value
        }

    var startDate: Date?
        get() = employmentInfo?.startDate
        set (value) {
            employmentInfo?.startDate = value
        }

    /**
     * The Int and Double properties from here on read 0 or 0.0 when the entity or field is null.
     */
    var payFrequency: Int
        get() = employmentInfo?.payFrequency ?: 0
        set (value) {
            employmentInfo?.payFrequency = value
        }

    var salaryPeriod: Int
        get() = employmentInfo?.salaryPeriod ?: 0
        set (value) {
            employmentInfo?.salaryPeriod = value
        }

    var salaryRate: Double
        get() = employmentInfo?.salaryRate ?: 0.0
        set (value) {
            employmentInfo?.salaryRate = value
        }

    var workWeekStartDay: Int
        get() = employmentInfo?.workWeekStartDay ?: 0
        set (value) {
            employmentInfo?.workWeekStartDay = value
        }

    var hourlyRates: MutableList<HourlyRateEntity>? = null
    var employee: EmployeeEntity? = null
    var employer: EmployerEntity? = null

    //Employer when the profile user is the employer, otherwise the employee
    var employmentUser: UserEntity? = null
        /**
         * The backing field is ignored, so assigning employmentUser has no effect on what it
         * returns.
         */
        get () = if (isProfileEmployer()) employer else employee
        set (value) {
            field = value
        }

    var name: String?
        get () {
            // This and the following contact properties throw a NullPointerException when
            // employmentUser is null, for example before any setup.
            return employmentUser!!.name
        }
        set (value) {
            employmentUser!!.name = value
        }

    var email: String?
        get() {
            return employmentUser!!.email
        }
        set(value) {
            employmentUser!!.email = value
        }

    var phone: String?
        get() {
            return employmentUser!!.phone
        }
        set(value) {
            employmentUser!!.phone = value
        }

    var imageUri: String?
        get() {
            return employmentUser!!.imageUri
        }
        set(value) {
            employmentUser!!.imageUri = value
        }

    var profileUser: Boolean
        get() {
            return employmentUser!!.profileUser
        }
        set(value) {
            employmentUser!!.profileUser = value
        }

    var address: AddressEntity?
        get() {
            return employmentUser!!.address
        }
        set(value) {
            employmentUser!!.address = value
        }

    /**
     * Concatenates the two strings, or returns addString alone when orgString is null. The callers
     * always pass a non-null addString.
     */
    private fun appendToAddr(orgString: String?, addString: String?): String {
        var newStr = orgString
        if (orgString != null) {
            newStr += addString
        } else {
            newStr = addString
        }
        return newStr!!
    }

    /**
     * Example: street1 "1 Main", city "Springfield", state "IL", zipcode "62701" gives "1 Main\n
     * Springfield IL 62701 ". A null street1 shows nothing.
     */
    fun addressDescription(emp: UserEntity): String {
        var addrAsString = "${emp.address?.street1 ?: ""}" + "\n "
        emp.address?.street2?.let {
            addrAsString = appendToAddr(addrAsString, "${it}\n")
        }

        emp.address?.city?.let {
            addrAsString = appendToAddr(addrAsString, "${it} ")
        }

        emp.address?.state?.let {
            addrAsString = appendToAddr(addrAsString, "${it} ")
        }

        emp.address?.zipcode?.let {
            addrAsString = appendToAddr(addrAsString, "${it} ")
        }
        return addrAsString
    }

    /**
     * save() deletes each rate here that has an id before it writes hourlyRates.
     */
    var deletedHourlyRates: MutableList<HourlyRateEntity> = ArrayList<HourlyRateEntity>()

    var payType: Int
        get() {
            return employmentInfo?.paymentType ?: 0
        }
        set( value ) {
            employmentInfo?.paymentType = value
        }

    var paymentTypeTitle: String? = null
        get() {
            // Derived from the entity's paymentType, and null without an entity; a value set here
            // is not returned.
            return employmentInfo?.let { TimesheetEnums.getPaymentTypeTitle(it.paymentType) }
        }
        set(value) {
            field = value
        }

    //MARK: Live Clock
    var clock: PunchClockModel? = null

    val mDatabase: TimesheetDatabase
    val repository: LocalRepository

    /**
     * Used only by getInstance, so the shared instance starts with no employment info loaded.
     */
    private constructor(database: TimesheetDatabase) {
        mDatabase = database
        repository = LocalRepository.getInstance(mDatabase)
    }

    //MARK: CTOR From Employment Info
    constructor(database: TimesheetDatabase, empInfo : EmploymentInfoEntity) {
        // The setup below runs DAO queries directly on the calling thread.
        mDatabase = database
        repository = LocalRepository.getInstance(mDatabase)

        employmentInfo = empInfo
        setupEmploymentInfo(empInfo)
    }


    companion object {
        private var instance: EmploymentModel? = null

        /**
         * Double-checked creation: the database argument is used only on the first call, and every
         * later call returns that same instance.
         */
        fun getInstance(database: TimesheetDatabase): EmploymentModel {
            if (instance == null) {
                synchronized(ProfileModel::class.java) {
                    if (instance == null) {
                        instance = EmploymentModel(database)
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * When no row matches, it returns null and leaves the current state unchanged.
     */
    fun loadEmploymentInfo(employmentInfoId : Long):EmploymentInfoEntity? {
        val loadedEmpInfo = mDatabase.employmentInfoDAO().getEmploymentInfo(employmentInfoId)
        loadedEmpInfo?.let {
            setupEmploymentInfo(it)
        }
        return loadedEmpInfo
    }

    private fun setupEmploymentInfo(empInfo: EmploymentInfoEntity) {
        // Takes the first match from each lookup; an empty result throws
        // IndexOutOfBoundsException.
        employee = mDatabase.employeeDAO().findBy(empInfo.employeeId)[0]
        employer = mDatabase.employerDAO().findBy(empInfo.employerId)[0]
        // Requires a saved entity; a null id throws here.
        hourlyRates = mDatabase.hourlyRateDAO().findBy(empInfo.id!!).toMutableList()

        //Setup Punch Clock
        clock = PunchClockModel(mDatabase)
        // A fresh clock is made on every setup, and its stored state is loaded only when the
        // entity has an id.
        empInfo.id?.let { clock!!.getPunchClock(it) }

        employmentInfo = empInfo
    }

    /**
     * Linear search; returns null when there are no rates or no match.
     */
    fun getHourlyRateFor(id: Long): HourlyRateEntity? {
        hourlyRates?.forEach rate@{
            if (it.id == id) {
                return it
            }
        }
        return null
    }

    val isProfileEmployer: Boolean @JvmName("profileEmployer") get() = isProfileEmployer()

    /**
     * False when no employer is set.
     */
    fun isProfileEmployer(): Boolean {
        employer?.let {
            return it.profileUser
        } ?: return false
    }

    /**
     * The database delete runs in the background via doAsync, while the list removal happens at
     * once. A rate with a null id is only removed from the list.
     */
    fun deleteHourlyRate(hourlyRate: HourlyRateEntity) {
        doAsync {
            hourlyRate.id?.let {
                mDatabase.hourlyRateDAO().delete(it)
            }
        }
        this.hourlyRates!!.remove(hourlyRate)
    }


    /**
     * Names the new rate by its position. Example: with two rates, the new title is the rate
     * string followed by " 3". The new rate has a null id and value 0.0 until save.
     */
    fun addHourlyRate() {
        this.hourlyRates?.let {
            val newTitle = UIUtil.getString(R.string.rate) + " " + (it.size + 1)
            it.add(HourlyRateEntity(null, newTitle, 0.0, 0))
        } ?: run {
            val newTitle = UIUtil.getString(R.string.rate) + " 1"
            hourlyRates = mutableListOf<HourlyRateEntity>(HourlyRateEntity(
                    null,
                    newTitle,
                    0.0,
                    0
            ))
        }
    }

    //MARK: Configure New Employment
    fun configureNewEmploymentInfo(employeeId: Long?, employerId: Long?) {

        // employerId takes precedence: the given side is loaded, and the other side is a new
        // entity with an empty address. If both ids are null, the employee and employer stay
        // unchanged.
        if (employerId != null) {
            //From What should constitute a "New" Employment set the employer
            employer = mDatabase.employerDAO().findBy(employerId)[0]
            employee = EmployeeEntity()
            employee!!.address = AddressEntity(null, null, null, null, null, null, 0)
        } else employeeId?.let {
            employee = mDatabase.employeeDAO().findBy(it)[0]
            employer = EmployerEntity()
            employer!!.address = AddressEntity(null, null, null, null, null, null, 0)
        }

        // Missing ids are stored as 0; save() overwrites both from the entities' ids.
        employmentInfo = EmploymentInfoEntity(null, employeeId ?: 0, employerId ?: 0)

        //Pre-Create Wage for UI
        hourlyRates = mutableListOf<HourlyRateEntity>(HourlyRateEntity(null,
                UIUtil.getString(R.string.rate) + "  1",
                0.0,
                0))

        // The party that was loaded from the database becomes the profile user.
        if (employerId != null) {
            employer!!.profileUser = true
        } else {
            employee!!.profileUser = true
        }
    }

    //Delete Employment
    fun delete(profileIsEmployer: Boolean) {
        //Delete Employer or Employee
        if (profileIsEmployer) {
            // Deletes only the non-profile party; the profile user's own row is kept.
            employee?.id?.let {
                mDatabase.employeeDAO().deleteByEmployeeId(it)
            }
        } else {
            employer?.id?.let {
                mDatabase.employerDAO().deleteByEmployerId(it)
            }
        }

        //Delete EmploymentInfo
        employmentInfo?.id?.let {
            mDatabase.employmentInfoDAO().delete(it)
            // Rates are deleted only when the employment info has an id.
            hourlyRates?.forEach { rate -> rate.id?.let { mDatabase.hourlyRateDAO().delete(it) } }
        }
    }

    /**
     * Users are saved first because the info row needs their ids, and the info row comes before
     * the rates for the same reason. This relies on the repository save calls leaving ids set on
     * the entities, since they are dereferenced with !! below.
     */
    fun save () {
        //SAVE Profile
        if (this.employer!!.profileUser) {
            //Save Profile to Entity

            repository.saveEmployee(employee!!)

            if (employer == null) {
                employer = mDatabase.employerDAO().findBy(employer!!.id!!)[0]
            } else {
                repository.saveEmployer(this.employer!!)
            }
        } else {
            repository.saveEmployer(this.employer!!)
            if (employee == null) {
                employee = mDatabase.employeeDAO().findBy(employee!!.id!!)[0]
            } else {
                repository.saveEmployee(this.employee!!)
            }
        }

        employmentInfo!!.employeeId = employee!!.id!!
        employmentInfo!!.employerId = employer!!.id!!

        repository.saveEmploymentInfo(employmentInfo!!)

        //NOW SAVE Wages
        deletedHourlyRates.forEach(){
           it.id?.let{
               mDatabase.hourlyRateDAO().delete(it)
           }
        }

        hourlyRates?.forEach(){
            // Each rate is linked to the info row's id before it is saved, which also covers new
            // rates.
            it.employmentInfoId = employmentInfo!!.id
            repository.saveHourlyRate(it)
        }
    }
    //PCM

    //Allow for Fallback Creation
    fun startWork(atDate: Date?, hourlyRate: HourlyRateEntity?) {
        // Creates a clock if setup never ran. The state is set at once so callers see CLOCKED_IN
        // before the background setup completes; getId is null without an entity.
        if (clock == null) {
            clock = PunchClockModel(mDatabase)
        }

        clock!!.clockState = ClockState.CLOCKED_IN
        clock!!.startingClock = true
        doAsync {
            clock!!.setupPunchClock(getId, hourlyRate, atDate)
        }
    }

    fun startBreak(atDate: Date?, comments: String?) {
        // Unlike startWork, this needs an existing clock; the !! throws otherwise.
        clock!!.clockState = ClockState.IN_BREAK
        doAsync {
            clock?.startBreak(atDate, comments)
        }
    }

    fun endBreak(atDate: Date?, comments: String?) {
        clock!!.clockState = ClockState.CLOCKED_IN
        doAsync {
            clock?.endBreak(atDate, comments)
        }
    }

    fun endWork(comments: String?) {
        // endWork and discardClock call the clock on the calling thread, not through doAsync.
        clock!!.clockState = ClockState.NONE
        clock?.endWork(comments)
    }

    fun discardClock() {
        clock!!.clockState = ClockState.NONE
        clock?.discardClock()
    }

    /**
     * Uses the first stored date log for this employment and day, or inserts a new one at once.
     * Requires employmentInfo with an id.
     */
    fun dateLog (date: Date): DateLogModel {
        Log.d("GGG", "Loadding DateLog for " + date + "which is" + date.formattedDateTime())
        //Attempt to load DateLog
        val logModel = mDatabase.employmentInfoDAO().getEmployerDateLog(employmentInfo?.id!!, date).let{
           if (it.size > 0) {
               DateLogModel(mDatabase, it[0]).apply{
                   //Loads the time logs of the existing date log
                   getTimeLogs()
               }
           } else {
               //Create a DateLog from scratch
               DateLogModel(mDatabase, createLog(date))
           }
        }
        // Ensures at least one blank time log so a caller always has a row to edit.
        if (logModel.timeLogs.size == 0) {
            logModel.createTimeLog()
        }
        return logModel

    }

    /**
     * Inserts immediately and stores the returned id on the entity.
     */
    fun createLog(date: Date): DateLogEntity {
        var dl = DateLogEntity(null,null, date, employmentInfo?.id!!)
        dl.id= mDatabase.dateLogDAO().insert(dl)
        return dl
    }

    /**
     * Example: street1 "1 Main", no street2, city "Town", state "ST", zip "12345" gives "1 Main
     * Town  ST  12345 ". Commas are removed so the address stays in one CSV field.
     */
    fun addressToCSV(addr: AddressEntity?):String {
        if (addr == null) {
            return  " "
        } else {
            return "${addr.street1 ?: ""}${if (!addr.street2.isNullOrEmpty()) " "+addr.street2 else ""} ${addr.city ?: ""}  ${addr.state ?:""}  ${addr.zipcode ?: ""} ".replace(",","")
        }
    }



}
