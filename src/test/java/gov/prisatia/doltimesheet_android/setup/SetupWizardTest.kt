/*
 * Drives the setup screens of MainActivity under Robolectric as a user would, then checks what
 * reached the database and what the screens show on a new start. Small helpers find views on the
 * activity, click and then run idle so navigation and background saves finish, answer the latest
 * AlertDialog, and read the current navigation destination. Gallery and camera are simulated by
 * registering a host activity for the intent and feeding its result back with receiveResult. Each
 * test starts on a new database because AppTest drops the singletons around it.
 */
package gov.prisatia.doltimesheet_android.setup

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.LocaleList
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout

import gov.prisatia.doltimesheet_android.AppTest
import gov.prisatia.doltimesheet_android.R
import gov.prisatia.doltimesheet_android.model.db.TimesheetDatabase
import gov.prisatia.doltimesheet_android.util.formattedDate

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

import java.io.ByteArrayInputStream
import java.io.File
import java.util.Locale

/**
 * The setup wizard, run from the start through the real screens.
 */
class SetupWizardTest : AppTest() {
    /**
     * Returns the first view with that id in the activity, so the id must be unique among the
     * views shown.
     */
    private fun <T : View> v(id: Int): T = activity.findViewById(id)
    /**
     * idle after each click lets navigation, dialogs and background saves settle before the next
     * check.
     */
    private fun click(id: Int) { v<View>(id).performClick(); idle() }
    private fun type(id: Int, text: String) = v<EditText>(id).setText(text)
    private fun text(id: Int) = v<TextView>(id).text.toString()
    /**
     * Only the latest dialog is used, so answer and message apply to the one just opened.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog
    private fun answer(button: Int) { dialog().getButton(button).performClick(); idle() }
    private fun message() = dialog().findViewById<TextView>(android.R.id.message)!!.text.toString()
    private fun screen() = activity.navController.currentDestination?.id
    private fun row(list: Int, pos: Int): View {
        val rv = v<RecyclerView>(list)
        // Measuring and laying out the list in a 1000 by 5000 frame makes RecyclerView bind its
        // rows, so the view holder at pos can be found.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 5000)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }
    private fun pick(list: Int, pos: Int, button: Int) { row(list, pos).findViewById<View>(button).performClick(); idle() }
    /**
     * A null name or value leaves that field as it is; rate(1, null, "18") changes only the value.
     */
    private fun rate(pos: Int, name: String?, value: String?) = row(R.id.fhpvRates, pos).run {
        name?.let { findViewById<EditText>(R.id.ihprRateName).setText(it) }
        value?.let { findViewById<EditText>(R.id.ihprRate).setText(it) }
    }
    /**
     * Reads through the database singleton on the background thread, after the writes the app has
     * already queued there.
     */
    private fun <T> db(query: TimesheetDatabase.() -> T): T = bg { TimesheetDatabase.getInstance(activity).query() }

