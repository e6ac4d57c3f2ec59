/*
 * Holds the timesheet screen's state: the selected employment, the loaded profile, the current pay
 * period and one WorkWeekViewModel per week of that period, and from these derives hour totals,
 * earnings, wage flags and a CSV export. loadCurrentProfile must run first, because it assigns the
 * lateinit mainActivity and profileViewModel that resetEmploymentModels and saveData read. It
 * loads the profile on a background thread, then publishes the employment list and selection on
 * the main thread. updatePeriod and nextPeriod work out period bounds from the employment's pay
 * frequency, rebuild workWeekViewModels and then publish the period. The totals and earnings
 * getters read currentPeriod and workWeekViewModels. isLoading is posted true before each
 * background job and false once its main-thread step runs.
 */
package gov.prisatia.doltimesheet_android.ui.viewModel

import android.app.Application
import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import gov.prisatia.doltimesheet_android.R
import gov.prisatia.doltimesheet_android.WHDTimesheetApplication
import gov.prisatia.doltimesheet_android.model.db.LocalRepository
import gov.prisatia.doltimesheet_android.model.db.TimesheetDatabase
import gov.prisatia.doltimesheet_android.model.db.entity.EmployerEntity
import gov.prisatia.doltimesheet_android.model.db.entity.HourlyRateEntity
import gov.prisatia.doltimesheet_android.model.db.model.ClockAction
import gov.prisatia.doltimesheet_android.model.db.model.ClockState
import gov.prisatia.doltimesheet_android.model.db.model.DateLogModel
import gov.prisatia.doltimesheet_android.model.db.model.EmploymentModel
import gov.prisatia.doltimesheet_android.model.db.model.MINIMUM_BREAK
import gov.prisatia.doltimesheet_android.model.db.model.PayFrequency
import gov.prisatia.doltimesheet_android.model.db.model.Period
import gov.prisatia.doltimesheet_android.model.db.model.ProfileModel
import gov.prisatia.doltimesheet_android.model.db.model.PunchClockModel
import gov.prisatia.doltimesheet_android.model.db.model.TimeRange
import gov.prisatia.doltimesheet_android.model.db.model.TimesheetEnums
import gov.prisatia.doltimesheet_android.model.db.model.WORK_WEEK_LENGTH
import gov.prisatia.doltimesheet_android.model.db.model.WeekDay
import gov.prisatia.doltimesheet_android.model.db.model.WorkWeek
import gov.prisatia.doltimesheet_android.ui.activities.MainActivity
import gov.prisatia.doltimesheet_android.util.*
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import java.io.File
import java.io.IOException
import java.util.Date

class TimeSheetViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Toggled with postValue, so observers get each change on a later main-thread pass, not at the
     * moment it is set.
     */
    var isLoading : MutableLiveData<Boolean> = MutableLiveData()

    internal val mCurrentEmploy: MutableLiveData<EmploymentModel> = MutableLiveData()

    internal val mProfileModel: MutableLiveData<ProfileModel> = MutableLiveData()
    val profileModel: LiveData<ProfileModel>
        get() = mProfileModel

    private var isProfileEmployer: Boolean = false
    fun isProfileEmployer(): Boolean{
        // True only when a profile is loaded and its current user is an EmployerEntity; with no
        // profile loaded yet it returns false.
        return profileModel.value?.currentUser is EmployerEntity;
    }
    fun setProfileEmployer(isProfileEmployer: Boolean) {
        this.isProfileEmployer = isProfileEmployer
    }

    internal val mEmploymentModels: MutableLiveData<List<EmploymentModel>> = MutableLiveData()
    val employmentModels: LiveData<List<EmploymentModel>>
        get() = mEmploymentModels

    private var isEmploymentSetup: Boolean = false
    private var needEmploymentMessageIndex : Int = 0;

    val currentEmploy: LiveData<EmploymentModel>
        get()  {
            return mCurrentEmploy
        }

    /**
     * The getter derives the value from the selected employment's clock on every read, falling
     * back to NONE when there is no employment or no clock.
     */
    var clockState: ClockState = ClockState.NONE
        get() {
            if(currentEmploy.value != null) {
                return currentEmploy.value?.clock?.clockState ?: ClockState.NONE
            }
            return ClockState.NONE;
        }

    val currentPeriod: LiveData<Period>
        get() = mCurrentPeriod

    internal val mCurrentPeriod: MutableLiveData<Period> = MutableLiveData()

    /**
     * Replaced wholesale by updateWorkWeeks; the overtime, wage-flag and CSV code iterate over it,
     * so it is empty until a period has been published.
     */
    var workWeekViewModels: MutableList<WorkWeekViewModel> = mutableListOf()

    /**
     * Assigned only in loadCurrentProfile; calling resetEmploymentModels before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var profileViewModel: ProfileViewModel

    /**
     * Needed by saveData to build the FileProvider authority from the package name.
     */
    lateinit var mainActivity: MainActivity

    val repository: LocalRepository
    var db: TimesheetDatabase

    private var totalWorkHoursStr: String = ""
    private var totalBreakHoursStr: String = ""
    private var totalEarningsStr: String = ""
    private var straightTimeAmountStr: String = ""
    private var overtimeAmountStr: String = ""

    /**
     * Both come from getInstance calls, so every instance of this view model shares the same
     * database and repository.
     */
    init {
        db = TimesheetDatabase.getInstance(application)
        repository = LocalRepository.getInstance(db)
    }

    /**
     * Picks the prompt by profile role: an employer profile is asked to set up an employee, any
     * other or missing profile is asked to set up an employer.
     */
    fun getNeedEmploymentMessageIndex()  : Int{
        if(isProfileEmployer())
            return R.string.need_employee_setup_time_track
        return R.string.need_employer_setup_time_track
    }
    fun setNeedEmploymentMessageIndex(needEmploymentMessageIndex: Int) {
        this.needEmploymentMessageIndex = needEmploymentMessageIndex
    }

    /**
     * Setup counts as done exactly when an employment is selected.
     */
    fun isEmploymentSetup(): Boolean {
        return currentEmploy.value != null
    }
    fun setEmploymentSetup(isEmploymentSetup: Boolean) {
        this.isEmploymentSetup = isEmploymentSetup
    }

    /**
     * The list is replaced at once with setValue, which must happen on the main thread, while the
     * selection is cleared by postValue, so observers briefly see the new list with the old
     * selection.
     */
    fun resetEmploymentModels() {
        mCurrentEmploy.postValue(null)
        mEmploymentModels.setValue(profileViewModel.employmentModels.value)
        Log.d("GGG", "resetEmploymentModels isLoading=false")
        isLoading.postValue(false)
    }

    fun setCurrentEmployValue(emp: EmploymentModel) {
        mCurrentEmploy.setValue(emp)
    }

    /**
     * The profile is loaded off the main thread; the LiveData updates happen in uiThread because
     * setValue may only be called on the main thread.
     */
    fun loadCurrentProfile(activity: MainActivity, withEmpIndex: Int) {
        mainActivity = activity
        profileViewModel = ViewModelProviders.of(mainActivity).get(ProfileViewModel::class.java)
        Log.d("GGG", "loadCurrentProfile isLoading=true")
        isLoading.postValue(true)
        doAsync {
            profileViewModel.loadCurrentProfile(TimesheetEnums.UserType.EMPLOYEE)
            uiThread {
                mEmploymentModels.setValue(profileViewModel.employmentModels.value)
                employmentModels.value?.let {
                    // Selects by index only when the index is in range. For example, index 1 with
                    // three employments selects the second, while index 2 with two employments
                    // leaves the previous selection in place.
                    if(it .count() > withEmpIndex) {
                        mCurrentEmploy.setValue(it[withEmpIndex])
                    }
                }
                mProfileModel.setValue(profileViewModel.profileModel.value)
                Log.d("GGG", "loadCurrentProfile isLoading=false")
                isLoading.postValue(false)
            }
        }
    }
    fun loadCurrentProfile(activity: MainActivity) { loadCurrentProfile(activity, 0);  }

    /**
     * Forwards the action to the selected employment; with nothing selected, or for any other
     * action, nothing happens.
     */
    fun clock(action: ClockAction, hourlyRate:  HourlyRateEntity?, comment: String?){

        when(action){
            ClockAction.START_WORK -> mCurrentEmploy.value?.startWork(null, hourlyRate)
            ClockAction.START_BREAK -> mCurrentEmploy.value?.startBreak(null, comment)
            ClockAction.END_BREAK -> mCurrentEmploy.value?.endBreak(null, comment)
            ClockAction.END_WORK ->  mCurrentEmploy.value?.endWork(comment)
            ClockAction.DISCARD_ENTRY ->  mCurrentEmploy.value?.discardClock();
            else -> {
            }
        }

    }
    /**
     * Ends work and converts the clock into time logs on a background thread, then clears loading
     * and calls back with no_error on the main thread.
     */
    fun endClock(clock: PunchClockModel, hourlyRate: HourlyRateEntity?, comment: String?, callback : (Int) -> Unit ){
        Log.d("GGG", "endClock isLoading=true")
        isLoading.postValue(true)
        doAsync {
            this@TimeSheetViewModel.clock(ClockAction.END_WORK,  hourlyRate, comment)
            createEnterTimeViewModel(clock);
            uiThread {
                Log.d("GGG", "endClock isLoading=false")
                isLoading.postValue(false)
                callback(R.string.no_error)
            }
        }
    }

    /**
     * Splits the clocked span into TimeRanges with DateExt.splitTimes and saves one manual time
     * log per range, in the date log of that range's start day. The clock's start and end times
     * and the selected employment must all be non-null, or the !! throws. It always returns null.
     */
    private fun createEnterTimeViewModel(clock: PunchClockModel): EnterTimeViewModel? {
        val timeRanges = DateExt.splitTimes(clock.clockEntity?.startTime!!, clock.clockEntity?.endTime!!)

        for(timeRange in timeRanges) {
            val dateLog = currentEmploy.value!!.dateLog(timeRange.startTime.removeTimeStamp())
            val timeLogEntity = dateLog?.createTimeLog()
            timeLogEntity!!.startTime = timeRange.startTime
            timeLogEntity?.endTime = timeRange.endTime
            timeLogEntity?.comment = clock.clockEntity?.comments
            // Starts the break total at zero so that the !! addition in the break loop below can
            // run.
            if(timeLogEntity?.breakDuration == null) {
                timeLogEntity?.breakDuration = 0;
            }
            timeLogEntity?.hourlyRateId = clock.clockEntity?.hourlyRateId
            timeLogEntity?.manualEntry = true
            timeLogEntity?.dateLogId = dateLog!!.dateLog.id

            // Takes the breaks for this range's start; a null result is treated as no breaks.
            for(breakTime in clock.breakTimeEntries(timeRange.startTime) ?: mutableListOf<TimeRange>()){
                val breakStartTime = breakTime.startTime
                val breakEndTime = breakTime.endTime
                if(breakStartTime != null && breakEndTime != null) {
                    val breakDuration = breakEndTime.getTime() - breakStartTime.getTime()
                    // only breaks longer than 20 minutes are recorded
                    if (breakDuration > MINIMUM_BREAK) {
                        timeLogEntity?.breakStartTime = breakStartTime
                        timeLogEntity?.breakEndTime = breakEndTime;
                        timeLogEntity?.breakDuration = timeLogEntity?.breakDuration!! + breakDuration
                    }
                }
            }
            dateLog?.saveTimeLog(timeLogEntity)
        }
        // Discards the clock only after every range is saved; with clockEntity null, a second call
        // on the same clock would throw at the !! on its start time.
        clock.discardClock()
        clock.clockEntity = null
        return null
    }

    /**
     * Steps from the current period's start by one period in the given direction, then reloads
     * through updatePeriod. It returns null, and changes nothing, when there is no current period
     * or the frequency matches no branch.
     */
    fun nextPeriod(direction: Int): Date? {
        var targetDate : Date? = null

        currentPeriod.value?.let { period ->
            val payFrequency: Int = currentEmploy.value?.payFrequency ?: PayFrequency.WEEKLY.ordinal
            if( payFrequency == PayFrequency.DAILY.ordinal ) {
                targetDate = period.startDate?.addDays(direction)
            }else if( payFrequency == PayFrequency.WEEKLY.ordinal ) {
                targetDate = period.startDate?.addDays(7 * direction )
            }else if( payFrequency == PayFrequency.BIWEEKLY.ordinal ) {
                targetDate = period.startDate?.addDays(14 * direction )
            }else if( payFrequency == PayFrequency.MONTHLY.ordinal ) {
                targetDate = period.startDate?.addMonths(1 * direction )
            }else if( payFrequency == PayFrequency.SEMIMONTHLY.ordinal ) {
                // Semimonthly steps are not symmetric: forward adds 16 days, so a start on the 1st
                // lands on the 17th, inside the next half; any direction other than 1 goes back
                // one day, onto the last day of the previous half.
                val days =  if(direction==1) 16 else -1;
                targetDate = period.startDate?.addDays(days)
            }

            targetDate?.let {
                updatePeriod(it)
            }
        }

        return targetDate;
    }

    /**
     * A null date means today. The bounds are computed in the background, and workWeekViewModels
     * is rebuilt before mCurrentPeriod is set, so currentPeriod observers already find matching
     * week view models.
     */
    fun updatePeriod(inDate: Date?) {
        val currentDate: Date = inDate ?: Date()

        Log.d("GGG", "updatePeriod isLoading=true")
        isLoading.postValue(true)
        doAsync {
            val payFrequency = currentEmploy.value?.payFrequency ?: PayFrequency.WEEKLY.ordinal
            val startDayOfWeek = currentEmploy?.value?.workWeekStartDay ?: WeekDay.SUNDAY.ordinal
            var pStartDate : Date? = null;
            var pEndDate : Date? = null;

            if( payFrequency == PayFrequency.DAILY.ordinal ) {
                pStartDate = currentDate
                pEndDate = currentDate
            }else if( payFrequency == PayFrequency.WEEKLY.ordinal ) {
                // The week starts at the date given by next(startDayOfWeek, -1) and ends six days
                // later, seven days inclusive.
                pStartDate = currentDate.next(startDayOfWeek, -1 )
                pEndDate = pStartDate.addDays(6)
            }else if( payFrequency == PayFrequency.BIWEEKLY.ordinal ) {
                // Biweekly periods are anchored to the employment start date, or to today when
                // none is set, and the integer division picks the whole 14-day block. For example,
                // a difference of 20 days gives block 1, so the period runs from anchor+14 to
                // anchor+27.
                val employStartDate = (currentEmploy.value?.startDate ?: Date())
                val dateStartWeek = employStartDate.next(startDayOfWeek, -1 )
                val currentPeriod = dateStartWeek.diffInDays(currentDate) / 14;
                pStartDate = dateStartWeek.addDays(currentPeriod * 14)
                pEndDate = pStartDate.addDays(13)
            }else if( payFrequency == PayFrequency.MONTHLY.ordinal ) {
                pStartDate = currentDate.startOfMonth()
                pEndDate = currentDate.endOfMonth()
            }else if( payFrequency == PayFrequency.SEMIMONTHLY.ordinal ) {
                pStartDate = currentDate.startOfSemiMonth()
                pEndDate = currentDate.endOfSemiMonth()
            }
            Log.d("GGG", "updatePeriod isLoading= testing time")

            // Both bounds stay null only when the pay frequency matches none of the branches; then
            // loading is cleared and no period is published.
            if( pStartDate != null && pEndDate != null) {
                val period = Period(pStartDate, pEndDate, startDayOfWeek, currentEmploy.value)
                uiThread {
                    Log.d("GGG", "updatePeriod isLoading=false 1")
                    isLoading.postValue(false)
                    updateWorkWeeks(period);
                    mCurrentPeriod.setValue(period)
                }
            } else {
                uiThread {
                    Log.d("GGG", "updatePeriod isLoading=false 2")
                    isLoading.postValue(false)
                }
            }
        }
    }

    /**
     * Leaves the list empty when no employment is selected or the period is null; the period!!
     * cannot throw, because the loop runs over an empty list when period is null.
     */
    internal fun updateWorkWeeks( period: Period?) {
        workWeekViewModels = mutableListOf<WorkWeekViewModel>()

        currentEmploy.value?.let { employ ->
            for (workWeek in period?.workWeeks ?: mutableListOf<WorkWeek>()) {
                val workWeekModel = WorkWeekViewModel(getApplication(), employ, period!!, workWeek)
                workWeekViewModels.add(workWeekModel)
            }
        }
    }

    fun getTotalWorkHoursStr(): String {
        return DateExt.timeHrsMinString(totalWorkHours())
    }
    fun setTotalWorkHoursStr(totalWorkHoursStr: String) {
        this.totalWorkHoursStr = totalWorkHoursStr
    }

    /**
     * Returns 0 when no period is loaded.
     */
    fun totalWorkHours(): Long {
        var totalWorkHours=0L
        currentPeriod.value?.let {
            // Sums the durations of the period's own days, in milliseconds.
            for(date in it.days) {
                totalWorkHours += it.getTotalWorkHoursForDate(date)
            }
        }
        return totalWorkHours
    }

    fun getTotalBreakHoursStr(): String {
        return DateExt.timeHrsMinString(totalBreakHours())
    }
    fun setTotalBreakHoursStr(totalBreakHoursStr: String) {
        this.totalBreakHoursStr = totalBreakHoursStr
    }
    fun totalBreakHours(): Long {
        var totalBreakHours=0L
        currentPeriod.value?.let {
            for(date in it.days) {
                totalBreakHours += it.getTotalBreakHoursForDate(date)
            }
        }

        return totalBreakHours
    }

    /**
     * Reads the employment's date log directly, so it does not depend on the current period; it
     * returns 0 when there is no employment or no log for that date.
     */
    fun totalHoursTimeForDate(date: Date): Long {
        val dateLog = currentEmploy.value?.dateLog(date)
        return if (dateLog != null) {
            dateLog.totalWorkHours
        } else 0
    }



    /**
     * weekIndex must be a valid index into the period's workWeeks, or the lookup throws; with no
     * period loaded the total is 0.
     */
    fun hoursWorkedForWeek(weekIndex: Int): Long {
        var totalHours = 0L

        if (currentPeriod.value != null) {
            for (date in  currentPeriod.value!!.workWeeks[weekIndex].days ) {
                totalHours += currentPeriod.value!!.getTotalWorkHoursForDate(date)
            }
        }

        return totalHours
    }

    fun hoursWorkedForWeekStr(weekIndex: Int): String {
        val totalHours = hoursWorkedForWeek(weekIndex)
        return DateExt.timeHrsMinString(totalHours)
    }

    /**
     * Under-length weeks give a negative value. For example, a 38-hour week passes minus two hours
     * in milliseconds to the formatter.
     */
    fun overtimeHoursWorkedForWeekStr(weekIndex: Int): String {
        val totalHours = hoursWorkedForWeek(weekIndex)
        // time beyond 40 hours (in milliseconds)
        return DateExt.timeHrsMinString(totalHours - WORK_WEEK_LENGTH)
    }

    /**
     * Counts overtime only for weeks whose end date falls inside the current period, so a week
     * that ends after the period ends adds nothing here.
     */
    var periodOvertimeAmount = 0.0
        get() {
            var overTimeAmount = 0.0
            for (workWeekViewModel in workWeekViewModels) {
                if(currentPeriod?.value?.isDateInPeriod(workWeekViewModel.currentWorkWeek.endDate) ?: false) {
                    overTimeAmount +=workWeekViewModel.overtimeAmount
                }
            }
            return overTimeAmount
        }

    /**
     * Throws if no period is loaded. Straight time comes from the period itself, while overtime
     * comes from the per-week view models.
     */
    var totalEarnings = 0.0
        get() {
            return currentPeriod?.value!!.straightTimeAmount + periodOvertimeAmount
        }

    fun getTotalEarningsStr() : String {
        return Currency.valueToString(totalEarnings)
    }
    fun setTotalEarningsStr(totalEarningsStr: String) {
        this.totalEarningsStr = totalEarningsStr
    }

    fun getStraightTimeAmountStr() : String {
        return Currency.valueToString(currentPeriod?.value!!.straightTimeAmount)
    }
    fun setStraightTimeAmountStr(straightTimeAmountStr: String) {
        this.straightTimeAmountStr = straightTimeAmountStr
    }

    fun getOvertimeAmountStr(): String {
        return Currency.valueToString(periodOvertimeAmount)
    }
    fun setOvertimeAmountStr(overtimeAmountStr: String) {
        this.overtimeAmountStr = overtimeAmountStr
    }


    /**
     * True if any week is flagged; false when there are no week view models.
     */
    fun isBelowSalaryWeeklyWage(): Boolean {
        var isBelowSalaryWeeklyWage = false
        for (workWeekViewModel in workWeekViewModels) {
            if (workWeekViewModel.isBelowSalaryWeeklyWage) {
                isBelowSalaryWeeklyWage = true
            }
        }
        return isBelowSalaryWeeklyWage
    }

    /**
     * True if any week is flagged; false when there are no week view models.
     */
    fun isBelowMinimumWage(): Boolean {
        var isBelowMinimumWage = false
        for (workWeekViewModel in workWeekViewModels) {
            if (workWeekViewModel.isBelowMinimumWage) {
                isBelowMinimumWage = true
            }
        }
        return isBelowMinimumWage
    }

    /**
     * Returns null when no employment is selected. Otherwise it writes a summary heading row, one
     * summary data row, the daily log rows and the weekly rows. Each data block starts with an
     * empty first column.
     */
    fun csv(): Uri? {
        val selectedEmployment = this.currentEmploy?.value ?: return null
        var csvData = "\n" + UIUtil.getString(R.string.csv_headings1) + "\n,"
        csvData += this.currentPeriod?.value?.startDate?.let { it.csvformattedDate() } + ","
        csvData += this.currentPeriod?.value?.endDate?.let { it.csvformattedDate() } + ","

        csvData += (selectedEmployment.employer?.name ?: "") + ","
        csvData += selectedEmployment.addressToCSV(selectedEmployment.employer?.address) + ","

        csvData += (selectedEmployment.employee?.name ?: "") + ","
        csvData += (selectedEmployment.employmentNumber ?: "") + ","
        csvData += selectedEmployment.addressToCSV(selectedEmployment.employee?.address) + ","

        csvData += selectedEmployment.paymentTypeTitle + ","
        csvData += PayFrequency.values()[selectedEmployment.payFrequency!!].toString() + ","
        // Thousands separators are stripped from the currency strings so that each amount stays in
        // a single CSV column.
        csvData += getTotalEarningsStr().replace(",","") + ","

        csvData += (this.currentPeriod?.value?.straightTimeAmountStr ?: "").replace(",","") + ","
        csvData += this.getOvertimeAmountStr().replace(",","") + "\n\n"

        csvData += UIUtil.getString(R.string.csv_headings2) + "\n,"
        for (dayLogModel in this.currentPeriod?.value?.dateLogs ?: mutableListOf<DateLogModel>()) {
            csvData += dayLogModel.csv(selectedEmployment)
        }
        csvData += "\n\n" + UIUtil.getString(R.string.csv_headings3) + "\n"

        // Each week row gets a leading comma to match the empty first column of the rows above.
        for (model in workWeekViewModels) {
            csvData += "," + model.csv() + "\n"
        }

        // Spaces in the employee name become underscores, so a two-word name gives word1_word2,
        // followed by the period's start and end dates joined with a hyphen.
        var fileName =
            (selectedEmployment.employee?.name ?: "").replace(" ", "_") + '_' +
                    this.currentPeriod?.value?.startDate?.let { it.csvformattedDate() } + '-' +
                    this.currentPeriod?.value?.endDate?.let { it.csvformattedDate() }


        return saveData(csvData, fileName, "csv")
    }

    /**
     * Gets the content URI before writing, then deletes and recreates the file so that a new
     * export fully replaces an older one of the same name. A write failure yields null, but
     * getUriForFile sits outside the try and throws if the path is not covered by the provider's
     * configured paths.
     */
    private fun saveData( data: String, fileName: String, ext: String) : Uri? {
        var saveFileName = "$fileName.$ext"

        var file: File = createFile(saveFileName);
        var uri = FileProvider.getUriForFile(mainActivity!!, mainActivity!!.packageName + ".fileprovider", file)
        file.delete();
        try {
            file.createNewFile();
            file.appendText(data)
            file.appendText("\n")
            println("Write CSV successfully!")
        } catch (e: Exception) {
            println("Writing CSV error!")
            e.printStackTrace()
            uri = null
        }
        return uri
    }

    @Throws(IOException::class)
    private fun createFile(fileName: String): File {
        var dir : File? = (getApplication() as WHDTimesheetApplication?)?.filesDir;
        return File(dir, fileName)
    }

}
