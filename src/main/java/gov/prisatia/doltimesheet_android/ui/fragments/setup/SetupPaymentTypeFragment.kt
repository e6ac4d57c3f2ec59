/*
 * Lets the user pick a pay type from a list, records it on the employment held by the
 * activity-scoped EmploymentViewModel, then continues to the hourly payment step. onCreate takes
 * the model from the view model's current value, and the adapter reports the chosen
 * TimesheetEnums.PayType through onListFragmentInteraction. onActivityCreated sets the title and
 * info bubble by whether the profile is the employer. The stored value is the enum ordinal, the
 * same numbering SetupEmploymentFragment's spinner uses for its positions.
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
import gov.prisatia.doltimesheet_android.databinding.FragmentSetupPaymentTypeBinding
import gov.prisatia.doltimesheet_android.model.db.model.EmploymentModel
import gov.prisatia.doltimesheet_android.model.db.model.TimesheetEnums
import gov.prisatia.doltimesheet_android.ui.activities.MainActivity
import gov.prisatia.doltimesheet_android.ui.adapters.PayTypeViewAdapter
import gov.prisatia.doltimesheet_android.ui.viewModel.EmploymentViewModel
import gov.prisatia.doltimesheet_android.util.UIUtil

class SetupPaymentTypeFragment : Fragment(), PayTypeViewAdapter.OnListFragmentInteractionListener {
    private lateinit var binding: FragmentSetupPaymentTypeBinding
    /**
     * Forwarded to the hourly payment step so it knows whether the wizard is running.
     */
    private var wizard: Boolean = false
    private var passedInEmploymentInfoId: Long? = null
    private lateinit var mainActivity: MainActivity
    private var listener: OnFragmentInteractionListener? = null
    private lateinit var employmentViewModel: EmploymentViewModel
    /**
     * Assigned only when the view model already has an employment. With none, the first use in
     * setupClickHandlers throws UninitializedPropertyAccessException, so this screen must follow
     * one that loaded it.
     */
    private lateinit var currentEmployment: EmploymentModel
    private lateinit var rootView: View
    private lateinit var payTypeAdapter: PayTypeViewAdapter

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
     * Takes a one-time snapshot of the LiveData value rather than observing it; changes are made
     * on that shared object.
     */
    private fun setupViewModel(){
        // setup employmentViewModel and pick up the current employment
        employmentViewModel = ViewModelProviders.of(mainActivity).get(EmploymentViewModel::class.java)

        employmentViewModel.employment.value?.let { currentEmployment = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentSetupPaymentTypeBinding.inflate(inflater, container, false)
        rootView = binding.root

        // Set the adapter
            val paymentTypesRecyclerView = rootView.findViewById<RecyclerView>(R.id.fsptPaymentTypes)
            with(paymentTypesRecyclerView) {
                // The adapter calls onListFragmentInteraction on this fragment when a type is
                // chosen.
                payTypeAdapter = PayTypeViewAdapter(this@SetupPaymentTypeFragment)
                adapter = payTypeAdapter
                layoutManager = LinearLayoutManager(activity)
                payTypeAdapter.notifyDataSetChanged()
            }

        // Needed so Up and skip are delivered to onOptionsItemSelected.
        setHasOptionsMenu(true)
        return rootView
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.nav_menu_none, menu)
    }

    fun onButtonPressed(uri: Uri) {
        listener?.onFragmentInteraction(uri)
    }

    /**
     * Runs before onCreate, so setupViewModel can use mainActivity. A host that is not
     * MainActivity fails the cast here.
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
     * Up returns to the previous setup screen; skip leaves setup for the time home screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                mainActivity.navController.popBackStack()
                return true
            }
            R.id.action_skip -> {
                mainActivity.navController.navigate(R.id.action_setupPaymentTypeFragment_to_timehomeFragment)
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * SetupEmploymentFragment's spinner lists PayType.values() in the same order, so both screens
     * agree. Example: choosing the first listed type stores 0, and that spinner later preselects
     * position 0.
     */
    override fun onListFragmentInteraction(item: TimesheetEnums.PayType) {
        currentEmployment.payType = item.ordinal
        val bundle = bundleOf(WIZARD to wizard)
        mainActivity.navController.navigate(R.id.action_setupPaymentTypeFragment_to_setupHourlyPaymentFragment, bundle)
    }

    /**
     * Runs once the view exists, which both setupClickHandlers and displayInfo need for
     * requireView.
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
        // Dropping the reference keeps the fragment from holding a detached activity as its
        // listener.
        listener = null

    }

    override fun onResume() {
        super.onResume()

        // update the toolbar title
        mainActivity.supportActionBar?.title = getString(R.string.payment_type)
    }

    /**
     * The bubble wording depends on whether the profile is the employer or the employee. context!!
     * is non-null here because this runs from onActivityCreated.
     */
    private fun setupClickHandlers() {
        // setup the title info button
        if(currentEmployment.isProfileEmployer()) {
            UIUtil.infoAlertHandler(
                context!!,
                requireView().findViewById<ImageButton>(R.id.fsptTitleInfoButton),
                R.string.payment_type_employer,
                R.string.info_employer_payment_type
            )
        }
        else //employee
        {
            UIUtil.infoAlertHandler(
                context!!,
                requireView().findViewById<ImageButton>(R.id.fsptTitleInfoButton),
                R.string.payment_type_employee,
                R.string.info_employee_payment_type
            )
        }
    }

    /**
     * Heading text follows the same employer/employee split as the info bubble.
     */
    private fun displayInfo() {
        if(currentEmployment.isProfileEmployer()) {
            requireView().findViewById<TextView>(R.id.fsptTitle).text = getString(R.string.payment_type_employer)
        }
        else
        {
            requireView().findViewById<TextView>(R.id.fsptTitle).text = getString(R.string.payment_type_employee)
        }
    }

    /**
     * Optional callback for activities that host this fragment.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri?)
    }

    companion object {

        /**
         * Factory method that builds a fragment from the provided parameters.
         *
         * @param wizard           flag that indicates the fragment is in wizard mode (required)
         * @param employmentId     Employment ID.
         * @return A new instance of fragment SetupPaymentTypeFragment.
         */
        @JvmStatic
        fun newInstance(wizard: Boolean, employmentId: Long) =
            SetupPaymentTypeFragment().apply {
                // The employment id reaches onCreate through these arguments, but the model itself
                // is still read from the view model.
                arguments = Bundle().apply {
                    putBoolean(WIZARD, wizard)
                    putLong(EMPLOYMENT_ID, employmentId)
                }
            }
    }
}
