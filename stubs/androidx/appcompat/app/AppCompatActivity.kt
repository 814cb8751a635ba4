// Stand-in for androidx.appcompat's AppCompatActivity, which no registry here serves:
// a plain Activity with only what MainActivity uses of it.
package androidx.appcompat.app

import android.app.Activity
import android.view.View

open class AppCompatActivity : Activity() {
    /**
     * An unknown id throws here, whereas AppCompatActivity returns null.
     */
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id)!!
}
