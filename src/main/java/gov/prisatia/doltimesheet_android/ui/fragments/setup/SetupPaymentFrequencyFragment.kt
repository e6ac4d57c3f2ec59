/*
 * Wizard step after the employment form. It lists pay frequencies and records the choice on the
 * employment already held by the activity-scoped EmploymentViewModel. onCreate copies the model
 * from the view model's current value. The list adapter reports a chosen row through
 * onListFragmentInteraction, which stores the frequency's ordinal and navigates to the work week
 * step, passing on only the wizard flag. Nothing is persisted here; the change lives on the shared
 * model object.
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
import gov.prisatia.doltimesheet_android.databinding.FragmentSetupPaymentFrequencyBinding
import gov.prisatia.doltimesheet_android.model.db.model.EmploymentModel
import gov.prisatia.doltimesheet_android.model.db.model.PayFrequency
import gov.prisatia.doltimesheet_android.ui.activities.MainActivity
import gov.prisatia.doltimesheet_android.ui.adapters.PayFreqencyViewAdapter
import gov.prisatia.doltimesheet_android.ui.viewModel.EmploymentViewModel
import gov.prisatia.doltimesheet_android.util.UIUtil

/**
 * A simple [Fragment] subclass.
 * Use the [SetupPaymentFrequencyFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SetupPaymentFrequencyFragment : Fragment(), PayFreqencyViewAdapter.OnListFragmentInteractionListener{
    /**
     * Read from the arguments and forwarded to the work week step.
     */
    private var wizard: Boolean = false
    private var passedInEmploymentInfoId: Long? = null

    private lateinit var mainActivity: MainActivity
    /**
     * Optional host callback. It is set only when the activity implements
     * OnFragmentInteractionListener and is cleared in onDetach.
     */
    private var listener: OnFragmentInteractionListener? = null
    private lateinit var binding: FragmentSetupPaymentFrequencyBinding
    private lateinit var employmentViewModel: EmploymentViewModel
    /**
     * Assigned only if the view model already holds a value. This screen needs the employment to
     * have been loaded earlier; otherwise the first access in onActivityCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentEmployment: EmploymentModel
    private lateinit var rootView: View
    private lateinit var payFreqAdapter: PayFreqencyViewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // retrieve passed in arguments
        arguments?.let{
            if(it.containsKey(WIZARD))
                wizard = it.getBoolean(WIZARD)
            if(it.containsKey(EMPLOYMENT_ID)) {
                passedInEmploymentInfoId = it.getLong(EMPLOYMENT_ID)
            }
        }

        setupViewModel()

    }

    /**
     * Reads the current value once instead of observing it, so a later replacement of the LiveData
     * value is not seen here. Edits go to the same object the employment screen filled in.
     */
    private fun setupViewModel(){
        // setup employmentViewModel and pick up the current employment
        employmentViewModel = ViewModelProviders.of(mainActivity).get(EmploymentViewModel::class.java)

        employmentViewModel.employment.value?.let { currentEmployment = it }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.nav_menu_none, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentSetupPaymentFrequencyBinding.inflate(inflater, container, false)
        rootView = binding.root
        val frequenciesRecyclerView = rootView.findViewById<RecyclerView>(R.id.fspfFrequencies)
        with(frequenciesRecyclerView) {
            // The adapter reports taps back through onListFragmentInteraction on this fragment.
            payFreqAdapter = PayFreqencyViewAdapter(this@SetupPaymentFrequencyFragment)
            adapter = payFreqAdapter
            layoutManager = LinearLayoutManager(activity)
            payFreqAdapter.notifyDataSetChanged()
        }

        // Enables the options menu so Up and skip reach onOptionsItemSelected.
        setHasOptionsMenu(true)
        return rootView
    }

    fun onButtonPressed(uri: Uri) {
        listener?.onFragmentInteraction(uri)
    }

    /**
     * Runs before onCreate, so mainActivity is ready when setupViewModel asks for the
     * activity-scoped view model. A host other than MainActivity throws here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // retain reference to the main activity
        mainActivity = context as MainActivity

        if (context is OnFragmentInteractionListener) {
            listener = context
        }
    }

    /**
     * Runs after onCreateView, so requireView finds the view for the info button and the title.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // setup button click listeners
        setupClickHandlers()

        // display information based on the employer/profile
        displayInfo()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                mainActivity.navController.popBackStack()
                return true
            }
            R.id.action_skip -> {
                mainActivity.navController.navigate(R.id.action_setupPaymentFrequencyFragment_to_timehomeFragment)
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Stores the ordinal, so the saved number depends on PayFrequency's declaration order.
     * Example: picking the third declared frequency stores 2; reordering the enum would change
     * what stored values mean.
     */
    override fun onListFragmentInteraction(item: PayFrequency) {
        currentEmployment.payFrequency = item.ordinal
        val bundle = bundleOf(WIZARD to wizard)
        mainActivity.navController.navigate(R.id.action_setupPaymentFrequencyFragment_to_setupWorkWeekFragment, bundle)
    }

    /**
     * Set on every resume, so the title comes back after returning from a later step.
     */
    override fun onResume() {
        super.onResume()

        // update the toolbar title
        mainActivity.supportActionBar?.title = getString(R.string.pay_frequency)
    }

    /**
     * The info bubble text depends on which side of the employment the profile is on. context!!
     * holds because this runs from onActivityCreated while the fragment is attached.
     */
    private fun setupClickHandlers() {
        // setup the title info button
        if(currentEmployment.isProfileEmployer()) {
            UIUtil.infoAlertHandler(
                context!!,
                requireView().findViewById<ImageButton>(R.id.fspfTitleInfoButton),
                R.string.payment_frequency_employer,
                R.string.info_employer_payment_frequency
            )
        }
        else //employee
        {
            UIUtil.infoAlertHandler(
                context!!,
                requireView().findViewById<ImageButton>(R.id.fspfTitleInfoButton),
                R.string.payment_frequency_employee,
                R.string.info_employee_payment_frequency
            )
        }
    }

    /**
     * Same employer/employee split as the info bubble, applied to the heading text.
     */
    private fun displayInfo() {
        if(currentEmployment.isProfileEmployer()) {
            requireView().findViewById<TextView>(R.id.fspfTitle).text =
                getString(R.string.payment_frequency_employer)
        }
        else
        {
            requireView().findViewById<TextView>(R.id.fspfTitle).text =
                getString(R.string.payment_frequency_employee)
        }
    }

    /**
     * Optional callback for activities that host this fragment.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    companion object {
        @JvmStatic
        fun newInstance(wizard: Boolean, employmentId: Long) =
            SetupPaymentFrequencyFragment().apply {
                // The id goes to onCreate only; the model itself still comes from the view model.
                arguments = Bundle().apply {
                    putBoolean(WIZARD, wizard)
                    putLong(EMPLOYMENT_ID, employmentId)
                }
            }
    }
}
