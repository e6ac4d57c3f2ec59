/*
 * Runs each submitted block on one shared background thread, one at a time, in submission order.
 */
package gov.prisatia.doltimesheet_android.ui

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

private val IO_EXECUTOR: ExecutorService = Executors.newSingleThreadExecutor()

fun ioThread(f: () -> Unit) {
    IO_EXECUTOR.execute(f)
}
