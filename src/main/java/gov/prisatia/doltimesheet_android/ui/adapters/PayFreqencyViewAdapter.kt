/*
 * Shows every PayFrequency value as a row in a RecyclerView and reports the one the user taps to
 * an optional listener. onCreateViewHolder inflates each row, and onBindViewHolder writes the
 * value's text onto the row's button. It also stores the value as the tag of both the row and the
 * button, so each click handler reads the enum back from the view it was attached to. If the
 * listener is null, taps do nothing.
 */
package gov.prisatia.doltimesheet_android.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import gov.prisatia.doltimesheet_android.R
import gov.prisatia.doltimesheet_android.model.db.model.PayFrequency
import gov.prisatia.doltimesheet_android.util.setSafeOnClickListener

open class PayFreqencyViewAdapter(private val mListener: OnListFragmentInteractionListener?) :
    RecyclerView.Adapter<PayFreqencyViewAdapter.ViewHolder>() {
    private var mLastClickTime: Long = 0
    /**
     * Reassigning this array does not notify the adapter, so the new array is only shown once a
     * refresh is triggered.
     */
    var payFrequencies: Array<PayFrequency> = PayFrequency.values()

    init {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_pay_freqency, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val payFreqUI: PayFrequency = payFrequencies[position]
        holder.buttonTitle.text = payFreqUI.toString()
        // The value is read back from the tag, and the tag is overwritten on each bind, so a
        // recycled row reports the item it shows now.
        holder.mView.tag = payFreqUI
        holder.mView.setSafeOnClickListener {
            val freqUI = it.tag as PayFrequency
            mListener?.onListFragmentInteraction(freqUI)
        }
        // Taps on the button go to the button's own listener, so it carries the same tag and
        // callback as the row.
        holder.buttonTitle.tag = payFreqUI
        holder.buttonTitle.setSafeOnClickListener {
            val freqUI = it.tag as PayFrequency
            mListener?.onListFragmentInteraction(freqUI)
        }
    }

    override fun getItemCount(): Int = payFrequencies.size

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        val buttonTitle: Button = mView.findViewById(R.id.pfButtonTitle)

        override fun toString(): String {
            return super.toString() + " '" + buttonTitle.text + "'"
        }
    }

    /**
     * Implemented by the host, which receives the chosen frequency.
     */
    interface OnListFragmentInteractionListener {
        fun onListFragmentInteraction(item: PayFrequency)
    }
}
