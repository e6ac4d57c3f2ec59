/*
 * Drives the profile screen both as a first-run wizard step and as a later edit screen, picked by
 * the WIZARD argument read in onCreate. Profile data flows from ProfileViewModel's LiveData into
 * currentProfile and then into displayInfo. Edits to the name, photo and employee/employer type
 * are written back into that profile's user. saveProfile then hands the profile to the view model,
 * whose callback either moves on to employment setup (Next) or pops the back stack (Save). Photos
 * come from a chooser dialog, a permission check, a camera or gallery intent and onActivityResult,
 * which sets imageFileUri and redraws the avatar with Fresco.
 */
package gov.prisatia.doltimesheet_android.ui.fragments.setup

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import gov.prisatia.doltimesheet_android.R
import gov.prisatia.doltimesheet_android.databinding.FragmentSetupProfileBinding
import gov.prisatia.doltimesheet_android.model.db.LocalRepository
import gov.prisatia.doltimesheet_android.model.db.entity.EmployeeEntity
import gov.prisatia.doltimesheet_android.model.db.entity.EmployerEntity
import gov.prisatia.doltimesheet_android.model.db.entity.UserEntity
import gov.prisatia.doltimesheet_android.model.db.model.EmploymentModel
import gov.prisatia.doltimesheet_android.model.db.model.ProfileModel
import gov.prisatia.doltimesheet_android.model.db.model.TimesheetEnums
import gov.prisatia.doltimesheet_android.ui.activities.MainActivity
import gov.prisatia.doltimesheet_android.ui.viewModel.ProfileViewModel
import gov.prisatia.doltimesheet_android.ui.viewModel.TimeSheetViewModel
import gov.prisatia.doltimesheet_android.util.LanguageSelect
import gov.prisatia.doltimesheet_android.util.UIUtil
import gov.prisatia.doltimesheet_android.util.Util
import gov.prisatia.doltimesheet_android.util.setSafeOnClickListener
import java.io.File
import java.io.IOException

/**
 * Implements ManageUsersFragment's listener so the embedded child list can report add and select
 * actions back to this fragment.
 */
class SetupProfileFragment : Fragment(), ManageUsersFragment.OnFragmentInteractionListener {
    /**
     * Defaults to true, and only a WIZARD argument turns it off. When true, the banner and Next
     * button are shown; when false, the save menu and the manage-users list are shown.
     */
    private var wizard = true
    /**
     * Set in onAttach by casting the context. A host that is not a MainActivity throws
     * ClassCastException there, and every later step uses this field.
     */
    private lateinit var mainActivity : MainActivity;

    private lateinit var setupProfileTitle     : TextView
    private lateinit var setupProfileSubTitle  : TextView
    private lateinit var employeeRadioLabel    : TextView
    private lateinit var requiredFieldWarningLabel : TextView
    private lateinit var fullNameLabel              : TextView
    private lateinit var employeeRadioButton   : ImageButton
    private lateinit var employerRadioButton   : ImageButton
    private lateinit var localeButton          : ImageButton

    private lateinit var myProfileHeader : TextView
    private lateinit var veeEmployeeLabel : TextView
    private lateinit var veeEmployerLabel : TextView

    private lateinit var managerUsersView   : LinearLayout
    private lateinit var nextButton: Button
    private lateinit var headerView: LinearLayout
    private lateinit var binding : FragmentSetupProfileBinding
    private lateinit var fullName : TextInputEditText

    private lateinit var scrollView : ScrollView


    private lateinit var rootView : View
    private lateinit var profileViewModel : ProfileViewModel
    private lateinit var timeSheetViewModel  : TimeSheetViewModel
    private lateinit var managerUsersFrag : ManageUsersFragment
    private var listener: OnFragmentInteractionListener? = null
    /**
     * State names from LocalRepository.stateMap, ordered by value, with the keys dropped. For
     * example, {b→"Alpha", a→"Beta"} becomes ["Alpha", "Beta"].
     */
    private val states = ArrayList(LocalRepository.stateMap.toList().sortedBy { (_, value) -> value }.toMap().values);

