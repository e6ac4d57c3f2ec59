/*
 * Screen for entering or editing one day's time logs for the current employment. The day comes
 * from the ENTRY_DATE argument or defaults to today, in both cases with the time of day removed,
 * and picking a new date reloads that day's log. TimeSheetViewModel's currentEmploy feeds the
 * adapter and calls EnterTimeViewModel.loadDataLog. The resulting dateLog fills the
 * TimeEntryAdapter list and the header. Saving pushes the daily comment and the deleted logs into
 * EnterTimeViewModel, validates them, saves, and then goes back.
 */
package gov.prisatia.doltimesheet_android.ui.fragments.tracking

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import gov.prisatia.doltimesheet_android.R
import gov.prisatia.doltimesheet_android.databinding.FragmentEnterTimeBinding
import gov.prisatia.doltimesheet_android.model.db.dao.PaymentType
import gov.prisatia.doltimesheet_android.model.db.model.EmploymentModel
import gov.prisatia.doltimesheet_android.ui.activities.MainActivity
import gov.prisatia.doltimesheet_android.ui.adapters.TimeEntryAdapter
import gov.prisatia.doltimesheet_android.ui.viewModel.EnterTimeViewModel
import gov.prisatia.doltimesheet_android.ui.viewModel.ProfileViewModel
import gov.prisatia.doltimesheet_android.ui.viewModel.TimeSheetViewModel
import gov.prisatia.doltimesheet_android.util.removeTimeStamp
import gov.prisatia.doltimesheet_android.util.formattedDayOfWeekDate
import gov.prisatia.doltimesheet_android.util.setSafeOnClickListener
import gov.prisatia.doltimesheet_android.util.UIUtil


import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Bundle key for the entry day in epoch milliseconds, used by the home screen and by newInstance.
 */
const val ENTRY_DATE = "EntryDate"

class TimeManualFragment : Fragment(), TimeEntryAdapter.OnListFragmentInteractionListener {

    private lateinit var mainActivity: MainActivity
    private lateinit var rootView: View
    private lateinit var timeSheetViewModel: TimeSheetViewModel
    private lateinit var enterTimeViewModel: EnterTimeViewModel
    private lateinit var currentEmployment: EmploymentModel
    private lateinit var timeEntryAdapter: TimeEntryAdapter
    private lateinit var binding: FragmentEnterTimeBinding

    /**
     * Each getter looks the view up again from rootView, so none can be used before onCreateView.
     */
    private val fetDateSpinnerView get() = rootView.findViewById<View>(R.id.fetDateSpinnerView)
    private val fetSelectedDate get() = rootView.findViewById<TextView>(R.id.fetSelectedDate)
    private val ftEdit get() = rootView.findViewById<TextView>(R.id.ftEdit)
    private val fetAddTimeButton get() = rootView.findViewById<View>(R.id.fetAddTimeButton)
    private val fetEndTimeInfoButton get() = rootView.findViewById<View>(R.id.fetEndTimeInfoButton)
    private val fetBreakInfoButton get() = rootView.findViewById<View>(R.id.fetBreakInfoButton)
    private val fetTitleBar get() = rootView.findViewById<LinearLayout>(R.id.fetTitleBar)
    private val fetRate get() = rootView.findViewById<View>(R.id.fetRate)
    private val fetPaymentTypeTitle get() = rootView.findViewById<TextView>(R.id.fetPaymentTypeTitle)
    private val fetDailyComments get() = rootView.findViewById<EditText>(R.id.fetDailyComments)

    private var param2: String? = null
    private var selectedDate: Date? = null

    private var profileViewModel: ProfileViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts as today at midnight. An argument bundle replaces it with the ENTRY_DATE day,
        // also without its time.
        selectedDate = Date().removeTimeStamp()
        arguments?.let {
            selectedDate = Date().apply {
                time = it.getLong(ENTRY_DATE)
            }.removeTimeStamp()
        }

        setupViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Removes the custom action bar view that the home screen installs.
        mainActivity.supportActionBar?.setCustomView(null)
        binding = FragmentEnterTimeBinding.inflate(inflater, container, false)
        rootView = binding.root


        val rvTimeEntryList = rootView.findViewById<RecyclerView>(R.id.fetHourlyEntry)
        timeEntryAdapter = TimeEntryAdapter(this@TimeManualFragment, mainActivity)
        rvTimeEntryList.adapter = timeEntryAdapter
        rvTimeEntryList.layoutManager = LinearLayoutManager(activity)

