/*
 * Edits the parties of one employment. If the profile is the employer, the form takes the
 * employee's name; otherwise it takes the company name, and in both cases the supervisor, employee
 * number and start date. onCreate reads the arguments and asks the activity-scoped
 * EmploymentViewModel to load the employment. Each emission of its employment LiveData is stored
 * in currentEmployment and drives setupClickHandlers and displayInfo. Next validates the form,
 * copies the text fields into that same model object, and navigates to the pay frequency step or
 * the hourly payment step. Nothing is saved here; later setup fragments read the changed object
 * back from the shared view model.
 */
package gov.prisatia.doltimesheet_android.ui.fragments.setup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputEditText

import gov.prisatia.doltimesheet_android.R
import gov.prisatia.doltimesheet_android.databinding.FragmentEmploymentInfoBinding
import gov.prisatia.doltimesheet_android.model.db.LocalRepository
import gov.prisatia.doltimesheet_android.model.db.model.EmploymentModel
import gov.prisatia.doltimesheet_android.model.db.model.TimesheetEnums
import gov.prisatia.doltimesheet_android.ui.activities.MainActivity
import gov.prisatia.doltimesheet_android.ui.viewModel.EmploymentViewModel
import gov.prisatia.doltimesheet_android.util.formattedDate
import gov.prisatia.doltimesheet_android.util.setSafeOnClickListener
import gov.prisatia.doltimesheet_android.util.UIUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

// argument keys shared by the setup fragments
const val WIZARD = "Wizard"
/**
 * Each key is checked with containsKey before it is read, so an absent key leaves its field at the
 * default (null id, false wizard) rather than taking the Bundle's 0 default.
 */
const val EMPLOYMENT_ID = "EmploymentID"
const val EMPLOYER_ID = "EmployerID"
const val EMPLOYEE_ID = "EmployeeID"

