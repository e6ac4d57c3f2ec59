package gov.prisatia.doltimesheet_android

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider

import gov.prisatia.doltimesheet_android.model.db.LocalRepository
import gov.prisatia.doltimesheet_android.model.db.TimesheetDatabase
import gov.prisatia.doltimesheet_android.model.db.model.EmploymentModel
import gov.prisatia.doltimesheet_android.model.db.model.ProfileModel
import gov.prisatia.doltimesheet_android.model.db.model.User
import gov.prisatia.doltimesheet_android.ui.activities.MainActivity

import org.jetbrains.anko.doAsync
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

/**
 * Base of the app's tests: starts the app as the launcher does, lets its background work settle,
 * and drops the database singleton (and the singletons holding it) around each test, so that every
 * test starts on a new database.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var activity: MainActivity
    lateinit var controller: ActivityController<MainActivity>

    fun start(): MainActivity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        controller = Robolectric.buildActivity(MainActivity::class.java, intent)
        activity = controller.setup().get()
        idle()
        return activity
    }

    /**
     * Runs the main looper until the work queued with doAsync and Room has been handed back, then
     * moves the clock on past SafeClickListener's interval, so that the next click counts.
     */
    fun idle() {
        repeat(5) {
            bg {}
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
    }

    /** The texts a view tree shows. */
    fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else if (v is TextView) listOf(v.text.toString()) else emptyList()

    /** Runs f on the app's background thread, after the work already queued there, and returns its result. */
    fun <T> bg(f: () -> T): T = FutureTask(Callable { f() }).also { doAsync { it.run() } }.get(10, TimeUnit.SECONDS)

    @Before
    @After
    fun dropDatabase() {
        val instance = TimesheetDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (instance.get(null) as TimesheetDatabase?)?.close()
        instance.set(null, null)
        // The models and the repository are process singletons too, holding the old database, and
        // the view model factory and the file provider hold the old application's folders.
        listOf(LocalRepository::class.java, ProfileModel::class.java, EmploymentModel::class.java, User::class.java)
            .forEach { it.getDeclaredField("instance").apply { isAccessible = true }.set(null, null) }
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }
}
