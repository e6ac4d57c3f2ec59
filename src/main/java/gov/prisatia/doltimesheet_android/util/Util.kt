package gov.prisatia.doltimesheet_android.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

class Util {

    companion object {

        /**
         * Digits with an optional point and up to two decimals, e.g. "7.25" or "10"; the text can
         * then be read with toDouble().
         */
        fun isValidDollarValue(value: String): Boolean {
            return Regex("\\d+(\\.\\d{0,2})?").matches(value)
        }

        /**
         * Copies the image behind uri into the app's files directory and returns the copy's URI, or
         * null when the content cannot be opened.
         */
        fun saveImageToInternalStorage(context: Context, contentResolver: ContentResolver, uri: Uri): Uri? {
            val file = File(context.filesDir, "profile_image" + System.currentTimeMillis() + ".jpg")
            val input = contentResolver.openInputStream(uri) ?: return null
            input.use { file.outputStream().use { output -> it.copyTo(output) } }
            return Uri.fromFile(file)
        }
    }
}
