/*
 * Main tracking screen. It hosts a TimeCardFragment and a TimeSheetFragment as child fragments,
 * and the bottom navigation bar switches which one is visible. It installs a custom action bar
 * with the profile picture, a title and an info button, and shows the user name and pay cycle. An
 * employment spinner filled from TimeSheetViewModel sets the view model's current employment,
 * which both children follow. The children send manual entry requests back through the listener
 * interfaces implemented here, which open the time entry screen, and ProfileViewModel supplies the
 * profile role and the employment labels.
 */
package gov.prisatia.doltimesheet_android.ui.fragments.tracking

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavDestination
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import gov.prisatia.doltimesheet_android.R
import gov.prisatia.doltimesheet_android.databinding.FragmentTimeHomeBinding
import gov.prisatia.doltimesheet_android.model.db.entity.UserEntity
import gov.prisatia.doltimesheet_android.model.db.model.PayFrequency
import gov.prisatia.doltimesheet_android.model.db.model.ProfileModel
import gov.prisatia.doltimesheet_android.ui.activities.MainActivity
import gov.prisatia.doltimesheet_android.ui.fragments.info.CONTACT_US
import gov.prisatia.doltimesheet_android.ui.fragments.setup.EMPLOYEE_ID
import gov.prisatia.doltimesheet_android.ui.fragments.setup.EMPLOYER_ID
import gov.prisatia.doltimesheet_android.ui.viewModel.ProfileViewModel
import gov.prisatia.doltimesheet_android.ui.viewModel.TimeSheetViewModel
import gov.prisatia.doltimesheet_android.util.UIUtil
import gov.prisatia.doltimesheet_android.util.setSafeOnClickListener
import java.util.Date

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class TimeHomeFragment : Fragment(), TimeCardFragment.OnFragmentInteractionListener, TimeSheetFragment.OnFragmentInteractionListener {
    private var param1: String? = null
    private var param2: String? = null
    private var listener: OnFragmentInteractionListener? = null

    /**
     * Child fragment found in onCreateView; it is reset when no employment applies.
     */
    private var timeCardFragment: TimeCardFragment? = null
    /**
     * Records which child is visible and is kept in the fragment, so a rebuilt view shows the same
     * child.
     */
    private var timeCardShown = true
    private lateinit var timeSheetFragment: TimeSheetFragment
    private var currentProfile: ProfileModel? = null
    private var currentUser: UserEntity? = null

    /**
     * Spinner position of the chosen employment, which is also its index in employmentModels; -1
     * means none has been chosen.
     */
    private var currentEmploymentSelection = -1

    private lateinit var mainActivity: MainActivity
    private lateinit var shareButton: View
    private lateinit var shareItem: MenuItem
    private lateinit var timeViewSwitchButton: View
    private lateinit var timeViewSwitchItem: MenuItem
    private lateinit var contactUsButton: View
    private lateinit var editButton: TextView

    private lateinit var binding: FragmentTimeHomeBinding
    private lateinit var rootView: View
    private lateinit var customActionBar: View

    private lateinit var bottomNavBar: BottomNavigationView
    private lateinit var timeSheetView: LinearLayout
    private lateinit var timeCardView: LinearLayout
    private lateinit var nameTextView: TextView
    private lateinit var payCycleTextView: TextView
    private lateinit var employmentTypeLabel: TextView
    private lateinit var addNewEmploymentLabel: TextView
    private lateinit var employmentSpinner: Spinner
    private lateinit var actionBarInfoButton: ImageView
    private lateinit var actionBarProfileButton: SimpleDraweeView
    private lateinit var actionBarTitle: TextView
    private lateinit var timeSheetViewModel: TimeSheetViewModel
    private lateinit var profileViewModel: ProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        setupViewModel()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTimeHomeBinding.inflate(inflater, container, false)
        rootView = binding.root
        setupNavBar(inflater)
        accessLayoutControls()
        // Both children are declared in the layout, so they are in childFragmentManager right
        // after inflation, and this fragment becomes their listener.
        timeSheetFragment = childFragmentManager.findFragmentById(R.id.fthTimeSheetFragment) as TimeSheetFragment
        timeSheetFragment.setListener(this)
        timeCardFragment = childFragmentManager.findFragmentById(R.id.fthTimeCardFragment) as TimeCardFragment
        // The time card exposes listener as a public field, while the time sheet takes its
        // listener through setListener.
        timeCardFragment?.listener = this
        addNewEmploymentLabel.visibility = View.GONE
        // Clears the card and the pay cycle when there are no employments, or when the saved
        // selection is past the end, as with selection 2 and two employments.
        if (profileViewModel.employmentModels.value == null) {
            timeCardFragment?.resetTimeCard()
            currentEmploymentSelection = -1
            payCycleTextView.text = ""
        }
        if (profileViewModel.employmentModels.value != null) {
            if (profileViewModel.employmentModels.value!!.size <= currentEmploymentSelection) {
                timeCardFragment?.resetTimeCard()
                currentEmploymentSelection = -1
                payCycleTextView.text = ""
            }
        }
        setupEmploySpinner(currentEmploymentSelection)

        // Restores the visible child. For the time sheet, the employment chosen before is set as
        // current again while it is still in range.
        if (timeCardShown) {
            showTimeCard()
        } else {
            showTimeSheet()
            val model = timeSheetViewModel.employmentModels
            if (model.value != null) {
                if (currentEmploymentSelection != -1 && model.value!!.size > currentEmploymentSelection) {
                    timeSheetViewModel.setCurrentEmployValue(model.value!![currentEmploymentSelection])
                }
            }
        }

        return rootView
    }

    private fun setupNavBar(inflater: LayoutInflater) {
        // Inflated without a parent and set as the action bar's custom view, aligned left.
        customActionBar = inflater.inflate(R.layout.custom_actionbar, null)
        val params = ActionBar.LayoutParams(Gravity.LEFT)
        mainActivity.supportActionBar?.setCustomView(customActionBar, params)
        mainActivity.supportActionBar?.setDisplayShowCustomEnabled(true)
        mainActivity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        // Lets onOptionsItemSelected receive the home and info items.
        setHasOptionsMenu(true)
    }

    private fun accessLayoutControls() {
        bottomNavBar = rootView.findViewById(R.id.bottomNavBar) as BottomNavigationView
        timeSheetView = rootView.findViewById(R.id.fthTimeSheetView) as LinearLayout
        timeCardView = rootView.findViewById(R.id.fthTimeCardView) as LinearLayout
        nameTextView = rootView.findViewById(R.id.fthName) as TextView
        payCycleTextView = rootView.findViewById(R.id.fthPayCycle) as TextView
        employmentTypeLabel = rootView.findViewById(R.id.ftEmployTypeLabel) as TextView
        addNewEmploymentLabel = rootView.findViewById(R.id.ftAddNewEmployee) as TextView
        employmentSpinner = rootView.findViewById(R.id.ftEmployerSpinner) as Spinner
        actionBarInfoButton = customActionBar.findViewById(R.id.infoButton) as ImageView
        actionBarProfileButton = customActionBar.findViewById(R.id.profileImage) as SimpleDraweeView
        actionBarTitle = customActionBar.findViewById(R.id.menuTitle) as TextView
        // The menu items change icon and title, while the matching views receive the click
        // handlers.
        shareItem = bottomNavBar.menu.findItem(R.id.action_share)
        shareButton = bottomNavBar.findViewById(R.id.action_share) as View
        timeViewSwitchItem = bottomNavBar.menu.findItem(R.id.action_time_switch)
        timeViewSwitchButton = bottomNavBar.findViewById(R.id.action_time_switch) as View
        contactUsButton = bottomNavBar.findViewById(R.id.action_contact_us) as View
        editButton = rootView.findViewById(R.id.ftEdit) as TextView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupClickHandlers()
    }

    /**
     * Called from onActivityCreated, after accessLayoutControls has found every control these
     * handlers use.
     */
    fun setupClickHandlers() {
        timeViewSwitchButton.setSafeOnClickListener {
            handleTimeCardVsSheetClick()
        }
        contactUsButton.setSafeOnClickListener {
            Log.i("GGG", "Navigating TimeCard -> Contact Us")
            val bundle = bundleOf(CONTACT_US to true)
            mainActivity.navController.navigate(R.id.action_timehomeFragment_to_contactUsFragment, bundle)
        }
        editButton.setSafeOnClickListener {
            mainActivity.navController.navigate(R.id.action_timehomeFragment_to_editUserFragment)
        }
        addNewEmploymentLabel.setSafeOnClickListener {
            addEmployment()
        }
        shareButton.setSafeOnClickListener {
            shareTimesheet()
        }
        actionBarProfileButton.setSafeOnClickListener {
            mainActivity.navController.navigate(R.id.action_timehomeFragment_to_setupProfileFragment, null)
        }
        actionBarInfoButton.setSafeOnClickListener {
            mainActivity.navController.navigate(R.id.action_timehomeFragment_to_infoFragment, null)
        }
    }

    fun shareTimesheet() {
        // The view model supplies a content Uri for a CSV export, which is sent with ACTION_SEND
        // through the system chooser. A null Uri shows an error dialog instead.
        val csvUri: Uri? = timeSheetViewModel.csv()
        if (csvUri != null) {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_STREAM, csvUri)
            shareIntent.type = "application/csv"
            startActivity(Intent.createChooser(shareIntent, null))
        }
        else {
            context?.let {
                MaterialAlertDialogBuilder(it, R.style.AlertDialogTheme)
                        .setTitle(getString(R.string.error))
                        .setMessage(UIUtil.getString(R.string.error_csv_file))
                        .setPositiveButton(UIUtil.getString(R.string.ok), null)
                        .show()
            }
        }
    }

    /**
     * Passes the current user id under EMPLOYER_ID for an employer profile and under EMPLOYEE_ID
     * otherwise, then opens the employment info screen.
     */
    fun addEmployment() {
        var bundle: Bundle? = null
        if (profileViewModel.isProfileEmployer()) {
            bundle = bundleOf(EMPLOYER_ID to currentProfile?.currentUser?.id)
        } else {
            bundle = bundleOf(EMPLOYEE_ID to currentProfile?.currentUser?.id)
        }
        mainActivity.navController.navigate(R.id.action_timehomeFragment_to_employmentInfoFragment, bundle)
    }

    /**
     * Swaps the two children and records which one is showing in timeCardShown.
     */
    fun handleTimeCardVsSheetClick() {
        Log.i("GGG", "Navigating TimeCard -> Timesheet")
        if (timeCardShown) {
            showTimeSheet()
            timeCardShown = false
        } else {
            showTimeCard()
            timeCardShown = true
        }
    }

    /**
     * The share item loses its icon and title on the time card, and the switch item then offers
     * the time sheet.
     */
    private fun showTimeCard() {
        actionBarTitle.text = getString(R.string.time_card)
        shareItem.setIcon(null)
        shareItem.title = ""

        mainActivity.supportActionBar?.title = getString(R.string.time_card)
        timeViewSwitchItem.title = getString(R.string.time_sheet)
        timeViewSwitchItem.setIcon(R.drawable.ic_assignment_24px)
        timeCardView.visibility = View.VISIBLE
        timeSheetView.visibility = View.GONE
    }

    private fun showTimeSheet() {
        actionBarTitle.text = getString(R.string.time_sheet)
        shareItem.setIcon(R.drawable.ic_share_24px)
        shareItem.title = getString(R.string.share)

        mainActivity.supportActionBar?.title = getString(R.string.time_sheet)
        timeViewSwitchItem.title = getString(R.string.time_card)
        timeViewSwitchItem.setIcon(R.drawable.ic_access_alarm_24px)
        timeCardView.visibility = View.GONE
        timeSheetView.visibility = View.VISIBLE
    }

    /**
     * Called from onCreate and again from every onResume. Each profile load updates currentUser,
     * rebuilds the spinner at the current selection when employments are loaded, and redraws the
     * header. isLoading drives the progress overlay. A selection above 0 is passed to
     * loadCurrentProfile; otherwise index 0 is used.
     */
    private fun setupViewModel() {
        profileViewModel = ViewModelProviders.of(mainActivity).get(ProfileViewModel::class.java)
        profileViewModel.profileModel.observe(this, Observer{
            currentProfile = it
        })
        timeSheetViewModel = ViewModelProviders.of(mainActivity).get(TimeSheetViewModel::class.java)
        timeSheetViewModel.profileModel.observe(this, Observer{
            currentUser = it.currentUser
            if (timeSheetViewModel.employmentModels.value != null) {
                setupEmploySpinner(currentEmploymentSelection)
            }
            displayInfo()
        })

        timeSheetViewModel.isLoading.observe(this, Observer {
            showProgressIndicator(it)
        })
        if (currentEmploymentSelection > 0) {
            timeSheetViewModel.loadCurrentProfile(mainActivity, currentEmploymentSelection)
        } else {
            timeSheetViewModel.loadCurrentProfile(mainActivity, 0)
        }
    }

    private fun displayInfo() {
        nameTextView.text = currentUser?.name
        // The edit button's spoken label names the employer or the employee, matching the profile
        // role.
        if (profileViewModel.isProfileEmployer()) {
            editButton.contentDescription =  getString(R.string.edit_employer_button)
        } else {
            editButton.contentDescription =  getString(R.string.edit_employee_button)
        }
        payCycleTextView.text = ""
        val currentEmploy = timeSheetViewModel.currentEmploy
        if (currentEmploy != null) {
            if (currentEmploy.value != null) {
                val employ = currentEmploy.value
                // The pay cycle reads as the payment type title, a slash, and the PayFrequency
                // constant at the stored ordinal.
                payCycleTextView.text = employ!!.paymentTypeTitle + "/" + PayFrequency.values()[employ.payFrequency]
            }
        }
        // Both label texts come from ProfileViewModel, which picks the wording for the profile
        // role.
        employmentTypeLabel.text = profileViewModel.employmentLabel
        addNewEmploymentLabel.text = profileViewModel.employmentAddNewLabel

        val uriString = currentUser?.imageUri
        if (uriString != null) {
            val uri = Uri.parse(uriString)
            actionBarProfileButton.controller = null
            // Evicting the cached image for this Uri makes a new picture saved at the same Uri
            // load instead of the old one; the request is decoded at 35 by 35 pixels.
            Fresco.getImagePipeline().evictFromCache(uri)

            val request = ImageRequestBuilder.newBuilderWithSource(uri)
                    .setResizeOptions(ResizeOptions(35, 35))
                    .build()
            var builder = Fresco.newDraweeControllerBuilder()
            builder = builder.setOldController(actionBarProfileButton.controller)
            builder = builder.setImageRequest(request)
            actionBarProfileButton.controller = builder.build()
        }
    }

    /**
     * Builds one entry per employment, named after the other party: the employee for an employer
     * profile, the employer otherwise. When any name exists, the add new label is added as the
     * last entry. With two employments the items are A, B and add new, and position 2 starts
     * adding an employment. Positions match employmentList indices only while every employment has
     * a name.
     */
    private fun setupEmploySpinner(selection: Int?) {
        val employmentList = timeSheetViewModel.employmentModels.value
        if (employmentList != null) {
            val stringList = mutableListOf<String>()
            employmentList.forEach {
                if (it.isProfileEmployer()) {
                    if (it.employee?.name != null) {
                        stringList.add(it.employee?.name!!)
                    }
                } else {
                    if (it.employer?.name != null) {
                        stringList.add(it.employer?.name!!)
                    }
                }
            }
            // When no employment has a name, only the separate add new label is shown and the
            // spinner stays empty.
            if (stringList.size == 0) {
                addNewEmploymentLabel.visibility = View.VISIBLE
            } else {
                stringList.add(profileViewModel.employmentAddNewLabel)
                addNewEmploymentLabel.visibility = View.GONE
            }
            val spinnerAdapter = ArrayAdapter(mainActivity, R.layout.spinner_item, stringList)
            spinnerAdapter.setDropDownViewResource(R.layout.spinner_item)
            employmentSpinner.adapter = spinnerAdapter
            employmentSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, l: Long) {
                    // A new position becomes the selection. An employment index sets the current
                    // employment in the view model and refreshes the header, while the last entry
                    // opens the add employment screen.
                    if (pos != currentEmploymentSelection) {
                        currentEmploymentSelection = pos
                        if (pos < employmentList.size) {
                            timeSheetViewModel.setCurrentEmployValue(employmentList[pos])
                            // After the assignment above, pos equals currentEmploymentSelection,
                            // so a repeated event for this position goes to the else branch and
                            // changes nothing.
                            employmentSpinner.setSelection(pos)
                            displayInfo()
                        } else {
                            addEmployment()
                        }
                    } else {
                        // Selecting the add entry again moves the selection back to the first
                        // entry.
                        if (pos >= employmentList.size) {
                            currentEmploymentSelection = 0
                            employmentSpinner.setSelection(0)
                        }
                    }
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            // A given selection below the list size is applied as it is; a larger one falls back
            // to the first entry.
            if (selection != null) {
                if (selection < employmentList.size) {
                    employmentSpinner.setSelection(selection)
                } else {
                    employmentSpinner.setSelection(0)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Info opens the info screen, and home opens profile setup rather than going back.
        return when (item?.itemId) {
            R.id.action_info -> {
                Log.i("GGG", "Navigating TimeCard -> Info")
                mainActivity.navController.navigate(R.id.action_timehomeFragment_to_infoFragment, null)
                true
            }
            android.R.id.home -> {
                Log.i("GGG", "Navigating TimeCard -> SetupProfile")
                mainActivity.navController.navigate(R.id.action_timehomeFragment_to_setupProfileFragment, null)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Required by the child listener interfaces; nothing happens here.
     */
    override fun onFragmentInteraction(uri: Uri) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mainActivity = context as MainActivity
        if (context is OnFragmentInteractionListener) {
            listener = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // listener is cleared here and again in onDetach.
        listener = null
    }

    override fun onResume() {
        super.onResume()
        // These action bar flags are set again each time the fragment resumes, so the custom bar
        // is shown whenever this screen is in front, and it alone shows the title.
        mainActivity.supportActionBar?.setDisplayShowCustomEnabled(true)
        mainActivity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        mainActivity.supportActionBar?.setDisplayShowTitleEnabled(false)

        setupViewModel()
    }

    override fun onPause() {
        super.onPause()
        // The other screens show their titles in the bar itself.
        mainActivity.supportActionBar?.setDisplayShowTitleEnabled(true)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Navigates only while the home screen is the current destination, since the action starts
     * from there.
     */
    override fun manualEditRequested() {
        val currentDest = mainActivity.navController.currentDestination as NavDestination
        if (currentDest.id == R.id.timehomeFragment) {
            mainActivity.navController.navigate(R.id.action_timehomeFragment_to_enterTimeFragment)
        }
    }

    /**
     * Uses the same guard as the overload above and passes the tapped day on to the entry screen.
     */
    override fun manualEditRequested(date: Date) {
        val currentDest = mainActivity.navController.currentDestination as NavDestination
        if (currentDest.id == R.id.timehomeFragment) {
            // The date is passed as epoch milliseconds under ENTRY_DATE.
            val bundle = bundleOf(ENTRY_DATE to date.time)
            mainActivity.navController.navigate(R.id.action_timehomeFragment_to_enterTimeFragment, bundle)
        }
    }

    /**
     * Switches between the loading overlay and the home content by bringing one of them to the
     * front; neither is hidden.
     */
    fun showProgressIndicator(visible: Boolean) {
        if (visible) {
            val progressIndicator = requireView().findViewById(R.id.fthProgressIndicator) as ConstraintLayout
            progressIndicator.bringToFront()
        } else {
            val homeView = requireView().findViewById(R.id.fthHomeView) as ConstraintLayout
            homeView.bringToFront()
        }
    }

    /**
     * Callback for the host; the listener field holding it is set in onAttach and cleared when the
     * view is destroyed and on detach.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                TimeHomeFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                        putString(ARG_PARAM2, param2)
                    }
                }
    }
}
