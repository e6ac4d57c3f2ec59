package gov.prisatia.doltimesheet_android.util

import gov.prisatia.doltimesheet_android.model.db.model.TimeRange
import java.util.Date

/**
 * Date Extension methods
 *
 */
class DateExt {
    companion object {

        /**
         * Takes a duration in milliseconds, e.g. 5,400,000 gives "1 hrs 30 min" and 7,200,000
         * gives "2 hrs " with a trailing space. Under one minute gives "0 hrs".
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

        fun isEqualOnlyDate(date1: Date, date2: Date) : Boolean {
            val date1NoTime = date1.removeTimeStamp()
            val date2NoTime = date2.removeTimeStamp()

            return date1NoTime == date2NoTime
        }

        fun getHour(time: Long?): Int {
            return time?.let {
                (it / (60 * 60 * 1000)).toInt()
            } ?: 0
        }

        /**
         * Gives minutes past the whole hour, e.g. 5,400,000 gives 30. Null gives 0.
         */
        fun getMinute(time: Long?): Int {
            return time?.let {
                ((it - (it / (60 * 60 * 1000)).toInt() * 60 * 60 * 1000) / (60 * 1000)).toInt()
            } ?: 0
        }

        /**
         * Splits a span at each local midnight. Each range ends where the next one starts, and a
         * span within one day gives a single range.
         */
        fun splitTimes(startTime: Date, endTime : Date): MutableList<TimeRange> {
            val ranges: MutableList<TimeRange> = mutableListOf()
            var curTime = startTime
            while (curTime.removeTimeStamp() != endTime.removeTimeStamp()) {
                val newTime = curTime.endOfDay()
                ranges.add(TimeRange(curTime, newTime))
                curTime = newTime
            }

            ranges.add(TimeRange(curTime, endTime))

            return ranges
        }
    }
}
