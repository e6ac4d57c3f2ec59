/*
 * Shows and edits the pay details of one employment record taken from an activity-scoped view
 * model. These are the salary rate and period, or the hourly view, plus the minimum wage, overtime
 * eligibility and, when editing outside the wizard, pay frequency and work-week start day.
 * Arguments read in onCreate decide the mode. onActivityCreated, which runs after the view exists,
 * fetches the shared employment, fills the widgets and wires the listeners. Edits stay in the
 * widgets and the overtime flag until save validates them, copies field text and spinner positions
 * back into the same employment object and hands it to the view model. Once its callback fires,
 * the user is routed to the time home screen.
 */
package gov.prisatia.doltimesheet_android.ui.fragments.setup

import android.content.Context
import android.content.Intent
import android.icu.text.NumberFormat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText

import gov.prisatia.doltimesheet_android.R
import gov.prisatia.doltimesheet_android.databinding.FragmentSetupPaymentSummaryBinding
import gov.prisatia.doltimesheet_android.model.db.model.EmploymentModel
import gov.prisatia.doltimesheet_android.model.db.model.PayFrequency
import gov.prisatia.doltimesheet_android.model.db.model.SalaryPeriod
import gov.prisatia.doltimesheet_android.model.db.model.TimesheetEnums
import gov.prisatia.doltimesheet_android.ui.activities.MainActivity
import gov.prisatia.doltimesheet_android.ui.viewModel.EmploymentViewModel
import gov.prisatia.doltimesheet_android.ui.viewModel.ProfileViewModel
import gov.prisatia.doltimesheet_android.util.setSafeOnClickListener
import gov.prisatia.doltimesheet_android.util.UIUtil
import gov.prisatia.doltimesheet_android.util.Util

import java.util.ArrayList
import java.util.Locale

/**
 * Setup screen for the payment summary: the hourly or salary rate,
 * the minimum wage and the overtime eligibility.
 */
class SetupPaymentSummaryFragment : Fragment() {

    /**
     * Set from the arguments. When true, or when no employment id was passed, displayInfo hides
     * the frequency and start-day section and shows the inline Save button.
     */
    private var wizard = false
    /**
     * Stays null unless the arguments hold an id. Non-null selects edit mode, which switches the
     * menu to a Save action and the bar title to the edit caption.
     */
    private var passedInEmploymentInfoId: Long? = null
    /**
     * The same object the employment view model holds; save mutates it in place before handing it
     * back. It must be assigned in setupViewModel before displayInfo reads it.
     */
    private lateinit var currentEmployment: EmploymentModel

    /**
     * Assigned in onAttach by casting the host, so this screen only works inside MainActivity.
     * Used for the nav controller, the action bar and as the spinner adapter context.
     */
    private lateinit var mainActivity: MainActivity
    private var listener: OnFragmentInteractionListener? = null

    private lateinit var binding: FragmentSetupPaymentSummaryBinding
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var employmentViewModel: EmploymentViewModel

