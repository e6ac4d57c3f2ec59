@file:JvmName("SafeClickListenerKt")

package gov.prisatia.doltimesheet_android.util

import android.view.View

/**
 * Sets a click listener that ignores repeated clicks within the default interval
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    // Uses the 1000 ms default and replaces any click listener already set on this view.
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}
