/*
 * Shows every TimesheetEnums.PayType as a row with a title button and a description, and reports
 * the type the user taps to an optional listener. onCreateViewHolder inflates each row.
 * onBindViewHolder fills both texts from the enum and stores the enum as the tag of both the row
 * and its button. Each click handler reads the type back from that tag. If the listener is null,
 * taps do nothing.
 */
package gov.prisatia.doltimesheet_android.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gov.prisatia.doltimesheet_android.R
import gov.prisatia.doltimesheet_android.model.db.model.TimesheetEnums
import gov.prisatia.doltimesheet_android.util.setSafeOnClickListener

class PayTypeViewAdapter(private val mListener: OnListFragmentInteractionListener?) :
    RecyclerView.Adapter<PayTypeViewAdapter.ViewHolder>() {

    private var mLastClickTime: Long = 0
    /**
     * Reassigning this array does not notify the adapter, so the new array is only shown once a
     * refresh is triggered.
     */
    var payTypes: Array<TimesheetEnums.PayType> = TimesheetEnums.PayType.values()

    init {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_pay_type, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val payTypeUI: TimesheetEnums.PayType = payTypes[position]
        // The title and description both come from text methods on the enum value itself.
        holder.buttonTitle.text = payTypeUI.typeToString()
        holder.description.text = payTypeUI.descriptionToString()
        // The tag is overwritten on each bind, so a recycled row reports the type it shows now.
        holder.mView.tag = payTypeUI
        holder.mView.setSafeOnClickListener {
            val typeUI = it.tag as TimesheetEnums.PayType
            mListener?.onListFragmentInteraction(typeUI)
        }
        // Taps on the button are handled by the button, not the row, so it needs the same tag and
        // callback.
        holder.buttonTitle.tag = payTypeUI
        holder.buttonTitle.setSafeOnClickListener {
            val typeUI = it.tag as TimesheetEnums.PayType
            mListener?.onListFragmentInteraction(typeUI)
        }
    }

    override fun getItemCount(): Int = payTypes.size

    /**
     * The button and description views are looked up once per inflated row and reused on every
     * bind.
     */
    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        val buttonTitle: Button = mView.findViewById(R.id.ptButtonTitle)
        val description: TextView = mView.findViewById(R.id.ptDescription)

        override fun toString(): String {
            return super.toString() + " '" + buttonTitle.text + "'"
        }
    }

    /**
     * Implemented by the host, which receives the chosen pay type.
     */
    interface OnListFragmentInteractionListener {
        fun onListFragmentInteraction(item: TimesheetEnums.PayType)
    }
}