    /**
     * Current Yes/No answer. It starts false, is loaded from the record's covered value when
     * present, is toggled by the buttons and is written to covered on save.
     */
    private var eligibleForOvertime = false


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keys are checked before reading, so a missing key keeps the field defaults instead of
        // taking the getters' fallback values.
        val bundle = this.arguments
        if (bundle != null) {
            if (bundle.containsKey(WIZARD)) {
                wizard = bundle.getBoolean(WIZARD)
            }

            if (bundle.containsKey(EMPLOYMENT_ID)) {
                passedInEmploymentInfoId = bundle.getLong(EMPLOYMENT_ID)
            }
        }
    }

    /**
     * Runs after onAttach, so mainActivity is already set here. Edit mode gets the save menu;
     * otherwise a menu with no save action is used.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (passedInEmploymentInfoId == null) {
            inflater.inflate(R.menu.nav_menu_none, menu)
        } else {
            inflater.inflate(R.menu.nav_menu_save, menu)
        }
        if (passedInEmploymentInfoId != null) {
            mainActivity.supportActionBar?.title = getString(R.string.edit_employment)
        }
    }

    /**
     * Inflates the binding without attaching it; the container only supplies layout parameters,
     * and the fragment manager adds the returned root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentSetupPaymentSummaryBinding.inflate(inflater, container, false)

        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true)

        return binding.root
    }

    /**
     * Home pops one screen and save runs the same validation and save as the button. Skip goes to
     * the time home screen without saving anything. Handled items return true; others go to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                mainActivity.navController.popBackStack()
            }

            R.id.action_save -> {
                save()
            }

            R.id.action_skip -> {
                mainActivity.navController.navigate(R.id.action_setupHourlyPaymentFragment_to_timehomeFragment)
            }

            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Deferred to here rather than onCreateView because displayInfo and setupClickListeners use
     * requireView, which only returns the view once onCreateView has returned.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Throws ClassCastException if the host activity is of any other type.
        mainActivity = context as MainActivity
        // listener is only set when the host implements the interface, and it is cleared again in
        // onDetach.
        if (context is OnFragmentInteractionListener) {
            listener = context
        }
    }

    /**
     * Clearing it means a detached fragment keeps no reference to the host through the listener.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Setup the view model
     */
    private fun setupViewModel() {
        // Both view models come from the activity's provider, so they are the instances shared
        // with other screens hosted by MainActivity rather than ones owned by this fragment.
        profileViewModel =
            ViewModelProviders.of(mainActivity).get(ProfileViewModel::class.java)

        employmentViewModel =
            ViewModelProviders.of(mainActivity).get(EmploymentViewModel::class.java)

        // Read once, not observed. If the LiveData holds no value yet, currentEmployment stays
        // unassigned and displayInfo throws on its first access.
        employmentViewModel.employment.value?.let {
            currentEmployment = it
        }

        // Show the data
        displayInfo()

        // Add the onclick listeners
        setupClickListeners()
    }

    /**
     * Display the payment information for the user.
     */
    private fun displayInfo() {
        // Check the pay type
        if (currentEmployment.payType == TimesheetEnums.PayType.HOURLY.ordinal) {
            // Hide the Salary information
            requireView().findViewById<View>(R.id.fshpSalaryView).visibility = View.GONE

            // In hourly mode the salary spinner gets no adapter and the salary field stays empty,
            // so save leaves salaryPeriod and salaryRate as they were.
            mainActivity.supportActionBar?.title = getString(R.string.hourly_payment)
        } else {
            // Hide the Hourly information
            requireView().findViewById<ConstraintLayout>(R.id.fshpHourlyRateView).visibility = View.GONE

            // Setup the salary spinner
            setupSalaryRateSpinner(currentEmployment.salaryPeriod)

            mainActivity.supportActionBar?.title = getString(R.string.salary_payment)

            // Set the value
            val rate = requireView().findViewById<TextInputEditText>(R.id.vsrRate)
            // A salary of 52000.0 shows as "$52,000.00" on newer SDKs; save strips the dollar sign
            // and comma again before parsing.
            setCurrencyValue(rate, currentEmployment.salaryRate)
        }

        // Shown for both pay types; validateInput and save read this field back.
        val minWage = requireView().findViewById<TextInputEditText>(R.id.vmwRate)
        setCurrencyValue(minWage, currentEmployment.minimumWage)

        // If we came from Wizard or there is no EmploymentID, hide the other section
        if (!wizard && passedInEmploymentInfoId != null) {
            // Show the Frequency/StartDayOfWeek View
            // Setup the spinners
            setupHowOftenSpinner(currentEmployment.payFrequency)

            // Setup the dropdown values
            setupStartWorkWeekSpinner(currentEmployment.workWeekStartDay)

            // Hide the Save button; it's up top
            requireView().findViewById<Button>(R.id.fshpSaveButton).visibility = View.GONE
        } else {
            // Hide the Frequency/StartDayOfWeek View
            requireView().findViewById<View>(R.id.fshpFrequencyAndStartDayView).visibility = View.GONE

            // Show the Save button
            requireView().findViewById<Button>(R.id.fshpSaveButton).visibility = View.VISIBLE
        }
        // Only the wording changes between the employer and employee variants; the same five title
        // views are updated in both branches.
        if (currentEmployment.isProfileEmployer) {
            requireView().findViewById<TextView>(R.id.fhpvTitle).text = getString(R.string.hourly_rate_employer)
            requireView().findViewById<TextView>(R.id.vsrTitle).text = getString(R.string.salary_employer)
            requireView().findViewById<TextView>(R.id.vsfdwHowOftenTitle).text = getString(R.string.payment_frequency_employer)
            requireView().findViewById<TextView>(R.id.vsfdwStartWorkWeekDayTitle).text = getString(R.string.work_week_employer)
            requireView().findViewById<TextView>(R.id.vmwOvertimeEligibleTitle).text = getString(R.string.overtime_eligible_employer)
        } else {
            requireView().findViewById<TextView>(R.id.fhpvTitle).text = getString(R.string.hourly_rate_employee)
            requireView().findViewById<TextView>(R.id.vsrTitle).text = getString(R.string.salary_employee)
            requireView().findViewById<TextView>(R.id.vsfdwHowOftenTitle).text = getString(R.string.payment_frequency_employee)
            requireView().findViewById<TextView>(R.id.vsfdwStartWorkWeekDayTitle).text = getString(R.string.work_week_employee)
            requireView().findViewById<TextView>(R.id.vmwOvertimeEligibleTitle).text = getString(R.string.overtime_eligible_employee)
        }

        // If the value is null, don't set it because it's never been set
        if (currentEmployment.covered != null) {
            // A null covered keeps eligibleForOvertime at its default false, so for a record never
            // answered the No button shows as selected.
            currentEmployment.covered?.let { eligibleForOvertime = it }
        }
        // Paints the buttons to match the loaded flag before any click happens.
        setYesNoButtons()

        // Set the minimum wage values
        requireView().findViewById<TextView>(R.id.vewMinimumWageTitle).text =
            getString(R.string.minimum_wage_your_state)
    }


    /**
     * Set the Currency text field value
     * @param field Text field to set
     * @param value value to set to
     */
    private fun setCurrencyValue(field: TextInputEditText?, value: Double?) {
        // The fallback text is Double.toString, used on SDK 24 and below: 7.25 yields "7.25",
        // while newer SDKs give "$7.25" from the currency format.
        var money = value.toString()
        // The new way to format currency; in Android 25+
        if (value != null && Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            // A fixed US locale is used regardless of device settings, so the symbol and grouping
            // are a dollar sign and commas.
            val format: NumberFormat = NumberFormat.getCurrencyInstance(
                Locale("en", "US")
            )
            money = format.format(value)
        }
        // Null and any value below 0.1 clear the field, so an unset or zero rate shows blank
        // rather than "$0.00". The field argument must be non-null.
        field!!.setText(if (value == null || value < .1) "" else money)
    }

    /**
     * Set up the required listeners
     */
    private fun setupClickListeners() {
        // Builds the dialog body by hand so web URLs in the text become tappable. Linkify marks
        // them as spans, and LinkMovementMethod lets taps on those spans open them.
        binding.flsaWarning.setSafeOnClickListener {
            val view = TextView(context)
            val flsaInfo = UIUtil.getString(R.string.flsa_details)
            val flsaInfoSpannable = SpannableString(flsaInfo);
            Linkify.addLinks(flsaInfoSpannable, Linkify.WEB_URLS)
            view.text = flsaInfoSpannable
            view.movementMethod = LinkMovementMethod.getInstance()
            view.setTextColor(requireContext().resources.getColor(R.color.darkText))
            view.setLinkTextColor(requireContext().resources.getColor(R.color.linkColor))
            // Padding is 25 dp left and right and 20 dp top and bottom, converted to pixels.
            view.setPadding(UIUtil.dpToPx(25), UIUtil.dpToPx(20), UIUtil.dpToPx(25), UIUtil.dpToPx(20))

            MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                .setTitle(UIUtil.getString(R.string.flsa_title))
                .setView(view)
                .setPositiveButton(UIUtil.getString(R.string.ok), null)
                .show()
        }

        // Save button
        binding.fshpSaveButton.setSafeOnClickListener {
            save()
        }

        // Overtime Yes button
        binding.fshpMinWageView.vewYesButton.setSafeOnClickListener {
            // Only the flag and the button colors change here; nothing reaches the record until
            // save.
            eligibleForOvertime = true
            setYesNoButtons()
        }

        // Overtime No button
        binding.fshpMinWageView.vewNoButton.setSafeOnClickListener {
            eligibleForOvertime = false
            setYesNoButtons()
        }

        // Minimum wage table button
        binding.fshpMinWageView.vewMinWageTableButton.setSafeOnClickListener {
            // The minimum wage table button
            val i = Intent(Intent.ACTION_VIEW)
            // Opens the minimum wage table page in whichever app handles view intents for web
            // addresses.
            i.data = Uri.parse("https://www.prisatia.gov/agencies/whd/mw-consolidated")
            startActivity(i)
        }

        // Each info button gets a handler with the same employer or employee wording as the titles
        // set in displayInfo. The overtime body text and the whole minimum wage pair are identical
        // in both branches.
        if (currentEmployment.isProfileEmployer) {
            UIUtil.infoAlertHandler(
                requireContext(),
                requireView().findViewById(R.id.fhpvTitleInfoButton),
                R.string.hourly_rate_employer,
                R.string.info_employer_hourly_pay_rate
            )
            UIUtil.infoAlertHandler(
                requireContext(),
                requireView().findViewById(R.id.vsrTitleInfoButton),
                R.string.salary_employer,
                R.string.info_employer_salary
            )
            UIUtil.infoAlertHandler(
                requireContext(),
                requireView().findViewById(R.id.vsfdwHowOftenTitleInfoButton),
                R.string.payment_frequency_employer,
                R.string.info_employer_payment_frequency
            )
            UIUtil.infoAlertHandler(
                requireContext(),
                requireView().findViewById(R.id.vsfdwStartWorkWeekDayTitleInfoButton),
                R.string.work_week_employer,
                R.string.info_employer_workweek
            )
            UIUtil.infoAlertHandler(
                requireContext(),
                requireView().findViewById(R.id.vmwOvertimeEligibleTitleInfoButton),
                R.string.overtime_eligible_employer,
                R.string.info_overtime_eligible
            )
            UIUtil.infoAlertHandler(
                requireContext(),
                requireView().findViewById(R.id.vewMinimumWageTitleInfoButton),
                R.string.minimum_wage_your_state,
                R.string.info_minimum_wage
            )
        } else {
            UIUtil.infoAlertHandler(
                requireContext(),
                requireView().findViewById(R.id.fhpvTitleInfoButton),
                R.string.hourly_rate_employee,
                R.string.info_employee_hourly_pay_rate
            )
            UIUtil.infoAlertHandler(
                requireContext(),
                requireView().findViewById(R.id.vsrTitleInfoButton),
                R.string.salary_employee,
                R.string.info_employee_salary
            )
            UIUtil.infoAlertHandler(
                requireContext(),
                requireView().findViewById(R.id.vsfdwHowOftenTitleInfoButton),
                R.string.payment_frequency_employee,
                R.string.info_employee_payment_frequency
            )
            UIUtil.infoAlertHandler(
                requireContext(),
                requireView().findViewById(R.id.vsfdwStartWorkWeekDayTitleInfoButton),
                R.string.work_week_employee,
                R.string.info_employee_workweek
            )
            UIUtil.infoAlertHandler(
                requireContext(),
                requireView().findViewById(R.id.vmwOvertimeEligibleTitleInfoButton),
                R.string.overtime_eligible_employee,
                R.string.info_overtime_eligible
            )
            UIUtil.infoAlertHandler(
                requireContext(),
                requireView().findViewById(R.id.vewMinimumWageTitleInfoButton),
                R.string.minimum_wage_your_state,
                R.string.info_minimum_wage
            )
        }
    }

    /**
     * Save the data entered to the employment record in the database
     */
    private fun save() {
        // Validate the data before saving
        if (!validateInput()) {
            // If not valid, then return
            return
        }

        // All is good, so set the info
        // Set the minimum wage
        val minWage = requireView().findViewById<TextInputEditText>(R.id.vmwRate)
            .text.toString().trim().replace("$", "")
        // Parsed from the field text with the dollar sign removed, after validateInput has
        // accepted it.
        currentEmployment.minimumWage = minWage.toDouble()

        // Overtime eligibility (YES or NO)
        currentEmployment.covered = eligibleForOvertime

        // If a salary spinner value is selected
        if (requireView().findViewById<Spinner>(R.id.vsrSalarySpinner)
                .selectedItemPosition != -1
        ) {
            // Grab the value and use it
            currentEmployment.salaryPeriod =
                requireView().findViewById<Spinner>(R.id.vsrSalarySpinner)
                    .selectedItemPosition
        }

        // Both the dollar sign and thousands separators are stripped, so "$52,000.00" parses as
        // 52000.0.
        val salary =
            requireView().findViewById<TextInputEditText>(R.id.vsrRate).text.toString()
                .trim().replace("$", "").replace(",", "")
        // Blank text, as in hourly mode or after a rate below 0.1 was shown blank, leaves
        // salaryRate unchanged.
        if (salary.isNotEmpty()) {
            currentEmployment.salaryRate = salary.toDouble()
        }

        // Spinner positions are stored directly as the record's index values. When the section was
        // hidden the spinners have no adapter and report position -1, so those fields stay
        // unchanged.
        if (!wizard) {
            // If a WorkWeek spinner value is selected
            if (requireView().findViewById<Spinner>(R.id.vsfdwStartWorkWeekDaySpinner)
                    .selectedItemPosition != -1
            ) {
                // Grab the value and use it
                currentEmployment.workWeekStartDay =
                    requireView().findViewById<Spinner>(R.id.vsfdwStartWorkWeekDaySpinner)
                        .selectedItemPosition
            }

            // If a Frequency spinner value is selected
            if (requireView().findViewById<Spinner>(R.id.vsfdwHowOftenSpinner)
                    .selectedItemPosition != -1
            ) {
                // Grab the value and use it
                currentEmployment.payFrequency =
                    requireView().findViewById<Spinner>(R.id.vsfdwHowOftenSpinner)
                        .selectedItemPosition
            }
        }

        // Save the employment information to the database
        employmentViewModel.saveEmploymentInfo(currentEmployment) {
            // Navigation waits for the view model's completion callback rather than running right
            // after the call.
            gotoTimeHomeScreen()
        }
    }

    /**
     * After the save is completed, route the user off to the next screen
     */
    private fun gotoTimeHomeScreen() {
        // Check if we are already on the stack
        val found = mainActivity.navController.popBackStack(R.id.timehomeFragment, false)
        // popBackStack returns false when the time home screen is not on the back stack. In that
        // case it is pushed, with this employment's id as its argument.
        if (!found) {
            // Not in the stack, so add it
            mainActivity.navController.navigate(
                R.id.action_setupHourlyPaymentFragment_to_timehomeFragment,
                bundleOf(EMPLOYMENT_ID to currentEmployment.getId)
            )
        }
    }

    /**
     * Make sure the user entered values are acceptable and meet requirements
     * @return true if all values are acceptable
     */
    private fun validateInput(): Boolean {
        // Zero means no error. Each failed check overwrites it, so when both checks fail only the
        // minimum wage message is shown.
        var message = 0
        if (currentEmployment.payType == TimesheetEnums.PayType.HOURLY.ordinal) {
            // In hourly mode the first hourly rate must exist and be at least 1.0; a null value
            // counts as 0.0 and fails.
            if (currentEmployment.hourlyRates == null || currentEmployment.hourlyRates!!.size <= 0 || (currentEmployment.hourlyRates!![0].value
                    ?: 0.0) < 1.0
            ) {
                message = R.string.error_invalid_no_hourly_rate
            }
        }
        val minWage = requireView().findViewById<TextInputEditText>(R.id.vmwRate)
            .text.toString().trim().replace("$", "")
        // The same text that save later parses is checked here, with the dollar sign already
        // removed.
        if (minWage.isEmpty() || !Util.isValidDollarValue(minWage)) {
            message = R.string.error_invalid_minimum_wage
        }
        // One error dialog is shown and false stops save before anything is written to the record.
        if (message != 0) {
            UIUtil.errMessage(requireContext(), null, message)
            return false
        }

        return true
    }

    /**
     * Set the Yes/No buttons for the Overtime eligible question
     */
    fun setYesNoButtons() {
        // The selected button gets the buttonSelected tint with buttonUnSelected text, and the
        // other button the reverse, so each button's text contrasts with its fill.
        if (eligibleForOvertime) {
            binding.fshpMinWageView.vewYesButton.backgroundTintList =
                resources.getColorStateList(R.color.buttonSelected)
            binding.fshpMinWageView.vewNoButton.backgroundTintList =
                resources.getColorStateList(R.color.buttonUnSelected)
            binding.fshpMinWageView.vewYesButton.setTextColor(resources.getColor(R.color.buttonUnSelected))
            binding.fshpMinWageView.vewNoButton.setTextColor(resources.getColor(R.color.buttonSelected))
        } else {
            binding.fshpMinWageView.vewYesButton.backgroundTintList =
                resources.getColorStateList(R.color.buttonUnSelected)
            binding.fshpMinWageView.vewNoButton.backgroundTintList =
                resources.getColorStateList(R.color.buttonSelected)
            binding.fshpMinWageView.vewYesButton.setTextColor(resources.getColor(R.color.buttonSelected))
            binding.fshpMinWageView.vewNoButton.setTextColor(resources.getColor(R.color.buttonUnSelected))
        }
    }

    /**
     * Setup the salary spinner field
     * @param salaryRateIndex value to set (null if none)
     */
    private fun setupSalaryRateSpinner(salaryRateIndex: Int?) {
        // Put salary period into a list
        val dataAdapter: ArrayAdapter<String>
        // Entries follow the enum's declaration order, so a spinner position equals the enum
        // ordinal. Save stores that position as salaryPeriod, and setSelection takes the stored
        // value back as a position.
        val spinnerArray = ArrayList<String>()
        for (level in SalaryPeriod.values()) {
            spinnerArray.add(level.toString())
        }
        // spinner_item is used for both the closed view and the dropdown rows.
        dataAdapter = ArrayAdapter(mainActivity, R.layout.spinner_item, spinnerArray)
        dataAdapter.setDropDownViewResource(R.layout.spinner_item)
        requireView().findViewById<Spinner>(R.id.vsrSalarySpinner).adapter = dataAdapter

        // Remove the onItemSelectedListener while we set the values
        requireView().findViewById<Spinner>(R.id.vsrSalarySpinner).onItemSelectedListener = null

        // If there is a salary period, set the value
        if (salaryRateIndex != null) {
            // The stored index must fall within the list. Selection is set after the listener is
            // cleared, so no selection callback runs for it.
            requireView().findViewById<Spinner>(R.id.vsrSalarySpinner)
                .setSelection(salaryRateIndex)
        }
    }

    /**
     * Setup the Payment Frequency ["How Often"] spinner field
     * @param howOftenValue value to set (null if none)
     */
    private fun setupHowOftenSpinner(howOftenValue: Int?) {
        // Put choices into a list
        val dataAdapter: ArrayAdapter<String>
        // Positions follow PayFrequency's declaration order and are saved back as payFrequency.
        val spinnerArray = ArrayList<String>()
        for (level in PayFrequency.values()) {
            spinnerArray.add(level.toString())
        }
        dataAdapter = ArrayAdapter(mainActivity, R.layout.spinner_item, spinnerArray)
        dataAdapter.setDropDownViewResource(R.layout.spinner_item)
        requireView().findViewById<Spinner>(R.id.vsfdwHowOftenSpinner).adapter = dataAdapter

        // If there is a "how often" period, set the value
        if (howOftenValue != null) {
            // Only reached when not in the wizard and an id was passed; in every other case this
            // spinner has no adapter.
            requireView().findViewById<Spinner>(R.id.vsfdwHowOftenSpinner)
                .setSelection(howOftenValue)
        }
    }

    /**
     * Setup the Start of the Work Week spinner field
     * @param startWorkWeek value to set (null if none)
     */
    private fun setupStartWorkWeekSpinner(startWorkWeek: Int?) {
        // Put choices into a list
        val dataAdapter: ArrayAdapter<String>
        val spinnerArray = ArrayList<String>()
        // Positions follow StartOfWorkWeek's declaration order and are saved back as
        // workWeekStartDay.
        for (level in TimesheetEnums.StartOfWorkWeek.values()) {
            spinnerArray.add(level.toString())
        }
        dataAdapter = ArrayAdapter(mainActivity, R.layout.spinner_item, spinnerArray)
        dataAdapter.setDropDownViewResource(R.layout.spinner_item)
        requireView().findViewById<Spinner>(R.id.vsfdwStartWorkWeekDaySpinner).adapter = dataAdapter

        // If there is a start of work week day, set the value
        if (startWorkWeek != null) {
            requireView().findViewById<Spinner>(R.id.vsfdwStartWorkWeekDaySpinner)
                .setSelection(startWorkWeek)
        }
    }

    /**
     * Contract the host may implement; onAttach keeps the host in listener only when it does.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri?)
    }

    companion object {
        /**
         * JvmStatic lets Java callers use SetupPaymentSummaryFragment.newInstance directly.
         */
        @JvmStatic
        fun newInstance(wizard: Boolean, employmentId: Long): SetupPaymentSummaryFragment {
            val fragment = SetupPaymentSummaryFragment()
            val args = Bundle()
            // Both arguments are always written, so onCreate always sets passedInEmploymentInfoId
            // for a fragment made here, even when wizard is true.
            args.putBoolean(WIZARD, wizard)
            args.putLong(EMPLOYMENT_ID, employmentId)
            fragment.arguments = args
            return fragment
        }
    }
}
