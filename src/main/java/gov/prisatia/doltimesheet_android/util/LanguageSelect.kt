/*
 * Holds the app's display language in process-wide state. initialize picks a stored choice or the
 * device locale. updateCurrent applies it to the activity's resources and the default Locale, then
 * saves it. Every method except the two locale readers goes through appContext, so initialize must
 * run before them. The same preferences file also keeps a one-time flag that spanishOffered sets
 * and clearSpanishOffered removes.
 */
package gov.prisatia.doltimesheet_android.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import gov.prisatia.doltimesheet_android.WHDTimesheetApplication
import java.util.Locale

/**
 * The preferences file that holds the chosen language and whether Spanish was offered.
 */
private const val DOLTIMESHEET = "DOL_TIMESHEET"

class LanguageSelect {
    companion object {
        /**
         * Stored codes use the underscore form; updateCurrent converts them to language tags.
         */
        val ENGLISH = "en_US"
        val SPANISH = "es"

        val LANG_KEY = "language_key"
        val SPANISH_OFFERED_KEY = "spanish_offered"

        /**
         * Set only by initialize; reading it earlier throws UninitializedPropertyAccessException.
         */
        private lateinit var appContext: AppCompatActivity
        /**
         * Mirrors the last language applied or loaded.
         */
        var current: String = ENGLISH

        fun initialize(applicationContext: AppCompatActivity) {
            appContext = applicationContext
            val sharedPref = appContext.getSharedPreferences(DOLTIMESHEET, Context.MODE_PRIVATE)
            // A saved choice wins. The device locale is used only when nothing is stored, and
            // updateCurrent then saves it for later launches.
            val userLocale = if (sharedPref.contains(LANG_KEY)) {
                sharedPref.getString(LANG_KEY, ENGLISH) ?: ENGLISH
            }
            else {
                getUserDefaultLocale()
            }

            current = userLocale
            updateCurrent(current)
        }

        fun getUserDefaultLocale(): String {
            val config = Configuration(WHDTimesheetApplication.applicationContext().resources.configuration)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Takes the first locale as a string and collapses "es_US" to "es"; other values
                // such as "en_GB" pass through unchanged.
                return config.locales[0].toString().replace("es_US", "es")
            }
            return ENGLISH
        }

        /**
         * Counts the device's locales: the app's own configuration holds only the language that
         * updateCurrent set. Gives 0 below API 24, which keeps spanishOffered from recording the
         * flag on those devices.
         */
        fun getUserLocalesCount(): Int {
            val config = Configuration(Resources.getSystem().configuration)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return config.locales.size()
            }
            return 0
        }

        fun updateCurrent(lang: String) {
            val config = appContext.resources.configuration
            // For example, "en_US" becomes the tag "en-US".
            val locale = Locale.forLanguageTag(lang.replace("_", "-"))
            // Changing the default Locale also changes the language of SimpleDateFormat output
            // made without an explicit locale, such as the weekday names in DateExt.
            Locale.setDefault(locale)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                config.setLocale(locale)
            }
            else {
                config.locale = locale
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                appContext.createConfigurationContext(config)
            }
            appContext.resources.updateConfiguration(config, appContext.resources.displayMetrics)

            // Store the selected locale
            val sharedPref = appContext.getSharedPreferences(DOLTIMESHEET, Context.MODE_PRIVATE)
            with (sharedPref.edit()) {
                putString(LANG_KEY, lang)
                // commit writes synchronously, so the choice is stored before this method returns.
                commit()
            }
            current = lang
        }

        /**
         * Returns false only on the first call that finds no recorded flag and at least two device
         * locales, and records the flag then. Every other call returns true and records nothing,
         * including calls on devices with fewer locales.
         */
        fun spanishOffered() : Boolean {
            val sharedPref = appContext.getSharedPreferences(DOLTIMESHEET, Context.MODE_PRIVATE)
            if (!sharedPref.contains(SPANISH_OFFERED_KEY) && getUserLocalesCount() >= 2) {
                with (sharedPref.edit()) {
                    putString(SPANISH_OFFERED_KEY, "offered")
                    commit()
                }

                return false
            }

            return true
        }

        /**
         * After this, the next spanishOffered call can return false again.
         */
        fun clearSpanishOffered() {
            val sharedPref = appContext.getSharedPreferences(DOLTIMESHEET, Context.MODE_PRIVATE)
            with (sharedPref.edit()) {
                remove(SPANISH_OFFERED_KEY)
                commit()
            }
        }

        /**
         * The next initialize then falls back to the device locale.
         */
        fun clearUserLocale() {
            val sharedPref = appContext.getSharedPreferences(DOLTIMESHEET, Context.MODE_PRIVATE)
            with (sharedPref.edit()) {
                remove(LANG_KEY)
                commit()
            }
        }



    }
}
