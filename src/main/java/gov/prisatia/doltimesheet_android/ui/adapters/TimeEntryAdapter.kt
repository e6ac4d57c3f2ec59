/*
 * Shows each time entry of one day for one employment as a row with start, end and break fields,
 * an optional hourly rate spinner and a comment box, and edits the entry objects in place as the
 * user works. Each time picked is checked by the DateLogModel in dateLog before it is written. A
 * picked time that passes midnight can be split, with the remainder saved as a new entry on the
 * next day. Entries deleted from the list are collected in deletedTimeLogs. The pickers do nothing
 * until dateLog and selectedDataAdjusted are set, and setModel supplies the employment used for
 * pay type, rates and the midnight split.
 */
package gov.prisatia.doltimesheet_android.ui.adapters

import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.TimePicker

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import gov.prisatia.doltimesheet_android.R
import gov.prisatia.doltimesheet_android.model.db.dao.PaymentType
import gov.prisatia.doltimesheet_android.model.db.entity.TimeBreakLogEntity
import gov.prisatia.doltimesheet_android.model.db.model.DateLogModel
import gov.prisatia.doltimesheet_android.model.db.model.EmploymentModel
import gov.prisatia.doltimesheet_android.model.db.model.MINIMUM_BREAK
import gov.prisatia.doltimesheet_android.ui.activities.MainActivity
import gov.prisatia.doltimesheet_android.util.DateExt
import gov.prisatia.doltimesheet_android.util.UIUtil
import gov.prisatia.doltimesheet_android.util.addDays
import gov.prisatia.doltimesheet_android.util.addTime
import gov.prisatia.doltimesheet_android.util.getHour
import gov.prisatia.doltimesheet_android.util.getMinute
import gov.prisatia.doltimesheet_android.util.setSafeOnClickListener

import java.text.NumberFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * [RecyclerView.Adapter] that displays the time and break entries of a day for an employment.
 */

