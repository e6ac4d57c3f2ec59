/*
 * Drives the tracking screens (time home, time card, manual entry, time sheet and CSV share) with
 * Robolectric, from a database seeded before the activity starts. Each test first calls setUp,
 * which writes a profile, its employments and two hourly rates, and then calls start. It then acts
 * through the click, enter, enterDay and save helpers, each of which calls idle after acting.
 * Results are checked both on screen and in the database, through timeLogs and DAO lookups wrapped
 * in bg. The tests share one current day, today, and its row index in a Sunday-first week, so
 * expected rows and dates are worked out from when the test runs.
 */
package gov.prisatia.doltimesheet_android.tracking

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import gov.prisatia.doltimesheet_android.AppTest
import gov.prisatia.doltimesheet_android.R
import gov.prisatia.doltimesheet_android.model.db.LocalRepository
import gov.prisatia.doltimesheet_android.model.db.TimesheetDatabase
import gov.prisatia.doltimesheet_android.model.db.dao.PaymentFrequency
import gov.prisatia.doltimesheet_android.model.db.dao.PaymentType
import gov.prisatia.doltimesheet_android.model.db.dao.WorkWeekDay
import gov.prisatia.doltimesheet_android.model.db.entity.AddressEntity
import gov.prisatia.doltimesheet_android.model.db.entity.EmployeeEntity
import gov.prisatia.doltimesheet_android.model.db.entity.PunchBreakEntity
import gov.prisatia.doltimesheet_android.model.db.entity.PunchClockEntity
import gov.prisatia.doltimesheet_android.model.db.entity.TimeBreakLogEntity
import gov.prisatia.doltimesheet_android.model.db.model.Period
import gov.prisatia.doltimesheet_android.model.db.model.ProfileModel
import gov.prisatia.doltimesheet_android.model.db.model.TimesheetEnums
import gov.prisatia.doltimesheet_android.ui.viewModel.ProfileViewModel
import gov.prisatia.doltimesheet_android.util.DateExt
import gov.prisatia.doltimesheet_android.util.addDays
import gov.prisatia.doltimesheet_android.util.addTime
import gov.prisatia.doltimesheet_android.util.endOfMonth
import gov.prisatia.doltimesheet_android.util.formattedDate
import gov.prisatia.doltimesheet_android.util.next
import gov.prisatia.doltimesheet_android.util.removeTimeStamp
import gov.prisatia.doltimesheet_android.util.startOfMonth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/** The time home, time card, manual entry, time sheet and CSV share, driven from the start. */
class TrackingTest : AppTest() {
    /**
     * This is a getter, so every use calls getInstance again on the Robolectric application
     * instead of holding one instance in a field.
     */
    private val db get() = TimesheetDatabase.getInstance(RuntimeEnvironment.getApplication())
    /**
     * Entry times are checked as minutes after this value, so it has to fall at the start of the
     * current day; for example, a 9:15 start is 555 minutes after it.
     */
    private val today = Date().removeTimeStamp()
    /**
     * Calendar numbers Sunday as 1 and Saturday as 7, so subtracting one gives the time sheet row
     * for today; a Wednesday (4) maps to row 3.
     */
    private val todayIndex = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1  // weeks start on Sunday
    /**
     * These are the six weekday rows other than today's; tests use its first and second items so
     * entries on those days never fall on today's row.
     */
    private val otherDays = (0..6).filter { it != todayIndex }

    /** The set-up profile: employee Ann Lee, paid hourly ($15 Day, $20 Night) by each employer given; returns the employment ids. */
    private fun setUp(vararg employers: Pair<String, PaymentFrequency>): List<Long> = bg {
        // All employers and employments below go through this one repository, inside the bg block.
        val repo = LocalRepository.getInstance(db)
        // The new employee profile's id becomes the employee side of every employment, so the !!
        // fails the setup at once if the insert gave back no id.
        val me = ProfileModel.getInstance(db).newProfile(TimesheetEnums.UserType.EMPLOYEE,
            EmployeeEntity(null, null, "Ann Lee", "ann@example.org", "555-0100", AddressEntity(null, "1 Main St", null, "Springfield", "IL", "62701", 0L), true))
        // Creates one employer and one employment for each pair, in argument order, so the
        // returned ids follow the pairs and `val (acme) = setUp(...)` takes the first.
        val ids = employers.map { (name, frequency) ->
            val employer = repo.updateEmployer(null, name, addressId = null, address1 = "9 Mill Rd", city = "Peoria", state = "IL", zip = "61602")
            // The employee number, the employer address above and the minimum wage all show up in
            // the CSV summary the share test checks; the employment starts today.
            repo.addEmploymentInfo(frequency, WorkWeekDay.SUNDAY, me.id!!, employer.id!!, "E-7", null, null,
                true, 7.25, PaymentType.HOURLY.ordinal, 0.0, 0, today).also {
                // The rates are added Day first and Night second, so index 1 of
                // hourlyRateDAO().findBy and position 1 of a rate spinner both mean the $20 Night
                // rate.
                repo.addHourlyRate(it, "Day", 15.0)
                repo.addHourlyRate(it, "Night", 20.0)
            }
        }
        // The profile is marked set up only after its rows exist; every test then expects start()
        // to open the time home screen.
        ProfileViewModel(RuntimeEnvironment.getApplication()).profileHasBeenSetup()
        ids
    }