    /**
     * GALLERY and CAMERA are the request codes given to startActivityForResult; onActivityResult
     * compares against them to tell the two results apart.
     */
    private val GALLERY = 1;
    private val CAMERA = 2;

    private var file : File? = null;
    /**
     * Request code for requestPermission; onRequestPermissionsResult only reacts when it matches.
     */
    private var PERMISSION_REQUEST_CODE = 200;
    /**
     * Holds the FileProvider content URI as a string, not a file-system path. It is set just
     * before the camera intent starts.
     */
    private var currentPhotoPath : String? = null;
    /**
     * The photo currently chosen. saveProfile stores its string form, or "" when null, and
     * displayPhoto loads it.
     */
    private var imageFileUri : Uri? = null;
    /**
     * Latest employment list from the view model; needToCleanUpDb only looks at its size.
     */
    private var userList : List<EmploymentModel> = listOf<EmploymentModel>()
    /**
     * The setter touches the radio buttons, so it may only be assigned after accessLayoutControls
     * has bound them. The initial EMPLOYEE value does not go through the setter.
     */
    var profileType: TimesheetEnums.UserType = TimesheetEnums.UserType.EMPLOYEE
         set(value) {
             // Only redraws the two radio images. The stored user type is changed separately,
             // through changeToEmployee/changeToEmployer in the click handlers.
             if( value == TimesheetEnums.UserType.EMPLOYEE ) {
                 employeeRadioButton.setImageResource(R.drawable.ic_radio_on_24px)
                 employerRadioButton.setImageResource(R.drawable.ic_radio_off_24px)
             } else {
                 employeeRadioButton.setImageResource(R.drawable.ic_radio_off_24px)
                 employerRadioButton.setImageResource(R.drawable.ic_radio_on_24px)
             }
             field = value
         }

    /**
     * Last value emitted by profileModel, and null until the first emission. saveProfile requires
     * both it and its currentUser to be non-null.
     */
    private var currentProfile  : ProfileModel? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Overrides wizard only when the key is present, so a missing argument bundle keeps wizard
        // mode.
        arguments?.takeIf { it.containsKey(WIZARD) }?.apply {
            wizard = getBoolean(WIZARD);
        }

        // Runs before the view exists. Observers tied to this fragment's lifecycle deliver only
        // once it is started, which is after onCreateView has bound the views that displayInfo
        // uses.
        setupViewModel();
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clears any custom action bar view left by the previous screen.
        mainActivity.supportActionBar?.customView = null
        binding = FragmentSetupProfileBinding.inflate(inflater, container, false)
        rootView = binding.root

        accessLayoutControls();

        // Embeds the manage-users list in its placeholder. Setting listener to this routes
        // onAddUser and onSelectedUser back here, and replace means a recreated view gets a fresh
        // child instead of a stacked one.
        val manageUsersTransaction = childFragmentManager.beginTransaction();
        managerUsersFrag = ManageUsersFragment();
        managerUsersFrag.listener = this
        manageUsersTransaction.replace(R.id.fspManageUsersFragmentPlaceHolder, managerUsersFrag);
        manageUsersTransaction.commit();

        // When the fragment instance survives but its view is rebuilt, the LiveData observer does
        // not redeliver an unchanged value. This call fills the new views from the profile already
        // held.
        currentProfile?.currentUser?.let { displayInfo(it) };

