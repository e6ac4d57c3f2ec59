/*
 * Shows the live clock for the current employment: starting and ending work, breaks, discarding an
 * entry, and running totals for worked and break time. For hourly pay it also shows a spinner of
 * rates. Data comes from the activity-scoped TimeSheetViewModel; the observer on currentEmploy
 * rebuilds the rate spinner and calls displayClock. displayClock reads clockState and picks one of
 * three button layouts (idle, working or on break) and locks the rate while a clock runs. While a
 * clock runs, a CountDownTimer refreshes the totals every ten seconds, and ending work hands over
 * to the host through manualEditRequested.
 */
package gov.prisatia.doltimesheet_android.ui.fragments.tracking

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText

import gov.prisatia.doltimesheet_android.R
import gov.prisatia.doltimesheet_android.databinding.FragmentTimecardBinding
import gov.prisatia.doltimesheet_android.model.db.dao.PaymentType
import gov.prisatia.doltimesheet_android.model.db.entity.HourlyRateEntity
import gov.prisatia.doltimesheet_android.model.db.model.ClockAction
import gov.prisatia.doltimesheet_android.model.db.model.ClockState
import gov.prisatia.doltimesheet_android.model.db.model.EmploymentModel
import gov.prisatia.doltimesheet_android.ui.activities.MainActivity
import gov.prisatia.doltimesheet_android.ui.viewModel.TimeSheetViewModel
import gov.prisatia.doltimesheet_android.util.LanguageSelect
import gov.prisatia.doltimesheet_android.util.UIUtil
import gov.prisatia.doltimesheet_android.util.formattedDateTime
import gov.prisatia.doltimesheet_android.util.setSafeOnClickListener

import java.text.NumberFormat
import java.util.Date
import java.util.Locale

import kotlin.jvm.JvmStatic

import org.jetbrains.anko.backgroundColor

/**
 * One year in milliseconds. 1000*60*60*24 = 86,400,000 fits in an Int, and multiplying by 365L
 * gives 31,536,000,000 as a Long. It is used as the countdown length, so the tick timer keeps
 * going for any shift.
 */
const val LONG_TIME: Long = 1000 * 60 * 60 * 24 * 365L
/**
 * Milliseconds in one minute, used to turn what is left of a counter into whole minutes.
 */
