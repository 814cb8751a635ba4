/*
 * Checks on Robolectric that MainActivity, given a day of month and a weekday number, shows the
 * day with its weekday name and lists every year-month from 1900 to ten years ahead where the two
 * coincide, and that bad input leaves both views unchanged. Each test instance builds its own
 * activity. The set and text helpers are also used by Launch: set fills both fields and clicks,
 * and text reads a view.
 */
package com.jalravo.whenyearmonth

import android.widget.TextView
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.Year
import java.time.YearMonth
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    fun set(day: String, week: String) {
        activity.findViewById<TextView>(R.id.etDay).text = day
        activity.findViewById<TextView>(R.id.etWeek).text = week
        // Clicking only after both fields are filled means the button sees both new values.
        activity.findViewById<TextView>(R.id.btSet).performClick()
    }

    // The year-months from 1900 to ten years ahead in which that day is that weekday, newest first.
    private fun list(day: Int, week: DayOfWeek) =
        (Year.now().value + 10 downTo 1900).flatMap { y -> (12 downTo 1).filter { YearMonth.of(y, it).isValidDay(day) }.map { LocalDate.of(y, it, day) } }
            .filter { it.dayOfWeek == week }
            .joinToString("") { "\n${it.year}年 " + (if (it.monthValue > 9) "" else "  ") + "${it.monthValue}月" }

    @Test
    fun listsEachSetsOwnYearMonths() {
        set("13", "6")
        // Week 6 yields Friday and week 1 yields Sunday, so weekdays are counted from Sunday as 1.
        assertEquals("13日 金曜日", text(R.id.tvDw))
        assertEquals(list(13, DayOfWeek.FRIDAY), text(R.id.tvYml))
        set("1", "1")
        assertEquals("1日 日曜日", text(R.id.tvDw))
        assertEquals(list(1, DayOfWeek.SUNDAY), text(R.id.tvYml))
        // Only months that have that day: 29 in leap Februaries alone, 31 in no 30-day month.
        set("29", "1")
        assertEquals(list(29, DayOfWeek.SUNDAY), text(R.id.tvYml))
        set("31", "1")
        assertEquals(list(31, DayOfWeek.SUNDAY), text(R.id.tvYml))
    }

    @Test
    fun anEmptyOrOutOfRangeFieldChangesNothing() {
        set("13", "6")
        val list = text(R.id.tvYml)
        set("", "6")
        set("32", "6")
        set("13", "")
        set("13", "8")
        // Day 32 and week 8 fall outside 1 to 31 and 1 to 7.
        assertEquals("13日 金曜日", text(R.id.tvDw))
        assertEquals(list, text(R.id.tvYml))
    }
}
