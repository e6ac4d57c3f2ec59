/*
 * Renders one expandable card per work week of a pay period. The week at index i of
 * Period.workWeeks is paired with the WorkWeekViewModel at the same index, which supplies the
 * display strings. setupDateEntries must run before any row appears, because the item count comes
 * from the stored period and binding dereferences it. Each card's expanded or collapsed state
 * lives in expandedSections rather than in the view holder, so it survives view recycling until
 * the next setupDateEntries call resets every entry to collapsed.
 */
package gov.prisatia.doltimesheet_android.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import gov.prisatia.doltimesheet_android.R
import gov.prisatia.doltimesheet_android.model.db.model.PayFrequency
import gov.prisatia.doltimesheet_android.model.db.model.Period
import gov.prisatia.doltimesheet_android.model.db.model.TimesheetEnums
import gov.prisatia.doltimesheet_android.ui.activities.MainActivity
import gov.prisatia.doltimesheet_android.ui.viewModel.WorkWeekViewModel
import gov.prisatia.doltimesheet_android.util.UIUtil
import gov.prisatia.doltimesheet_android.util.setSafeOnClickListener

/**
 * mainActivity is passed to UIUtil.infoAlertHandler so the overtime info button can show its
 * explanation.
 */
class EarningsSummaryAdapter(private val mainActivity: MainActivity) : RecyclerView.Adapter<EarningsSummaryAdapter.ViewHolder>() {
    /**
     * Indexed in step with currentPeriod.workWeeks, so it needs at least as many entries as the
     * period has weeks or binding throws IndexOutOfBoundsException.
     */
    private var weeklyViewModel: List<WorkWeekViewModel> = arrayListOf()
    private var expandedSections: MutableList<Boolean> = mutableListOf()
    private var currentPeriod: Period? = null

    fun setupDateEntries(currentPeriodData: Period, viewModel: List<WorkWeekViewModel>) {
        currentPeriod = currentPeriodData
        // One flag per entry, all false, so every section starts collapsed after each reload;
        // binding indexes it by week position, so numberOfDays must be at least the number of work
        // weeks.
        expandedSections =
            MutableList(currentPeriodData.numberOfDays()) { _ -> false }
        weeklyViewModel = viewModel
        // A full refresh, because the period, the view models and the expanded flags change
        // together.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_timesheet_earnings, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! only holds after setupDateEntries has run; until then getItemCount returns 0, so
        // no row is bound.
        val weeklyWorkWeek = currentPeriod!!.workWeeks[position]
        val perWeekViewModel = weeklyViewModel[position]
        UIUtil.infoAlertHandler(
            mainActivity,
            holder.overtimePayButton,
            R.string.overtime_pay,
            R.string.info_overtime
        )
        // Provide the week title
        val weekNumberSuffix = "${UIUtil.getString(R.string.workweek)} ${position + 1}"
        // For position 0 the text is the workweek label, then 1 and a colon, a line break, and
        // then the week's own title.
        val workweekSpan = "${weekNumberSuffix}:\n${weeklyWorkWeek.title}"
        holder.workWeekTitle.text = workweekSpan

        //----------------------------------------
        // Display as collapsed or expanded
        if (expandedSections[position]) {
            // View and list
            holder.weeklyDetailView.visibility = View.VISIBLE
            // Both visibility and icon are set from the stored flag on every bind, because a
            // recycled holder would otherwise keep the previous week's state.
            holder.workWeekExpandButton.setImageResource(R.drawable.ic_remove_24px)
        } else {
            holder.weeklyDetailView.visibility = View.GONE
            holder.workWeekExpandButton.setImageResource(R.drawable.ic_add_24px)
        }
        // Weekly totals
        holder.workWeekTotal.text = perWeekViewModel.totalEarningsStr
        // Listen for the expand button
        holder.workWeekExpandButton.setSafeOnClickListener {
            // Update view model based on expansion
            if (expandedSections[position]) {
                // The click updates the stored flag along with the views so the choice survives
                // scrolling away and back; each bind installs a fresh listener that captures the
                // position of that bind.
                holder.weeklyDetailView.visibility = View.GONE
                expandedSections[position] = false
                holder.workWeekExpandButton.setImageResource(R.drawable.ic_add_24px)
            } else {
                holder.weeklyDetailView.visibility = View.VISIBLE
                expandedSections[position] = true
                holder.workWeekExpandButton.setImageResource(R.drawable.ic_remove_24px)
            }
        }
        // The table lay out for the straight time earning for hte week
        holder.straightTimeEarningsAmountLabel.text = perWeekViewModel.straightTimeAmountStr
        // Setup styles based on pay unit
        val payFreq = currentPeriod?.employmentModel?.payFrequency == PayFrequency.WEEKLY.ordinal ||
                currentPeriod?.employmentModel?.payFrequency == PayFrequency.BIWEEKLY.ordinal
        // Compares the stored int with the enum ordinal, so the stored value must follow PayType
        // declaration order; a null period or employment model counts as not salaried.
        val salary =
            currentPeriod?.employmentModel?.payType == TimesheetEnums.PayType.SALARY.ordinal
        // Salaried weeks hide the hours-times-rate line, and hourly weeks show it with the view
        // model's calculation text.
        if (salary) {
            holder.hoursWorkedRateCalc.visibility = View.GONE
            holder.hoursWorkedTitle.visibility = View.GONE
        } else {
            holder.hoursWorkedRateCalc.visibility = View.VISIBLE
            holder.hoursWorkedTitle.visibility = View.VISIBLE
            holder.hoursWorkedRateCalc.text = perWeekViewModel.straightTimeCalculationsStr
        }
        // The straight time for weekly/biweekly, or vars count sections
        holder.staightTimeEarningsCalc.text = perWeekViewModel.regularRateCalculationStr
        // The amount and calculation text are set only for eligible weeks, so a hidden overtime
        // block may still hold text from the row it was last bound to.
        if (perWeekViewModel.overtimeEligible) {
            holder.overtimeView.visibility = View.VISIBLE
            holder.overtimePayAmount.text = perWeekViewModel.overtimeAmountStr
            holder.regularRateOfPayCalc.text = perWeekViewModel.overtimeCalculationStr
        } else {
            holder.overtimeView.visibility = View.GONE
        }
        // Set for every week, whether or not it is overtime eligible.
        holder.regularRateOfPay.text = perWeekViewModel.regularRateStr

        // The warning text is filled in only when the view model flags pay below minimum wage;
        // otherwise the view is just hidden.
        if (perWeekViewModel.isBelowMinimumWage) {
            holder.minimumWageWarning.visibility = View.VISIBLE
            holder.minimumWageWarning.text =
                UIUtil.getString(R.string.below_minimum_wage)
        } else {
            holder.minimumWageWarning.visibility = View.GONE
        }
    }