        return rootView;
    }

    /**
     * Must run before displayInfo, the profileType setter or the click handlers, since all of them
     * use these lateinit views.
     */
    private fun accessLayoutControls() {
        employeeRadioButton = rootView.findViewById(R.id.veeEmployeeRadioButton)
        employerRadioButton = rootView.findViewById(R.id.veeEmployerRadioButton)
        managerUsersView = rootView.findViewById(R.id.fspManageUsersView)
        nextButton = rootView.findViewById(R.id.fspNextButton)
        headerView = rootView.findViewById(R.id.fspHeaderView)
        fullName = rootView.findViewById(R.id.vmpFullName)
        scrollView = rootView.findViewById(R.id.fspScrollView)
        localeButton = rootView.findViewById(R.id.localeButton)
        setupProfileTitle = rootView.findViewById(R.id.fspTitle)
        setupProfileSubTitle = rootView.findViewById(R.id.fspInstructions)
        employeeRadioLabel = rootView.findViewById(R.id.veeTitle)
        veeEmployeeLabel = rootView.findViewById(R.id.veeEmployee)
        veeEmployerLabel = rootView.findViewById(R.id.veeEmployer)
        requiredFieldWarningLabel = rootView.findViewById(R.id.vmpRequiredFieldWarning)
        fullNameLabel = rootView.findViewById(R.id.vmpFullNameLabel)
        myProfileHeader = rootView.findViewById(R.id.vmpBannerTitle)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Installed here rather than in onCreate because setupClickHandlers calls requireView(),
        // which exists only after onCreateView has returned.
        setupClickHandlers();
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Edit mode alone gets a save action and an Up arrow. Because setHasOptionsMenu is called
        // only in displayInfo's non-wizard branch, the menu appears only after a user has loaded.
        if( !wizard ) {
            inflater.inflate(R.menu.nav_menu_save, menu)

            mainActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            mainActivity.supportActionBar?.setDisplayShowHomeEnabled(true)
            mainActivity.supportActionBar?.setHomeAsUpIndicator(null)
            mainActivity.supportActionBar?.setHomeActionContentDescription("Back")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mainActivity = context as MainActivity;
        // The cast above fails first for any host other than MainActivity. This check additionally
        // requires the listener interface.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onResume() {
        super.onResume()

        // Reset on each resume so the title is restored after screens that change it.
        mainActivity.supportActionBar?.title = getString(R.string.my_profile);
    }

    override fun onPause() {
        super.onPause()
        // Puts the scroll view back in front so a progress overlay is not left showing when the
        // user returns.
        hideProgressIndicator()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Up leaves without saving, so unsaved edits to the name or photo are dropped.
                mainActivity.navController.popBackStack();
                return true
            }
            R.id.action_save -> {
                // Pops only after the view model reports a result. If validation fails, the screen
                // stays open.
                saveProfile {
                    mainActivity.navController.popBackStack();
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }


    private fun setupViewModel() {
        // Scoped to the activity, so other fragments of MainActivity share these same
        // ProfileViewModel and TimeSheetViewModel instances.
        profileViewModel = ViewModelProviders.of(mainActivity).get(ProfileViewModel::class.java);
        profileViewModel.profileModel.observe(this, Observer {
            currentProfile = it;
            displayInfo(it.currentUser);
        })

        timeSheetViewModel = ViewModelProviders.of(mainActivity).get(TimeSheetViewModel::class.java);
        // profileType still holds its initial EMPLOYEE value at this point, because onCreate runs
        // before any view exists to let the setter run.
        profileViewModel.loadProfile(timeSheetViewModel, profileType);

        profileViewModel.employmentModels.observe(this, Observer {
            userList = it
        });
    }

    private fun displayInfo(profileUser: UserEntity?) {
        // In wizard mode the type comes from the entity's runtime class. Anything that is not an
        // EmployeeEntity, including null, is shown as employer.
        if ( wizard ) {
            managerUsersView.visibility = View.GONE;

            profileType = if( profileUser is EmployeeEntity ) {
                TimesheetEnums.UserType.EMPLOYEE
            } else {
                TimesheetEnums.UserType.EMPLOYER
            }
        } else {
            // In edit mode a null user returns early, leaving the fields blank and Next hidden.
            nextButton.visibility = View.GONE
            if (profileUser == null ) {
                return;
            }
            // Passing true shows the list as an employee's, matching the true passed after
            // changeToEmployee below.
            managerUsersFrag.setEmploymentType(!profileViewModel.isProfileEmployer)
            headerView.visibility = View.GONE //hide banner header.
            // Enabling the menu here means onCreateOptionsMenu runs only once a user has been
            // loaded.
            this.setHasOptionsMenu(true);

            fullName.setText(profileUser.name)

            // An empty string counts as no photo, which matches the "" that saveProfile writes
            // when none was picked.
            profileUser.imageUri?.let {
                if (it.isNotEmpty()) {
                    imageFileUri = Uri.parse(profileUser.imageUri)
                    displayPhoto()
                }
            }
            // Unlike wizard mode, edit mode takes the type from the view model's flag rather than
            // from the entity class.
            profileType =
                if (profileViewModel.isProfileEmployer)
                    TimesheetEnums.UserType.EMPLOYER
                else
                    TimesheetEnums.UserType.EMPLOYEE
        }
    }

    /**
     * Chooses the argument key by role, EMPLOYER_ID or EMPLOYEE_ID, and forwards wizard so the
     * employment screen receives the same mode.
     */
    fun addNewEmployment(profileId: Long)
    {
        val args = if (profileViewModel.isProfileEmployer) {
                        bundleOf(EMPLOYER_ID to profileId, WIZARD to wizard)
                   } else
                        bundleOf(EMPLOYEE_ID to profileId, WIZARD to wizard)

        mainActivity.navController.navigate(R.id.action_setupProfileFragment_to_employmentInfoFragment, args);
    }

    /**
     * Always offers the other language. For example, when current is ENGLISH, the dialog shows
     * spanish_offer with si_yes and switches to SPANISH on yes; from any other language it
     * switches to ENGLISH.
     */
    fun offerSpanish() {
        val offerText = if (LanguageSelect.current == LanguageSelect.ENGLISH) getString(R.string.spanish_offer) else getString(R.string.english_offer)
        val yesText = if (LanguageSelect.current == LanguageSelect.ENGLISH) getString(R.string.si_yes) else getString(R.string.yes_si)
        val updateToLang = if (LanguageSelect.current == LanguageSelect.ENGLISH) LanguageSelect.SPANISH else LanguageSelect.ENGLISH

        MaterialAlertDialogBuilder(mainActivity, R.style.AlertDialogTheme)
            .setTitle(" ")
            .setIcon(R.drawable.hola_hello)
            .setMessage(offerText)
            .setNegativeButton(getString(R.string.no)) { dialog, _ ->
            }
            .setPositiveButton(yesText) { dialog, _ ->
                LanguageSelect.updateCurrent(updateToLang)

                // Re-reads each visible label after updateCurrent so this screen updates without
                // being recreated. Any label not listed here keeps its old text.
                setupProfileTitle.text = getString(R.string.profile_setup);
                setupProfileSubTitle.text = getString(R.string.please_setup_your_profile);
                employeeRadioLabel.text = getString(R.string.employee_employer_question);
                veeEmployeeLabel.text = getString(R.string.employee);
                veeEmployerLabel.text = getString(R.string.employer);
                requiredFieldWarningLabel.text = getString(R.string.indicates_a_required_field);
                fullNameLabel.text = getString(R.string.full_name);
                myProfileHeader.text = getString(R.string.my_profile);
                mainActivity.supportActionBar?.title = getString(R.string.my_profile);

                // The child list refreshes its own texts.
                managerUsersFrag.updateLanguage();
            }
            .show()
    }

    private fun setupClickHandlers() {
        localeButton.setSafeOnClickListener {
            offerSpanish()
        }

        // Next saves, then opens employment setup with the saved user's id. A null id skips
        // navigation.
        nextButton.setSafeOnClickListener {
            saveProfile { result ->
                result.id?.let { addNewEmployment(it) }
            }
        }

        // Acts only when the current user is an employer. Tapping the already-selected option, or
        // tapping with no user loaded, does nothing.
        employeeRadioButton.setSafeOnClickListener {
            if( currentProfile?.currentUser is EmployerEntity ) {
                // Asks for confirmation only when employments exist and the profile has been set
                // up; otherwise it switches straight away.
                if ( currentProfile?.currentUser != null && needToCleanUpDb() ) {
                    MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                        .setTitle(getString(R.string.confirm))
                        .setMessage(getString(R.string.changing_from_employer))
                        .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                        }
                        .setPositiveButton(getString(R.string.delete)) { dialog, _ ->
                            profileType = TimesheetEnums.UserType.EMPLOYEE
                            // Updates the radios first, then has the view model convert the user,
                            // then flips the child list to its employee view.
                            profileViewModel.changeToEmployee( currentProfile?.currentUser!! as EmployerEntity )
                            managerUsersFrag.setEmploymentType(true)
                        }
                        .show()
                } else {
                    profileType = TimesheetEnums.UserType.EMPLOYEE
                    profileViewModel.changeToEmployee( currentProfile?.currentUser!! as EmployerEntity )
                    managerUsersFrag.setEmploymentType(true)
                }
            }
        }

        employerRadioButton.setSafeOnClickListener {
            if( currentProfile?.currentUser is EmployeeEntity ) {
                // Mirror of the employee handler: confirmation is needed only when existing
                // employments could be affected.
                if ( currentProfile?.currentUser != null && needToCleanUpDb() ) {
                    MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                        .setTitle(getString(R.string.confirm))
                        .setMessage(getString(R.string.changing_from_employee))
                        .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                        }
                        .setPositiveButton(getString(R.string.delete)) { dialog, _ ->
                            profileType = TimesheetEnums.UserType.EMPLOYER
                            // false flips the child list to its employer view, the opposite of the
                            // employee handler.
                            profileViewModel.changeToEmployer(currentProfile?.currentUser!! as EmployeeEntity)
                            managerUsersFrag.setEmploymentType(false)
                        }
                        .show()
                } else {
                    profileType = TimesheetEnums.UserType.EMPLOYER
                    profileViewModel.changeToEmployer(currentProfile?.currentUser!! as EmployeeEntity)
                    managerUsersFrag.setEmploymentType(false)
                }
            }
        }


        // Wires the info button next to the question to show the question title with its
        // explanation text.
        UIUtil.infoAlertHandler(requireContext(),
            requireView().findViewById(R.id.veeTitleInfoButton),
            R.string.employee_employer_question,
            R.string.info_employee_employer
        );


        // Tapping the avatar opens the camera-or-gallery chooser.
        var photoImageView = requireView().findViewById<SimpleDraweeView>(R.id.vmpAvatar);
        photoImageView.setSafeOnClickListener {
            askCameraOrPhotoGallery();
        }

    }

    /**
     * If a profile has already been setup with a user, then return true.
     */
    private fun needToCleanUpDb(): Boolean {
        // With no employments there is nothing to clean up, so the view model is not consulted.
        if( userList.size == 0 ) return false;

        return profileViewModel.hasProfileBeenSetup()
    }


    /**
     * onAttach throws unless the host implements this.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    companion object {

        /**
         * Builds the fragment with WIZARD set, which onCreate then reads.
         */
        @JvmStatic
        fun newInstance(wizard: Boolean) =
            SetupProfileFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(WIZARD, wizard);
                }
            }
    }

    private fun saveProfile(callback : (UserEntity) -> Unit) {
        // A failed check returns before the progress overlay is shown, and the callback is never
        // called.
        if ( !validateInput() ) {
            return;
        }

        showProgressIndicator();

        // A null text falls back to "", and validateInput has already rejected blank names.
        val nameStr : CharSequence = fullName.text ?: "";
        // Stores "" rather than null when no photo was chosen, which displayInfo treats as no
        // photo.
        var imagePath = if (imageFileUri != null && imageFileUri.toString().isNotEmpty()) imageFileUri.toString() else "";

        // Writes into the shared profile object in place before saving, and marks the user as the
        // profile owner on every save.
        currentProfile!!.currentUser!!.profileUser = true;
        currentProfile!!.currentUser!!.name = nameStr.toString();
        currentProfile!!.currentUser!!.imageUri = imagePath;
        // Passes the view model's result straight to the caller's callback, which decides whether
        // to navigate or pop.
        profileViewModel.saveProfile() { result ->
            callback(result)
        }


    }

    private fun validateInput() : Boolean
    {
        var errorMsgId = 0

        // Trims first, so a name of only spaces counts as empty: "  " trims to length 0 and
        // triggers error_enter_name.
        if (fullName.text.toString().trim().length < 1) {
            errorMsgId = R.string.error_enter_name
            // Focuses the name field with the keyboard open so the user can correct it
            // immediately.
            UIUtil.openSoftKeyboard(context, fullName)
        }

        // 0 means no check failed; any nonzero id is shown as the error message.
        if (errorMsgId == 0) return true
        else {
            UIUtil.errMessage(requireContext(), null, errorMsgId)
            return false
        }
    }



    /**
     * The negative button takes a photo and the positive button opens the gallery.
     */
    private fun askCameraOrPhotoGallery() {
        MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
            .setTitle(getString(R.string.image_source_prompt))
            .setNegativeButton(getString(R.string.take_photo)) { dialog, _ ->
                takePhotoFromCamera();
            }
            .setPositiveButton(getString(R.string.choose_from_photos)) { dialog, _ ->
                choosePhotoFromGallary()
            }
            .show();
    }

    /**
     * Opens the picker only when permission is already held; otherwise it just asks for
     * permission, and the user must tap again.
     */
    private fun choosePhotoFromGallary() {
        requestPhotoGalleryPermission();
    }

    private fun takePhotoFromCamera() {
        requestCameraPermission();
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Gallery results are not checked against resultCode; a cancel that returns null data is
        // ignored.
        if( requestCode == GALLERY) {
            if( data != null) {
                val contentURI = data.data

                try {
                    // The URI returned by Util.saveImageToInternalStorage becomes the photo, not
                    // the picker's URI. An IOException leaves the previous photo in place.
                    imageFileUri = Util.saveImageToInternalStorage(requireContext(), mainActivity.contentResolver, contentURI!!);
                    displayPhoto();
                } catch( e : IOException) {
                    e.printStackTrace();
                }
            }
        }  else if ( requestCode == CAMERA ) {
            // The camera returns no data. It writes straight to the URI passed as EXTRA_OUTPUT, kept
            // in currentPhotoPath, which becomes the photo only once the camera reports success.
            if(resultCode == Activity.RESULT_OK) {
                imageFileUri = Uri.parse(currentPhotoPath)
                displayPhoto();
            }
        }
    }

    private fun requestCameraPermission() {
        // Requires all three permissions; if any one is missing, requestPermission asks for all
        // three.
        if (ContextCompat.checkSelfPermission(mainActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(mainActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(mainActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            // The timestamp gives each capture a new file name.
            val file = createFile()
            // The authority must match the FileProvider declared in the manifest as packageName
            // plus ".fileprovider".
            val photoUri = FileProvider.getUriForFile(mainActivity,"${mainActivity.packageName}.fileprovider", file)

            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // If no camera app can handle the intent, nothing starts and currentPhotoPath keeps
            // its previous value.
            if( intent.resolveActivity(mainActivity.packageManager) != null) {
                currentPhotoPath = photoUri.toString();
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                // Grants the camera app access to write through the content URI into this app's
                // private file.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivityForResult(intent, CAMERA);
            }
        } else {
            // The camera is not launched after the request; the user taps the avatar again once
            // permission is granted.
            requestPermission()
        }

    }
    private fun requestPhotoGalleryPermission() {

        // The gallery needs only read access, though requestPermission asks for all three
        // permissions.
        if( ContextCompat.checkSelfPermission(mainActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED ) {
            val intent : Intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            if( intent.resolveActivity(mainActivity.packageManager) != null ) {
                startActivityForResult(intent, GALLERY)
            }
        } else {
            requestPermission();
        }

    }

    /**
     * The camera and gallery flows share one request and one request code.
     */
    private fun requestPermission() {
        ActivityCompat.requestPermissions(mainActivity, arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE),
            PERMISSION_REQUEST_CODE
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // When granted, nothing is launched; the user repeats the action.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Only CAMERA decides whether the explanation shows, so a denial of storage
                    // access alone produces no dialog. OK asks again and Cancel closes it.
                    if (ContextCompat.checkSelfPermission(mainActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        var builder = AlertDialog.Builder(mainActivity);
                        builder.setMessage(UIUtil.getString(R.string.allow_access_permissions))
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.ok), DialogInterface.OnClickListener { dialog, id ->
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    requestPermission()
                                }
                            })
                            .setNegativeButton(getString(R.string.cancel), DialogInterface.OnClickListener { dialog, id ->
                                dialog.cancel()
                            });

                        val alert : AlertDialog = builder.create();
                        alert.setTitle("AlertDialogExample")
                        alert.show()
                    }
                }
            }
        }
    }

    private fun displayPhoto() {
        // Avatar height and width in pixels, used as the decode target below.
        val size = resources.getDimensionPixelSize(R.dimen.photo_height);
        val width = resources.getDimensionPixelSize(R.dimen.photo_width);
        requireView().findViewById<SimpleDraweeView>(R.id.vmpAvatar).setController(null);


        // Evicting forces a URI that has already been shown to be decoded again, instead of being
        // served from Fresco's cache.
        Fresco.getImagePipeline().evictFromCache(imageFileUri);
        // ResizeOptions decodes the image down to the avatar's size instead of full resolution.
        val imageRequest = ImageRequestBuilder.newBuilderWithSource(imageFileUri)
            .setResizeOptions(ResizeOptions(width, size))
            .build()

        val controller = Fresco.newDraweeControllerBuilder()
            .setOldController(requireView().findViewById<SimpleDraweeView>(R.id.vmpAvatar)?.controller)
            .setImageRequest(imageRequest)

        // Each callback only logs its stage under the tag "WHD" and then defers to the base
        // listener.
        controller.setControllerListener(object : BaseControllerListener<ImageInfo>() {
            override fun onSubmit( id : String?,  callerContext : Any?) {
                Log.w("WHD","Fresco Controller Image onSubmit Called :${callerContext}")
                super.onSubmit(id, callerContext)
            }

            override fun onFinalImageSet( id : String?,  imageInfo: ImageInfo?,  animatable: Animatable?) {
                Log.w("WHD","Fresco Controller Image onFinalImageSet Called :${imageInfo}")
                super.onFinalImageSet(id, imageInfo, animatable)
            }

            override fun onIntermediateImageSet(id : String?,  imageInfo: ImageInfo?) {
                Log.w("WHD","Fresco Controller Image onIntermediateImageSet Called :${imageInfo}")
                super.onIntermediateImageSet(id, imageInfo)
            }

            override fun onIntermediateImageFailed(id : String?,  throwable: Throwable) {
                Log.w("WHD", "Fresco Controller Image onIntermediateImageFailed Called :${throwable}")
                super.onIntermediateImageFailed(id, throwable)
            }

            override fun onFailure(id : String?,  throwable: Throwable) {
                Log.w("WHD","Fresco Controller Image onFailure Called :${throwable}")
                super.onFailure(id, throwable)
            }

            override fun onRelease(id : String?) {
                Log.w("WHD","Fresco Controller Image onRelease Called")
                super.onRelease(id)
            }
        })



        // The built controller starts the load once it is attached to the avatar view.
        val photoImageView = requireView().findViewById<SimpleDraweeView>(R.id.vmpAvatar)
        photoImageView?.controller = controller.build()
    }

    /**
     * Passes the current user's id to addNewEmployment, which picks the argument key by role.
     * Nothing happens when there is no user or id.
     */
    override fun onAddUser() {
        currentProfile?.currentUser?.id?.let { employerId ->
            addNewEmployment(employerId)
        }
    }

    /**
     * Opens an existing employment by its id, always with WIZARD false. A null id is ignored.
     */
    override fun onSelectedUser(user: EmploymentModel) {
        var empId = user.getId;

        empId?.apply {
            val args = bundleOf(EMPLOYMENT_ID to this, WIZARD to false)
            mainActivity.navController.navigate(R.id.action_setupProfileFragment_to_employmentInfoFragment, args);
        }
    }

    /**
     * Shows progress purely by z-order, raising the overlay above the content; visibility is never
     * changed.
     */
    fun showProgressIndicator() {
        val progressLayout = requireView().findViewById<ConstraintLayout>(R.id.fspProgressIndicator);
        progressLayout.bringToFront();
    }

    /**
     * Hides progress by raising the scroll view back above the overlay.
     */
    fun hideProgressIndicator() {
        val progressLayout = requireView().findViewById<ScrollView>(R.id.fspScrollView);

        progressLayout.bringToFront();
    }

    @Throws(IOException::class)
    private fun createFile() : File {
        // Names the file profile_image<millis>.jpg inside the app's private files directory.
        return File(context?.filesDir, "profile_image" + System.currentTimeMillis() + ".jpg");
    }
}
