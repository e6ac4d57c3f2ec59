/*
 * Debounces view clicks: a click within defaultInterval milliseconds of the last accepted click is
 * dropped, timed on the monotonic elapsed-realtime clock.
 */
package gov.prisatia.doltimesheet_android.util

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private var defaultInterval: Int = 1000,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {
    private var lastTimeClicked: Long = 0
    override fun onClick(v: View) {
        // Dropped clicks leave the timestamp unchanged.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }


}

/**
 * Sets a click listener that ignores repeated clicks within the default interval
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    // Each call makes its own listener, so each view keeps a separate timestamp.
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}
