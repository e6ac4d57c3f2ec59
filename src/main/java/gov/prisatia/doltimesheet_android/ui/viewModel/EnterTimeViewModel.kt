package gov.prisatia.doltimesheet_android.ui.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import gov.prisatia.doltimesheet_android.model.db.LocalRepository
import gov.prisatia.doltimesheet_android.model.db.TimesheetDatabase
import gov.prisatia.doltimesheet_android.model.db.entity.TimeBreakLogEntity
import gov.prisatia.doltimesheet_android.model.db.model.DateLogModel
import gov.prisatia.doltimesheet_android.model.db.model.EmploymentModel
import java.util.Date
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * EnterTimeViewModel class to manage timesheet model and serve EnterTime view
 * @param application instance context of current application thread
 * @property mDateLog MutableLiveData<DateLogModel> to hold current timesheet pass
 *   to the EnterTime view
 * @property timeLogs List<TimeBreakLogEntity?>? time/break logs of the current date log.
 */
class EnterTimeViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: LocalRepository
    private var mDateLog: MutableLiveData<DateLogModel>

    val dateLog: LiveData<DateLogModel>
        get() = mDateLog

    var timeLogs: List<TimeBreakLogEntity?>? = null
        get() {
            // Reads through to the loaded date log, so this is null until loadDataLog has
            // delivered one.
            return mDateLog.value?.timeLogs
        }
        set(value) {
            field = value
        }

    var comment: String?
        get() {
            return mDateLog.value?.dateLog?.comment
        }
        set(value) {
            // Mutates the model in place without notifying observers; does nothing when no date
            // log is loaded.
            this.mDateLog.value?.dateLog?.comment = value
        }

    private var db: TimesheetDatabase
    private var appContext: Application

    init {
        db = TimesheetDatabase.getInstance(application)
        mDateLog = MutableLiveData()
        this.appContext = application
        repository = LocalRepository.getInstance(db)
    }

    /**
     * loadDataLog function loads DateLogModel by Date on background thread
     * @param currentEmploy EmploymentModel notnull object current employment
     * @param date Date current date
     */
    fun loadDataLog(currentEmploy: EmploymentModel, date: Date) {
        doAsync {
            val dLog: DateLogModel = currentEmploy.dateLog(date)
            uiThread {
                // Assigned on the UI thread, where setValue is allowed.
                mDateLog.value = dLog
            }
        }
    }

    /**
     * addNewTimeLog function to create new time/break log on background thread
     *   and manage the outcome on UI thread
     */
    fun addNewTimeLog() {
        doAsync {
            // Nothing is created when no date log is loaded yet.
            mDateLog.value?.let {
                it.createTimeLog()
                uiThread {
                    // createTimeLog changed the model in place, so the same instance is reassigned
                    // to make observers fire again.
                    mDateLog.value = mDateLog.value
                }
            }
        }
    }

    /**
     * updateDeletedTimeBreakLogs function to set the deleted time/break logs
     *   on the current date log
     * @param timeBreakLogs List<TimeBreakLogEntity?> non null list of EntityModel
     */
    fun updateDeletedTimeBreakLogs(timeBreakLogs: MutableList<TimeBreakLogEntity>) {
        // Ignored when no date log is loaded.
        mDateLog.value?.deletedTimeLogs = timeBreakLogs
    }

    /**
     * saveEntries function to save all TimeBreakLogEntity entries on background thread
     *   and manage the outcome on UI threads
     * @param callback Function1<error code: Int, Unit> callback provide an error code,
     *   0 as success
     */
    fun saveEntries(callback: (Int) -> Unit) {
        doAsync {
            // A date log must be loaded first; otherwise !! throws on the background thread and
            // the callback never runs.
            mDateLog.value!!.save()
            uiThread {
                // 0 is the only code ever passed.
                callback(0)
            }
        }
    }

    /**
     * Validate all time/break log entries of the current date log
     * @return String? validation result, null when no date log is loaded
     */
    fun validate(): String? {
        return mDateLog.value?.validateAllTimeLogs()
    }

}
