/*
 * Shows an editable list of HourlyRateEntity rows and writes each edit straight back into the
 * entities held in hourlyRates. Each row has a name field, a rate field and a delete button.
 * setPayRateList replaces the list and refreshes the view. Each ViewHolder owns one text watcher
 * per field, attached once when the holder is created; onBindViewHolder points both watchers at
 * the current row through their position field. Bind raises loadingEditText while it fills the
 * fields, so the watchers do not write the formatted text back. Delete asks for confirmation and
 * then hands the index to the listener, which must remove the entry itself.
 */
package gov.prisatia.doltimesheet_android.ui.adapters

import android.icu.text.NumberFormat
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import gov.prisatia.doltimesheet_android.R
import gov.prisatia.doltimesheet_android.model.db.entity.HourlyRateEntity
import gov.prisatia.doltimesheet_android.ui.activities.MainActivity
import gov.prisatia.doltimesheet_android.util.UIUtil
import gov.prisatia.doltimesheet_android.util.setSafeOnClickListener
import java.util.Locale

class PayRateViewAdapter(
    private val mListener: OnListFragmentInteractionListener?,
    private val mainActivity: MainActivity
) : RecyclerView.Adapter<PayRateViewAdapter.ViewHolder>() {

    /**
     * While null, getItemCount reports 0; onBindViewHolder and both watchers dereference it with
     * !!.
     */
    var hourlyRates: List<HourlyRateEntity>? = null
    // Set while binding so the text watchers ignore programmatic text changes
    private var loadingEditText = false

    init {
        notifyDataSetChanged()
    }

    /**
     * Keeps the caller's list itself, so edits made by the watchers show up in the caller's
     * entities.
     */
    fun setPayRateList(hrRates: List<HourlyRateEntity>) {
        hourlyRates = hrRates
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_hourly_pay_rate, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        hourlyRates!![position].let { hourlyPayRateEntity ->
            var rateText = hourlyPayRateEntity.value.toString()
            // VERSION_CODES.N is 24, so only API 25 and above use the US currency format, for
            // example 12.5 shows as "$12.50". Older versions show the plain Double text "12.5".
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                val format: NumberFormat = NumberFormat.getCurrencyInstance(Locale("en", "US"))
                rateText = format.format(hourlyPayRateEntity.value)
            }
            // Setting text on the fields calls onTextChanged at once, so the flag stays raised
            // until both fields are filled.
            loadingEditText = true
            // Null values and values under 0.1 show as an empty field, so a 0.0 stored from
            // unparsable text, or a rate of 0.05, appears blank.
            rateText =
                if (hourlyPayRateEntity.value == null || hourlyPayRateEntity.value!! < 0.1) {
                    ""
                } else {
                    rateText
                }
            holder.rateValue.text = rateText
            holder.rateName.text = hourlyPayRateEntity.name
            loadingEditText = false

            holder.deleteButton.tag = hourlyPayRateEntity
            // The confirm handler passes the position captured at this bind to deleteItem; the
            // adapter itself does not change hourlyRates.
            holder.deleteButton.setSafeOnClickListener {
                MaterialAlertDialogBuilder(mainActivity, R.style.AlertDialogTheme)
                    .setMessage(UIUtil.getString(R.string.delete_confirm_hourly_rate_log) + " ${hourlyPayRateEntity.name}?")
                    .setPositiveButton(UIUtil.getString(R.string.yes)) { _, _ ->
                        mListener?.deleteItem(position)
                    }
                    .setNegativeButton(UIUtil.getString(R.string.no)) { _, _ -> }
                    .show()
            }
            // Holders are recycled, so without this step edits would be written into the entity of
            // the row the holder showed before.
            holder.rateNameTextListener.position = position
            holder.rateValueTextListener.position = position
        }
    }

    override fun getItemCount() = hourlyRates?.size ?: 0

    /**
     * addTextChangedListener adds a listener rather than replacing one, so the watchers are
     * attached once here and never in onBindViewHolder.
     */
    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        val rateName: TextView = mView.findViewById<TextInputEditText>(R.id.ihprRateName)
        val rateValue: TextView = mView.findViewById<TextInputEditText>(R.id.ihprRate)
        val deleteButton: ImageButton = mView.findViewById(R.id.ihprDeleteButton)
        val rateValueTextListener = RateValueTextWatcher()
        val rateNameTextListener = RateNameTextWatcher()

        init {
            rateValue.addTextChangedListener(rateValueTextListener)
            rateName.addTextChangedListener(rateNameTextListener)
        }
    }

    /**
     * On each change, parses the rate text and stores it in the value of the entity at position.
     */
    inner class RateValueTextWatcher : TextWatcher {
        public var position: Int = 0

        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Skips the text changes made by onBindViewHolder itself.
            if (!loadingEditText)
                hourlyRates!![position].apply {
                    try {
                        // Strips "$" and "," from the currency text, so "$1,012.50" parses to
                        // 1012.5. Text that still fails to parse, such as an empty field, stores 0.0.
                        this.value = s.toString().replace("$", "").replace(",", "").toDouble()
                    } catch (e: Exception) {
                        this.value = 0.0
                    }
                }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * On each change, copies the field text unchanged into the name of the entity at position.
     */
    inner class RateNameTextWatcher : TextWatcher {
        public var position: Int = 0

        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            if (!loadingEditText)
                hourlyRates!![position].apply {
                    this.name = s.toString()
                }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * Implemented by the host, which is expected to remove the entry at index and refresh the
     * list.
     */
    interface OnListFragmentInteractionListener {
        fun deleteItem(index: Int)
    }
}