        setHasOptionsMenu(true)

        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mainActivity = context as MainActivity
    }


    override fun onResume() {
        super.onResume()
        mainActivity.supportActionBar?.title = getString(R.string.manual_time_entry)
        setupClickHandlers()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.nav_menu_save, menu)

        mainActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mainActivity.supportActionBar?.setDisplayShowHomeEnabled(true)
        mainActivity.supportActionBar?.setHomeAsUpIndicator(null)
        mainActivity.supportActionBar?.setHomeActionContentDescription("Back")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                Log.i("GGG", "Navigating SetupProfile -> BACK")
                mainActivity.navController.popBackStack()
                true
            }
            R.id.action_save -> {
                Log.i("GGG", "Navigating SetupProfile -> Info")
                // Goes back only after saveEntries calls back. On a validation error, the dialog
                // shows and the screen stays.
                saveTimeEntries {
                    mainActivity.navController.popBackStack()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setupViewModel() {
        // TimeSheet ViewModel
        timeSheetViewModel = ViewModelProviders.of(mainActivity).get(TimeSheetViewModel::class.java)
        // LiveData delivers only once the fragment is started, so by then enterTimeViewModel,
        // assigned just below, and the adapter from onCreateView both exist.
        timeSheetViewModel.currentEmploy.observe(this) { employment ->
            currentEmployment = employment
            timeEntryAdapter.setModel(currentEmployment)
            enterTimeViewModel.loadDataLog(currentEmployment, selectedDate!!)
        }

        // EnterTime ViewModel
        enterTimeViewModel = ViewModelProviders.of(mainActivity).get(EnterTimeViewModel::class.java)

        // Each loaded day log replaces the adapter's date, log and time logs, then the header is
        // redrawn.
        enterTimeViewModel.dateLog.observe(this) { dateLog ->
            timeEntryAdapter.selectedDataAdjusted = this@TimeManualFragment.selectedDate
            timeEntryAdapter.dateLog = dateLog
            timeEntryAdapter.timeLogs = dateLog.timeLogs
            displayInfo()
        }

    }


    /**
     * Called from onResume, so the listeners are attached again on every resume.
     */
    private fun setupClickHandlers() {

        fetDateSpinnerView.setSafeOnClickListener {
            val builder = MaterialDatePicker.Builder.datePicker()
            // The picker opens on the selected day and returns the chosen date as UTC midnight.
            builder.setSelection(this.selectedDate?.time)
            // Now we have a MaterialDatePicker builder, build it
            val picker = builder.build()
            picker.addOnPositiveButtonClickListener {

                val date = Date(it)
                // Format the picked instant in UTC, then read it back as local time
                val formatter = SimpleDateFormat("yyy/MM/dd HH:mm:ss", Locale.getDefault())
                formatter.setTimeZone(TimeZone.getTimeZone("UTC"))
                // In a UTC-5 zone, for example, the picked millis fall at 19:00 on the previous
                // local day. The UTC text reads 00:00:00 of the chosen day, and parsing it locally
                // gives local midnight of that day, like the dates without time used elsewhere.
                val newSelectedDate = SimpleDateFormat("yyy/MM/dd HH:mm:ss", Locale.getDefault()).parse(formatter.format(date))
                newSelectedDate?.let {
                    Log.d("Selected Date Value", it.toString())
                    selectedDate = it
                    val dateString = selectedDate.formattedDayOfWeekDate()
                    fetSelectedDate.text = dateString
                    fetDateSpinnerView.contentDescription = "$dateString Button"

                    // Reload the date log for the newly selected date
                    enterTimeViewModel.loadDataLog(currentEmployment, selectedDate!!)
                }
            }
            picker.show(mainActivity.supportFragmentManager, picker.toString())
        }



        ftEdit.setSafeOnClickListener {

            // The edit state is read from the label text, which switches between edit and done
            // along with the adapter's edit mode.
            if (ftEdit.text.toString() == getString(R.string.edit)) {
                ftEdit.text = getString(R.string.done)
            } else {
                ftEdit.text = getString(R.string.edit)
            }

            timeEntryAdapter.toggleEditMode()
        }

        fetAddTimeButton.setSafeOnClickListener {
            // The new log is added in the view model, not in the adapter directly.
            enterTimeViewModel.addNewTimeLog()
        }

        UIUtil.infoAlertHandler(
            context!!,
            fetEndTimeInfoButton,
            R.string.end_time,
            R.string.info_end_time
        )

        UIUtil.infoAlertHandler(
            context!!,
            fetBreakInfoButton,
            R.string.info_break_time_title,
            R.string.info_break_time
        )
    }

    private fun displayInfo() {
        // Salary pay has no rate column, so the column is hidden and the title bar weight sum
        // becomes 3.
        if (currentEmployment.payType == PaymentType.SALARY.ordinal) {
            fetTitleBar.weightSum = 3.0F
            fetRate.visibility = View.GONE
            fetPaymentTypeTitle.text = getString(R.string.salary)
        } else {
            fetPaymentTypeTitle.text = getString(R.string.hourly)
        }

        if (selectedDate == null) {
            fetSelectedDate.text = Date(System.currentTimeMillis()).formattedDayOfWeekDate()
        } else {
            fetSelectedDate.text = selectedDate.formattedDayOfWeekDate()
        }

        val dateString = fetSelectedDate.text
        fetDateSpinnerView.contentDescription = "$dateString Button"

        // The daily comment comes from the view model, and saveTimeEntries writes it back there
        // before saving.
        fetDailyComments.setText(enterTimeViewModel.comment)
    }

    /**
     * Order matters here: the comment and the adapter's deleted logs go into the view model before
     * validate, which returns a message resource or null. Only null goes on to saveEntries, whose
     * error code reaches the callback; any message is shown in an error dialog.
     */
    private fun saveTimeEntries(callback: (Int) -> Unit) {

        enterTimeViewModel.comment = fetDailyComments.text.toString()
        enterTimeViewModel.updateDeletedTimeBreakLogs(timeEntryAdapter.deletedTimeLogs)
        val validateMessageRes = enterTimeViewModel.validate()

        if ( validateMessageRes == null) {
            enterTimeViewModel.saveEntries { errorCode ->
                callback(errorCode)
            }
        } else {
            MaterialAlertDialogBuilder(mainActivity, R.style.AlertDialogTheme)
                .setTitle(getString(R.string.error_entry_title))
                .setMessage(validateMessageRes)
                .setPositiveButton(getString(R.string.ok), null)
                .show()
        }
    }

    override fun onUserDetailsClick(user: EmploymentModel) {
        // Nothing action
    }

    override fun onUserDeleteClick(user: EmploymentModel) {
        // Nothing action
    }

    /**
     * Stores the day under ENTRY_DATE, the key onCreate reads.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: Long) =
            TimeManualFragment().apply {
                arguments = Bundle().apply {
                    putLong(ENTRY_DATE, param1)

                }
            }
    }
}