/**
 * A simple [Fragment] subclass.
 * Use the [SetupEmploymentFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SetupEmploymentFragment :
    Fragment() {
    private lateinit var rootView: View
    /**
     * Null only when EMPLOYMENT_ID is absent from the arguments. newInstance always puts it, so
     * fragments built there always take the edit branches in displayInfo and nextPressed.
     */
    private var passedInEmploymentInfoId: Long? = null
    private var passedInEmployeeId: Long? = null
    private var passedInEmployerId: Long? = null
    /**
     * When true, the pay type spinner stays hidden and Next always continues to the pay frequency
     * step, even for an existing employment.
     */
    private var wizard: Boolean = false
    /**
     * Set only by the LiveData observer. Later methods dereference it with !!, so they may run
     * only after the first emission; onResume checks for that before calling them.
     */
    private var currentEmployment: EmploymentModel? = null
    /**
     * Scoped to MainActivity, not to this fragment, so SetupPaymentFrequencyFragment and
     * SetupPaymentTypeFragment get the same instance and the same employment object.
     */
    private lateinit var employmentViewModel: EmploymentViewModel
    private lateinit var binding: FragmentEmploymentInfoBinding
    private lateinit var mainActivity: MainActivity
    /**
     * Values of LocalRepository.stateMap ordered by value: the pairs are sorted, rebuilt into an
     * insertion-ordered map and its values copied, e.g. {a=zeta, b=alpha} gives [alpha, zeta].
     */
    private val states = ArrayList(LocalRepository.stateMap.toList().sortedBy { (_, value) -> value }.toMap().values)

    /**
     * Runs after onAttach, so mainActivity is set when setupViewModel needs it. The ids must be
     * read before setupViewModel, because it passes them to getEmploymentInfo.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey(WIZARD)) {
                wizard = it.getBoolean(WIZARD)
            }
            if (it.containsKey(EMPLOYMENT_ID)) {
                passedInEmploymentInfoId = it.getLong(EMPLOYMENT_ID)
            }
            if (it.containsKey(EMPLOYEE_ID)) {
                passedInEmployeeId = it.getLong(EMPLOYEE_ID)
            }
            if (it.containsKey(EMPLOYER_ID)) {
                passedInEmployerId = it.getLong(EMPLOYER_ID)
            }
        }
        setupViewModel()
    }

    /**
     * Passing null restores the theme's default Up indicator. Up presses arrive in
     * onOptionsItemSelected as android.R.id.home. The menu appears only after displayInfo calls
     * setHasOptionsMenu(true).
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.nav_menu_none, menu)
        mainActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mainActivity.supportActionBar?.setDisplayShowHomeEnabled(true)
        mainActivity.supportActionBar?.setHomeAsUpIndicator(null)
        mainActivity.supportActionBar?.setHomeActionContentDescription("Back")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears any custom toolbar view so the plain title set in displayInfo is visible.
        mainActivity.supportActionBar?.setCustomView(null)
        binding = FragmentEmploymentInfoBinding.inflate(inflater, container, false)
        rootView = binding.root
        return rootView
    }

    /**
     * Raises the form above the progress overlay that nextPressed brought forward, so the screen
     * is not covered when the user comes back to it.
     */
    override fun onPause() {
        super.onPause()
        hideProgressIndicator()
    }

    /**
     * The observer is bound to the fragment, not to its view. When the view is recreated on return
     * from the back stack, LiveData does not resend an unchanged value, so this refills the new
     * view from the cached model. If no model has arrived yet, the observer does the work instead.
     */
    override fun onResume() {
        super.onResume()
        if (currentEmployment != null) {
            setupClickHandlers()
            displayInfo()
        }
    }

    /**
     * The overlay and the scroll view overlap, and showing or hiding works by z-order
     * (bringToFront), not by visibility. hideProgressIndicator reverses this by raising the scroll
     * view.
     */
    fun showProgressIndicator() {
        val activityView = requireView().findViewById<ConstraintLayout>(R.id.feiProgressIndicator)
        activityView.bringToFront()

    }

    fun hideProgressIndicator() {
        val activityView = requireView().findViewById<ScrollView>(R.id.feiScrollView)
        activityView.bringToFront()

    }

    /**
     * The host must be MainActivity, or the cast throws ClassCastException. Every toolbar and
     * navigation call goes through this reference.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mainActivity = context as MainActivity
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Skip jumps to the time home screen without first copying the field contents into
            // currentEmployment.
            R.id.action_skip -> {
                mainActivity.navController.navigate(R.id.action_employmentInfoFragment_to_timehomeFragment)
                true
            }
            android.R.id.home -> {
                mainActivity.navController.popBackStack()
                true
            }
            else ->
                super.onOptionsItemSelected(item)
        }
    }

    /**
     * Inline alternative to showDateCalendar. It reveals the embedded DatePicker panel, starts it
     * on today, and on each change writes the day into startDate and the start date field.
     * selectDateButton hides the panel again.
     */
    private fun showDateSpinner() {
        val datePicker = rootView.findViewById<DatePicker>(R.id.datePicker1)
        val datePickerView = requireView().findViewById<ConstraintLayout>(R.id.datePickerView)
        datePickerView.visibility = View.VISIBLE
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        datePicker.init(year, month, day) { _, year, month, day ->
            // just save the date and update the UI
            val calendar = Calendar.getInstance()
            calendar.set(year, month + 1, day)
            currentEmployment!!.startDate = calendar.time
            val startDate =
                requireView().findViewById<TextInputEditText>(R.id.vempStartDate)
            startDate.setText(currentEmployment!!.startDate.formattedDate())
        }
    }

    private fun showDateCalendar() {
        // The dialog opens on the stored start date, or on now when none is stored.
        val curDate = if (currentEmployment!!.startDate != null) {
            currentEmployment!!.startDate
        } else {
            Date()
        }

        val datePicker = MaterialDatePicker.Builder.datePicker()
        datePicker.setSelection(curDate?.time)
        val picker = datePicker.build()

        picker.addOnPositiveButtonClickListener { date ->
            // The picker returns UTC midnight; reinterpret that wall time in the local zone
            val utcDateFormat = SimpleDateFormat("yyy/MM/dd HH:mm:ss", Locale.getDefault())
            utcDateFormat.timeZone = TimeZone.getTimeZone("UTC")

            // Example: in a UTC-5 zone, picking day D yields D 00:00 UTC, which as a local Date is
            // D-1 at 19:00. Formatting in UTC gives the text for D 00:00:00, and parsing that in
            // the default zone gives local midnight of D, so formattedDate shows the day picked.
            val convertedDate = Date(date)
            val localUtcDateSimpleStr = utcDateFormat.format(convertedDate)

            val localDateSimpleFormat = SimpleDateFormat("yyy/MM/dd HH:mm:ss", Locale.getDefault())
            val localUtcDate = localDateSimpleFormat.parse(localUtcDateSimpleStr)

            if (localUtcDate != null) {
                currentEmployment!!.startDate = localUtcDate
                val startDate =
                    requireView().findViewById<TextInputEditText>(R.id.vempStartDate)
                startDate.setText(currentEmployment!!.startDate.formattedDate())

            }
        }
        // The result arrives only through the positive-button listener, so cancelling leaves
        // startDate unchanged.
        picker.show(mainActivity.supportFragmentManager, picker.toString())
    }

    /**
     * Called from both the observer and onResume. It needs currentEmployment, because the info
     * bubble text depends on which side of the employment the profile is on.
     */
    private fun setupClickHandlers() {
        binding.feiNextButton.setSafeOnClickListener { nextPressed() }

        // The inline date panel starts hidden; tapping the start date field opens the dialog
        // picker instead.
        requireView().findViewById<ConstraintLayout>(R.id.datePickerView).visibility = View.GONE  // hide it

        val startDate = requireView().findViewById<TextInputEditText>(R.id.vempStartDate)
        startDate.setSafeOnClickListener {
            showDateCalendar()
        }

        // Setup the info bubble
        if (currentEmployment!!.isProfileEmployer) {
            // The profile is the employer, so this form describes the employee and the bubble
            // explains employee information. The else branch covers the employer case.
            requireView().findViewById<ImageButton>(R.id.feiTitleInfoButton)
                .apply {
                    UIUtil.infoAlertHandler(
                        requireContext(),
                        this,
                        R.string.employee_information,
                        R.string.info_employee
                    )
                    contentDescription = UIUtil.getString(R.string.employee_information)
                }
        } else {
            requireView().findViewById<ImageButton>(R.id.feiTitleInfoButton)
                .apply {
                    UIUtil.infoAlertHandler(
                        requireContext(),
                        this,
                        R.string.employer_information,
                        R.string.info_employer
                    )
                    contentDescription = UIUtil.getString(R.string.employer_information)
                }
        }

        // Closes the inline date panel opened by showDateSpinner.
        requireView().findViewById<ImageButton>(R.id.selectDateButton)
            .setSafeOnClickListener {
                requireView().findViewById<ConstraintLayout>(R.id.datePickerView).visibility =
                    View.GONE
            }
    }

    private fun setupViewModel() {
        // LiveData delivers to this lifecycle-bound observer only while the fragment is at least
        // started, which is after onCreateView, so requireView in the handlers finds a view. Any
        // of the three ids may be null when it is passed to getEmploymentInfo.
        employmentViewModel = ViewModelProviders.of(mainActivity).get(EmploymentViewModel::class.java)

        employmentViewModel.employment.observe(this) {
            currentEmployment = it
            setupClickHandlers()
            displayInfo()
        }
        employmentViewModel.getEmploymentInfo(
            passedInEmploymentInfoId,
            passedInEmployeeId,
            passedInEmployerId
        )
    }

    /**
     * Fills the form for one of two roles, and for add versus edit. It runs on each emission and
     * from onResume.
     */
    private fun displayInfo() {
        val employer = currentEmployment!!.employer
        val employee = currentEmployment!!.employee
        // The menu, Up arrow and skip handling appear only once the data has loaded.
        setHasOptionsMenu(true)

        // The pay type can be changed here only when an existing employment is edited outside the
        // wizard. Otherwise its label and view are hidden and nextPressed does not read the
        // spinner.
        if (!wizard && passedInEmploymentInfoId != null) {
            // Setup the payment type
            setupPaymentTypeSpinner(currentEmployment!!.payType)
        } else {
            requireView().findViewById<TextView>(R.id.vempPaymentTypeLabel).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.vempPaymentTypeView).visibility = View.GONE
        }

        // When isProfileEmployer is true, the form edits the employee's name and hides the
        // employer section. Otherwise it edits the company name and hides the profile card.
        if (currentEmployment!!.isProfileEmployer) {

            requireView().findViewById<View>(R.id.feiEmployerView).visibility = View.GONE
            // Add versus edit is decided only by whether an id was passed, not by the wizard flag.
            if (passedInEmploymentInfoId != null) {
                mainActivity.supportActionBar?.setTitle(getString(R.string.edit_employee))
            } else {
                mainActivity.supportActionBar?.setTitle(getString(R.string.add_employee))
            }
            requireView().findViewById<TextView>(R.id.feiTitle).setText(getString(R.string.employee_information))
            requireView().findViewById<TextView>(R.id.feiInstructions).setText(getString(R.string.who_works_for_you))
            requireView().findViewById<TextView>(R.id.vmpBannerTitle).setText(getString(R.string.employee))


            requireView().findViewById<SimpleDraweeView>(R.id.vmpAvatar).visibility = View.GONE

            requireView().findViewById<ImageButton>(R.id.localeButton).visibility = View.GONE


            requireView().findViewById<TextInputEditText>(R.id.vmpFullName).setText(employee?.name)

        } else {

            // Hiding profile card on employer screen
            requireView().findViewById<View>(R.id.feiProfileCard).visibility = View.GONE

            if (passedInEmploymentInfoId != null) {
                mainActivity.supportActionBar?.setTitle(getString(R.string.edit_employer))
            } else {
                mainActivity.supportActionBar?.setTitle(getString(R.string.add_employer))
            }
            requireView().findViewById<TextView>(R.id.feiTitle).setText(getString(R.string.employer_information))
            requireView().findViewById<TextView>(R.id.feiInstructions).setText(getString(R.string.who_do_you_work_for))


            requireView().findViewById<TextInputEditText>(R.id.verCompanyName).setText(employer?.name)
        }

        requireView().findViewById<TextInputEditText>(R.id.vempSupervisorName).setText(currentEmployment!!.supervisorName)
        requireView().findViewById<TextInputEditText>(R.id.vempEmployeeNumber).setText(currentEmployment!!.employmentNumber)
        // With no stored start date the field shows today only as text. startDate stays null
        // unless a date is picked, because nextPressed does not read this field back.
        if (currentEmployment!!.startDate != null) {
            requireView().findViewById<TextInputEditText>(R.id.vempStartDate).setText(currentEmployment!!.startDate.formattedDate())
        } else {
            requireView().findViewById<TextInputEditText>(R.id.vempStartDate).setText(Date(System.currentTimeMillis()).formattedDate())
        }
    }

    /**
     * Labels come from PayType.values() in declaration order, so spinner position n is the PayType
     * with ordinal n. payType stores that ordinal, so it can go straight to setSelection, and
     * nextPressed writes selectedItemPosition back into it. Example: payType 1 selects the second
     * declared type.
     */
    private fun setupPaymentTypeSpinner(paymentType: Int?) {
        // Setting up an Array Adapter to populate the pay type spinner
        val spinnerInfo = mutableListOf<String>()
        for (type: TimesheetEnums.PayType in TimesheetEnums.PayType.values()) {
            spinnerInfo.add(type.typeToString())
        }
        val dataAdapter = ArrayAdapter<String>(
            mainActivity,
            R.layout.spinner_item,
            spinnerInfo
        )
        dataAdapter.setDropDownViewResource(R.layout.spinner_item)

        // Returns without binding an adapter when the layout has no spinner with this id.
        if (requireView().findViewById<Spinner?>(R.id.vempPaymentTypeSpinner) == null) return

        requireView().findViewById<Spinner>(R.id.vempPaymentTypeSpinner).adapter = dataAdapter
        if (paymentType != null) {
            requireView().findViewById<Spinner>(R.id.vempPaymentTypeSpinner).setSelection(paymentType)
        }
    }

    /**
     * Collects the form into currentEmployment and moves on, without persisting anything.
     * Validation runs before the overlay is shown, so a failed check leaves the form usable.
     */
    private fun nextPressed() {
        val employer = currentEmployment!!.employer
        val employee = currentEmployment!!.employee
        if (!validateInput()) return
        showProgressIndicator()
        // Only the name field of the visible role is copied, and only when that party object is
        // non-null.
        if (currentEmployment!!.isProfileEmployer) {
            if (employee != null) {
                employee.name = requireView().findViewById<TextInputEditText>(R.id.vmpFullName).text.toString()
            }
        } else {
            if (employer != null) {
                employer.name = requireView().findViewById<TextInputEditText>(R.id.verCompanyName).text.toString()
            }
        }
        currentEmployment!!.supervisorName =
            requireView().findViewById<TextInputEditText>(R.id.vempSupervisorName).text.toString()
        currentEmployment!!.employmentNumber =
            requireView().findViewById<TextInputEditText>(R.id.vempEmployeeNumber).text.toString()

        // For a new employment or in the wizard, it goes to pay frequency with just the wizard
        // flag; that fragment reads the model from the shared view model, not from arguments. When
        // editing outside the wizard, the spinner is visible, so its position is saved as payType
        // before going to the hourly payment step with the id.
        if (passedInEmploymentInfoId == null || wizard) {
            val bundle = bundleOf(WIZARD to wizard)
            mainActivity.navController.navigate(
                R.id.action_employmentInfoFragment_to_setupPaymentFrequencyFragment,
                bundle
            )
        } else {
            val bundle = bundleOf(WIZARD to wizard, EMPLOYMENT_ID to passedInEmploymentInfoId)
            currentEmployment!!.payType  =  requireView().findViewById<Spinner>(R.id.vempPaymentTypeSpinner).selectedItemPosition
            mainActivity.navController.navigate(
                R.id.action_employmentInfoFragment_to_setupHourlyPaymentFragment,
                bundle
            )
        }
    }


    // Validate the entered info
    private fun validateInput(): Boolean {
        // Fails only when the relevant name is blank after trimming, e.g. three spaces. An
        // errorText of 0 means no error. The keyboard opens on the offending field so the user can
        // type at once.
        var errorText = 0
        val companyName = if (currentEmployment!!.isProfileEmployer) requireView().findViewById<TextInputEditText>(R.id.vmpFullName).text.toString().trim() else
            requireView().findViewById<TextInputEditText>(R.id.verCompanyName).text.toString().trim()
        if (companyName.isEmpty() || companyName.length < 1) {
            if (currentEmployment!!.isProfileEmployer) {
                errorText = R.string.error_enter_name
                UIUtil.openSoftKeyboard(context, requireView().findViewById<TextInputEditText>(R.id.vmpFullName))
            } else {
                errorText = R.string.error_enter_company_name
                UIUtil.openSoftKeyboard(context, requireView().findViewById<TextInputEditText>(R.id.verCompanyName))
            }
        }

        // Display the error if we have one
        if (errorText != 0) {
            UIUtil.errMessage(requireContext(),null, errorText)
            return false
        }
        return true
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment SetupEmploymentFragment.
         */
        @JvmStatic
        fun newInstance(wizard: Boolean, employmentId: Long, employerId: Long, employeeId: Long) =
            SetupEmploymentFragment().apply {
                // All four values are always stored, so every id is non-null in onCreate for
                // fragments built here.
                arguments = Bundle().apply {
                    putBoolean(WIZARD, wizard)
                    putLong(EMPLOYMENT_ID, employmentId)
                    putLong(EMPLOYEE_ID, employeeId)
                    putLong(EMPLOYER_ID, employerId)
                }
            }
    }
}
