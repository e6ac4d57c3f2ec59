/*
 * Shows one summary row for each work week of a Period, with a numbered title plus hours and
 * overtime text from a TimeSheetViewModel. setupDateEntries stores the period and the view model,
 * then triggers a full rebind. Until it is called, getItemCount reports zero rows, so
 * onBindViewHolder is never reached with a null period.
 */
package gov.prisatia.doltimesheet_android.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gov.prisatia.doltimesheet_android.R
import gov.prisatia.doltimesheet_android.model.db.model.Period
import gov.prisatia.doltimesheet_android.model.db.model.WorkWeek
import gov.prisatia.doltimesheet_android.ui.activities.MainActivity
import gov.prisatia.doltimesheet_android.ui.viewModel.TimeSheetViewModel
import gov.prisatia.doltimesheet_android.util.UIUtil

class WeeklySummaryAdapter(
    private val mainActivity: MainActivity
) : RecyclerView.Adapter<WeeklySummaryAdapter.ViewHolder>() {

    private var currentPeriod: Period? = null
    private var timeSheetViewModel: TimeSheetViewModel? = null

    fun setupDateEntries(currentPeriodData: Period, viewModel: TimeSheetViewModel) {
        currentPeriod = currentPeriodData
        timeSheetViewModel = viewModel
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_timesheet_summary,
            parent, false)
        return ViewHolder(view)
    }   // onCreateViewHolder

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The non-null assertion relies on getItemCount returning 0 while currentPeriod is null.
        val currentPeriod = currentPeriod!!
        val week: WorkWeek = currentPeriod.workWeeks[position]
        // Rows are numbered from 1, so position 0 with title "A" reads "- " + the work week text +
        // " 1: A".
        val workWeekStr = "- " + UIUtil.getString(R.string.work_week) + " " + (position + 1) +
                ": " + week.title
        holder.workWeek.text = workWeekStr
        // Both totals are looked up by row position, so the view model's week indices must follow
        // the workWeeks order; with no view model the text is set to null.
        holder.hoursTotal.text = timeSheetViewModel?.hoursWorkedForWeekStr(position)
        holder.overtimeHoursTotal.text = timeSheetViewModel?.overtimeHoursWorkedForWeekStr(position)
    }

    override fun getItemCount() = currentPeriod?.workWeeks?.size ?: 0

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        val workWeek: TextView = mView.findViewById(R.id.itsWorkWeek)
        val hoursTotal: TextView = mView.findViewById(R.id.itsHoursTotal)
        val overtimeHoursTotal: TextView = mView.findViewById(R.id.itsOvertimeHoursTotal)
    }   // ViewHolder
}   // WeeklySummaryAdapter
