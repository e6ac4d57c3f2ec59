/*
 * Covers the screens for managing users and editing an employment, the profile role switch and the
 * info pages, all with Robolectric. Each test first calls startWithTwoEmployments, which writes a
 * profile user with two weekly employments and marks the profile set up; it then starts the
 * activity and checks that the time home screen opens. The tests act through click, up and answer,
 * which call idle after acting. They then read the user list through rows and the database through
 * DAO calls inside bg.
 */
package gov.prisatia.doltimesheet_android.users

import android.content.DialogInterface
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import gov.prisatia.doltimesheet_android.AppTest
import gov.prisatia.doltimesheet_android.R
import gov.prisatia.doltimesheet_android.model.db.LocalRepository
import gov.prisatia.doltimesheet_android.model.db.TimesheetDatabase
import gov.prisatia.doltimesheet_android.model.db.dao.PaymentFrequency
import gov.prisatia.doltimesheet_android.model.db.dao.WorkWeekDay
import gov.prisatia.doltimesheet_android.ui.fragments.info.AboutFragment
import gov.prisatia.doltimesheet_android.ui.fragments.info.ContactUsFragment
import gov.prisatia.doltimesheet_android.ui.fragments.info.GlossaryFragment
import gov.prisatia.doltimesheet_android.ui.viewModel.ProfileViewModel
import gov.prisatia.doltimesheet_android.util.LanguageSelect

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import java.util.Date

/**
 * Manage users, edit a user, switch the profile's role, the info pages. Each starts
 * on the time home screen of a set-up employee profile with two employers.
 */
class UsersTest : AppTest() {
    /**
     * A getter, so each use calls getInstance on the Robolectric application again.
     */
    private val db get() = TimesheetDatabase.getInstance(RuntimeEnvironment.getApplication())


    /**
     * Saves the profile "Ana Ruiz" with two employments, hourly and salary (an employee working for
     * Acme, on 1 Main St, and Bolt, with no street, or an employer of Ben and Cruz), and marks the profile set up.
     */
    private fun startWithTwoEmployments(employer: Boolean = false) {
        bg {
            val repository = LocalRepository.getInstance(db)
            // The flag decides which table holds the profile user; the other side of each
            // employment is made in the loop below.
            val ana = if (employer) repository.updateEmployer(null, "Ana Ruiz", isProfileUser = true, addressId = null)
                else repository.updateEmployee(null, "Ana Ruiz", isProfileUser = true, addressId = null)
            // The list index doubles as the payment type, so the first employment is hourly and
            // the second salaried, which is the "Hourly" and "Salary" the lists expect; only the
            // first employer gets a street.
            listOf("Acme", "Bolt").forEachIndexed { payType, name ->
                val other = if (employer) repository.updateEmployee(null, listOf("Ben", "Cruz")[payType], addressId = null)
                    else repository.updateEmployer(null, name, addressId = null, address1 = "1 Main St".takeIf { payType == 0 }, city = "Springfield")
                // The employee id always comes before the employer id, so the ids of the profile
                // and the other party trade places when the flag is set.
                repository.addEmploymentInfo(PaymentFrequency.WEEKLY, WorkWeekDay.SUNDAY, (if (employer) other else ana).id!!,
                    (if (employer) ana else other).id!!, null, null, null,
                    minimumWage = 7.25, paymentType = payType, salaryRate = 500.0, salaryPeriod = 0, startDate = Date())
            }
        }
        ProfileViewModel(RuntimeEnvironment.getApplication()).profileHasBeenSetup()
        start()
        // A test fails here if the seeded profile does not open on the time home screen.
        assertEquals(R.id.timehomeFragment, activity.navController.currentDestination?.id)
    }

