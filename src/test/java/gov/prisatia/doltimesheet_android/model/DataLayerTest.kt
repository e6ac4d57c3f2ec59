/*
 * Checks that data written through ProfileModel and EmploymentModel really reaches the Room
 * database file. The writes run in two bg blocks on the app's background thread. The first
 * database is then closed, and a second Room instance opened on the same file name is read back
 * through the DAOs and a new EmploymentModel. The singletons that AppTest drops before and after
 * keep this database apart from other tests.
 */
package gov.prisatia.doltimesheet_android.model

import androidx.room.Room
import gov.prisatia.doltimesheet_android.AppTest
import gov.prisatia.doltimesheet_android.model.db.TimesheetDatabase
import gov.prisatia.doltimesheet_android.model.db.model.EmploymentModel
import gov.prisatia.doltimesheet_android.model.db.model.PayFrequency
import gov.prisatia.doltimesheet_android.model.db.model.ProfileModel
import gov.prisatia.doltimesheet_android.model.db.model.TimesheetEnums
import gov.prisatia.doltimesheet_android.util.addTime
import gov.prisatia.doltimesheet_android.util.removeTimeStamp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.util.Date

/**
 * Saves a profile, an employment, a punch clock and a day's time entries through the models, then
 * reads them back from a new Room instance over the same database file.
 */
class DataLayerTest : AppTest() {


    @Test
    fun savedDataReadsBackFromANewDatabaseInstance() {
        val app = RuntimeEnvironment.getApplication()
        val db = TimesheetDatabase.getInstance(app)
        val day = Date().removeTimeStamp()
        val now = System.currentTimeMillis()
        // Three instants before now: t0 three hours ago (3 × 3600000 ms), t1 two hours ago, t2 90
        // minutes ago (5400000 ms), so the break t1 to t2 lasts 30 minutes inside work started at
        // t0.
        val (t0, t1, t2) = listOf(now - 3 * 3600000L, now - 2 * 3600000L, now - 5400000L).map { Date(it) }
        val employment = EmploymentModel.getInstance(db)
        // Model calls run on the background thread, where bg queues them after any work already
        // there and waits for the result.
        bg {
            val profile = ProfileModel.getInstance(db)
            // The !! makes a missing user or address fail the test at this point.
            profile.findCurrentUser(TimesheetEnums.UserType.EMPLOYEE)!!.apply {
                name = "Ana Ruiz"; phone = "555-0100"; profileUser = true
                address!!.apply { street1 = "1 Main St"; city = "Springfield"; state = "IL"; zipcode = "62701" }
            }
            // The employment is tied to the id returned by saving the profile.
            employment.configureNewEmploymentInfo(profile.save().id, null)
            employment.employer!!.name = "Acme"
            employment.payFrequency = PayFrequency.BIWEEKLY.ordinal
            employment.workWeekStartDay = 1
            employment.minimumWage = 7.25
            // Index 0 is the rate the new employment starts with; addHourlyRate adds index 1,
            // whose id the clock later records.
            employment.hourlyRates!![0].value = 15.0
            employment.addHourlyRate()
            employment.hourlyRates!![1].value = 22.5
            employment.save()
            employment.startWork(t0, employment.hourlyRates!![1])
            employment.startBreak(t1, null)
            employment.endBreak(t2, null)
        }
        // bg waits for its block, so endWork runs only after the first block has finished.
        bg {
            employment.endWork("left early")
            employment.dateLog(day).apply {
                timeLogs[0].apply { startTime = day.addTime(9, 0); endTime = day.addTime(12, 0); comment = "morning" }
                createTimeLog().apply { startTime = day.addTime(13, 0); endTime = day.addTime(17, 30); breakDuration = 1800000L }
                save()
            }
        }
        // Closing the first instance before opening another on the same file means the second
        // reads only what was written to the file.
        db.close()

        // Built directly, not through getInstance, so no cached instance is reused.
        val db2 = Room.databaseBuilder(app, TimesheetDatabase::class.java, "DOL-Timesheet-Database.db").build()
        bg {
            val user = db2.employeeDAO().findProfileUser()[0]
            assertEquals(listOf("Ana Ruiz", "555-0100", "1 Main St", "Springfield", "IL", "62701"),
                listOf(user.name, user.phone, user.address?.street1, user.address?.city, user.address?.state, user.address?.zipcode))
            val info = db2.employmentInfoDAO().getAllEmployers(user.id!!)[0]
            val model = EmploymentModel(db2, info)
            assertEquals(listOf("Acme", PayFrequency.BIWEEKLY.ordinal, 1, 7.25),
                listOf(model.employer?.name, info.payFrequency, info.workWeekStartDay, info.minimumWage))
            assertEquals(listOf(15.0, 22.5), model.hourlyRates!!.map { it.value })
            val clock = model.clock!!
            // The clock keeps its start time t0, the comment given to endWork and the id of the
            // second rate, the one passed to startWork.
            assertEquals(listOf(t0, "left early", model.hourlyRates!![1].id), clock.clockEntity!!.run { listOf(startTime, comments, hourlyRateId) })
            assertEquals(listOf(t1 to t2), clock.breakTimes.map { it.startTime to it.endTime })
            val logs = model.dateLog(day).sortedTimeLogs()
            assertEquals(listOf(day.addTime(9, 0), day.addTime(13, 0)), logs.map { it.startTime })
            // The first log keeps its comment and a break of 0; the created one has no comment and
            // the 30-minute break (1800000 ms).
            assertEquals(listOf("morning" to 0L, null to 1800000L), logs.map { it.comment to it.breakDuration })
        }
        db2.close()
    }
}
