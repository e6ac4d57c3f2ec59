/*
 * Builds the time sheet screen from three RecyclerView adapters and a TimeSheetViewModel scoped to
 * MainActivity. onCreateView wires the lists and buttons. onViewCreated fetches the view model and
 * observes it: a change of employment calls updatePeriod(null), and each new currentPeriod is
 * pushed through displayPeriod into the adapters and the totals. Day taps from TimeSheetAdapter go
 * to the listener given to setListener, which onDetach clears.
 */
package gov.prisatia.doltimesheet_android.ui.fragments.tracking

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import gov.prisatia.doltimesheet_android.R
import gov.prisatia.doltimesheet_android.databinding.FragmentTimeSheetBinding
import gov.prisatia.doltimesheet_android.model.db.model.Period
import gov.prisatia.doltimesheet_android.ui.activities.MainActivity
import gov.prisatia.doltimesheet_android.ui.adapters.EarningsSummaryAdapter
import gov.prisatia.doltimesheet_android.ui.adapters.TimeSheetAdapter
import gov.prisatia.doltimesheet_android.ui.adapters.WeeklySummaryAdapter
import gov.prisatia.doltimesheet_android.ui.viewModel.TimeSheetViewModel
import gov.prisatia.doltimesheet_android.util.setSafeOnClickListener

import java.util.Date

/**
 * The time sheet of the current employment: the pay period's days, the weekly summary and the
 * earnings, with buttons to move between periods. A tapped day asks the listener for manual entry.
 */
class TimeSheetFragment : Fragment(), TimeSheetAdapter.OnListFragmentInteractionListener {
    private lateinit var binding: FragmentTimeSheetBinding
    private lateinit var mainActivity: MainActivity
    private lateinit var timeSheetViewModel: TimeSheetViewModel
    private lateinit var timeSheetAdapter: TimeSheetAdapter
    private lateinit var weeklySummaryAdapter: WeeklySummaryAdapter
    private lateinit var earningsSummaryAdapter: EarningsSummaryAdapter
    /**
     * Set from outside, not in onAttach; while it is null a day tap does nothing.
     */
    private var listener: OnFragmentInteractionListener? = null

    fun setListener(listener: OnFragmentInteractionListener) {
        this.listener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mainActivity = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTimeSheetBinding.inflate(inflater, container, false)
        // this is passed as the adapter's listener, so its day taps reach onDateSelect.
        timeSheetAdapter = TimeSheetAdapter(this, mainActivity)
        weeklySummaryAdapter = WeeklySummaryAdapter(mainActivity)
        earningsSummaryAdapter = EarningsSummaryAdapter(mainActivity)
        binding.ftsHourlyTimeView.layoutManager = LinearLayoutManager(mainActivity)
        binding.ftsHourlyTimeView.adapter = timeSheetAdapter
        binding.ftsWeeklySummaryList.layoutManager = LinearLayoutManager(mainActivity)
        binding.ftsWeeklySummaryList.adapter = weeklySummaryAdapter
        binding.ftsEarningsList.layoutManager = LinearLayoutManager(mainActivity)
        binding.ftsEarningsList.adapter = earningsSummaryAdapter

        // The lateinit view model is read only when a button is tapped, by which time
        // onViewCreated has assigned it.
        binding.ftsPreviousPeriodButton.setSafeOnClickListener { timeSheetViewModel.nextPeriod(-1) }
        binding.ftsNextPeriodButton.setSafeOnClickListener { timeSheetViewModel.nextPeriod(1) }
        binding.iteEarningsSummaryExpandButton.setSafeOnClickListener {
            // Toggle: a GONE or INVISIBLE sub view becomes VISIBLE with the remove icon; a VISIBLE
            // one becomes GONE with the add icon.
            val expand = binding.ftsEarningsSummarySubView.visibility != View.VISIBLE
            binding.ftsEarningsSummarySubView.visibility = if (expand) View.VISIBLE else View.GONE
            binding.iteEarningsSummaryExpandButton.setImageResource(
                if (expand) R.drawable.ic_remove_24px else R.drawable.ic_add_24px)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to MainActivity rather than to this fragment, so the same instance outlives this
        // fragment's view and is the one other users of the activity get.
        timeSheetViewModel = ViewModelProviders.of(mainActivity).get(TimeSheetViewModel::class.java)
        // A new employment has its own pay frequency, so the period containing today is rebuilt.
        timeSheetViewModel.currentEmploy.observe(viewLifecycleOwner, Observer {
            timeSheetViewModel.updatePeriod(null)
        })
        // Observed with viewLifecycleOwner, so no callback runs after this fragment's view is
        // destroyed.
        timeSheetViewModel.currentPeriod.observe(viewLifecycleOwner, Observer { period ->
            displayPeriod(period)
        })
    }

    /**
     * Each displayed total and the warning are recomputed from period and the view model on every
     * emission.
     */
    private fun displayPeriod(period: Period) {
        binding.ftsPeriodText.text = period.title
        timeSheetAdapter.setupDateEntries(period)
        weeklySummaryAdapter.setupDateEntries(period, timeSheetViewModel)
        earningsSummaryAdapter.setupDateEntries(period, timeSheetViewModel.workWeekViewModels)
        binding.ftsTotalWorkedHoursAmt.text = timeSheetViewModel.getTotalWorkHoursStr()
        binding.ftsTotalBreakHoursAmt.text = timeSheetViewModel.getTotalBreakHoursStr()
        binding.ftsStrightTimeEarningsAmount.text = timeSheetViewModel.getStraightTimeAmountStr()
        binding.ftsSummaryOvertimePayAmount.text = timeSheetViewModel.getOvertimeAmountStr()
        binding.iteTotalEarningsAmount.text = timeSheetViewModel.getTotalEarningsStr()
        // The warning shows when either view model check returns true; only both false hide it.
        binding.ftsEarningsMinWageWarning.visibility =
            if (timeSheetViewModel.isBelowMinimumWage() || timeSheetViewModel.isBelowSalaryWeeklyWage()) View.VISIBLE
            else View.GONE
    }

    override fun onDateSelect(date: Date) {
        // With no listener set, the tap is dropped.
        listener?.manualEditRequested(date)
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the listener keeps a detached fragment from holding or calling it.
        listener = null
    }

    /**
     * Receives the tapped day as a Date.
     */
    interface OnFragmentInteractionListener {
        fun manualEditRequested(date: Date)
    }
}