class TimeEntryAdapter(private val mListener: OnListFragmentInteractionListener?, val mainActivity:MainActivity)
    : RecyclerView.Adapter<TimeEntryAdapter.ViewHolder>() {

    // Entries are kept sorted by start time, entries without a start time go last
    var timeLogs: MutableList<TimeBreakLogEntity> = ArrayList()

        set(userList) {
            // The comparator puts a null start time after any set one, so for starts of 9:00, none
            // and 7:00 the order becomes 7:00, 9:00, none; the sorted copy replaces the list
            // passed in.
            field = userList.sortedWith( Comparator(){a, b ->
                if((a.startTime == null) &&  (b.startTime == null)) 0
                else if(a.startTime == null) 1
                else if(b.startTime == null) -1
                else if(a.startTime!! > b.startTime!!) 1
                else if(a.startTime!! < b.startTime!!) -1
                else 0
            }) .toMutableList()
            // Every assignment rebinds all rows, so a row never keeps the position or listeners of
            // the list it replaced.
            notifyDataSetChanged()
        }

    /**
     * The delete button moves entries here and removes them from timeLogs and dateLog, so anything
     * else that needs the deleted entries has to read this list.
     */
    var deletedTimeLogs:MutableList<TimeBreakLogEntity> = ArrayList()

    /**
     * Set by setModel; while it is null, the rate column stays hidden and the midnight split does
     * not create the next-day entry.
     */
    private var currEmp : EmploymentModel? = null
    private var mLastClickTime : Long = 0

    /**
     * Flipped by toggleEditMode; each bind shows the delete button only while this is true.
     */
    private var inEditMode = false
    // Set while a picker is moved to a stored time, so its listener skips the moves in between.
    private var loadingPicker = false

    /**
     * Validates every picked start, end and break time and loses deleted entries; the pickers
     * return without effect while it is null.
     */
    var dateLog : DateLogModel? = null
    /**
     * The day that picked hours and minutes are added to; the time picker listener and the initial
     * picker value both stop while it is null.
     */
    var selectedDataAdjusted: Date? = null

    interface OnListFragmentInteractionListener {
        fun onUserDetailsClick(user: EmploymentModel)
        fun onUserDeleteClick(user: EmploymentModel)
    }

    /**
     * Rebinds all rows because pay type and rates, which decide the rate column, come from this
     * employment.
     */
    fun setModel(empModel: EmploymentModel)
    {
        currEmp = empModel
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_enter_hourly_time, parent, false)
        return ViewHolder(view)
    }

    /**
     * A recycled holder still carries the state of its last entry, so every view, tag and listener
     * here is reset for the current entry.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val entity = timeLogs[position]

        if(inEditMode)
        {
            holder.deleteButton.visibility = View.VISIBLE
        }
        else
        {
            holder.deleteButton.visibility = View.GONE
        }

        // The position is read back from the tag when the button is clicked. The tag is refreshed
        // on every bind, and deletion triggers a full rebind, so it tracks the current position.
        holder.deleteButton.tag = position
        holder.deleteButton.setSafeOnClickListener {
            val id = it.tag as Int
            // Skips a stale tag at or past the end of the list, such as a second click before the
            // rebind.
            if(timeLogs.size > id)
            {
                val item = timeLogs[id]
                deletedTimeLogs.add(item)
                // Removing by object, not index, also keeps dateLog's own list in step with the
                // visible one.
                timeLogs.remove(item)
                dateLog?.timeLogs?.remove(item)
                this.notifyDataSetChanged()

            }
        }


        // A missing break duration is shown as 3600000 ms, the same one-hour value
        // breakPickerClickHandler stores. This call also hides every picker left open in the
        // recycled row.
        setupBreakPicker(holder, DateExt.getHour(entity.breakDuration ?: 3600000), DateExt.getMinute(entity.breakDuration ?: 3600000))

        if(entity.startTime != null) setDisplayedTime(holder.startTimeText, entity.startTime.getHour() , entity.startTime.getMinute() , "Start Time")
        else
        {
            holder.startTimeText.text = ""
            holder.startTimeText.contentDescription = UIUtil.getString( R.string.start_time_not_set_button)
        }

        holder.startTimeView.tag = entity
        // Taken once at bind time: an entry without a start opens its picker at the end of the
        // second-to-last entry. With three entries that is timeLogs[1].endTime, and with one entry
        // it is null, which gives the 8:00 default.
        val nextStartTime = entity.startTime ?: getNextStartTime()
        holder.startTimeView.setSafeOnClickListener {
            timePickerClickHandler(holder, entity, holder.startTimeView, holder.startTimeText, nextStartTime,  true , "Start time")
        }

        if(entity.endTime != null) setDisplayedTime(holder.endTimeText, entity.endTime.getHour(),entity.endTime.getMinute(), "End Time")
        else
        {
            holder.endTimeText.text = ""
            holder.endTimeText.contentDescription = UIUtil.getString( R.string.end_time_not_set_button)
        }

        holder.endTimeView.tag = entity
        holder.endTimeView.setSafeOnClickListener {
            // The end time passed here is the value at bind time, so the picker opens at the end
            // time that was current when the row was last bound.
            timePickerClickHandler(holder, entity, holder.endTimeView, holder.endTimeText, entity.endTime, false, "End Time")
        }

        holder.breakTimeText.text = getBreakTimeString(DateExt.getHour(entity.breakDuration), DateExt.getMinute(entity.breakDuration))
        holder.breakTimeText.contentDescription = UIUtil.getString( R.string.break_time) + " " + holder.breakTimeText.text + " " + UIUtil.getString( R.string.adjust_break_time_button)
        holder.breakTimeView.tag = entity
        holder.breakTimeView.setSafeOnClickListener {
            breakPickerClickHandler(holder, entity, holder.breakTimeView, holder.breakTimeText, "Break Time")
        }

        // Hourly pay adds a fourth column, so the row's weight sum goes from 3 to 4 to share the
        // width among four fields.
        if(currEmp?.payType == PaymentType.HOURLY.ordinal)
        {
            holder.rateView.visibility = View.VISIBLE
            holder.entryView.weightSum = 4.0f
            currEmp?.let { setupRateSpinner(holder, it, entity, holder.rateSpinner) }
        }
        else
        {
            holder.rateView.visibility = View.GONE
            holder.entryView.weightSum = 3.0f
        }

        holder.closeBreakTimePicker.tag = entity
        holder.closeBreakTimePicker.setSafeOnClickListener {
            // Breaks of 20 minutes or less get an informational notice
            if (entity.breakDuration != null && entity.breakDuration!! <= MINIMUM_BREAK )
            {
                    // The notice only informs; the break duration is kept and the picker closes
                    // either way.
                    MaterialAlertDialogBuilder(mainActivity, R.style.AlertDialogTheme)
                        .setTitle(UIUtil.getString(R.string.info_break_time_title))
                        .setMessage(UIUtil.getString(R.string.info_break_time))
                        .setPositiveButton(UIUtil.getString(R.string.ok)) { _, _ -> }
                        .show()
            }

            holder.breakView.visibility = View.GONE
        }


        holder.closeTimePicker.tag = entity
        holder.closeTimePicker.setSafeOnClickListener {
            holder.timePicker.visibility = View.GONE
            holder.closeTimePicker.visibility = View.GONE
        }

        // The watcher of the entry this row showed before goes first, or setText would write into it.
        holder.commentText.removeTextChangedListener(holder.commentWatcher)
        holder.commentText.setText(entity.comment)
        holder.commentText.tag = entity
        // The watcher captures this entity and is kept on the holder so the next bind can detach
        // it before showing another entry.
        holder.commentWatcher = object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                entity.comment = holder.commentText.text.toString()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        }
        holder.commentText.addTextChangedListener(holder.commentWatcher)

    }

    /**
     * With entries sorted by start and unset starts last, the entry before the final one is
     * usually the latest timed one; with zero or one entries there is nothing to follow, so null
     * is returned.
     */
    private fun getNextStartTime() : Date?
    {
        return if(timeLogs.size <= 1) null
        else timeLogs[timeLogs.size-2].endTime
    }

    /**
     * Opens the shared time picker for either the start or the end field of one entry, installs a
     * listener that validates each move, then positions the picker on an initial time that is
     * validated and stored at once.
     */
    private fun timePickerClickHandler(holder: ViewHolder, timeLog: TimeBreakLogEntity, activeView: RelativeLayout, timeTextView: TextView, date: Date?, startView: Boolean, fieldName: String)
    {
        setActiveView(holder, activeView)

        holder.mView.contentDescription = UIUtil.getString(R.string.time_entry)
        // The listener is replaced on each open, so only the field most recently opened receives
        // picker changes.
        holder.timePicker.setOnTimeChangedListener { view, hourOfDay, minutes ->
            if (loadingPicker) return@setOnTimeChangedListener
            val date = selectedDataAdjusted ?: return@setOnTimeChangedListener
            val dateLog = dateLog ?: return@setOnTimeChangedListener

            // Hours and minutes are added to selectedDataAdjusted, so 13:05 on the selected day
            // becomes that date plus 13 h 5 min.
            val newStartDate = date.addTime(hourOfDay, minutes)


            // isValid answers -1 for a time that passes midnight, 0 for a valid time, and
            // otherwise a string resource id that is shown as the error message.
            val error = dateLog.isValid(newStartDate, timeLog, startView)
            when (error) {
                // The entry runs past midnight: offer to end it at midnight and continue it on the next day
                -1 -> {
                    // Answering no leaves the entry unchanged; only yes changes the data.
                    MaterialAlertDialogBuilder(mainActivity, R.style.AlertDialogTheme)
                            .setMessage(UIUtil.getString(R.string.error_want_to_split_time))
                            .setPositiveButton(UIUtil.getString(R.string.yes)) { dialog, which ->
                                setDisplayedTime(timeTextView, 0, 0, fieldName)
                                // The field shows 12:00 AM, and the entry now ends one day after
                                // the selected date instead of at the picked time.
                                timeLog.endTime = date.addDays(1)
                                val newDate = date.addDays(1)
                                currEmp?.let {
                                    // The next day's log is loaded and saved off the main thread.
                                    // Nothing here refreshes the visible list, so the new entry
                                    // appears only when that day is shown.
                                    doAsync {
                                        val newLog= it.dateLog(newDate)
                                        val newDateLog = it.dateLog(newDate)
                                        val entryLogList = newDateLog.timeLogs


                                        val time = newDate.addTime(hourOfDay, minutes)
                                        var canAdd = true
                                        // The remainder is not added if the next day already has
                                        // an entry starting before the picked time. For a pick of
                                        // 2:30, an entry at 1:00 blocks it, and one at 2:30 does
                                        // not.
                                        for (i in 0 until entryLogList.size) {
                                            val entity = entryLogList[i]
                                            if (entity.startTime != null && entity.startTime!! < time)
                                                canAdd = false
                                        }

                                        // The remainder runs from 0:00 to the picked time on the
                                        // next day, has no break and no comment, keeps the rate of
                                        // the entry that was split, and is marked as a manual
                                        // entry.
                                        if (canAdd) {
                                            val entity = newLog.createTimeLog()
                                            entity.startTime = newDate.addTime(0, 0)
                                            entity.endTime = time
                                            entity.comment = ""
                                            entity.breakDuration = 0
                                            entity.hourlyRateId = timeLog.hourlyRateId
                                            entity.manualEntry = true
                                            entity.dateLogId = newLog.dateLog.id
                                            newLog.save()
                                        }
                                    }
                                }
                            }
                            .setNegativeButton(UIUtil.getString(R.string.no)) { dialog, which -> println("---------> $dialog -> $which") }
                            .show()
                }
                // Only a valid time is written, to the start or the end depending on which field
                // opened the picker.
                0 -> {
                    setDisplayedTime(timeTextView, hourOfDay, minutes, fieldName)
                    if (startView) timeLog.startTime = newStartDate
                    else timeLog.endTime = newStartDate
                }
                else -> {
                    // Chooses the dialog title from the error: a missing start or a too-late time
                    // gets the end-time title, the start-time error keeps its own title, and any
                    // other error gets the general entry title.
                    val title = when (error) {
                        R.string.error_start_time_not_set,
                        R.string.error_time_to_late -> R.string.error_end_time_title
                        R.string.error_start_time_title -> R.string.error_start_time_title
                        else -> R.string.error_entry_title
                    }
                    UIUtil.errMessage(
                        mainActivity,
                        title,
                        error
                    )
                }
            }
        }
        // This picks the initial time when the picker opens. An existing time is kept. A start
        // defaults to 8:00. An end defaults to 17:00, or one minute after a start at or after
        // 17:00, so a start of 18:30 suggests 18:31 and one of 18:59 suggests 19:00.
        var setHour = 17
        var setMinute = 0
        if(date != null)
        {
            setHour = date.getHour()
            setMinute = date.getMinute()
        }
        else if (startView)
        {
            setHour = 8
            setMinute = 0
        }
        else if(timeLog.startTime.getHour() >= 17 )
        {
            val nextMinute = timeLog.startTime!!.addTime(0, 1)
            setHour = nextMinute.getHour()
            setMinute = nextMinute.getMinute()
        }
        else
        {
            setHour = 17
            setMinute = 0
        }


        // Returning here leaves the listener installed and the field highlighted, but the picker
        // stays hidden and nothing is stored.
        val date = selectedDataAdjusted ?: return
        val dateLog = dateLog ?: return

        val newDate = date.addTime(setHour, setMinute)

        holder.timePicker.visibility = View.VISIBLE
        holder.closeTimePicker.visibility = View.VISIBLE
        // The hour and minute setters need API 23. Below that, the picker is not moved, but the
        // field still shows the default. Setting hour and minute would otherwise fire the listener
        // twice, once with the new hour and the old minute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        loadingPicker = true
        holder.timePicker.hour = setHour
        holder.timePicker.minute = setMinute
        loadingPicker = false
        }
        setDisplayedTime(timeTextView, setHour, setMinute, fieldName)

        // Just opening the picker on an empty field stores its default, such as 8:00 for a start,
        // once it validates. On an error, the field shows the default but the entry keeps its old
        // value.
        val error = dateLog.isValid(newDate, timeLog, startView)

        if(error != 0) UIUtil.errMessage(mainActivity, if(startView)R.string.error_start_time_title else R.string.error_end_time_title, error)
        else
        {
            if(startView) timeLog.startTime = date.addTime(setHour, setMinute)
            else timeLog.endTime = date.addTime(setHour, setMinute)
        }

    }

    /**
     * Opens the break picker for one entry, but only once a one-hour break validates against the
     * entry's times. It then installs a listener that stores each valid duration in milliseconds.
     */
    private fun breakPickerClickHandler(holder: ViewHolder, item: TimeBreakLogEntity, activeView: RelativeLayout, timeTextView: TextView, fieldName: String)
    {
        setActiveView(holder, activeView)
        holder.breakPicker.setOnTimeChangedListener { view, hourOfDay, minutes ->
            if (loadingPicker) return@setOnTimeChangedListener
            val dateLog = dateLog ?: return@setOnTimeChangedListener

            // The picker is in 24-hour mode, so its time is read as a duration: 1:30 gives 3600000
            // + 1800000 = 5400000 ms.
            val breakTime = (hourOfDay * 60 * 60 * 1000) + (minutes * 60 * 1000)

            val error = dateLog.isValidBreakTime(breakTime.toLong(), item)

            if(error == 0)
            {
                setDisplayedTime(timeTextView, hourOfDay, minutes, fieldName)
                item.breakDuration = (hourOfDay * 60 * 60 * 1000) + (minutes * 60 * 1000).toLong()
            }
            else
            {
                UIUtil.errMessage(mainActivity, R.string.error_break_time_greater_than_hours_worked, error)
            }

        }

        // The listener is installed even when this returns, but the break picker stays hidden, so
        // it receives no moves.
        val dateLog = dateLog ?: return

        // One hour is used as a probe: if isValidBreakTime rejects it, the message explains that
        // the other times must be set first, and the picker is not opened.
        val error = dateLog.isValidBreakTime(1 * 3600 *1000, item)

        if(error != 0)
        {
            UIUtil.errMessage(mainActivity, R.string.error_break_time_other_times_not_set, error)
            return
        }

        holder.breakView.visibility = View.VISIBLE

        // An entry first given a break gets one hour, which matches the picker position set at
        // bind.
        if(item.breakDuration == null) item.breakDuration = 1 *3600*1000

        timeTextView.text = getBreakTimeString(DateExt.getHour(item.breakDuration), (DateExt.getMinute(item.breakDuration)))
        timeTextView.contentDescription = "Break time ${timeTextView.text} button to adjust break time"

    }

    /**
     * Formats a break as, for example, 0 h 5 min gives "05 min" and 1 h 5 min gives "1 hr 05 min".
     */
    private fun getBreakTimeString(hours: Int, minutes:Int) : String
    {
        var st = ""
        st += if(hours == 0) ""
        else String.format("%d hr ", hours)

        st +=String.format("%02d min", minutes)
        return st
    }

    /**
     * Break values are passed in with the field name "Break Time" and clock times with any other
     * name. The name also begins the accessibility description.
     */
    private fun setDisplayedTime(textView: TextView, hour:Int, minutes: Int, fieldName: String )
    {
        var time = ""
        // Unlike getBreakTimeString, minutes without hours are not zero-padded: 0 h 5 min gives "5
        // min", and 1 h 5 min gives "1 hr 05 min".
        if(fieldName == "Break Time" )
        {
            if(hour == 0) time += String.format("%d", minutes) + " min"
            else time += String.format("%d", hour) + " hr "

            if(hour != 0) time += String.format("%02d min", minutes)
        }
        else
        {
            // Converts to a 12-hour clock: 0:00 gives "12:00 AM", 12:30 gives "12:30 PM", and
            // 13:05 gives "1:05 PM".
            var am = if(hour>11) { "PM"  } else { "AM"  }
            var h = if(hour>12) { hour-12  } else { hour  }
            if(h == 0) h = 12
            time = String.format("%d:%02d %s" , h, minutes, am)
        }

        textView.text = time
        textView.contentDescription = "$fieldName $time button to select time"
    }

    /**
     * Closes the time picker and break picker and resets all three field borders; only a non-null
     * view is then drawn as active, so null just clears the highlight.
     */
    private fun setActiveView( holder: ViewHolder, activeView: RelativeLayout?)
    {
        holder.timePicker.visibility = View.GONE
        holder.breakView.visibility = View.GONE

        holder.startTimeView.setBackgroundResource(R.drawable.spinner_border)
        holder.endTimeView.setBackgroundResource(R.drawable.spinner_border)
        holder.breakTimeView.setBackgroundResource(R.drawable.spinner_border)
        if (activeView != null) activeView.setBackgroundResource(R.drawable.spinner_border_gray)

    }

    private fun setupBreakPicker(holder: ViewHolder, hour:Int, minute: Int) {

        // 24-hour mode makes the picker's hour read directly as hours of break, with no AM/PM.
        holder.breakPicker.setIs24HourView(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            loadingPicker = true
            holder.breakPicker.hour = hour
            holder.breakPicker.minute = minute
            loadingPicker = false
        }

        // Pickers are hidden on every bind, so a picker left open in a recycled row does not
        // appear on another entry.
        holder.timePicker.visibility = View.GONE
        holder.closeTimePicker.visibility = View.GONE
        holder.breakView.visibility = View.GONE

        holder.breakTimeText.text = getBreakTimeString(hour, minute)
        holder.breakTimeText.contentDescription = "Break time ${holder.breakTimeText.text} button to adjust break time"

    }

    /**
     * Fills the spinner with one label per hourly rate and keeps the entry's hourlyRateId in step
     * with the selection; if the employment has no rate list, the spinner is left untouched.
     */
    private fun setupRateSpinner(holder: ViewHolder, currEmp: EmploymentModel, item: TimeBreakLogEntity, spinner: Spinner)
    {

        // Build one option per hourly rate and preselect the entry's current rate
        val rates = currEmp.hourlyRates
        if(rates != null) {
            val rateOptions = ArrayList<String>()
            // Rates are always formatted as US currency, so a value of 12.5 named Overtime shows
            // as "$12.50 Overtime".
            val format = NumberFormat.getCurrencyInstance(Locale.US)
            var index = 0
            var inputIndex = 0


            for (rate in rates) {
                rateOptions.add(format.format(rate.value) + " " + rate.name)
                // The first rate stays preselected when the entry has no rate id or none of the
                // rates match it.
                if(item.hourlyRateId != null &&  rate.id != null && rate.id == item.hourlyRateId)
                {
                    inputIndex = index
                }
                index++
            }
            val arrayAdapter = ArrayAdapter(mainActivity, R.layout.spinner_item, rateOptions)
            // Specify the layout to use when the list of choices appears
            arrayAdapter.setDropDownViewResource(R.layout.spinner_item)
            // Apply the adapter to the spinner
            spinner.adapter = arrayAdapter
            // The selection's index is the same as its position in hourlyRates because the labels
            // were built in that order.
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    index: Int,
                    id: Long
                ) {
                    val currRate = currEmp.hourlyRates!!
                    item.hourlyRateId = currRate[index].id


                    // The spinner stays hidden from accessibility services until a selection is
                    // reported; it is made visible to them again on the UI thread.
                    doAsync {
                        uiThread {
                            spinner.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                        }
                    }

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            // A touch closes any open picker and clears the highlight, then passes the event to
            // the spinner's own handling so the dropdown still opens.
            spinner.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    if (event?.action == MotionEvent.ACTION_DOWN) {
                        setActiveView(holder, null)
                    }

                    return v?.onTouchEvent(event) ?: true
                }
            })

            // Hides the spinner and its children from accessibility services until the selection
            // listener makes it visible again.
            spinner.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)

            // Setting the selection can fire onItemSelected, which writes that rate's id into the
            // entry, so an entry with no matching rate can take the first rate's id.
            spinner.setSelection(inputIndex)
        }
    }

    /**
     * Rebinds every row so each delete button shows or hides to match the new mode.
     */
    fun toggleEditMode()
    {
        inEditMode = !inEditMode
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return timeLogs.size
    }

    /**
     * Looks up each row's views once so that binding only updates them.
     */
    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {

        val startTimeView: RelativeLayout = mView.findViewById(R.id.fetStartSpinnerView)
        val startTimeText: TextView = mView.findViewById(R.id.fetStartText)

        val entryView: LinearLayout = mView.findViewById(R.id.iehtEnterHourly)

        val endTimeView: RelativeLayout = mView.findViewById(R.id.fetEndSpinnerView)
        val endTimeText: TextView = mView.findViewById(R.id.fetEndText)

        val breakTimeView: RelativeLayout = mView.findViewById(R.id.fetBreakSpinnerView)
        val breakTimeText: TextView = mView.findViewById(R.id.fetBreakText)

        val rateView: RelativeLayout = mView.findViewById(R.id.fetRateSpinnerView)
        val rateSpinner: Spinner = mView.findViewById(R.id.fetRateSpinner)

        val timePicker: TimePicker = mView.findViewById(R.id.iehtTimePicker)
        val closeTimePicker : ImageButton = mView.findViewById(R.id.iehtTimePickerClose)

        val breakPicker: TimePicker = mView.findViewById(R.id.iehtBreakPicker)
        val breakView: ConstraintLayout = mView.findViewById(R.id.iehtBreakPickerView)
        val closeBreakTimePicker : ImageButton = mView.findViewById(R.id.iehtBreakPickerCloseButton)

        val commentText: EditText = mView.findViewById(R.id.iehtHourlyComments)
        /**
         * Holds the watcher attached for the currently bound entry so that onBindViewHolder can
         * detach it before reusing the row.
         */
        var commentWatcher: TextWatcher? = null

        val deleteButton: ImageButton = mView.findViewById( R.id.iehtDeleteButton)

    }
}
