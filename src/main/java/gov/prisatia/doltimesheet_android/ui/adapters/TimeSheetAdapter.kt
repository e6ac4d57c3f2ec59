/*
 * Lists the days of one period as rows, each showing a formatted date with that day's work and
 * break hour totals, and reports a tapped day to the listener. The period arrives through
 * setupDateEntries, which replaces the shown data and rebinds every row. Until then the item count
 * is zero, so binding, which dereferences the period with !!, never runs without a period.
 */
package gov.prisatia.doltimesheet_android.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gov.prisatia.doltimesheet_android.R
import gov.prisatia.doltimesheet_android.model.db.model.Period
import gov.prisatia.doltimesheet_android.ui.activities.MainActivity
import gov.prisatia.doltimesheet_android.util.formattedDaySplitOfWeekDate
import gov.prisatia.doltimesheet_android.util.setSafeOnClickListener
import gov.prisatia.doltimesheet_android.util.UIUtil.Companion.getString
import java.util.Date

class TimeSheetAdapter(private val mListener: OnListFragmentInteractionListener?, private val mainActivity: MainActivity): RecyclerView.Adapter<TimeSheetAdapter.ViewHolder>() {

    private var currentPeriod: Period? = null

    interface OnListFragmentInteractionListener {
        fun onDateSelect(date: Date)
    }

    fun setupDateEntries(currentPeriodData: Period) {
        currentPeriod = currentPeriodData
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeSheetAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_timesheet_hourly_time, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: TimeSheetAdapter.ViewHolder, position: Int) {
        // The row position is the day offset within the period, so position 0 is the first date
        // that Period.date returns.
        val date = currentPeriod!!.date(position)
        val dateString = date.formattedDaySplitOfWeekDate()
        holder.dateText.text = dateString
        holder.dateText.contentDescription = "$dateString ${getString(R.string.button_to_enter_time)}"

        // The totals are looked up by turning the row's date back into the period's own index
        // rather than by using the position directly.
        holder.totalWorkHours.text = currentPeriod!!.getTotalWorkHoursForDateIndex(currentPeriod!!.dateIndexForDate(date))
        holder.totalWorkHours.contentDescription = "${holder.totalWorkHours.text} ${getString(R.string.worked)}"

        holder.totalBreakHours.text = currentPeriod!!.getTotalBreakHoursForDateIndex(currentPeriod!!.dateIndexForDate(date))
        holder.totalBreakHours.contentDescription = "${holder.totalBreakHours.text} ${getString(R.string.breaked)}"

        with(holder.mView) {
            // The date is kept in the tag and read at click time, so a recycled view reports the
            // date of its latest binding rather than one captured earlier.
            tag = date
            setSafeOnClickListener {
                val clickedDate = it.tag as Date
                mListener?.onDateSelect(clickedDate)
            }
        }

        // The date text gets its own listener with the same tag, so taps on it also select the
        // day.
        with(holder.dateText) {
            tag = date
            setSafeOnClickListener {
                val clickedDate = it.tag as Date
                mListener?.onDateSelect(clickedDate)
            }
        }

    }

    /**
     * A null period yields zero rows, which keeps onBindViewHolder's !! from being reached before
     * setupDateEntries.
     */
    override fun getItemCount() = currentPeriod?.numberOfDays() ?: 0

    inner class ViewHolder(val mView: View): RecyclerView.ViewHolder(mView) {
        val dateText: TextView = mView.findViewById(R.id.itsDate)
        val totalWorkHours: TextView = mView.findViewById(R.id.itsTotalWorkHours)
        val totalBreakHours: TextView = mView.findViewById(R.id.itsTotalBreakHours)
    }
}
