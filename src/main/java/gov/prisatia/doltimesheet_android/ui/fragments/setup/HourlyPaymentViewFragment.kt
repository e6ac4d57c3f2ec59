package gov.prisatia.doltimesheet_android.ui.fragments.setup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gov.prisatia.doltimesheet_android.R
import gov.prisatia.doltimesheet_android.databinding.FragmentHourlyPaymentViewBinding
import gov.prisatia.doltimesheet_android.model.db.model.EmploymentModel
import gov.prisatia.doltimesheet_android.model.db.model.TimesheetEnums
import gov.prisatia.doltimesheet_android.ui.activities.MainActivity
import gov.prisatia.doltimesheet_android.ui.adapters.PayRateViewAdapter
import gov.prisatia.doltimesheet_android.ui.viewModel.EmploymentViewModel
import gov.prisatia.doltimesheet_android.util.setSafeOnClickListener

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [HourlyPaymentViewFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class HourlyPaymentViewFragment : Fragment(),
    PayRateViewAdapter.OnListFragmentInteractionListener {
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var binding: FragmentHourlyPaymentViewBinding
    private lateinit var mainActivity: MainActivity
    private lateinit var rootView: View
    private lateinit var employmentViewModel: EmploymentViewModel
    private lateinit var payRateAdapter: PayRateViewAdapter

    private lateinit var currentEmployment: EmploymentModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentHourlyPaymentViewBinding.inflate(inflater, container, false)
        rootView = binding.root
        return rootView
    }

    /**
     * The view model is set up here rather than in onViewCreated; this callback runs after
     * onViewCreated, so requireView() in displayInfo already has a view to search.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fhpvAddAnotherButton = requireView().findViewById<Button>(R.id.fhpvAddAnotherButton)
        fhpvAddAnotherButton.setSafeOnClickListener {
            // Add in another default rate item to the current employment.
            currentEmployment.addHourlyRate()
            // The adapter is handed the same list again after the new default rate is appended, so
            // the added row appears.
            payRateAdapter.setPayRateList(currentEmployment.hourlyRates!!)

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a MainActivity; any other activity makes this cast throw
        // ClassCastException.
        mainActivity = context as MainActivity
    }

    override fun onResume() {
        super.onResume()
        // The title is set on every resume because the action bar belongs to the activity and
        // other screens change it. Salary pay hides this view and keeps the salary title.
        if (employmentViewModel.employment.value?.payType == TimesheetEnums.PayType.HOURLY.ordinal)
            mainActivity.supportActionBar?.title = getString(R.string.hourly_payment)
    }

    private fun setupViewModel() {
        // Scoped to mainActivity, so this is the same EmploymentViewModel instance any other
        // fragment gets from that activity.
        employmentViewModel =ViewModelProviders.of(mainActivity).get(EmploymentViewModel::class.java)
        // With no employment in the view model, currentEmployment stays uninitialized and no
        // adapter is created.
        if(employmentViewModel.employment.value != null){
            currentEmployment = employmentViewModel.employment.value!!

            displayInfo()
        }
    }

    private fun displayInfo() {
        if(currentEmployment.hourlyRates != null){
            payRateAdapter = PayRateViewAdapter(this, mainActivity)
            requireView().findViewById<RecyclerView>(R.id.fhpvRates).adapter = payRateAdapter
            requireView().findViewById<RecyclerView>(R.id.fhpvRates).layoutManager = LinearLayoutManager(activity)
            payRateAdapter.setPayRateList(currentEmployment.hourlyRates!!)
        }
    }

    override fun deleteItem(index: Int) {
        // Delete item from currentEmployment.hourlyRates. Refresh employment
        // view to show update pay rate list.

        if(currentEmployment.hourlyRates != null &&
            index < currentEmployment.hourlyRates!!.size){
            // An index at or past the end of the list is ignored by the check above.
            val editedItem = currentEmployment.hourlyRates!!.get(index)
            // The removed rate is kept in deletedHourlyRates before it leaves hourlyRates, so the
            // employment still holds it after the row disappears.
            currentEmployment.deletedHourlyRates.add(editedItem)
            currentEmployment.hourlyRates!!.remove(editedItem)
            payRateAdapter.setPayRateList(currentEmployment.hourlyRates!!)
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment HourlyPaymentViewFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            HourlyPaymentViewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