    /**
     * Zero until setupDateEntries supplies a period, which keeps onBindViewHolder from running
     * with a null period.
     */
    override fun getItemCount() = currentPeriod?.workWeeks?.size ?: 0

    /**
     * Looks up the row's child views once when the holder is created, so each bind only assigns
     * text, icons and visibility.
     */
    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        // Expand top row
        val earningsDetailView: ConstraintLayout =
            mView.findViewById(R.id.iteEarningsDetail)
        val workWeekExpandButton: ImageButton =
            mView.findViewById(R.id.iteWeeklySumaryExpandButton)
        val workWeekTitle: TextView =
            mView.findViewById(R.id.iteWorkWeekTitle)
        val workWeekTotal: TextView =
            mView.findViewById(R.id.iteWorkWeekTotal)
        // Weekly detail section
        val weeklyDetailView: ConstraintLayout =
            mView.findViewById(R.id.iteWeeklyDetail)
        val hoursWorkedTitle: TextView =
            mView.findViewById(R.id.iteHoursWorkedHourlyRate)
        val hoursWorkedRateCalc: TextView =
            mView.findViewById(R.id.iteHoursWorkedHourlyRateCalc)
        val straightTimeEarningsAmountLabel: TextView =
            mView.findViewById(R.id.iteWeeklyStraightTimeEarningsAmount)
        // Straight time for weekly/biweekly, or vars count sections
        val staightTimeEarningsCalc: TextView =
            mView.findViewById(R.id.iteStraightTimeEarningsCalc)
        // Overtime properties
        val overtimePay: TextView = mView.findViewById(R.id.iteOvertimePay)
        val overtimePayButton: ImageButton =
            mView.findViewById(R.id.iteOvertimePayInfoButton)
        val overtimePayAmount: TextView =
            mView.findViewById(R.id.iteOvertimePayAmount)
        val regularRateOfPay: TextView =
            mView.findViewById(R.id.iteRegularRateOfPayAmount)
        val regularRateOfPayCalc: TextView =
            mView.findViewById(R.id.iteRegularRateOfPayAmountCalc)
        val overtimeView: ConstraintLayout = mView.findViewById(R.id.iteOvertimeView)
        val minimumWageWarning: TextView =
            mView.findViewById(R.id.iteWeeklyMinWageWarning)
    }
}
