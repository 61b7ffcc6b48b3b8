// Views of layout sp_activity_base_line read by BaseLineActivity (in place of the Kotlin Android Extensions plugin).
package kotlinx.android.synthetic.main.sp_activity_base_line

import android.app.Activity
import android.widget.Button
import android.widget.VideoView
import app.res2.R

/**
 * Each read runs findViewById again, with no cache, so the activity must already have this layout
 * as its content view.
 */
val Activity.vv_video: VideoView get() = findViewById(R.id.vv_video)
val Activity.btn_start: Button get() = findViewById(R.id.btn_start)
