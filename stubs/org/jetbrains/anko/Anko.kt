// Small stand-in for the Anko library (org.jetbrains.anko), which is not served here. It holds only
// what this app calls: doAsync, uiThread and the View backgroundColor property.
package org.jetbrains.anko

import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import java.util.concurrent.Executors

class AnkoAsyncContext<T>(val receiver: T)

private val backgroundExecutor = Executors.newSingleThreadExecutor()

/**
 * Runs task on a background thread, one task at a time in the order they were given.
 */
fun <T> T.doAsync(task: AnkoAsyncContext<T>.() -> Unit) {
    val context = AnkoAsyncContext(this)
    backgroundExecutor.execute { context.task() }
}

/**
 * Hands f to the main thread, with the receiver of doAsync.
 */
fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean =
    Handler(Looper.getMainLooper()).post { f(receiver) }

var View.backgroundColor: Int
    get() = (background as? ColorDrawable)?.color ?: 0
    set(value) = setBackgroundColor(value)
