/*
 * Shows the contact screen: text views with tappable links, an action bar whose up button pops the
 * navigation back stack, and a database copy button. The host must be a MainActivity, which
 * onAttach captures before onCreateView reads it. Clicking the copy button copies the attached
 * database, then shows a dialog whose OK button ends the process.
 */
package gov.prisatia.doltimesheet_android.ui.fragments.info

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import gov.prisatia.doltimesheet_android.R
import gov.prisatia.doltimesheet_android.databinding.FragmentContactUsBinding
import gov.prisatia.doltimesheet_android.model.db.TimesheetDatabase
import gov.prisatia.doltimesheet_android.ui.activities.MainActivity
import gov.prisatia.doltimesheet_android.util.setSafeOnClickListener
import gov.prisatia.doltimesheet_android.util.UIUtil
import kotlin.system.exitProcess

/**
 * Argument key read in onCreate; newInstance does not set it, so contactUsDirect stays false
 * unless a caller stores true under this key.
 */
const val CONTACT_US = "contactUs"

/**
 * A simple [Fragment] subclass.
 * Use the [ContactUsFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ContactUsFragment : Fragment() {
    /**
     * When true, onCreateOptionsMenu sets the action bar title to the contact us string.
     */
    private var contactUsDirect = false
    private lateinit var rootView : View
    private lateinit var binding: FragmentContactUsBinding

    private lateinit var sendEmailWHD : TextView
    private lateinit var contactWHD : TextView
    private lateinit var whdWebSite : TextView
    private lateinit var webmasterEmail : TextView
    /**
     * Refers to the same view as binding.cuCopyDatabase, since both use the cuCopyDatabase id.
     */
    private lateinit var installDatabase: Button
    private lateinit var mainActivity: MainActivity
    private var githubIssues : TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            contactUsDirect = it.getBoolean(CONTACT_US)
        }
    }   // onCreate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Removes any custom action bar view; mainActivity is already set here because onAttach
        // runs before onCreateView.
        mainActivity.supportActionBar?.customView = null

        // Inflate the layout for this fragment
        binding = FragmentContactUsBinding.inflate(inflater, container, false)
        rootView = binding.root
        accessLayoutControls()
        // The copy button starts hidden, so its click handler below only runs if the view is made
        // visible.
        installDatabase.visibility = View.GONE

        // LinkMovementMethod makes the links inside these texts respond to taps.
        sendEmailWHD.movementMethod = LinkMovementMethod.getInstance()
        contactWHD.movementMethod = LinkMovementMethod.getInstance()
        whdWebSite.movementMethod = LinkMovementMethod.getInstance()
        webmasterEmail.movementMethod = LinkMovementMethod.getInstance()
        // Without this call, onCreateOptionsMenu is not invoked and the up button is never set up.
        setHasOptionsMenu(true)
        // Copies the attached database, then asks the user to restart the app.
        binding.cuCopyDatabase.setSafeOnClickListener {
            TimesheetDatabase.getInstance(mainActivity)
            TimesheetDatabase.copyAttachedDatabase(mainActivity)
            MaterialAlertDialogBuilder(mainActivity, R.style.AlertDialogTheme)
                .setTitle(UIUtil.getString(R.string.info))
                .setMessage(R.string.need_to_restart)
                .setPositiveButton(UIUtil.getString(R.string.ok)) { _, _ ->
                    mainActivity.finish()
                    // finish() closes the activity and exitProcess(0) then ends the whole process,
                    // so the app has to be launched again, as the dialog message says.
                    exitProcess(0)
                }.show()
        }
        return rootView
    }   // onCreateView

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.nav_menu_none, menu)
        if (contactUsDirect) mainActivity.supportActionBar?.title = getString(R.string.contact_us)
        mainActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mainActivity.supportActionBar?.setDisplayShowHomeEnabled(true)
        // Passing null restores the theme's default up indicator.
        mainActivity.supportActionBar?.setHomeAsUpIndicator(null)
    }   // onCreateOptionsMenu

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Returning true marks the up press as handled; all other items go to the default
                // handler.
                mainActivity.navController.popBackStack()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }   // onOptionsItemSelected

    fun accessLayoutControls() {
        sendEmailWHD = rootView.findViewById(R.id.fcuSendAnEmail)
        contactWHD = rootView.findViewById(R.id.fcuContactWhdContactUs)
        whdWebSite = rootView.findViewById(R.id.fgcContactWhdWebsite)
        webmasterEmail = rootView.findViewById(R.id.fcuContactWebmaster)
        installDatabase = rootView.findViewById(R.id.cuCopyDatabase)
    }   // accessLayoutControls

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hard cast: hosting this fragment in any other activity throws ClassCastException.
        mainActivity = context as MainActivity
    }   // onAttach

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment ContactUsFragment.
         */
        @JvmStatic
        fun newInstance() : ContactUsFragment = ContactUsFragment()
            .apply {
                arguments = Bundle()
            }
    }   // companion object
}   // ContactUsFragment