    /** Lets the host answer an intent (gallery, camera) and hands its result back to the app. */
    private fun hostAnswers(intent: Intent) = shadowOf(activity.packageManager).addResolveInfoForIntent(intent,
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "host"; name = "host.Picker" } })
    /**
     * Takes the activity started most recently for a result and delivers RESULT_OK with data, as
     * the host would.
     */
    private fun handBack(data: Intent?) {
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data)
        idle()
    }

    /** Picks the start date through the date picker's text entry (MM/dd/yyyy in US English). */
    private fun pickStartDate(date: String) {
        click(R.id.vempStartDate)
        // The last MaterialDatePicker among the fragments is the one the click just opened.
        val picker = activity.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().last()
        val dialogView = picker.requireDialog().window!!.decorView
        // The header toggle switches the picker to text input, where the date can be typed.
        dialogView.findViewById<View>(R.id.mtrl_picker_header_toggle).performClick(); idle()
        dialogView.findViewById<TextInputLayout>(R.id.mtrl_picker_text_input_date).editText!!.setText(date); idle()
        dialogView.findViewById<View>(R.id.confirm_button).performClick(); idle()
    }

    @Test
    fun employeePaidHourlyWithTwoRates() {
        // A content URI served by the input stream registered below; the app must copy its three
        // bytes into its own storage.
        val photo = Uri.parse("content://media/external/images/media/7")
        // Granted up front, so the permission is already held when the gallery is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        start()
        val gallery = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        hostAnswers(gallery)
        shadowOf(activity.contentResolver).registerInputStream(photo, ByteArrayInputStream(byteArrayOf(1, 2, 3)))

        click(R.id.fiNextButton)
        assertEquals(R.id.setupProfileFragment, screen())
        // An empty name is refused with its message.
        click(R.id.fspNextButton)
        assertEquals(activity.getString(R.string.error_enter_name), message())
        assertEquals(R.id.setupProfileFragment, screen())

        type(R.id.vmpFullName, "Ana Lopez")
        click(R.id.vmpAvatar)
        // The positive button is the gallery choice here; the employer test takes a photo with the
        // negative one.
        answer(AlertDialog.BUTTON_POSITIVE)
        handBack(Intent().setData(photo))
        click(R.id.fspNextButton)
        assertEquals(R.id.employmentInfoFragment, screen())

        type(R.id.verCompanyName, "Acme Foods")
        type(R.id.vempSupervisorName, "Bob Stone")
        type(R.id.vempEmployeeNumber, "E-42")
        pickStartDate("03/15/2021")
        assertEquals("03/15/2021", text(R.id.vempStartDate))
        click(R.id.feiNextButton)
        assertEquals(R.id.setupPaymentFrequencyFragment, screen())
        // The list positions picked here and below (2, 1, 0) are the values later found in
        // payFrequency, workWeekStartDay and paymentType.
        pick(R.id.fspfFrequencies, 2, R.id.pfButtonTitle)            // Biweekly
        assertEquals(R.id.setupWorkWeekFragment, screen())
        pick(R.id.fswwWorkWeekDays, 1, R.id.pfButtonTitle)           // Monday
        assertEquals(R.id.setupPaymentTypeFragment, screen())
        pick(R.id.fsptPaymentTypes, 0, R.id.ptButtonTitle)           // Hourly
        assertEquals(R.id.setupHourlyPaymentFragment, screen())
        assertEquals(activity.getString(R.string.hourly_payment), activity.supportActionBar?.title)

        // Rates: rename and set the first, add two, change one, delete the third.
        rate(0, "Day", "15.50")
        click(R.id.fhpvAddAnotherButton)
        click(R.id.fhpvAddAnotherButton)
        rate(1, "Night", "17")
        rate(1, null, "18")
        // Deleting asks for confirmation; only after the positive answer is the third rate gone,
        // leaving 2 rows.
        row(R.id.fhpvRates, 2).findViewById<View>(R.id.ihprDeleteButton).performClick(); idle()
        answer(AlertDialog.BUTTON_POSITIVE)
        assertEquals(2, v<RecyclerView>(R.id.fhpvRates).adapter!!.itemCount)
        type(R.id.vmwRate, "7.25")
        // The yes answer is stored as covered = true, checked below.
        click(R.id.vewYesButton)
        click(R.id.fshpSaveButton)
        assertEquals(R.id.timehomeFragment, screen())

        val employee = db { employeeDAO().findProfileUser()[0] }
        assertEquals("Ana Lopez", employee.name)
        // The saved imageUri points at a copy in app storage holding the same three bytes, not at
        // the content URI.
        assertTrue(File(Uri.parse(employee.imageUri).path!!).readBytes().contentEquals(byteArrayOf(1, 2, 3)))
        val info = db { employmentInfoDAO().getAllEmployers(employee.id!!)[0] }
        assertEquals("Acme Foods", db { employerDAO().findBy(info.employerId)[0].name })
        // 2, 1 and 0 are the positions picked above: Biweekly, Monday, Hourly.
        assertEquals(listOf("Bob Stone", "E-42", "03/15/2021", 2, 1, 0, 7.25, true),
            listOf(info.supervisorName, info.employmentNumber, info.startDate.formattedDate(), info.payFrequency,
                info.workWeekStartDay, info.paymentType, info.minimumWage, info.covered))
        assertEquals(listOf("Day" to 15.5, "Night" to 18.0), db { hourlyRateDAO().findBy(info.id!!) }.map { it.name to it.value })

        // A new start opens home; the profile and the employment show what was entered.
        start()
        // The profile now exists, so MainActivity starts on home instead of the introduction.
        assertEquals(R.id.timehomeFragment, screen())
        click(R.id.profileImage)
        assertEquals("Ana Lopez", text(R.id.vmpFullName))
        // Row 0 of the user list is the one employment; tapping it opens the employment details
        // checked next.
        row(R.id.muUserList, 0).performClick(); idle()
        assertEquals(listOf("Acme Foods", "Bob Stone", "E-42", "03/15/2021"),
            listOf(R.id.verCompanyName, R.id.vempSupervisorName, R.id.vempEmployeeNumber, R.id.vempStartDate).map { text(it) })
        click(R.id.feiNextButton)
        // The stored 15.5 and 18.0 are shown as currency with two decimals.
        assertEquals(listOf("Day", "$15.50", "Night", "$18.00"), listOf(0, 1).flatMap { p ->
            listOf(R.id.ihprRateName, R.id.ihprRate).map { row(R.id.fhpvRates, p).findViewById<TextView>(it).text.toString() } })
        assertEquals("$7.25", text(R.id.vmwRate))
        assertEquals(listOf(2, 1), listOf(R.id.vsfdwHowOftenSpinner, R.id.vsfdwStartWorkWeekDaySpinner).map { v<Spinner>(it).selectedItemPosition })
        // A rate edited in the shown form, with its group separator, is saved as typed.
        rate(0, null, "$1,250.00")
        // The menu's save stores the edited rates: $1,250.00 becomes 1250.0, and the untouched
        // second rate stays 18.0.
        shadowOf(activity).clickMenuItem(R.id.action_save); idle()
        assertEquals(listOf(1250.0, 18.0), db { hourlyRateDAO().findBy(info.id!!) }.map { it.value })

        // On the profile screen a new name and a new photo are what is saved.
        val photo2 = Uri.parse("content://media/external/images/media/8")
        shadowOf(activity.contentResolver).registerInputStream(photo2, ByteArrayInputStream(byteArrayOf(9)))
        click(R.id.profileImage)
        type(R.id.vmpFullName, "Ana Maria Lopez")
        click(R.id.vmpAvatar)
        answer(AlertDialog.BUTTON_POSITIVE)
        // The gallery covers the app, which comes back with the photo and resumes.
        controller.pause().stop().restart()
        handBack(Intent().setData(photo2))
        controller.resume(); idle()
        shadowOf(activity).clickMenuItem(R.id.action_save); idle()
        val edited = db { employeeDAO().findProfileUser()[0] }
        assertEquals("Ana Maria Lopez", edited.name)
        assertTrue(File(Uri.parse(edited.imageUri).path!!).readBytes().contentEquals(byteArrayOf(9)))
    }

    @Test
    fun employerWithSalariedEmployee() {
        // Granted up front, so the permissions are already held when the camera is chosen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        start()
        hostAnswers(Intent(MediaStore.ACTION_IMAGE_CAPTURE))

        click(R.id.fiNextButton)
        click(R.id.veeEmployerRadioButton)
        type(R.id.vmpFullName, "Rosa Diaz")
        click(R.id.vmpAvatar)
        answer(AlertDialog.BUTTON_NEGATIVE)                          // Take Photo
        // The camera writes the picture where the app asked, then reports success.
        val shot = shadowOf(activity).peekNextStartedActivityForResult().intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        File(activity.filesDir, shot.lastPathSegment!!).writeBytes(byteArrayOf(4, 5))
        // The camera returns no data; the picture is only at the output URI.
        handBack(null)
        click(R.id.fspNextButton)
        assertEquals(R.id.employmentInfoFragment, screen())

        // On this path the name field now belongs to the employee, while the employer's name goes
        // in as supervisor.
        type(R.id.vmpFullName, "Carl Diaz")                          // the employee
        type(R.id.vempSupervisorName, "Rosa Diaz")
        type(R.id.vempEmployeeNumber, "7")
        click(R.id.feiNextButton)
        pick(R.id.fspfFrequencies, 4, R.id.pfButtonTitle)            // Monthly
        pick(R.id.fswwWorkWeekDays, 5, R.id.pfButtonTitle)           // Friday
        pick(R.id.fsptPaymentTypes, 1, R.id.ptButtonTitle)           // Salary
        assertEquals(R.id.setupHourlyPaymentFragment, screen())
        assertEquals(activity.getString(R.string.salary_payment), activity.supportActionBar?.title)
        // Typed with a group separator; stored as 52000.0.
        type(R.id.vsrRate, "52,000")
        // Position 1 is stored as salaryPeriod 1.
        v<Spinner>(R.id.vsrSalarySpinner).setSelection(1)           // Monthly
        // The no answer is stored as covered = false.
        click(R.id.vewNoButton)
        // An invalid minimum wage is refused with its message.
        type(R.id.vmwRate, "7.2.5")
        click(R.id.fshpSaveButton)
        assertEquals(activity.getString(R.string.error_invalid_minimum_wage), message())
        assertEquals(R.id.setupHourlyPaymentFragment, screen())
        // A leading $ is accepted and the value is stored as 8.75.
        type(R.id.vmwRate, "$8.75")
        click(R.id.fshpSaveButton)
        assertEquals(R.id.timehomeFragment, screen())

        val employer = db { employerDAO().findProfileUser()[0] }
        assertEquals("Rosa Diaz", employer.name)
        // The employer keeps the camera output URI as it is, while the gallery photo was copied.
        assertEquals(shot.toString(), employer.imageUri)
        val info = db { employmentInfoDAO().getAllEmployees(employer.id!!)[0] }
        assertEquals("Carl Diaz", db { employeeDAO().findBy(info.employeeId)[0].name })
        // 4, 5 and 1 are the positions picked above: Monthly, Friday, Salary.
        assertEquals(listOf("Rosa Diaz", "7", 4, 5, 1, 52000.0, 1, 8.75, false),
            listOf(info.supervisorName, info.employmentNumber, info.payFrequency, info.workWeekStartDay,
                info.paymentType, info.salaryRate, info.salaryPeriod, info.minimumWage, info.covered))

        start()
        click(R.id.profileImage)
        assertEquals("Rosa Diaz", text(R.id.vmpFullName))
        // For an employer the list opens the employee, whose name fills the same field.
        row(R.id.muUserList, 0).performClick(); idle()
        assertEquals("Carl Diaz", text(R.id.vmpFullName))
        click(R.id.feiNextButton)
        // 52000.0 is shown as $52,000.00.
        assertEquals(listOf("$52,000.00", "$8.75"), listOf(text(R.id.vsrRate), text(R.id.vmwRate)))
        assertEquals(1, v<Spinner>(R.id.vsrSalarySpinner).selectedItemPosition)
    }

    @Test
    fun languageIsOfferedAndSwitched() {
        // A device with two locales gets the offer.
        val system = Resources.getSystem()
        // The system configuration is changed so the device lists English (US) and Spanish (US).
        system.updateConfiguration(Configuration(system.configuration).apply { setLocales(LocaleList(Locale.US, Locale("es", "US"))) }, system.displayMetrics)
        start()
        // The offer dialog is already up after the first start.
        assertEquals(activity.getString(R.string.spanish_offer), message())
        answer(AlertDialog.BUTTON_POSITIVE)
        // After accepting, the current screen is already in Spanish.
        assertEquals("Siguiente", text(R.id.fiNextButton))
        click(R.id.fiNextButton)
        assertEquals("Configuración del perfil", text(R.id.fspTitle))

        // The locale button offers English back; accepting it shows the profile screen in English
        // again.
        click(R.id.localeButton)
        assertEquals(activity.getString(R.string.english_offer), message())
        answer(AlertDialog.BUTTON_POSITIVE)
        assertEquals("Profile Setup", text(R.id.fspTitle))
    }

    @Test
    @Config(qualifiers = "es-rES")
    fun aDeviceInSpanishOfSpainStartsInSpanish() {
        start()
        // The es-rES qualifier alone is enough for the first screen to show Spanish.
        assertEquals("Siguiente", text(R.id.fiNextButton))
    }

    @Test
    fun skipGoesHomeWithTheProfileKept() {
        start()
        click(R.id.fiNextButton)
        type(R.id.vmpFullName, "Ana Lopez")
        click(R.id.fspNextButton)
        // Skip from the menu leaves the wizard; the profile saved by the Next button stays in the
        // database.
        shadowOf(activity).clickMenuItem(R.id.action_skip); idle()
        assertEquals(R.id.timehomeFragment, screen())
        assertEquals("Ana Lopez", db { employeeDAO().findProfileUser()[0].name })
    }
}