    /** Runs f off the main thread, as the app runs its database work. */

    private fun <T : View> view(id: Int): T = activity.findViewById(id)
    /**
     * Reads from the whole window unless a row is given, and trims the text so padding around
     * labels does not break string comparisons.
     */
    private fun text(id: Int, root: View = activity.window.decorView) = root.findViewById<TextView>(id).text.toString().trim()
    private fun click(v: View) { v.performClick(); idle() }
    private fun click(id: Int) = click(view<View>(id))
    /**
     * Scrolls to the position before asking for the holder, because
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, and the !!
     * would then throw.
     */
    private fun row(list: Int, position: Int): View {
        val rv = view<RecyclerView>(list)
        rv.scrollToPosition(position); idle()  // the small default screen shows few rows
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Works only when the latest dialog is an AlertDialog; any other dialog type makes the cast
     * throw.
     */
    private fun dialogMessage() = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()
    /**
     * Saving goes through the activity's menu item, through its shadow, the same path as the
     * toolbar action.
     */
    private fun save() { shadowOf(activity).clickMenuItem(R.id.action_save); idle() }
    /**
     * Finds every date log for the employment on that day and flattens each log's entries along
     * with their breaks; an empty result means nothing was stored for the day.
     */
    private fun timeLogs(employment: Long, day: Date): List<TimeBreakLogEntity> = bg {
        db.employmentInfoDAO().getEmployerDateLog(employment, day).flatMap { db.timeLogDao().getTimeLogsWithBreaks(it.id!!) }
    }

    /** On the manual entry screen, sets entry [position] by its pickers: times in minutes of the day. */
    private fun enter(position: Int, start: Int? = null, end: Int? = null, breakMinutes: Int? = null, rate: Int? = null) {
        // A null argument leaves that field as it is, so enter(1, start = 8 * 60) changes only the
        // start time of row 1.
        val item = row(R.id.fetHourlyEntry, position)
        // Start and end share this one picker, so each time is set by clicking its spinner view
        // first and then writing hour and minute; 9 * 60 + 55 becomes hour 9, minute 55.
        val picker = item.findViewById<TimePicker>(R.id.iehtTimePicker)
        start?.let { click(item.findViewById<View>(R.id.fetStartSpinnerView)); picker.hour = it / 60; picker.minute = it % 60 }
        end?.let { click(item.findViewById<View>(R.id.fetEndSpinnerView)); picker.hour = it / 60; picker.minute = it % 60 }
        // The break uses its own picker, written the same way after its spinner view is clicked;
        // 30 becomes 0 hours 30 minutes.
        breakMinutes?.let {
            click(item.findViewById<View>(R.id.fetBreakSpinnerView))
            item.findViewById<TimePicker>(R.id.iehtBreakPicker).apply { hour = it / 60; minute = it % 60 }
        }
        // The rate is a spinner position: 0 is Day ($15) and 1 is Night ($20), in the order setUp
        // adds them.
        rate?.let { item.findViewById<Spinner>(R.id.fetRateSpinner).setSelection(it) }
        idle()
    }

    /** From the time sheet, opens the given day of the period, enters one entry and saves. */
    private fun enterDay(day: Int, start: Int, end: Int, breakMinutes: Int? = null, rate: Int = 0) {
        // The day is a row of the time sheet's day list, where 0 is the period's first day;
        // clicking it opens manual entry for that day.
        click(row(R.id.ftsHourlyTimeView, day))
        enter(0, start, end, breakMinutes, rate)
        // Callers make further enterDay calls, so the save has to bring the time sheet back for
        // the next row click.
        save()
    }

    @Test
    fun homePicksAddsAndEditsTheProfile() {
        setUp("Acme" to PaymentFrequency.WEEKLY, "Bolt" to PaymentFrequency.BI_WEEKLY)
        start()
        assertEquals(R.id.timehomeFragment, activity.navController.currentDestination?.id)
        assertEquals("Ann Lee", text(R.id.fthName))
        val spinner = view<Spinner>(R.id.ftEmployerSpinner)
        // The spinner lists employers in setUp order and then a last item that adds an employer
        // instead of choosing one.
        assertEquals(listOf("Acme", "Bolt", "Add new employer"), (0 until spinner.count).map { spinner.getItemAtPosition(it) })
        assertEquals("Hourly/Weekly", text(R.id.fthPayCycle))
        // The bar shows the home's title once, beside the profile picture.
        assertEquals(1, texts(view(R.id.action_bar)).count { it == activity.getString(R.string.time_card) })

        // Choosing the second employer switches the pay cycle label to its bi-weekly frequency.
        spinner.setSelection(1); idle()
        assertEquals("Hourly/Every two weeks", text(R.id.fthPayCycle))

        // Choosing the last item leaves home for the employment info screen instead of selecting
        // an employer.
        spinner.setSelection(2); idle()
        assertEquals(R.id.employmentInfoFragment, activity.navController.currentDestination?.id)
        assertTrue(texts(view(R.id.action_bar)).contains(activity.getString(R.string.add_employer)))
        activity.navController.popBackStack(); idle()
        // Not settled: the profile screen's own work belongs to the setup and users tests.
        activity.supportActionBar!!.customView.findViewById<View>(R.id.profileImage).performClick()
        assertEquals(R.id.setupProfileFragment, activity.navController.currentDestination?.id)
        // getBoolean defaults to true here, so the assertion passes only if the argument "Wizard"
        // is present and false.
        assertEquals(false, activity.navController.currentBackStackEntry!!.arguments!!.getBoolean("Wizard", true))
    }

    @Test
    fun timeCardClocksInBreaksAndOut() {
        val (acme) = setUp("Acme" to PaymentFrequency.WEEKLY)
        start()
        // Picks the Night rate before clocking in, so the saved log should carry the second rate's
        // id.
        view<Spinner>(R.id.ftRateSpinner).setSelection(1)
        click(R.id.ftStartWorkButton)
        // single() requires exactly one open punch clock row for the employment after clocking in.
        val clock = bg { db.punchClockDao().findBy(acme) }.single()
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), listOf(R.id.ftStartWorkButton, R.id.ftStartBreakButton, R.id.ftEndWorkButton).map { view<View>(it).visibility })
        assertEquals("0:00", text(R.id.ftHoursWorkedAmount))

