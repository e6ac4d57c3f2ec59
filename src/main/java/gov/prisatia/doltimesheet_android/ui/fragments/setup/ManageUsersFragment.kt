/*
 * Shows a list of either employers or employees from the shared ProfileViewModel, with add, edit
 * and delete controls. The fragment takes its MainActivity in onAttach, builds the view model and
 * its observer in onCreate, and inflates and wires the RecyclerView in onCreateView. Click
 * handlers are attached in onActivityCreated. Each emission of employmentModels replaces the
 * adapter's users and toggles the empty-list message. employersDisplayed picks which headings and
 * labels displayInfo shows. Add and select actions go out through OnFragmentInteractionListener,
 * and deletions go to the view model.
 */
package gov.prisatia.doltimesheet_android.ui.fragments.setup

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gov.prisatia.doltimesheet_android.R
import gov.prisatia.doltimesheet_android.databinding.FragmentManageUsersBinding
import gov.prisatia.doltimesheet_android.model.db.model.EmploymentModel
import gov.prisatia.doltimesheet_android.ui.activities.MainActivity
import gov.prisatia.doltimesheet_android.ui.adapters.UserAdapter
import gov.prisatia.doltimesheet_android.ui.viewModel.ProfileViewModel
import gov.prisatia.doltimesheet_android.util.UIUtil
import gov.prisatia.doltimesheet_android.util.setSafeOnClickListener

const val EMPLOYERS = "Employers"
private const val ARG_PARAM2 = "param2"

/**
 * Manage User/Employer list screen: a list of employers or employees as specified
 */
class ManageUsersFragment : Fragment(), UserAdapter.OnListFragmentInteractionListener {
    private var param2: String? = null
    /**
     * Public so the host can set it; it stays null until then, and every listener?. call in this
     * class does nothing while it is null. onDetach sets it back to null.
     */
    var listener: OnFragmentInteractionListener? = null
    private lateinit var userListView: RecyclerView
    private val p = Paint()
    private lateinit var rootView: View
    /**
     * Replaced by a fresh mutable copy on every emission of employmentModels, then handed to the
     * adapter.
     */
    private var userList: MutableList<EmploymentModel> = arrayListOf()
    private lateinit var mainActivity: MainActivity

    private lateinit var addEmploymentButton: ImageButton
    private lateinit var addEmploymentLabel: TextView
    private lateinit var addEmploymentView: View
    private lateinit var userAdapter: UserAdapter

    private lateinit var editButton:View
    private lateinit var editLabel:TextView
    private lateinit var binding: FragmentManageUsersBinding

    /**
     * Starts true, so the employer headings show until setEmploymentType(false) is called.
     */
    private var employersDisplayed = true

    private lateinit var profileViewModel: ProfileViewModel

