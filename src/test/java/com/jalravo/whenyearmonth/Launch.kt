/*
 * Drives one MainActivityTest screen with inputs from system properties and prints both result
 * views.
 */
package com.jalravo.whenyearmonth

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The start, on Robolectric: mvn -q test -Dtest=Launch -Dday=13 -Dweek=6
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun start() {
        val screen = MainActivityTest()
        // A property that is not set is passed as an empty string.
        screen.set(System.getProperty("day") ?: "", System.getProperty("week") ?: "")
        println(screen.text(R.id.tvDw))
        println(screen.text(R.id.tvYml))
    }
}
