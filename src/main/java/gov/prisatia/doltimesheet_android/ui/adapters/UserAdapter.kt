/*
 * Shows employment records as rows: the employee when the profile is the employer, otherwise the
 * employer with its address, plus the pay kind. Row taps and the details button pass the bound
 * record to onUserDetailsClick. In edit mode a delete button appears, and after Yes in a
 * confirmation dialog it reports the record through onUserDeleteClick and removes it from users.
 * Replacing users or toggling edit mode rebinds every row, while removeItem and restoreItem change
 * the list in place and notify only the affected position.
 */
package gov.prisatia.doltimesheet_android.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import gov.prisatia.doltimesheet_android.R
import gov.prisatia.doltimesheet_android.model.db.dao.PaymentType
import gov.prisatia.doltimesheet_android.model.db.model.EmploymentModel
import gov.prisatia.doltimesheet_android.ui.activities.MainActivity
import gov.prisatia.doltimesheet_android.util.setSafeOnClickListener
import gov.prisatia.doltimesheet_android.util.UIUtil.Companion.getString

class UserAdapter(private val mListener: OnListFragmentInteractionListener?, private val mainActivity: MainActivity): RecyclerView.Adapter<UserAdapter.ViewHolder>() {

    /**
     * Assigning a new list redraws all rows. The delete, removeItem and restoreItem paths cast
     * this list to MutableList and edit it in place, so the list assigned here is the one they
     * change.
     */
    var users: List<EmploymentModel> = ArrayList()
        set(userList) {
            field = userList
            notifyDataSetChanged()
        }

    private var mLastClickTime = 0L
    /**
     * This is readable from outside but changed only through toggleEditMode, which flips it and
     * rebinds so that each row's delete button shows or hides.
     */
    var inEditMode = false
        private set

    interface OnListFragmentInteractionListener {
        fun onUserDeleteClick(user: EmploymentModel)
        fun onUserDetailsClick(user: EmploymentModel)
    }

    init {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_user, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentEmploymentModel = users[position]

        if (inEditMode) {
            holder.deleteButton.visibility = View.VISIBLE
        }else {
            holder.deleteButton.visibility = View.GONE
        }

        // When the profile is the employer, the row names the employee and hides the address.
        // Otherwise it names the employer, and the address line needs a non-null employer.
        if (currentEmploymentModel.isProfileEmployer) {
            holder.address.visibility = View.GONE
            holder.name.text = currentEmploymentModel.employee?.name
            holder.moreDetailsButton.contentDescription = getString(R.string.edit_employee) + holder.name.text
        }else {
            holder.name.text = currentEmploymentModel.employer?.name
            holder.address.visibility = View.VISIBLE
            holder.address.text = currentEmploymentModel.addressDescription(currentEmploymentModel.employer!!)
            holder.moreDetailsButton.contentDescription = getString(R.string.edit_employer) + holder.name.text
        }

        // payType is stored as an enum ordinal, and any value other than HOURLY's ordinal is shown
        // as salary.
        if (currentEmploymentModel.payType == PaymentType.HOURLY.ordinal) {
            holder.paymentType.text = getString(R.string.hourly)
        }else {
            holder.paymentType.text = getString(R.string.salary)
        }

        holder.deleteButton.contentDescription = holder.name.text.toString()   + " " + getString(R.string.discard_entry)

        with(holder.deleteButton) {
            // The row's position is read when Yes is pressed, as rows below a removed one move up.
            setSafeOnClickListener {
                // Remove an item
                if (currentEmploymentModel.isProfileEmployer) {
                    MaterialAlertDialogBuilder(mainActivity, R.style.AlertDialogTheme)
                            .setMessage(getString(R.string.delete_employee))
                            .setPositiveButton(getString(R.string.yes)) { _, _ ->
                                val currentPosition = holder.adapterPosition
                                // The record is taken from the list at confirmation time rather
                                // than from the one captured at bind, so it is the record at the
                                // row's current position.
                                val userToDelete = users[currentPosition]
                                mListener?.onUserDeleteClick(userToDelete)
                                (users as MutableList).removeAt(currentPosition)
                                // Notifying the exact position lets later rows shift up: removing
                                // index 1 of three rows moves the old index 2 to index 1.
                                notifyItemRemoved(currentPosition)
                            }
                            .setNegativeButton(getString(R.string.no)) { _, _ ->
                            }
                            .show()
                }else {
                    // This follows the same steps as the employee branch; only the dialog message
                    // differs.
                    MaterialAlertDialogBuilder(mainActivity, R.style.AlertDialogTheme)
                            .setMessage(getString(R.string.delete_employer))
                            .setPositiveButton(getString(R.string.yes)) { _, _ ->
                                val currentPosition = holder.adapterPosition
                                val userToDelete = users[currentPosition]
                                mListener?.onUserDeleteClick(userToDelete)
                                (users as MutableList).removeAt(currentPosition)
                                notifyItemRemoved(currentPosition)
                            }
                            .setNegativeButton(getString(R.string.no)) { _, _ ->
                            }
                            .show()
                }

            }
        }

        with(holder.moreDetailsButton) {
            // The record sits in the tag, so after recycling a click reports the record of the
            // view's latest binding.
            tag = currentEmploymentModel
            setSafeOnClickListener {
                val currentUser = it.tag as EmploymentModel
                mListener?.onUserDetailsClick(currentUser)
            }
        }

        with(holder.mView) {
            tag = currentEmploymentModel
            setSafeOnClickListener {
                val currentUser = it.tag as EmploymentModel
                mListener?.onUserDetailsClick(currentUser)
            }
        }

    }

    /**
     * The row is removed without calling the listener, so only the adapter's list changes here.
     */
    fun removeItem(position: Int) {
        (users as MutableList).removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * This inserts at position and shifts that row and those after it down by one: restoring into
     * index 2 of five rows moves the old rows 2 to 4 to indexes 3 to 5.
     */
    fun restoreItem(model: EmploymentModel, position: Int) {
        (users as MutableList).add(position, model)
        notifyItemInserted(position)
    }

    fun toggleEditMode(){
        inEditMode = !inEditMode
        notifyDataSetChanged()
    }

    /**
     * The count always follows the current users list, including removals and insertions made in
     * place.
     */
    override fun getItemCount() = users.size

    inner class ViewHolder(val mView: View): RecyclerView.ViewHolder(mView) {
        val name: TextView = mView.findViewById(R.id.iuName)
        val address: TextView = mView.findViewById(R.id.iuAddress)
        val paymentType: TextView = mView.findViewById(R.id.iuPayType)
        val moreDetailsButton: ImageButton = mView.findViewById(R.id.iuMoreDetailsButton)
        val deleteButton: ImageButton = mView.findViewById(R.id.iuDeleteButton)
    }
}
