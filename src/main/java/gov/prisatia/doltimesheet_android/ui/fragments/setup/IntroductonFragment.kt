/*
 * Shows the first screen of the setup wizard and offers to switch the app between English and
 * Spanish. When attached, it schedules a one-second delayed task that refreshes the disclaimer
 * text and, unless LanguageSelect reports the offer was already made, shows a dialog proposing the
 * other language. Accepting switches the language and rewrites the title and on-screen texts. The
 * Next button navigates to profile setup with the wizard flag set and all three ids set to 0L.
 */
package gov.prisatia.doltimesheet_android.ui.fragments.setup

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import gov.prisatia.doltimesheet_android.R
import gov.prisatia.doltimesheet_android.databinding.FragmentIntroductonBinding
import gov.prisatia.doltimesheet_android.ui.activities.MainActivity
import gov.prisatia.doltimesheet_android.util.LanguageSelect
import gov.prisatia.doltimesheet_android.util.setSafeOnClickListener

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class IntroductonFragment : Fragment() {
    private lateinit var binding: FragmentIntroductonBinding

    private lateinit var mainActivity: MainActivity
    private lateinit var rootView: View

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentIntroductonBinding.inflate(inflater, container, false)
        rootView = binding.root

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Send the wizard dialog flag to profile fragment via argument
        // Next button click logic sends it.
        binding.fiNextButton.setSafeOnClickListener {
            val arguments = bundleOf(Pair(WIZARD, true),
                Pair(EMPLOYEE_ID, 0L), Pair(EMPLOYER_ID, 0L), Pair(EMPLOYMENT_ID, 0L))
            mainActivity.navController.navigate(R.id.action_introductonFragment_to_setupProfileFragment, arguments)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mainActivity = context as MainActivity
        // The offer is started from onAttach, before onCreateView has assigned rootView. The
        // posted task reads rootView, so the one-second delay gives the view time to exist; the
        // catch below absorbs the case where it does not.
        offerSpanish()
    }

    fun offerSpanish() {
        Log.d("GGG", "Offering Spanish")
        // Each of these three choices picks the opposite of the current language: from ENGLISH the
        // offer is Spanish, and from any other value it is English.
        val langMessage = if (LanguageSelect.current == LanguageSelect.ENGLISH) {
            getString(R.string.spanish_offer)
        } else {
            getString(R.string.english_offer)
        }

        val langYes = if (LanguageSelect.current == LanguageSelect.ENGLISH) {
            getString(R.string.si_yes)
        } else {
            getString(R.string.yes_si)
        }

        val updateToLang = if (LanguageSelect.current == LanguageSelect.ENGLISH) {
            LanguageSelect.SPANISH
        } else {
            LanguageSelect.ENGLISH
        }

        // The Handler is built on the thread running onAttach, so the task and dialog run there.
        Handler().postDelayed({
            try {
                // The disclaimer is set again whether or not the dialog appears.
                rootView.findViewById<TextView>(R.id.fiIntroductionDisclaimerText).setText(getString(R.string.intro_disclaimer_text))
                if (!LanguageSelect.spanishOffered()) {
                    MaterialAlertDialogBuilder(mainActivity, R.style.AlertDialogTheme)
                        .setIcon(R.drawable.hola_hello)
                        .setMessage(langMessage)
                        .setNegativeButton(getString(R.string.no)) { dialog, which ->
                        }
                        .setPositiveButton(langYes) { dialog, which ->
                            LanguageSelect.updateCurrent(updateToLang)
                            // After updateCurrent, the title and the three texts are set again
                            // from getString, so they show the strings read after the language
                            // change.
                            mainActivity.supportActionBar?.title = getString(R.string.introduction)
                            rootView.findViewById<TextView>(R.id.fiIntroductionDisclaimerText).setText(getString(R.string.intro_disclaimer_text))
                            rootView.findViewById<TextView>(R.id.fiIntroductionText).setText(getString(R.string.intro_text))
                            rootView.findViewById<Button>(R.id.fiNextButton).setText(getString(R.string.next))
                        }.show()
                }
            } catch (e: java.lang.Exception) {
                // Any exception is logged and dropped rather than rethrown, such as rootView not
                // yet assigned or getString called after the fragment detached.
                Log.d("GGG", "Caught error: " + e)
            }
        }, 1000)
    }
    override fun onResume() {
        super.onResume()
        // The title is set on each resume because the action bar belongs to the activity, and
        // other screens can change it.
        mainActivity.supportActionBar?.title = getString(R.string.introduction)
    }


    override fun onDetach() {
        super.onDetach()
    }
}
