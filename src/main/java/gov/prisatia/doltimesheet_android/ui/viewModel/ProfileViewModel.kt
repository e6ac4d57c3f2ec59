/*
 * Holds the signed-in user's profile and their employment links for the UI, publishing both
 * through LiveData that background work fills with postValue. loadProfile must run first: it
 * stores the TimeSheetViewModel, links itself back into it, then calls loadCurrentProfile off the
 * main thread. saveProfile, deleteEmploymentInfo and the two changeTo methods act on the profile
 * already loaded, and the changeTo methods also use the stored TimeSheetViewModel. A
 * shared-preferences flag records that setup finished after a save.
 */
package gov.prisatia.doltimesheet_android.ui.viewModel

import android.app.Application
import android.content.Context
import androidx.annotation.WorkerThread
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import gov.prisatia.doltimesheet_android.R
import gov.prisatia.doltimesheet_android.model.db.LocalRepository
import gov.prisatia.doltimesheet_android.model.db.TimesheetDatabase
import gov.prisatia.doltimesheet_android.model.db.entity.EmployeeEntity
import gov.prisatia.doltimesheet_android.model.db.entity.EmployerEntity
import gov.prisatia.doltimesheet_android.model.db.entity.UserEntity
import gov.prisatia.doltimesheet_android.model.db.model.EmploymentModel
import gov.prisatia.doltimesheet_android.model.db.model.ProfileModel
import gov.prisatia.doltimesheet_android.model.db.model.TimesheetEnums
import gov.prisatia.doltimesheet_android.model.db.model.TimesheetEnums.UserType.EMPLOYEE
import gov.prisatia.doltimesheet_android.model.db.model.TimesheetEnums.UserType.EMPLOYER
import gov.prisatia.doltimesheet_android.util.UIUtil
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Shared-preferences file name and, below, the boolean key in it that profileHasBeenSetup writes
 * and hasProfileBeenSetup reads.
 */
private const val DOLTIMESHEET = "DOL_TIMESHEET"

private const val PROFILE_SETUP = "PROFILE_SETUP"

class ProfileViewModel(application: Application) : AndroidViewModel(application){

    lateinit var db: TimesheetDatabase
    private lateinit var appContext: Application
    private val mProfileModel = MutableLiveData<ProfileModel>()
    private  val mEmploymentModels = MutableLiveData<List<EmploymentModel>>()
    private lateinit var timeSheetViewModel: TimeSheetViewModel
    val repository: LocalRepository

    val profileModel: LiveData<ProfileModel>
        get() = mProfileModel

    val employmentModels: LiveData<List<EmploymentModel>>
        get() = mEmploymentModels

    /**
     * The backing field is never read; the getter checks the loaded user's type on each access, so
     * it is false until a profile has been posted.
     */
    var isProfileEmployer: Boolean = false
        get() = mProfileModel.value?.currentUser is EmployerEntity

    /**
     * The property getter already compiles to isProfileEmployer(), so this function needs another
     * JVM name to avoid a signature clash.
     */
    @JvmName("isProfileEmployerNow")
    fun isProfileEmployer() = isProfileEmployer

    /**
     * Labels name the other side of the relationship: an employer's profile lists employees, so it
     * shows the employee strings.
     */
    var employmentLabel: String = ""
        get() = if (isProfileEmployer) {
            UIUtil.getString(R.string.employee)
        } else {
            UIUtil.getString(R.string.employer)
        }

    var employmentAddNewLabel: String = ""
        get() = if (isProfileEmployer) {
            UIUtil.getString(R.string.add_new_employee)
        } else {
            UIUtil.getString(R.string.add_new_employer)
        }

    var isLoading = MutableLiveData<Boolean>()

    init {

        db = TimesheetDatabase.getInstance(application)
        this.appContext = application
        repository = LocalRepository.getInstance(db)
    }

