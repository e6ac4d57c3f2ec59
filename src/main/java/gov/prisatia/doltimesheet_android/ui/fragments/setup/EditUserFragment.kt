/*
 * Shows the current profile's user name and hosts a ManageUsersFragment child, acting as its
 * listener so that adding or picking a user navigates to the employment info screen. MainActivity,
 * captured in onAttach, supplies the shared ProfileViewModel, the action bar and the
 * NavController. Each profile emission is cached in currentProfile and pushed into the title, the
 * child fragment and the name field, so the view must exist before displayInfo runs.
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
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import gov.prisatia.doltimesheet_android.R
import gov.prisatia.doltimesheet_android.databinding.FragmentEditUserBinding
import gov.prisatia.doltimesheet_android.model.db.entity.UserEntity
import gov.prisatia.doltimesheet_android.model.db.model.EmploymentModel
import gov.prisatia.doltimesheet_android.model.db.model.ProfileModel
import gov.prisatia.doltimesheet_android.ui.activities.MainActivity
import gov.prisatia.doltimesheet_android.ui.viewModel.ProfileViewModel

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 *
 * Use the [EditUserFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class EditUserFragment : Fragment(), ManageUsersFragment.OnFragmentInteractionListener {

    private lateinit var binding: FragmentEditUserBinding
    private lateinit var rootView : View

    private lateinit var mainActivity: MainActivity
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var managerUsersFrag: ManageUsersFragment

    private lateinit var userName : TextView

    /**
     * Null until the first emission; while null, onAddUser returns without navigating and
     * onCreateView skips the initial display.
     */
    private var currentProfile : ProfileModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after onAttach, so mainActivity is already set when the view model is fetched.
        setupViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        binding = FragmentEditUserBinding.inflate(inflater, container, false)
        rootView = binding.root

        accessLayoutControls()

        // A new child is created on each view creation and stored before any displayInfo call,
        // which dereferences it.
        childFragmentManager.beginTransaction().also {
            managerUsersFrag = ManageUsersFragment()
            managerUsersFrag.listener = this@EditUserFragment
            it.replace(R.id.fspManageUsersFragmentPlaceHolder, managerUsersFrag)
            it.commit()
        }

        setHasOptionsMenu(true)

        // Repopulates a rebuilt view from an already received profile instead of waiting for
        // another emission.
        currentProfile?.let {
            displayInfo(it.currentUser)
        }

        return rootView
    }

    private fun accessLayoutControls() {
        userName = rootView.findViewById(R.id.feuName)

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.nav_menu_none, menu)

        mainActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mainActivity.supportActionBar?.setDisplayShowHomeEnabled(true)
        mainActivity.supportActionBar?.setHomeAsUpIndicator(null)
        mainActivity.supportActionBar?.setHomeActionContentDescription("Back")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Up pops the navigation back stack rather than finishing the activity.
                mainActivity.navController.popBackStack()
                true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to any other activity type throws ClassCastException here.
        mainActivity = context as MainActivity
    }

    private fun setupViewModel(){
        // Scoped to the activity, so every fragment of MainActivity that asks this way gets the
        // same instance.
        profileViewModel = ViewModelProviders.of(mainActivity).get(ProfileViewModel::class.java)

        // With the fragment as owner, LiveData delivers only once it is started, which is after
        // onCreateView has set userName and managerUsersFrag.
        profileViewModel.profileModel.observe(this){ profile ->
            currentProfile = profile

            displayInfo(currentProfile!!.currentUser)
        }
    }

    private fun displayInfo(profileUser: UserEntity?){
        // The child gets the inverse of the employer flag; the title follows the same flag, with
        // manage-employees for an employer profile and manage-employers otherwise.
        managerUsersFrag.setEmploymentType(!profileViewModel.isProfileEmployer())

        if ( profileViewModel.isProfileEmployer())
            mainActivity.supportActionBar?.setTitle(getString(R.string.manage_employees))
        else
            mainActivity.supportActionBar?.setTitle(getString(R.string.manage_employers))

        userName.text = profileUser?.name

    }

    override fun onAddUser() {
        // Returns early when there is no current user or its id is null.
        val profileID = currentProfile?.currentUser?.id?.toLong() ?: return

        val bundle : Bundle
        // The profile's own ID goes under EMPLOYER_ID for an employer profile, else EMPLOYEE_ID;
        // WIZARD is always false from here.
        if(profileViewModel.isProfileEmployer())
            bundle = bundleOf(EMPLOYER_ID to profileID, WIZARD to false)
        else
            bundle = bundleOf(EMPLOYEE_ID to profileID, WIZARD to false)

        mainActivity.navController.navigate(R.id.action_editUserFragment_to_employmentInfoFragment, bundle)
    }

    override fun onSelectedUser(user: EmploymentModel) {
        // An existing employment is opened by its own ID; a null ID means no navigation.
        val employmentID = user.getId?.toLong() ?: return

        val bundle = bundleOf(EMPLOYMENT_ID to employmentID, WIZARD to false)
        mainActivity.navController.navigate(R.id.action_editUserFragment_to_employmentInfoFragment, bundle)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param wizard whether the fragment is shown as part of the setup wizard.
         * @return A new instance of fragment EditUserFragment.
         */
        @JvmStatic
        fun newInstance(wizard: Boolean) = EditUserFragment().apply {
            arguments = Bundle().apply {
                putBoolean(WIZARD, wizard)
            }
        }
    }
}
