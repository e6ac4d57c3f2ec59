package gov.prisatia.doltimesheet_android.ui.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import gov.prisatia.doltimesheet_android.R
import gov.prisatia.doltimesheet_android.model.db.LocalRepository
import gov.prisatia.doltimesheet_android.model.db.TimesheetDatabase
import gov.prisatia.doltimesheet_android.model.db.model.EmploymentModel
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * EmploymentViewModel class to read employment info for employment view using LiveData
 * @param application instance context of current application thread
 * @property isLoading LiveData<Boolean> holds the loading indicator
 * @property mEmploymentInfo LiveData<EmploymentModel> to hold current employment info as observable
 */
class EmploymentViewModel(application: Application) : AndroidViewModel(application) {

    val repository: LocalRepository
    private var mEmploymentInfo = MutableLiveData<EmploymentModel>()
    var isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val employment: LiveData<EmploymentModel>
        get() = mEmploymentInfo

    lateinit var db: TimesheetDatabase

    init {
        db = TimesheetDatabase.getInstance(application)
        repository = LocalRepository.getInstance(db)
    }

    /**
     * getEmploymentInfo function with employment info Id is read on
     *   a background thread.
     * @param employmentInfoId long? nullable employment info Id
     * @param employeeId long? nullable employeeInfo Id
     * @param employerId long? nullable employerInfo Id
     */
    fun getEmploymentInfo(employmentInfoId: Long?, employeeId: Long?, employerId: Long?) {
        // postValue is used so the flag can be raised from any thread; it is set before the
        // background work starts so observers show loading first.
        isLoading.postValue(true)
        doAsync {
            val employment = EmploymentModel.getInstance(db)
            if (employmentInfoId != null) {
                // A null result means no stored record for this Id, so a new one is configured
                // just as when no Id is given.
                if (employment.loadEmploymentInfo(employmentInfoId) == null) {
                    employment.configureNewEmploymentInfo(employeeId, employerId)
                }
            } else {
                employment.configureNewEmploymentInfo(employeeId, employerId)
            }
            // postValue is required here because setValue must not be called off the main thread.
            mEmploymentInfo.postValue(employment)
            isLoading.postValue(false)
        }
    }

    /**
     * saveEmploymentInfo function to save selected employment info on a background thread,
     *   manage callback on UI thread.
     * @param employment EmploymentModel model to save data
     * @param callback Function1<error id: Int, Unit> receives R.string.no_error on success
     */
    fun saveEmploymentInfo(employment: EmploymentModel, callback: (Int) -> Unit) {
        doAsync {
            employment.save()
            // The callback runs on the UI thread only after save() returns, and it only ever
            // receives R.string.no_error.
            uiThread {
                callback(R.string.no_error)
            }
        }
    }
}
