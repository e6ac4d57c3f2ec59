/*
 * Converts millisecond durations into hours and minutes, and gives calendar dates their day,
 * semi-month and month boundaries. It also shifts dates by calendar units and renders them through
 * fixed patterns. Each calendar step uses a fresh Calendar in the device's default time zone, so
 * results follow local time and daylight saving. removeTimeStamp is the base that several others
 * build on: isEqualOnlyDate, endOfDay and splitTimes all compare or step from local midnight.
 */
package gov.prisatia.doltimesheet_android.util

import gov.prisatia.doltimesheet_android.model.db.model.TimeRange
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Date Extension methods
 *
 */
class DateExt {
    companion object {

        /**
         * Splits a duration with integer division. 5,400,000 gives "1 hrs 30 min". A whole hour
         * keeps a trailing space, as in "2 hrs ". Anything under a minute, or negative, gives "0
         * hrs".
         */
        fun timeHrsMinString(time: Long) : String {
            val hr = time / (3600 * 1000)
            val min = (time - (hr * 3600 * 1000)) / (60 * 1000)
            var st = ""
            if (hr > 0)
                st = "$hr hrs "
            if (min > 0)
                st += "$min min"
            return if (st.length < 1) "0 hrs" else st
        }

        /**
         * True when both dates fall on the same local calendar day, whatever their times of day.
         */
        fun isEqualOnlyDate(date1: Date, date2: Date) : Boolean {
            val date1NoTime = date1.removeTimeStamp()
            val date2NoTime = date2.removeTimeStamp()

            return date1NoTime == date2NoTime
        }

        /**
         * Whole hours in a duration, truncated; null gives 0.
         */
        fun getHour(time: Long?): Int {
            return time?.let {
                (it / (60 * 60 * 1000)).toInt()
            } ?: 0
        }

        /**
         * Gives the minutes left after the whole hours are removed. With 5,400,000 ms, one hour
         * (3,600,000) comes off, leaving 1,800,000, which is 30 minutes.
         */
        fun getMinute(time: Long?): Int {
            return time?.let {
                ((it - (it / (60 * 60 * 1000)).toInt() * 60 * 60 * 1000) / (60 * 1000)).toInt()
            } ?: 0
        }

        /**
         * Cuts a span into pieces at local midnights, and each piece ends where the next starts.
         * 22:00 on one day to 02:00 two days later gives three ranges: to midnight, a full day,
         * then midnight to 02:00. A span within one day gives a single range.
         */
        fun splitTimes(startTime: Date, endTime : Date): MutableList<TimeRange> {
            val ranges: MutableList<TimeRange> = mutableListOf()
            var curTime = startTime
            while (curTime.removeTimeStamp() != endTime.removeTimeStamp()) {
                val newTime = curTime.endOfDay()
                ranges.add(TimeRange(curTime, newTime))
                curTime = newTime
            }

            // The last piece runs from the final midnight, or from startTime if no midnight was
            // crossed, to endTime.
            ranges.add(TimeRange(curTime, endTime))

            return ranges
        }
    }
}

/**
 * Core Date Extension methods
 *
 */
fun Date.csvformattedDate() : String {
    // Eight digits (month, day, year) with no separators.
    val currentDate = SimpleDateFormat("MMddyyyy")
    return currentDate.format(this)
}

/**
 * Returns this date unchanged when it already falls on the target weekday.
 */
fun Date.next(weekday : Int, direction: Int) : Date {
    val cal = Calendar.getInstance()
    cal.time = this

    // Step one day at a time in the given direction until the requested weekday is reached
    val offset = if (weekday <= 6) weekday + 1 else 1

    // Calendar numbers Sunday 1 through Saturday 7. So weekday 0 to 6 maps to Sunday to Saturday,
    // and any value above 6 targets Sunday.
    while( cal.get(Calendar.DAY_OF_WEEK) != offset )
        cal.time = cal.time.addDays(direction)

    return cal.time
}

fun Date.startOfMonth() : Date {
    val cal = Calendar.getInstance()
    cal.time = this
    // Only the day field changes; the time of day is kept, as in midOfMonth and endOfMonth.
    cal[Calendar.DATE] = cal.getActualMinimum(Calendar.DAY_OF_MONTH)

    return cal.time
}

fun Date.endOfMonth() : Date {
    val cal = Calendar.getInstance()
    cal.time = this
    // The actual maximum follows the month and year, from 28 to 31.
    cal[Calendar.DATE] = cal.getActualMaximum(Calendar.DAY_OF_MONTH)

    return cal.time
}

fun Date.midOfMonth() : Date {
    val cal = Calendar.getInstance()
    cal.time = this
    cal[Calendar.DATE] = 15

    return cal.time
}

/**
 * Days 1 to 15 form the first half, which starts on the 1st; later days start on the 16th.
 */
fun Date.startOfSemiMonth() : Date {
    val cal = Calendar.getInstance()
    cal.time = this

    return if (cal[Calendar.DATE] <= 15) {
        startOfMonth()
    }
    else {
        midOfMonth().addDays(1)
    }

}

