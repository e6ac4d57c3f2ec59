/*
 * Static helpers for accessibility announcements, localized strings, info and error dialogs, dp
 * conversion and the soft keyboard. getString builds a context for the language held in
 * LanguageSelect.current. The dialog helpers pass their title, message and button text through it,
 * so dialogs follow that language rather than the device locale. The accessibility helpers query
 * the system AccessibilityManager.
 */
package gov.prisatia.doltimesheet_android.util

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager

import gov.prisatia.doltimesheet_android.R
import gov.prisatia.doltimesheet_android.WHDTimesheetApplication

import java.util.Locale

class UIUtil {

    companion object {

        /**
         * Sends the message as a TYPE_ANNOUNCEMENT event; when accessibility is off nothing is
         * sent, so callers need no check of their own.
         */
        fun accessibilityAnnounce(context: Context, message: String) {
            val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

            if (accessibilityManager.isEnabled) { // Ensure accessibility is enabled

                val event = AccessibilityEvent.obtain().apply {
                    eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                    className = this@Companion::class.java.name
                    packageName = context.packageName
                    text.add(message) // Add the message to be announced
                }

                accessibilityManager.sendAccessibilityEvent(event) // Send the event

            }

        }

        /**
         * Returns true only if an enabled spoken-feedback service has an id ending in
         * "TalkBackService"; other spoken-feedback services give false.
         */
        fun isTalkBackActive(): Boolean {
            val am = WHDTimesheetApplication.applicationContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

            for (enabledServiceInfo in am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)) {
                if (enabledServiceInfo.id.endsWith("TalkBackService")) {
                    return true
                }
            }
            return false
        }

        fun getString(strId: Int) : String {
            val languageToLoad = LanguageSelect.current

            // Locale.forLanguageTag expects hyphens, so a stored value such as "es_US" is turned
            // into "es-US" first.
            val locale = Locale.forLanguageTag(languageToLoad.replace("_", "-"))

            val originalConfiguration = WHDTimesheetApplication.applicationContext().resources.configuration

            // The configuration is copied, so the application's own configuration keeps its
            // locale. The context built from the copy is used only for this lookup.
            val localizedConfiguration = Configuration(originalConfiguration).apply {
                setLocale(locale)
            }
            val localizedContext: Context = WHDTimesheetApplication.applicationContext().createConfigurationContext(localizedConfiguration)

            return localizedContext.resources.getString(strId)
        }

        /**
         * Resource ids are resolved when the button is clicked, not when the handler is attached,
         * so a language change in between is picked up.
         */
        fun infoAlertHandler(context: Context, infoButton: View, title: Int, message: Int) {
            infoButton.setSafeOnClickListener() {
                val tv = android.widget.TextView(context)
                val s = android.text.SpannableString(getString(message))
                android.text.util.Linkify.addLinks(s, android.text.util.Linkify.WEB_URLS)
                tv.text = s
                // Without LinkMovementMethod the spans added by Linkify would show as links but
                // would not respond to taps.
                tv.movementMethod = android.text.method.LinkMovementMethod.getInstance()
                tv.setTextColor(context.resources.getColor(R.color.darkText))
                tv.setLinkTextColor(context.resources.getColor(R.color.linkColor))
                tv.setPadding(dpToPx(25), dpToPx(20), dpToPx(25), dpToPx(20))

                com.google.android.material.dialog.MaterialAlertDialogBuilder(context, R.style.AlertDialogTheme)
                    .setTitle(getString(title))
                    .setView(tv)
                    .setPositiveButton(getString(R.string.ok), null)
                    .show()
            }
        }

        /**
         * Uses the system display density and truncates the result, so 25 dp gives 50 px at
         * density 2.0 and 37 px at density 1.5.
         */
        fun dpToPx(dp: Int): Int {
            val density = Resources.getSystem().displayMetrics.density
            return (dp * density).toInt()
        }

        fun errMessage(context: Context, title: Int?, message: Int) {
            var titleText: String? = null
            // A null title leaves titleText null, so the dialog is shown without a title.
            if (title != null) {
                titleText = getString(title)
            }

            com.google.android.material.dialog.MaterialAlertDialogBuilder(context, R.style.AlertDialogTheme)
                .setTitle(titleText)
                .setMessage(getString(message))
                .setPositiveButton(getString(R.string.ok), null)
                .show()
        }

        fun openSoftKeyboard(context: Context?, view: View) {
            // With a null context the call does nothing, and the view is left unfocused.
            if (context == null) {
                return
            }
            view.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            // Sending a focus event lets a running screen reader move to the view that now has
            // input focus.
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }

        const val CLICK_TIME_INTERVAL = 5000L

        const val SHOW_DETAILS = false

    }

}