    fun loadProfile(timeSheetVM: TimeSheetViewModel, profileType: TimesheetEnums.UserType) {
        this.timeSheetViewModel = timeSheetVM
        timeSheetVM.profileViewModel = this

        // Set before the background job starts and cleared only after loadCurrentProfile returns,
        // so observers see the whole load as busy.
        this.isLoading.postValue(true)
        doAsync {
            loadCurrentProfile(profileType)
            isLoading.postValue(false)
        }
    }

    @WorkerThread
    fun loadCurrentProfile(profileType: TimesheetEnums.UserType) : ProfileModel {
            val profileModel = ProfileModel.getInstance(db)

            profileModel.findCurrentUser(profileType)

            val employModels = arrayListOf<EmploymentModel>()

            // When no current user is found, this block is skipped and an empty employment list is
            // still posted.
            profileModel.currentUser?.run {

              val employmentInfos = profileModel.findRelatedUsers(this)
                employmentInfos?.let {
                    employmentInfos.forEach { employmentInfo ->
                        employModels.add(EmploymentModel(db, employmentInfo))
                    }
                }

            }
            // postValue is required because this runs on a worker thread; the model is also
            // returned so callers on that thread can use it at once.
            mProfileModel.postValue(profileModel)
            mEmploymentModels.postValue(employModels)
            return profileModel
    }

    @WorkerThread
    private fun loadRelatedEmploymentInfos(user: UserEntity){
        if(user is EmployeeEntity){

        }
    }

    fun saveProfile(callback: (UserEntity) -> Unit){
        doAsync {
            // Requires a loaded profile; the setup flag is written only after save returns, and
            // the callback receives the saved user on the UI thread.
            val user= mProfileModel.value!!.save()
            profileHasBeenSetup()
            uiThread {
                callback.invoke(user)
            }
        }
    }

    fun deleteEmploymentInfo(employment: EmploymentModel, callback: (Int) -> Unit){
        doAsync {
            // The role flag tells the employment which side of the link is being removed; the
            // callback always receives the no_error string id.
            employment.delete(isProfileEmployer)
            uiThread {
                callback.invoke(R.string.no_error)
            }

        }
    }

    /**
     * Wipes the stored profile, clears the entity id so it is saved as a new record, and starts a
     * fresh EMPLOYEE profile from its fields; employments are then emptied and the timesheet model
     * reset on the UI thread.
     */
    fun changeToEmployee(employee: EmployerEntity) {
        doAsync {
            val profile = profileModel.value
            profile?.deleteAll()
            employee.id = null
            mProfileModel.value?.newProfile(EMPLOYEE, employee)
            val employments = ArrayList<EmploymentModel>()
            mEmploymentModels.postValue(employments)
            uiThread { timeSheetViewModel.resetEmploymentModels() }
        }
    }

    /**
     * Mirror of changeToEmployee, starting a fresh EMPLOYER profile instead.
     */
    fun changeToEmployer(employer: EmployeeEntity) {
        doAsync {
            val profile = profileModel.value
            profile?.deleteAll()
            employer.id = null
            mProfileModel.value?.newProfile(EMPLOYER, employer)
            val employments = ArrayList<EmploymentModel>()
            mEmploymentModels.postValue(employments)
            uiThread { timeSheetViewModel.resetEmploymentModels() }
        }
    }

    fun profileHasBeenSetup() {
        val sharedPref = appContext.getSharedPreferences(DOLTIMESHEET, Context.MODE_PRIVATE)
        val edit = sharedPref.edit()
        edit.putBoolean(PROFILE_SETUP, true)
        // apply writes to disk asynchronously, but the in-memory value is visible to
        // hasProfileBeenSetup straight away.
        edit.apply()
    }


    fun hasProfileBeenSetup() : Boolean{
        val sharedPref = appContext.getSharedPreferences(DOLTIMESHEET, Context.MODE_PRIVATE)
        // Returns false when the flag has never been written.
        return sharedPref.getBoolean(PROFILE_SETUP, false)
    }

}
