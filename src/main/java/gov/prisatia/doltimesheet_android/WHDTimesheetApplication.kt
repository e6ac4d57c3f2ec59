/*
 * Holds the process-wide Application object. The constructor stores it in a static slot that
 * applicationContext() reads, and onCreate starts Fresco. The database and repository getters hand
 * out the shared Room database and LocalRepository singletons.
 */
package gov.prisatia.doltimesheet_android

import android.app.Application

import com.facebook.drawee.backends.pipeline.Fresco

import gov.prisatia.doltimesheet_android.model.db.LocalRepository
import gov.prisatia.doltimesheet_android.model.db.TimesheetDatabase

class WHDTimesheetApplication : Application() {

    init {
        instance = this
    }

    val database: TimesheetDatabase
        get() = TimesheetDatabase.getInstance(this)

    val repository: LocalRepository
        get() = LocalRepository.getInstance(database)


    override fun onCreate() {
        super.onCreate()

        // Initialize Fresco SDK
        Fresco.initialize(applicationContext);
    }

    companion object {
        private var instance: WHDTimesheetApplication? = null
        fun applicationContext() : WHDTimesheetApplication {
            // The cast throws if this is called before the Application has been constructed, since
            // instance is still null then.
            return instance as WHDTimesheetApplication
        }
    }

}
