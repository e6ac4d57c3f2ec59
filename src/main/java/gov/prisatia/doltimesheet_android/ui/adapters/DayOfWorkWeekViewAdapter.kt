/*
 * Shows one button row per StartOfWorkWeek value and passes the value to the listener when either
 * the row or its button is tapped. The bound value travels in each view's tag, so the click
 * handler reads it back from the tapped view instead of from the adapter position. Rows reuse the
 * item_pay_freqency layout and only its button title is filled in.
 */
package gov.prisatia.doltimesheet_android.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import gov.prisatia.doltimesheet_android.R
import gov.prisatia.doltimesheet_android.model.db.model.TimesheetEnums
import gov.prisatia.doltimesheet_android.util.setSafeOnClickListener

/**
 * Lists the days a work week can start on and reports the chosen day to [mListener].
 */
class DayOfWorkWeekViewAdapter(private val mListener: OnListFragmentInteractionListener?) : RecyclerView.Adapter<DayOfWorkWeekViewAdapter.ViewHolder>() {

    private var mLastClickTime: Long = 0

    /**
     * Defaults to every enum value in declaration order; assigning a new array here does not
     * notify the adapter, so the caller must refresh the list itself.
     */
    var daysOfWeek: Array<TimesheetEnums.StartOfWorkWeek> = TimesheetEnums.StartOfWorkWeek.values()

    init {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_pay_freqency, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = daysOfWeek[position]
        holder.buttonTitle.text = item.toString()
        // The row and its button get the same tag and listener, so a tap on either reports the
        // same day; the cast in the handler holds because only StartOfWorkWeek values are stored
        // in these tags.
        with(holder.mView) {
            tag = item
            setSafeOnClickListener {
                val itemTag = it.tag as TimesheetEnums.StartOfWorkWeek
                // With a null listener, taps do nothing.
                mListener?.onListFragmentInteraction(itemTag)
            }
        }
        with(holder.buttonTitle) {
            tag = item
            setSafeOnClickListener {
                val itemTag = it.tag as TimesheetEnums.StartOfWorkWeek
                mListener?.onListFragmentInteraction(itemTag)
            }
        }
    }

    override fun getItemCount(): Int = daysOfWeek.size

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        val buttonTitle: Button = mView.findViewById(R.id.pfButtonTitle)
        override fun toString(): String {
            return super.toString() + " '" + buttonTitle.text + "'"
        }
    }

    interface OnListFragmentInteractionListener {
        fun onListFragmentInteraction(item: TimesheetEnums.StartOfWorkWeek)
    }
}