        click(R.id.ftStartBreakButton)
        assertEquals(View.VISIBLE, view<View>(R.id.ftEndBreakButton).visibility)
        click(R.id.ftEndBreakButton)
        // Ending the break must store an end time on the only break row of this clock.
        assertTrue(bg { db.punchBreakDao().findBy(clock.id!!) }.single().endTime != null)
        view<TextView>(R.id.ftComments).text = "Inventory"
        click(R.id.ftEndWorkButton)

        // Ending work opens manual entry and writes the log, keeping the typed comment, the chosen
        // rate and the clock's start time; the clock row is then removed.
        assertEquals(R.id.enterTimeFragment, activity.navController.currentDestination?.id)
        val log = timeLogs(acme, today).single()
        assertEquals(listOf("Inventory", bg { db.hourlyRateDAO().findBy(acme) }[1].id, clock.startTime), listOf(log.comment, log.hourlyRateId, log.startTime))
        assertTrue(bg { db.punchClockDao().findBy(acme) }.isEmpty())

        // After going back home a new clock is started and then thrown away through the discard
        // dialog, which must leave no clock and show the start button again.
        activity.navController.popBackStack(); idle()
        click(R.id.ftStartWorkButton)
        click(R.id.ftDiscardEntryButton)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick(); idle()
        assertTrue(bg { db.punchClockDao().findBy(acme) }.isEmpty())
        assertEquals(View.VISIBLE, view<View>(R.id.ftStartWorkButton).visibility)
    }

    @Test
    fun aClockedShiftOverMidnightKeepsItsCommentAndRateOnBothDays() {
        val (acme) = setUp("Acme" to PaymentFrequency.WEEKLY)
        val night = bg { db.hourlyRateDAO().findBy(acme) }[1].id
        // An open clock starting two hours before today's midnight, on the Night rate, so ending
        // it now covers two dates.
        bg { db.punchClockDao().insert(PunchClockEntity(null, today.addTime(-2, 0), null, null, acme, night)) }
        start()
        view<TextView>(R.id.ftComments).text = "Stock take"
        click(R.id.ftEndWorkButton)
        // Each day gets its own log, and both keep the comment and the rate chosen at clock-in.
        assertEquals(listOf("Stock take" to night, "Stock take" to night),
            (timeLogs(acme, today.addDays(-1)) + timeLogs(acme, today)).map { it.comment to it.hourlyRateId })
    }

    @Test
    fun aDiscardedClockLeavesNoBreaksToTheNext() {
        val (acme) = setUp("Acme" to PaymentFrequency.WEEKLY)
        val now = System.currentTimeMillis()
        bg {
            // The clock began three hours ago, with a one-hour break that has already ended, which
            // is why the break total reads 1:00.
            val clock = db.punchClockDao().insert(PunchClockEntity(null, Date(now - 3 * 3600000L), null, null, acme, null))
            db.punchBreakDao().insert(PunchBreakEntity(null, Date(now - 2 * 3600000L), Date(now - 3600000L), clock))
        }
        start()
        assertEquals("1:00", text(R.id.ftBreakHoursAmount))
        click(R.id.ftDiscardEntryButton)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick(); idle()
        // A clock started after the discard must show no break time and no break message left over
        // from the discarded one.
        click(R.id.ftStartWorkButton)
        assertEquals(listOf("0:00", ""), listOf(text(R.id.ftBreakHoursAmount), text(R.id.ftMessageBreakHours)))
    }

    @Test
    fun onClockChangeDaysShiftsSplitAtEachMidnightAndWeeksKeepSevenDays() {
        // The default zone is changed for date parsing and day arithmetic, and the finally block
        // puts it back even when an assertion fails.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            val format = SimpleDateFormat("MM/dd/yyyy HH:mm")
            // splitTimes cuts the span at every midnight, so a shift from 22:00 to 06:00 two days
            // later becomes three ranges: one starting at 22:00 and one at each of the two
            // midnights.
            val ranges = bg { DateExt.splitTimes(format.parse("10/31/2026 22:00"), format.parse("11/02/2026 06:00")) }
            assertEquals(listOf("10/31/2026 22:00", "11/01/2026 00:00", "11/02/2026 00:00"), ranges.map { format.format(it.startTime) })
            // The week the clocks go forward has 7 days, and its Monday is day 1.
            val week = Period(format.parse("03/08/2026 00:00"), format.parse("03/14/2026 00:00"), 0, null)
            assertEquals(listOf(7, 1), listOf(week.numberOfDays(), week.dateIndexForDate(format.parse("03/09/2026 00:00"))))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun manualEntryKeepsEachCommentAndMovesAPickerWithoutFalseErrors() {
        val (acme) = setUp("Acme" to PaymentFrequency.WEEKLY)
        start()
        click(R.id.ftManualEntryButton)
        // Three entries with gaps, where the middle one (9:55 to 10:05) sits close to both
        // neighbours.
        enter(0, start = 8 * 60, end = 9 * 60)
        click(R.id.fetAddTimeButton)
        enter(1, start = 9 * 60 + 55, end = 10 * 60 + 5)
        click(R.id.fetAddTimeButton)
        enter(2, start = 10 * 60 + 30, end = 11 * 60)
        // Reopening an entry's start and then its end moves the picker to each time, through no overlap.
        val shown = ShadowDialog.getLatestDialog()
        click(row(R.id.fetHourlyEntry, 1).findViewById<View>(R.id.fetStartSpinnerView))
        click(row(R.id.fetHourlyEntry, 1).findViewById<View>(R.id.fetEndSpinnerView))
        // If the dialog is still the same one after both picker clicks, no error dialog was raised
        // by moving through the neighbouring times.
        assertTrue(shown === ShadowDialog.getLatestDialog())

        // A row that showed another entry before writes its comment to its own entry alone.
        listOf("a", "b", "c").forEachIndexed { i, c -> row(R.id.fetHourlyEntry, i).findViewById<TextView>(R.id.iehtHourlyComments).text = c }
        // Sorting by start time makes the check independent of storage order: each comment has to
        // land on the entry typed in its row.
        save()
        assertEquals(listOf("a", "b", "c"), timeLogs(acme, today).sortedBy { it.startTime }.map { it.comment })
    }

    @Test
    fun manualEntryAddsChangesDeletesAndRefusesWrongTimes() {
        val (acme) = setUp("Acme" to PaymentFrequency.WEEKLY)
        start()
        click(R.id.ftManualEntryButton)
        enter(0, start = 9 * 60, end = 17 * 60)
        click(R.id.fetAddTimeButton)
        // A start of 8:00 falls before the existing 9:00 to 17:00 entry, so the overlap dialog
        // appears instead of the change being taken.
        enter(1, start = 8 * 60)
        assertEquals("This time overlaps an earlier entry. Please choose a later time.", dialogMessage())
        // Edit mode shows each row's delete button, which here removes the refused second entry.
        click(R.id.ftEdit)
        click(row(R.id.fetHourlyEntry, 1).findViewById<View>(R.id.iehtDeleteButton))
        assertEquals(1, view<RecyclerView>(R.id.fetHourlyEntry).adapter!!.itemCount)

        // Moving the start to 18:00, after the 17:00 end, makes the save fail, so the screen stays
        // open and nothing is stored for today.
        enter(0, start = 18 * 60)
        save()
        assertEquals("The start time must be before the end time.", dialogMessage())
        assertEquals(R.id.enterTimeFragment, activity.navController.currentDestination?.id)
        assertTrue(timeLogs(acme, today).isEmpty())

        // A valid start of 9:15 and a 30-minute break let the save go through and return home.
        enter(0, start = 9 * 60 + 15, breakMinutes = 30)
        save()
        assertEquals(R.id.timehomeFragment, activity.navController.currentDestination?.id)
        val log = timeLogs(acme, today).single()
        // Expects minutes after midnight (555 and 1020) for the times, and the break stored in
        // milliseconds: 30 × 60000 = 1,800,000.
        assertEquals(listOf(9 * 60 + 15L, 17 * 60L, 30 * 60000L), listOf(log.startTime, log.endTime).map { (it!!.time - today.time) / 60000 } + log.breakDuration)
    }

    @Test
    fun timeSheetShowsHoursOvertimeAndEarningsAndMovesBetweenPeriods() {
        setUp("Acme" to PaymentFrequency.WEEKLY)
        start()
        // A clocked shift; the manual entry screen it opens sets its times: 8:00-20:30 less a 30 min break, at $15.
        click(R.id.ftStartWorkButton); click(R.id.ftStartBreakButton); click(R.id.ftEndBreakButton); click(R.id.ftEndWorkButton)
        // 8:00 to 20:30 is 12.5 hours; less the 30-minute break that leaves the 12 hours shown on
        // today's row.
        enter(0, start = 8 * 60, end = 20 * 60 + 30, breakMinutes = 30)
        save()
        // Switches from the time card to the time sheet for the current weekly period.
        click(R.id.action_time_switch)
        enterDay(otherDays[0], 6 * 60, 22 * 60, rate = 1)   // 16 hrs at $20
        enterDay(otherDays[1], 7 * 60, 22 * 60)             // 15 hrs at $15

        val hours = (0..6).map { text(R.id.itsTotalWorkHours, row(R.id.ftsHourlyTimeView, it)) }
        // Every day not entered above must read "0 hrs".
        assertEquals((0..6).map { mapOf(todayIndex to "12 hrs", otherDays[0] to "16 hrs", otherDays[1] to "15 hrs")[it] ?: "0 hrs" }, hours)
        // 12 + 16 + 15 = 43 hours, and the only break is today's 30 minutes.
        assertEquals(listOf("43 hrs", "30 min"), listOf(text(R.id.ftsTotalWorkedHoursAmt), text(R.id.ftsTotalBreakHoursAmt)))
        val week = row(R.id.ftsWeeklySummaryList, 0)
        // With 43 hours in the work week, the 3 overtime hours match everything past 40.
        assertEquals(listOf("43 hrs", "3 hrs"), listOf(text(R.id.itsHoursTotal, week), text(R.id.itsOvertimeHoursTotal, week)))
        // Straight time 27 h x $15 + 16 h x $20 = $725; overtime ($725 / 43 h) x 0.5 x 3 h = $25.29.
        assertEquals(listOf("$725.00", "$25.29", "$750.29"),
            listOf(text(R.id.ftsStrightTimeEarningsAmount), text(R.id.ftsSummaryOvertimePayAmount), text(R.id.iteTotalEarningsAmount)))
        // The earnings list's first work week repeats the same total, $725.00 + $25.29.
        assertEquals("$750.29", text(R.id.iteWorkWeekTotal, row(R.id.ftsEarningsList, 0)))

        // The Sunday that begins the current week, which the period text checked below uses as its
        // first day.
        val sunday = today.next(0, -1)
        // The week before has no entries, and moving forward again restores the 43 hours.
        click(R.id.ftsPreviousPeriodButton)
        assertEquals("Period of ${sunday.addDays(-7).formattedDate()} - ${sunday.addDays(-1).formattedDate()}", text(R.id.ftsPeriodText))
        assertEquals("0 hrs", text(R.id.ftsTotalWorkedHoursAmt))
        click(R.id.ftsNextPeriodButton)
        assertEquals("Period of ${sunday.formattedDate()} - ${sunday.addDays(6).formattedDate()}", text(R.id.ftsPeriodText))
        assertEquals("43 hrs", text(R.id.ftsTotalWorkedHoursAmt))
    }

    @Test
    fun monthlyPeriodShowsItsOwnDaysWhenItsFirstWorkWeekStartsBefore() {
        setUp("Acme" to PaymentFrequency.MONTHLY)
        start()
        click(R.id.action_time_switch)
        click(R.id.ftsPreviousPeriodButton)
        // The last row of last month's period is that month's last day; after saving, the sheet
        // shows this month again.
        enterDay(view<RecyclerView>(R.id.ftsHourlyTimeView).adapter!!.itemCount - 1, 9 * 60, 17 * 60)  // last day of last month
        enterDay(0, 9 * 60, 13 * 60)  // the saves bring back this month: 4 hrs on its first day
        // Row 0 and the period total must both count only this month's 4 hours, not last month's
        // 8.
        assertEquals(listOf("4 hrs", "4 hrs"), listOf(text(R.id.itsTotalWorkHours, row(R.id.ftsHourlyTimeView, 0)), text(R.id.ftsTotalWorkedHoursAmt)))
    }

    @Test
    fun semiMonthlyPeriodsRunFromTheFirstToTheFifteenthAndFromTheSixteenth() {
        setUp("Acme" to PaymentFrequency.BI_MONTHLY)
        start()
        click(R.id.action_time_switch)
        // Days 1 to 15 are the first half; from the 16th on, the second.
        val firstHalf = Calendar.getInstance().get(Calendar.DATE) <= 15
        // The first half starts at the start of the month, the second half 15 days later on the
        // 16th.
        val start = today.startOfMonth().addDays(if (firstHalf) 0 else 15)
        // The first half ends 14 days after the 1st, on the 15th; the second runs to the end of
        // the month, so on the 20th the period shown is the 16th through the month's last day.
        val end = if (firstHalf) start.addDays(14) else today.endOfMonth()
        assertEquals("Period of ${start.formattedDate()} - ${end.formattedDate()}", text(R.id.ftsPeriodText))
    }

    @Test
    fun shareSendsTheTimeSheetAsCsv() {
        setUp("Acme" to PaymentFrequency.WEEKLY)
        start()
        click(R.id.action_time_switch)
        enterDay(otherDays[0], 9 * 60, 17 * 60, breakMinutes = 30, rate = 1)
        // Sharing starts a chooser wrapping an ACTION_SEND intent whose stream Uri holds the CSV.
        click(R.id.action_share)

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // Reads the CSV back through the content resolver, the same way a receiving app would open
        // the Uri.
        val csv = activity.contentResolver.openInputStream(uri)!!.bufferedReader().readText()
        // The entered day's date: the period's Sunday plus the row index used above.
        val day = today.next(0, -1).addDays(otherDays[0]).formattedDate()
        // 9:00 to 17:00 with a 30-minute break at the Night rate gives a detail row of times,
        // break length and $20.00 rate.
        assertTrue(csv, csv.contains("$day,09:00 AM, 05:00 PM,30 min,$20.00, "))
        // 8 hours less 30 minutes is 7.5 hours × $20 = $150.00, with no overtime, after the
        // employer, address, employee, number and pay terms set up in setUp.
        assertTrue(csv, csv.contains("Acme,9 Mill Rd Peoria  IL  61602 ,Ann Lee,E-7,1 Main St Springfield  IL  62701 ,Hourly,Weekly,$150.00,$150.00,$0.00"))
    }
}
