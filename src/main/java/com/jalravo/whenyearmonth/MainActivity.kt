/*
 * Lists every year and month from 1900 through ten years past the current year in which a given
 * day of the month falls on a given weekday, numbered 1 (Sunday) to 7 (Saturday). The click
 * handler walks month by month, keeping a running day count whose remainder mod 7 gives the
 * weekday. It stores each match in a fixed table, then shows the table newest first.
 */
package com.jalravo.whenyearmonth

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import java.time.LocalDateTime
import java.time.Year

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val etDay= findViewById<EditText>(R.id.etDay)
        val etWeek = findViewById<EditText>(R.id.etWeek)

        val tvYml = findViewById<TextView>(R.id.tvYml)
        tvYml.setMovementMethod(ScrollingMovementMethod());

        val tvDw = findViewById<TextView>(R.id.tvDw)
        val btSet = findViewById<Button>(R.id.btSet)

        // Days per month indexed 1 to 12; slot 0 pads so month numbers index directly, and
        // February's leap day is added where the length is used.
        val md = arrayOf(0,31,28,31,30,31,30,31,31,30,31,30,31)
        var da:Int     // 通算日
        var db:Int        // 通算日から算出
        val now_dt = LocalDateTime.now()
        val now_year = now_dt.year

        btSet.setOnClickListener {
            val dn = etDay.text.toString().toIntOrNull() ?: 0            // 日
            // da starts as the day's offset within January 1900 and grows by each month's length,
            // so it keeps pointing at day dn of the month being checked.
            da = dn
            var week = ""        // 曜日文字
            val wn = etWeek.text.toString().toIntOrNull() ?: 0            // 曜日

            // Out-of-range or non-numeric input, which parses as 0, leaves both views unchanged.
            if (( 1 <= dn) && (dn <= 31) && (wn >= 1) && (wn <= 7)){
                tvYml.text = ""
                var year:Long=1900    // 年
                var month=1   // 月（明示的に初期化）
                var index=1   // 配列の格納位置
                // Rows hold year and month; filling starts at row 1, and unused rows keep year 0,
                // which the display loop skips.
                val ymfdw = Array(300){IntArray(2)}
                while (year <= now_year + 10) {
                    db = da
                    // Reduces the day count to its remainder mod 7, so 0 is Sunday, matching wn -
                    // 1 in the if below.
                    while (db >= 7) {
                        db -= 7
                    }
                    val ml = md[month] + (if (month == 2 && Year.isLeap(year)) 1 else 0)    // 月の日数
                    // Months too short for dn, such as the 31st in April, are skipped but still
                    // add their length. Example: dn 13 and wn 7 give db 6 in January 1900, a
                    // match; adding 31 gives 44, remainder 2, so February is not a match.
                    if (db == wn - 1 && dn <= ml) {
                        ymfdw[index][0] = year.toInt()
                        ymfdw[index][1] = month
                        ++index
                    }
                    da += ml
                    ++month
                    if (month > 12) {
                        ++year
                        month = 1
                    }
                    // Only wn decides the label, so every pass sets the same text.
                    when (wn) {
                        1 -> week = "日曜日"
                        2 -> week = "月曜日"
                        3 -> week = "火曜日"
                        4 -> week = "水曜日"
                        5 -> week = "木曜日"
                        6 -> week = "金曜日"
                        7 -> week = "土曜日"
                    }
                }
                //　格納した年月を新しい順に表示します。
                for(j in 299 downTo 0) {
                    if (ymfdw[j][0] != 0) {
                        System.out.println("No." + j + "  " + ymfdw[j][0] + "年 " + ymfdw[j][1] + "月")
                        // Single-digit months get extra spaces so the month column lines up.
                        if (ymfdw[j][1] > 9) {
                            tvYml.text = tvYml.text.toString() + "\n" + ymfdw[j][0] + "年 " + ymfdw[j][1] + "月"
                        } else {
                            tvYml.text = tvYml.text.toString() + "\n" + ymfdw[j][0] + "年   " + ymfdw[j][1] + "月"
                        }
                    }
                }
                tvDw.text = dn.toString() + "日 " + week
            }
        }

    }
}