    private fun click(view: View) { view.performClick(); idle() }
    private fun find(id: Int): View = activity.findViewById(id)
    private fun text(id: Int) = (find(id) as TextView).text.toString()
    private fun up() { shadowOf(activity).clickMenuItem(android.R.id.home); idle() }
    /**
     * Only the children laid out at that moment are read, joined as name/pay type, so rows
     * scrolled off screen are not included.
     */
    private fun rows(): List<String> = (find(R.id.muUserList) as RecyclerView).let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.iuName).text.toString() + "/" +
                list.getChildAt(it).findViewById<TextView>(R.id.iuPayType).text }
    }
    /**
     * Presses the given button on the most recent dialog, which has to be an AlertDialog.
     */
    private fun answer(button: Int) { (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick(); idle() }

    @Test
    fun manageUsersListsOpensAddsAndDeletes() {
        startWithTwoEmployments()
        // The edit button on home opens the user management screen, listing one row per
        // employment.
        click(find(R.id.ftEdit))
        assertEquals(R.id.editUserFragment, activity.navController.currentDestination?.id)
        assertEquals(listOf("Acme/Hourly", "Bolt/Salary"), rows())
        // A missing street shows nothing, not "null".
        assertEquals(listOf("1 Main St\n Springfield ", "\n Springfield "), (find(R.id.muUserList) as RecyclerView).let { list ->
            (0..1).map { list.getChildAt(it).findViewById<TextView>(R.id.iuAddress).text.toString() } })

        // Opening a row shows that employment's info filled in; the add button below opens the
        // same screen empty.
        click((find(R.id.muUserList) as RecyclerView).getChildAt(0))
        assertEquals(R.id.employmentInfoFragment, activity.navController.currentDestination?.id)
        assertEquals("Acme", text(R.id.verCompanyName))
        up()

        click(find(R.id.muAddUsersButton))
        assertEquals(R.id.employmentInfoFragment, activity.navController.currentDestination?.id)
        assertEquals("", text(R.id.verCompanyName))
        up()

        // Edit mode shows the delete buttons, and each delete goes through a confirmation dialog.
        click(find(R.id.fmuEditButtonView))
        click((find(R.id.muUserList) as RecyclerView).getChildAt(0).findViewById(R.id.iuDeleteButton))
        answer(DialogInterface.BUTTON_POSITIVE)
        assertEquals(listOf("Bolt/Salary"), rows())
        // The row that moved up deletes its own employment.
        click((find(R.id.muUserList) as RecyclerView).getChildAt(0).findViewById(R.id.iuDeleteButton))
        answer(DialogInterface.BUTTON_POSITIVE)
        assertEquals(emptyList<String>(), rows())
        // The database must hold no employment for the query after both deletions, not just an
        // empty list on screen.
        assertEquals(emptyList<Any>(), bg { db.employmentInfoDAO().getAllEmployers(1) })
    }

    @Test
    fun employerProfileListsItsEmployees() {
        startWithTwoEmployments(employer = true)
        assertEquals("Ana Ruiz", text(R.id.fthName))
        click(find(R.id.ftEdit))
        // With an employer profile, the screen's title and rows switch to the employees.
        assertEquals(activity.getString(R.string.manage_employees), activity.supportActionBar?.title)
        assertEquals(listOf("Ben/Hourly", "Cruz/Salary"), rows())
    }

    @Test
    fun inSpanishTheHourlyEmploymentListsAsHourly() {
        // The Spanish choice is written with commit before start, so it is in place when the
        // activity launches and labels the pay types in Spanish.
        RuntimeEnvironment.getApplication().getSharedPreferences("DOL_TIMESHEET", 0).edit()
            .putString(LanguageSelect.LANG_KEY, LanguageSelect.SPANISH).commit()
        startWithTwoEmployments()
        click(find(R.id.ftEdit))
        assertEquals(listOf("Acme/Por hora", "Bolt/Salario"), rows())
    }

    @Test
    fun editUserShowsTheProfileAndEditsAnEmployment() {
        startWithTwoEmployments()
        click(find(R.id.ftEdit))
        assertEquals("Ana Ruiz", text(R.id.feuName))
        assertEquals(activity.getString(R.string.manage_employers), activity.supportActionBar?.title)

        // The second row's details button opens that employment so it can be edited; Next then
        // goes on to the hourly payment screen.
        click((find(R.id.muUserList) as RecyclerView).getChildAt(1).findViewById(R.id.iuMoreDetailsButton))
        (find(R.id.verCompanyName) as TextView).text = "Bolt & Sons"
        (find(R.id.vempSupervisorName) as TextView).text = "Kim"
        click(find(R.id.feiNextButton))
        assertEquals(R.id.setupHourlyPaymentFragment, activity.navController.currentDestination?.id)
        // Saving there returns home, and the renamed employer and the new supervisor must both
        // persist.
        shadowOf(activity).clickMenuItem(R.id.action_save); idle()
        assertEquals(R.id.timehomeFragment, activity.navController.currentDestination?.id)

        click(find(R.id.ftEdit))
        assertEquals(listOf("Acme/Hourly", "Bolt & Sons/Salary"), rows())
        assertEquals("Kim", bg { db.employmentInfoDAO().getEmploymentInfo(2).supervisorName })
    }

    @Test
    fun roleSwitchAsksThenLeavesAnEmptyEmployerProfile() {
        // Uncaught exceptions are collected instead of ending the run; the handler is cleared
        // before asserting that none happened.
        val crashes = ArrayList<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        startWithTwoEmployments()
        click(find(R.id.profileImage))
        assertEquals(R.id.setupProfileFragment, activity.navController.currentDestination?.id)

        click(find(R.id.veeEmployerRadioButton))
        // Declining the role switch must leave both employments in place.
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(2, bg { db.employmentInfoDAO().getAllEmployers(1) }.size)

        click(find(R.id.veeEmployerRadioButton))
        // Confirming it moves the profile user from the employee table to the employer table,
        // keeps the same name and profile flag, and leaves the new employer with no employees.
        answer(DialogInterface.BUTTON_POSITIVE)
        assertEquals(0, bg { db.employeeDAO().findProfileUser() }.size)
        val employer = bg { db.employerDAO().findProfileUser() }.single()
        assertEquals("Ana Ruiz" to true, employer.name to employer.profileUser)
        assertEquals(0, bg { db.employmentInfoDAO().getAllEmployees(employer.id!!) }.size)
        assertEquals(View.VISIBLE, find(R.id.muNoRecordsFound).visibility)

        // Back home, the screen must use employer wording and offer to add an employee.
        up()
        assertEquals(activity.getString(R.string.employee), text(R.id.ftEmployTypeLabel))
        assertEquals(View.VISIBLE, find(R.id.ftAddNewEmployee).visibility)
        Thread.setDefaultUncaughtExceptionHandler(null)
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun infoPagesGlossaryContactUsAbout() {
        startWithTwoEmployments()
        click(find(R.id.infoButton))
        assertEquals(R.id.infoFragment, activity.navController.currentDestination?.id)
        val pager = find(R.id.fiViewPager) as ViewPager
        assertEquals(listOf("Glossary", "Contact Us", "About"), (0..2).map { pager.adapter!!.getPageTitle(it).toString() })
        // The pages sit two fragment levels deep: the nav host's child manager holds the info
        // screen, whose own child manager holds the pager's pages, and single() requires exactly
        // one at each level.
        val pages = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
            .fragments.single().childFragmentManager

        assertTrue(texts(pages.fragments.single { it is GlossaryFragment }.requireView()).contains(activity.getString(R.string.glossary_workweek)))
        pager.currentItem = 1; idle()
        assertTrue(texts(pages.fragments.single { it is ContactUsFragment }.requireView()).contains(activity.getString(R.string.contact_send_email)))
        pager.currentItem = 2; idle()
        assertTrue(texts(pages.fragments.single { it is AboutFragment }.requireView()).contains(activity.getString(R.string.version_number) + " 1.4.48"))

        // On each tab the up arrow shows and goes back home.
        for (tab in 0..2) {
            // After tab 0 the up press has already gone home, so the info screen is opened again
            // before choosing the next tab.
            if (tab > 0) click(find(R.id.infoButton))
            (find(R.id.fiViewPager) as ViewPager).currentItem = tab; idle()
            // A nonzero result of the bitwise and means the home-as-up flag is set in the action
            // bar's display options.
            assertTrue(activity.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
            up()
            assertEquals(R.id.timehomeFragment, activity.navController.currentDestination?.id)
        }
    }
}