    private lateinit var nameHeading: TextView
    private lateinit var addressHeading: TextView
    private lateinit var payTypeHeading: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param2 = it.getString("param2")
        }
        setupViewModel()
    }

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clears any custom view on the activity's action bar so this screen shows the plain bar.
        mainActivity.supportActionBar?.customView = null

        binding = FragmentManageUsersBinding.inflate(inflater,container,false)
        rootView = binding.root

        accessLayoutControls()
        // Passing this as the adapter's listener routes row taps to onUserDetailsClick and delete
        // taps to onUserDeleteClick.
        userAdapter = UserAdapter(this, mainActivity)
        userListView.adapter = userAdapter
        userListView.layoutManager = LinearLayoutManager(this.activity)
        
        val decoration = DividerItemDecoration(mainActivity, DividerItemDecoration.VERTICAL)

        // If the divider drawable cannot be loaded, the decoration keeps its default divider.
        ContextCompat.getDrawable(mainActivity, R.drawable.divider)?.let {
            decoration.setDrawable(it)
        }

        userListView.addItemDecoration(decoration)

        return rootView
    }

    /**
     * Access the views
     */
    private fun accessLayoutControls() {
        userListView = rootView.findViewById(R.id.muUserList)

        nameHeading = rootView.findViewById(R.id.muUserHeading)
        addressHeading = rootView.findViewById(R.id.muAddressHeading)
        payTypeHeading = rootView.findViewById(R.id.muPaymentTypeHeading)

        addEmploymentLabel = rootView.findViewById(R.id.muAddUsersLabel)
        addEmploymentButton = rootView.findViewById(R.id.muAddUsersButton)
        addEmploymentView = rootView.findViewById(R.id.muAddView)

        editButton = rootView.findViewById(R.id.fmuEditButtonView)
        editLabel = rootView.findViewById(R.id.fmuEditLabel)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupClickHandlers()
    }

    fun updateLanguage() {
        // The label is rebuilt from the adapter's inEditMode rather than from its current text.
        // This matters because the edit handler compares that text against the current language's
        // string for edit.
        editLabel.text = getString(if (userAdapter.inEditMode) R.string.done else R.string.edit)
        addressHeading.text = getString(R.string.address)
        payTypeHeading.text = getString(R.string.payment_type)
        this.displayInfo()
        userAdapter.notifyDataSetChanged()
    }


    /**
     * Display the correct information for employer or employee lists
     */

    fun displayInfo() {
        // Employer rows show the address column, while for employees it is GONE and takes no
        // space. For example, setEmploymentType(false) followed by onResume shows the employee
        // headings with no address heading.
        if (employersDisplayed) {
            nameHeading.text = getString(R.string.employer)
            addEmploymentLabel.text = getString(R.string.employers)
            addEmploymentButton.contentDescription = UIUtil.getString(R.string.add_new_employer)
            addressHeading.visibility = View.VISIBLE
        }
        else {
            nameHeading.text = getString(R.string.employee)
            addEmploymentLabel.text = getString(R.string.employees)
            addEmploymentButton.contentDescription = UIUtil.getString(R.string.add_employee)
            addressHeading.visibility = View.GONE
        }
    }

    /**
     * Set if the displaying employer list
     */
    fun setEmploymentType(employers: Boolean) {
        // The flag is stored first, so displayInfo reads the new value whether it runs now or
        // later from onResume.
        employersDisplayed = employers
        // Before the view exists only the flag is kept; onResume then displays it.
        view?.findViewById<TextView>(R.id.muUserHeading)?.let {
            this.displayInfo()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This cast throws if the fragment is hosted by any other activity. It must run here
        // because setupViewModel in onCreate and onCreateView both use mainActivity.
        mainActivity = context as MainActivity
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onResume() {
        super.onResume()
        this.displayInfo()
    }

    /**
     * Create the view model
     */
    private fun setupViewModel() {
        // Because the view model is scoped to the activity and not the fragment, every caller
        // using the activity's provider gets this same ProfileViewModel instance.
        profileViewModel = ViewModelProviders.of(mainActivity).get(ProfileViewModel::class.java)
        // The observer is bound to the fragment's lifecycle. With 0 models the muNoRecordsFound
        // text is made visible; with 3 models it is hidden and the adapter gets all 3.
        profileViewModel.employmentModels.observe(this, Observer { models ->
            userList = models.toMutableList()
            if (userList.size == 0){
                view!!.findViewById<TextView>(R.id.muNoRecordsFound).visibility = View.VISIBLE
            }
            else{
                view!!.findViewById<TextView>(R.id.muNoRecordsFound).visibility = View.GONE
            }

            userAdapter.users = userList
        })
    }

    /**
     * Set up the click handlers for touch events
     */
    private fun setupClickHandlers() {

        // The button, the label and the surrounding view all do the same thing, so a tap on any of
        // them asks the listener to add a user.
        addEmploymentButton.setSafeOnClickListener {
            listener?.onAddUser()
        }

        addEmploymentLabel.setSafeOnClickListener {
            listener?.onAddUser()
        }

        addEmploymentView.setSafeOnClickListener {
            listener?.onAddUser()
        }

        //  Add click handler which toggles labels and enables editing
        editButton.setSafeOnClickListener{
            // The current label text decides the direction of the toggle: showing edit means
            // entering edit mode, and anything else means leaving it. Entering edit mode also
            // announces the delete prompt for accessibility.
            if(editLabel.text.toString() == getString(R.string.edit)) {
                editLabel.text = getString(R.string.done)
                editLabel.contentDescription = UIUtil.getString(R.string.done_editing)
                UIUtil.accessibilityAnnounce(mainActivity, getString(R.string.delete_prompt))
            }
            else {
                editLabel.text = getString(R.string.edit)
                editLabel.contentDescription = UIUtil.getString(R.string.edit_list)
            }
            // The adapter's mode flips on every tap, in step with the label, so the two stay
            // matched.
            userAdapter.toggleEditMode()
        }
    }


    /**
     * Hands the tapped row to the host, if a listener is set.
     */
    override fun onUserDetailsClick(user:EmploymentModel){
        listener?.onSelectedUser(user)
    }

    /**
     * Deletion goes through the shared view model. This fragment changes its list only when
     * employmentModels emits again.
     */
    override fun onUserDeleteClick(user:EmploymentModel) {
        profileViewModel.deleteEmploymentInfo(user)  { success ->
        }

    }

    /**
     * Interface for communication with enclosing activity
     */
    interface OnFragmentInteractionListener {
        /**
         * Called on taps of any of the three add controls.
         */
        fun onAddUser()
        /**
         * Receives the EmploymentModel of the row the user tapped for details.
         */
        fun onSelectedUser(user: EmploymentModel)
    }
}
