/*
 * Lets Room store Date fields as epoch-millisecond Long columns and read them back, with null
 * passing through.
 */
package gov.prisatia.doltimesheet_android.model.db

import androidx.room.TypeConverter

import java.util.Date

class Converters {

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