/**
 * The first half ends on the 15th, the second on the month's last day.
 */
fun Date.endOfSemiMonth() : Date {
    val cal = Calendar.getInstance()
    cal.time = this

    return if (cal[Calendar.DATE] <= 15) {
        midOfMonth()
    }
    else {
        endOfMonth()
    }

}


// Midnight of the following day, also on a day that daylight saving time makes 23 or 25 hours long
fun Date.endOfDay() : Date {
    val cal = Calendar.getInstance()
    cal.time = this.removeTimeStamp()
    cal.add(Calendar.DATE, 1)

    return cal.time
}

/**
 * Formats with a date-only pattern and parses the result back in the default zone, which leaves
 * local midnight of the same day.
 */
fun Date.removeTimeStamp(): Date {
    val formatter = SimpleDateFormat("MM/dd/yyyy")
    return formatter.parse(formatter.format(this))

}

fun Date.removeSeconds(): Date {
    val cal = Calendar.getInstance()
    cal.time = this

    // Subtracts the seconds and milliseconds fields, keeping hour and minute.
    return Date(time - (cal[Calendar.SECOND] * 1000 + cal[Calendar.MILLISECOND]))
}

/**
 * Local clock hour, 0 to 23; null gives 0, as getMinute does.
 */
fun Date?.getHour(): Int {
    if (this == null) return 0

    val cal = Calendar.getInstance()
    cal.time = this
    return cal[Calendar.HOUR_OF_DAY]
}

fun Date?.getMinute(): Int {
    if (this == null) return 0

    val cal = Calendar.getInstance()
    cal.time = this
    return cal[Calendar.MINUTE]
}

fun Date.addTime(hours: Int, minutes: Int): Date {
    val cal = Calendar.getInstance()
    cal.time = this
    cal.add(Calendar.HOUR, hours)
    cal.add(Calendar.MINUTE, minutes)
    return cal.time
}

fun Date.addMonths(months : Int): Date {
    val cal = Calendar.getInstance()
    cal.time = this
    // Calendar clamps the day when the target month is shorter, so one month after a 31st lands on
    // that month's last day.
    cal.add(Calendar.MONTH, months)
    return cal.time
}

fun Date.addWeeks(weeks : Int): Date {
    val cal = Calendar.getInstance()
    cal.time = this
    cal.add(Calendar.WEEK_OF_YEAR, weeks)
    return cal.time
}

fun Date.addDays(days : Int): Date {
    val cal = Calendar.getInstance()
    cal.time = this
    cal.add(Calendar.DAY_OF_YEAR, days)
    return cal.time
}


/**
 * Formatters on nullable Dates
 */
fun Date?.formattedDate() : String {
    // Null gives a single space rather than an empty string, as every formatter below does.
    return this?.let {
        val currentDate = SimpleDateFormat("MM/dd/yyyy")
        currentDate.format(it)
    } ?: " "
}

fun Date?.formattedTime() : String {
    return this?.let {
        val currentTime = SimpleDateFormat("hh:mm a")
        currentTime.format(it)
    } ?: " "
}

fun Date?.formattedWeekDay() : String {
    return this?.let {
        val currentDay = SimpleDateFormat("EEEE")
        currentDay.format(it)
    } ?: " "
}

fun Date?.formattedDateTime() : String {
    return this?.let {
        val currentDate = SimpleDateFormat("MM/dd/yyyy, h:mm a")
        currentDate.format(it)
    } ?: " "
}

fun Date?.formattedDayOfWeekDate() : String {
    return this?.let {
        val currentDate = SimpleDateFormat("EEEE MM/dd/yyyy")
        currentDate.format(it)
    } ?: " "
}

fun Date?.formattedDaySplitOfWeekDate() : String {
    return this?.let {
        val currentDate = SimpleDateFormat("EEEE\nMM/dd/yyyy")
        currentDate.format(it)
    } ?: " "
}


/**
 * Gives the absolute difference in whole days of local time, truncated, so 36 hours gives 1 and a
 * day that the clocks shorten to 23 hours still counts as one.
 */
fun Date.diffInDays(toDate: Date): Int {
    // Adding the zone-offset difference turns elapsed time into local-clock time. Across a
    // spring-forward day, 82,800,000 ms plus 3,600,000 gives 86,400,000, which is one day.
    var diff = toDate.time - time + TimeZone.getDefault().run { getOffset(toDate.time) - getOffset(time) }
    if (diff < 0)
        diff = -diff

    return (diff / (24 * 60 * 60 * 1000)).toInt()
}

fun Date.isLeapYear() : Boolean {
    val cal = Calendar.getInstance()
    cal.time = this

    val year = cal[Calendar.YEAR]
    // Multiples of 400 are leap years, other century years are not, and otherwise every fourth
    // year is.
    return when {
        year % 400 == 0 -> true
        year % 100 == 0 -> false
        else -> year % 4 == 0
    }
}
