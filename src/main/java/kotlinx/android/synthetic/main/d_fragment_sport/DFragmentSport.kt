// Views of layout d_fragment_sport read by SportFragment (in place of the Kotlin Android Extensions plugin).
package kotlinx.android.synthetic.main.d_fragment_sport

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import app.resource.ViewIds

/**
 * These use the same names and ViewIds as d_fragment_dose, so a file importing both packages has
 * two candidates for each name.
 */
val Fragment.editList: RecyclerView get() = view!!.findViewById(ViewIds.editList)
val Fragment.readList: RecyclerView get() = view!!.findViewById(ViewIds.readList)
