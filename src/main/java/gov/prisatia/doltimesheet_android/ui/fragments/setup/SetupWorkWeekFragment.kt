/*
 * Lets the user pick which day starts the work week for the employment held by the activity-scoped
 * EmploymentViewModel. onCreate reads the wizard flag and takes that employment from the view
 * model. onCreateView fills a RecyclerView with a DayOfWorkWeekViewAdapter, which reports taps
 * back through onListFragmentInteraction. onActivityCreated sets the title and info text according
 * to whether the profile is the employer. A tapped day is written into the employment as its enum
 * ordinal, and the fragment then moves to payment type setup, passing the wizard flag on.
 */
package gov.prisatia.doltimesheet_android.ui.fragments.setup

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gov.prisatia.doltimesheet_android.R
import gov.prisatia.doltimesheet_android.databinding.FragmentSetupWorkWeekBinding
import gov.prisatia.doltimesheet_android.model.db.model.EmploymentModel
import gov.prisatia.doltimesheet_android.model.db.model.TimesheetEnums
import gov.prisatia.doltimesheet_android.ui.activities.MainActivity
import gov.prisatia.doltimesheet_android.ui.adapters.DayOfWorkWeekViewAdapter
import gov.prisatia.doltimesheet_android.ui.viewModel.EmploymentViewModel
import gov.prisatia.doltimesheet_android.util.UIUtil

class SetupWorkWeekFragment : Fragment(), DayOfWorkWeekViewAdapter.OnListFragmentInteractionListener {
    private lateinit var mainActivity: MainActivity
    private var listener: OnFragmentInteractionListener? = null
    private lateinit var dayOfWeekAdapter: DayOfWorkWeekViewAdapter
    private lateinit var rootView: View
    private lateinit var employmentViewModel: EmploymentViewModel
    private lateinit var currentEmployment: EmploymentModel
    private lateinit var binding: FragmentSetupWorkWeekBinding
    /**
     * True when the screen is opened as part of the setup wizard; it is only forwarded to the next
     * screen in the navigation bundle.
     */
    private var wizard: Boolean = false
    private var passedInEmploymentInfoId: Long? = 0L

    companion object {
        /**
         * Stores the wizard flag and employment id under WIZARD and EMPLOYMENT_ID, the keys
         * onCreate reads back.
         */
        @JvmStatic
        fun newInstance(wizard: Boolean, employmentId: Long) =
            SetupWorkWeekFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(WIZARD, wizard)
                    putLong(EMPLOYMENT_ID, employmentId)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Each key is checked first, so a missing argument leaves the field default, false or
            // 0, in place.
            if (it.containsKey(WIZARD)) {
                wizard = it.getBoolean(WIZARD)
            }
            if (it.containsKey(EMPLOYMENT_ID)) {
                passedInEmploymentInfoId = it.getLong(EMPLOYMENT_ID)
            }
        }

        // This runs after onAttach, so mainActivity is already set for the activity-scoped view
        // model lookup.
        setupViewModel()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.nav_menu_none, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSetupWorkWeekBinding.inflate(inflater, container, false)
        rootView = binding.root
        rootView.findViewById<RecyclerView>(R.id.fswwWorkWeekDays).apply {
            adapter = DayOfWorkWeekViewAdapter(this@SetupWorkWeekFragment).also { dayOfWeekAdapter = it }
            layoutManager = LinearLayoutManager(activity)
        }.also{
            dayOfWeekAdapter.notifyDataSetChanged()
        }

        setHasOptionsMenu(true)

        return rootView
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                mainActivity.navController.popBackStack()
                true
            }

            // Skip leaves the wizard and goes straight to the time home screen without a day being
            // chosen.
            R.id.action_skip -> {
                mainActivity.navController.navigate(R.id.action_setupWorkWeekFragment_to_timehomeFragment)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    fun onButtonPressed(uri: Uri) {
        listener?.onFragmentInteraction(uri)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mainActivity = context as MainActivity
        if (context is OnFragmentInteractionListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    private fun setupViewModel() {
        // The view model is scoped to the activity, so this fragment sees the employment that
        // earlier setup screens placed there.
        employmentViewModel = ViewModelProviders.of(mainActivity)
            .get(EmploymentViewModel::class.java)

        val currentEmploymentTemp: EmploymentModel? = employmentViewModel.employment.value
        // The click handler, the title and the day selection all read currentEmployment, so they
        // need the view model to hold an employment at this point.
        if (currentEmploymentTemp != null) {
            currentEmployment = currentEmploymentTemp
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Both calls run here because the view exists by now, which their view!! lookups need.
        setupClickHandlers()
        displayInfo()
    }

    override fun onResume() {
        super.onResume()
        mainActivity.supportActionBar?.setTitle(getString(R.string.work_week))
    }

    override fun onListFragmentInteraction(item: TimesheetEnums.StartOfWorkWeek) {
        // The day is stored as its StartOfWorkWeek ordinal, so the first constant becomes 0. The
        // change is made on the object taken from the view model, and nothing is saved here.
        currentEmployment.workWeekStartDay = item.ordinal

        bundleOf(WIZARD to wizard).apply {
            mainActivity.navController.navigate(
                R.id.action_setupWorkWeekFragment_to_setupPaymentTypeFragment,
                this
            )
        }

    }

    private fun setupClickHandlers() {
        // Employer and employee profiles get different title and info text on the same info
        // button.
        if (currentEmployment.isProfileEmployer()) {
            UIUtil.infoAlertHandler(
                context!!, view!!.findViewById<ImageButton>(R.id.fswwTitleInfoButton), R.string.work_week_employer,
                R.string.info_employer_workweek
            )
        } else {
            UIUtil.infoAlertHandler(
                context!!, view!!.findViewById<ImageButton>(R.id.fswwTitleInfoButton), R.string.work_week_employee,
                R.string.info_employee_workweek
            )
        }
    }

    private fun displayInfo() {
        if (currentEmployment.isProfileEmployer()) {
            view!!.findViewById<TextView>(R.id.fswwTitle).text = getString(R.string.work_week_employer)
        } else {
            view!!.findViewById<TextView>(R.id.fswwTitle).text =getString(R.string.work_week_employee)
        }
    }
}