const val MINUTE: Long = 60000L
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class TimeCardFragment : Fragment() {
    // holds info on the employment that the workTimeCounter should show
    private lateinit var timeSheetViewModel: TimeSheetViewModel
    private lateinit var mainActivity: MainActivity

    private var param1: String? = null
    private var param2: String? = null
    var listener: OnFragmentInteractionListener? = null
    /**
     * The latest worked and break totals in milliseconds, as last shown on screen.
     */
    private var workedHoursCounter = 0.toLong()
    private var breakHoursCounter = 0.toLong()
    /**
     * Tick timer for the counters. It is null when no clock is running and is cancelled in
     * endTimer and onDestroy.
     */
    private var timer: CountDownTimer?=null
    private var binding: FragmentTimecardBinding?=null
    /**
     * Spinner position of the chosen hourly rate, kept across spinner rebuilds. The value -1, set
     * by resetTimeCard, makes onResume skip rebuilding the spinner. The employment observer resets
     * an index past the end of the rates list to 0.
     */
    var selectRateIndex:Int =0

    /**
     * Returns the card to its empty state: timer stopped, rate spinner emptied, both counters at
     * 0:00 and the idle buttons shown.
     */
    fun resetTimeCard(){
        endTimer()
        resetRateSpinner()
        setWorkedHoursCounter(0)
        setBreakHoursCounter(0)
        idleButtonState()
        selectRateIndex=-1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentTimecardBinding.inflate(inflater, container, false)
        offerSpanish()
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        timer=null
    }
    /**
     * Offers the language opposite to the current one, but only while spanishOffered reports it
     * has not been offered. Choosing yes switches LanguageSelect and opens profile setup.
     */
    fun offerSpanish(){
        val message =
            if (LanguageSelect.current == LanguageSelect.ENGLISH)getString(R.string.spanish_offer)
            else getString(R.string.english_offer)
        val btnText =
            if (LanguageSelect.current == LanguageSelect.ENGLISH)getString(R.string.si_yes)
            else getString(R.string.yes_si)
        val locale = if (LanguageSelect.current == LanguageSelect.ENGLISH)LanguageSelect.SPANISH
        else LanguageSelect.ENGLISH
        if (!LanguageSelect.spanishOffered()) {
            MaterialAlertDialogBuilder(mainActivity, R.style.AlertDialogTheme)
                    .setTitle(""+" ")
                    .setIcon(R.drawable.hola_hello)
                    .setMessage(message)
                    .setNegativeButton(getString(R.string.no)){ _, _ ->
                    }
                    .setPositiveButton(btnText) { _, _ ->

                        LanguageSelect.updateCurrent(locale)
                        mainActivity.navController.navigate(R.id.action_timehomeFragment_to_setupProfileFragment,null)
                    }
                    .show()
        }
    }

    /**
     * Splits milliseconds into whole hours and leftover minutes by integer division. For example,
     * 5,430,000 ms gives h = 1, leaves 1,830,000 ms and gives m = 30, shown as 1:30. The content
     * description spells out the hours and minutes for screen readers.
     */
    private fun setWorkedHoursCounter(newTime:Long ){
        workedHoursCounter = newTime
        val h = workedHoursCounter/(1000*60*60)
        val sm = workedHoursCounter-h*1000*60*60
        val m =sm/MINUTE
        requireView().findViewById<TextView>(R.id.ftHoursWorkedAmount).text =
            String.format("%d:%02d", h, m)
        requireView().findViewById<TextView>(R.id.ftHoursWorkedAmount).contentDescription =
            "${h} ${getString(R.string.hours_and)} ${m} ${getString(R.string.minutes)}"
    }
    /**
     * Uses the same hours and minutes split as setWorkedHoursCounter, written to the break total
     * instead.
     */
    private fun setBreakHoursCounter(newTime:Long ){
        breakHoursCounter = newTime
        val h = breakHoursCounter/(1000*60*60)
        val sm = breakHoursCounter-h*1000*60*60 //sub rounded hours off counter
        val m =sm/MINUTE // have minutes in time
        requireView().findViewById<TextView>(R.id.ftBreakHoursAmount).text =
            String.format("%d:%02d", h,m)
        requireView().findViewById<TextView>(R.id.ftBreakHoursAmount).contentDescription =
            "${h} ${getString(R.string.hours_and)} ${m} ${getString(R.string.minutes)}"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        // onAttach has already set mainActivity, which the activity-scoped view model lookup
        // needs.
        setupViewModel()

    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs once the view exists, since every handler and every button layout uses requireView.
        setupClickHandlers()
        idleButtonState()

    }
    // watches the current employment and refreshes the card for it
    private fun setupViewModel(){
        timeSheetViewModel = ViewModelProviders.of(mainActivity)
                .get(TimeSheetViewModel::class.java)

        // Observed with the fragment lifecycle, so updates arrive only while the fragment is
        // started, after the view exists for the requireView calls below.
        timeSheetViewModel.currentEmploy.observe(this,{nullableEmployment->
            if(nullableEmployment == null){
                // With no current employment, the card is cleared.
                resetTimeCard()
            }else{
                // Only hourly pay shows the rate spinner; payType is compared with the PaymentType
                // ordinal.
                if(nullableEmployment.payType.equals(PaymentType.HOURLY.ordinal)) {
                    requireView().findViewById<RelativeLayout>(R.id.ftRateSpinnerView).visibility = View.VISIBLE
                    val size = nullableEmployment.hourlyRates?.size ?:0
                    // Clamps a stale index to the list, so index 2 against a list of two rates
                    // becomes 0.
                    if(selectRateIndex >= size)
                        selectRateIndex = 0
                    setupRateSpinner(nullableEmployment, selectRateIndex)
                }else {
                    requireView().findViewById<RelativeLayout>(R.id.ftRateSpinnerView).visibility = View.GONE
                }
                displayInfo(nullableEmployment)
            }
        } )
        timeSheetViewModel.loadCurrentProfile(mainActivity)

    }

    private fun displayInfo(currEmp: EmploymentModel){

        displayClock()

    }
    /**
     * Empties the spinner and unlocks it, then asks the view model to reload the profile, which
     * runs the observer again with the current employment.
     */
    private fun resetRateSpinner(){
        val emptyRate = arrayListOf<String>()
        val adapter = ArrayAdapter(mainActivity, R.layout.spinner_item, emptyRate)
        adapter.setDropDownViewResource(R.layout.spinner_item)
        requireView().findViewById<Spinner>(R.id.ftRateSpinner).adapter = adapter
        rateSpinnerActive()
        requireView().findViewById<Spinner>(R.id.ftRateSpinner).setSelection(0)
        timeSheetViewModel.loadCurrentProfile(mainActivity)
    }
    /**
     * Each rate becomes a label made of its name and its value in US currency, so a rate named Day
     * worth 12.5 shows as Day($12.50). Labels keep the order of hourlyRates, and getSelectedRate
     * relies on that order to map a spinner position back to a rate.
     */
    private fun setupRateSpinner(currEmp: EmploymentModel, selectedRate:Int){
        currEmp.hourlyRates?.let { rates ->
            val rateLabels = mutableListOf<String>()
            val usdFormat = NumberFormat.getCurrencyInstance(Locale.US)
            for(rate in rates){
                val rateAsUsd = usdFormat.format(rate.value)
                rateLabels.add("${rate.name}(${rateAsUsd})")
            }

            val adapter = ArrayAdapter(mainActivity, R.layout.spinner_item, rateLabels)
            adapter.setDropDownViewResource(R.layout.spinner_item)
            requireView().findViewById<Spinner>(R.id.ftRateSpinner).adapter = adapter
            rateSpinnerActive()
            requireView().findViewById<Spinner>(R.id.ftRateSpinner).setSelection(selectedRate)
            // Only records the position; the rate itself is read when a clock action runs.
            requireView().findViewById<Spinner>(R.id.ftRateSpinner).onItemSelectedListener =
                object  : AdapterView.OnItemSelectedListener{
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        selectRateIndex = position
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }

                }
        }
    }
    /**
     * Each action goes through setSafeOnClickListener, and the two info buttons open explanations
     * of worked and break hours.
     */
    private fun  setupClickHandlers(){
        UIUtil.infoAlertHandler(context!!,
            requireView().findViewById<ImageButton>(R.id.ftHoursWorkedTitleInfoButton),
                    R.string.work_hours,
                    R.string.info_end_time)
        UIUtil.infoAlertHandler(context!!,
            requireView().findViewById<ImageButton>(R.id.ftBreakHoursTitleInfoButton),
                    R.string.break_hours,
                    R.string.info_break_time)
        requireView().findViewById<Button>(R.id.ftStartWorkButton)
        .setSafeOnClickListener {
                startWork()
        }
        requireView().findViewById<Button>(R.id.ftManualEntryButton)
            .setSafeOnClickListener {
                    manualWorkEntry()
             }
        requireView().findViewById<Button>(R.id.ftEndWorkButton)
        .setSafeOnClickListener {
                endWork()
        }
        requireView().findViewById<Button>(R.id.ftStartBreakButton).
        setSafeOnClickListener {
                startBreak()
        }
        requireView().findViewById<Button>(R.id.ftEndBreakButton)
        .setSafeOnClickListener {
                endBreak()
        }
        requireView().findViewById<Button>(R.id.ftDiscardEntryButton)
        .setSafeOnClickListener {
                discardEntry()
            }


    }

    private fun needEmploymentSetup(){
        MaterialAlertDialogBuilder(requireContext(),
            R.style.AlertDialogTheme)
            .setMessage(timeSheetViewModel.getNeedEmploymentMessageIndex())
            .setPositiveButton(getString(R.string.ok)){ _, _ ->}
            .show()
    }
    /**
     * Needs an employment to be set up, and shows a dialog asking for one otherwise. The comment
     * box is cleared first, so START_WORK goes out with an empty comment and the selected rate.
     * displayClock then rebuilds the screen from the new clock state.
     */
    private fun startWork(){
        if(!timeSheetViewModel.isEmploymentSetup()) {
            needEmploymentSetup()
        }else {
            requireView().findViewById<TextInputEditText>(R.id.ftComments).setText("")
            workingButtonState()
            timeSheetViewModel.clock(ClockAction.START_WORK,
                getSelectedRate(),
                comment = requireView().findViewById<TextInputEditText>(R.id.ftComments).text.toString())
            displayClock()
            requireView().findViewById<TextView>(R.id.ftMessageHoursWorked).text =
                "${getString(R.string.started_work_log)} ${Date().formattedDateTime()}"
        }
    }
    private fun startBreak(){
        timeSheetViewModel.clock(ClockAction.START_BREAK,
            getSelectedRate(),
            comment = requireView().findViewById<TextInputEditText>(R.id.ftComments).text.toString())
        displayClock()
        // Renders the start and break log again 100 ms later from whatever the view model holds
        // then; the button layout changes right away.
        delayedDisplayLoggedTime()
        breakingButtonState()
    }
    private fun endBreak(){
        timeSheetViewModel.clock(ClockAction.END_BREAK,
            getSelectedRate(),
            comment = requireView().findViewById<TextInputEditText>(R.id.ftComments).text.toString())
        displayClock()
        delayedDisplayLoggedTime()
        workingButtonState()

    }
    /**
     * The end work button is shown only in the working and break layouts. The timer stops and the
     * idle layout appears before endClock runs. Its callback then requests manual entry through
     * the listener and refreshes the log text.
     */
    private fun endWork() {
        endTimer()
        idleButtonState()

        // have a valid clocked in currentProfile
        val clock = timeSheetViewModel.currentEmploy.value!!.clock!!
        timeSheetViewModel.endClock(clock, getSelectedRate(),
            comment = requireView().findViewById<TextInputEditText>(R.id.ftComments).text.toString()){
                manualWorkEntry()
            delayedDisplayLoggedTime()
        }
    }

    /**
     * Returns null when nothing is selected or the employment has no rates, as with salary pay;
     * otherwise returns the rate at the spinner position.
     */
    private fun getSelectedRate():HourlyRateEntity?{
        return if(requireView().findViewById<Spinner>(R.id.ftRateSpinner).selectedItemPosition == AdapterView.INVALID_POSITION
                || timeSheetViewModel.currentEmploy.value?.hourlyRates == null){
            null
        }else {
            timeSheetViewModel.currentEmploy.value?.hourlyRates!![requireView().findViewById<Spinner>(R.id.ftRateSpinner).selectedItemPosition]
        }
    }
    private fun discardEntry(){
        confirmDiscard()
    }

    fun manualWorkEntry() {
        // Uses the same setup check as startWork; when it passes, the host fragment handles
        // navigation to manual entry.
        if (!timeSheetViewModel.isEmploymentSetup()) {
            needEmploymentSetup()
        } else {
            idleButtonState()
            listener?.manualEditRequested()
        }
    }
    /**
     * Idle layout: start work and manual entry are visible, every in-shift button and the comments
     * box are hidden, the log text is cleared and the rate spinner can be used.
     */
    private fun idleButtonState(){
        rateSpinnerActive()
        requireView().findViewById<Button>(R.id.ftStartWorkButton)
                .visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.ftManualEntryButton)
                .visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.ftStartBreakButton)
                .visibility = View.GONE
        requireView().findViewById<Button>(R.id.ftEndWorkButton)
                .visibility = View.GONE
        requireView().findViewById<Button>(R.id.ftEndBreakButton)
                .visibility = View.GONE
        requireView().findViewById<Button>(R.id.ftDiscardEntryButton)
                .visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.ftCommentsView).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.ftMessageHoursWorked).text = ""
        requireView().findViewById<TextView>(R.id.ftMessageBreakHours).text = ""
    }
    /**
     * Working layout: start break, end work and discard are visible with the comments box, while
     * start work and manual entry are hidden.
     */
    private fun workingButtonState(){
        requireView().findViewById<Button>(R.id.ftStartWorkButton)
                .visibility = View.GONE
        requireView().findViewById<Button>(R.id.ftManualEntryButton)
                .visibility = View.GONE
        requireView().findViewById<Button>(R.id.ftStartBreakButton)
                .visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.ftEndWorkButton)
                .visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.ftEndBreakButton)
                .visibility = View.GONE
        requireView().findViewById<Button>(R.id.ftDiscardEntryButton)
                .visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.ftCommentsView).visibility = View.VISIBLE
        }
    /**
     * Break layout: end break takes the place of start break, and end work and discard stay
     * visible.
     */
    private fun breakingButtonState(){
        requireView().findViewById<Button>(R.id.ftStartWorkButton)
                .visibility = View.GONE
        requireView().findViewById<Button>(R.id.ftManualEntryButton)
                .visibility = View.GONE
        requireView().findViewById<Button>(R.id.ftStartBreakButton)
                .visibility = View.GONE
        requireView().findViewById<Button>(R.id.ftEndWorkButton)
                .visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.ftEndBreakButton)
                .visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.ftDiscardEntryButton)
                .visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.ftCommentsView).visibility = View.VISIBLE
        }
    /**
     * Greys out and disables the rate spinner, so the rate cannot change while clocked in or on a
     * break.
     */
    private fun raterSpinnerLocked(){
        requireView()
                .findViewById<RelativeLayout>(R.id.ftRateSpinnerView)
                .backgroundColor=(Color.LTGRAY)
        requireView().findViewById<Spinner>(R.id.ftRateSpinner).isEnabled=false
    }
    private fun rateSpinnerActive(){
        requireView().findViewById<RelativeLayout>(R.id.ftRateSpinnerView)
        .setBackgroundResource(R.drawable.spinner_border)
        requireView().findViewById<Spinner>(R.id.ftRateSpinner).isEnabled=true
    }


    /**
     * Picks the layout from clockState. CLOCKED_IN and IN_BREAK start the counters, lock the rate
     * and show the log. Any other state resets the card to idle with both counters at 0:00.
     */
    private fun displayClock(){
        val state = timeSheetViewModel.clockState
        if (state == ClockState.CLOCKED_IN || state == ClockState.IN_BREAK) {
            startTimer()
            raterSpinnerLocked()
            if(state==ClockState.CLOCKED_IN)
                workingButtonState()
            else
                breakingButtonState()
            displayLoggedTime()
        }else {
            requireView().findViewById<TextView>(R.id.ftMessageHoursWorked).text = ""
            requireView().findViewById<TextView>(R.id.ftMessageBreakHours).text = ""
            rateSpinnerActive()
            idleButtonState()
            setBreakHoursCounter(0)
            setWorkedHoursCounter(0)
        }
    }

    private fun delayedDisplayLoggedTime(){
        Handler().postDelayed({
            displayLoggedTime()
        }, 100L)
    }
    private fun displayLoggedTime(){
        //may be called when the ui is gone
        if(view?.findViewById<TextView>(R.id.ftMessageBreakHours)==null)return
        requireView().findViewById<TextView>(R.id.ftMessageBreakHours).text = ""
        timeSheetViewModel.currentEmploy.value?.clock
            ?.clockEntity?.startTime?.let{ start
            ->
            requireView().findViewById<TextView>(R.id.ftMessageHoursWorked).text =
                "${getString(R.string.started_work_log)} ${start.formattedDateTime()}"
        }
        // Builds one line per break, each starting with a newline: a finished break shows its
        // start and end, an open break only its start.
        var historyText:String = ""
        timeSheetViewModel.currentEmploy.value?.clock?.
        breakTimes?.let { breaks ->
            for(breakTime in breaks){
                if(breakTime.endTime != null) {
                    historyText += "\n${getString(R.string.break_log)} ${breakTime.startTime!!.formattedDateTime()}" +
                            " - ${breakTime.endTime!!.formattedDateTime()}"
                }else{
                    historyText += "\n${getString(R.string.break_log)} ${breakTime.startTime!!.formattedDateTime()}"
                }
            }
            requireView().findViewById<TextView>(R.id.ftMessageBreakHours).text = historyText
        }
    }
    private fun startTimer(){
        // Ticks every 10,000 ms across LONG_TIME; onTick refreshes both counters and onFinish does
        // nothing.
        timer =  object: CountDownTimer(LONG_TIME, 1000* 10L) {
            override fun onTick(millisUntilFinished: Long) {
                updateTimeCounter()
            }
            override fun onFinish() {
            }
        }
        timer?.start()
    }

    /**
     * Reads the totals from the clock of the current employment. Each counter is written only
     * while its TextView is still in the view, because ticks do not depend on the view.
     */
    private fun updateTimeCounter(){
        if (timeSheetViewModel.currentEmploy.value?.clock != null){
            timeSheetViewModel.currentEmploy.value!!.clock!!.let{
                if(view?.findViewById<TextView>(R.id.ftBreakHoursAmount) != null) {
                    setBreakHoursCounter(it.totalBreakTime())
                }
                if(view?.findViewById<TextView>(R.id.ftHoursWorkedAmount) != null){
                    setWorkedHoursCounter(it.totalHoursWorked())

                }
            }
        }

    }

    private fun endTimer(){
        timer?.let{
            it.cancel()
            timer = null
        }
    }

    /**
     * Cancel only closes the dialog. Discard shows the idle layout and sends DISCARD_ENTRY with no
     * rate or comment, then displayClock redraws from the resulting clock state.
     */
    private fun confirmDiscard(){
        MaterialAlertDialogBuilder(requireContext(),
            R.style.AlertDialogTheme)
                .setTitle(getString(R.string.discard_entry))
                .setMessage(R.string.discard_entry_message)
                .setNegativeButton(getString(R.string.cancel)){ _, _ ->
                    // dismiss
                }
                .setPositiveButton(getString(R.string.discard)){ _, _ ->
                    idleButtonState()
                    timeSheetViewModel.clock(ClockAction.DISCARD_ENTRY, null, null)
                    displayClock()
                }
                .show()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mainActivity = context as MainActivity
        if (context is OnFragmentInteractionListener) {
            listener = context
        }
    }
    override fun onResume() {
        super.onResume()
        mainActivity.supportActionBar?.setDisplayShowCustomEnabled(true)
        mainActivity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        // Rebuilds the rate spinner at the remembered index when an employment is loaded, unless
        // resetTimeCard has set the index to -1.
        timeSheetViewModel?.let{timeSheetViewModel->
            timeSheetViewModel.currentEmploy?.let{ employmentModel ->
                employmentModel.value?.let{currEmployModel->
                    if(selectRateIndex != -1)
                        setupRateSpinner(currEmployModel,selectRateIndex)
                }
            }
        }

    }
    override fun onDetach() {
        super.onDetach()
        listener = null
    }


    /**
     * Implemented by the host, which gets manualEditRequested when the user asks for manual entry
     * or ends a shift.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
        fun manualEditRequested()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment TimeCardFragment.
         */
        @JvmStatic fun newInstance(param1: String, param2: String) =
                TimeCardFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PARAM1, param1)
                putString(ARG_PARAM2, param2)
            }
        }
    }
}
