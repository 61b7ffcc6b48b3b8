// Views of layout d_fragment_dose read by DoseFragment (in place of the Kotlin Android Extensions plugin).
package kotlinx.android.synthetic.main.d_fragment_dose

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.view.View
import app.resource.ViewIds

/**
 * editList and readList also exist in d_fragment_sport with the same ViewIds, so a file importing
 * both packages has two candidates for each name.
 */
val Fragment.editList: RecyclerView get() = view!!.findViewById(ViewIds.editList)
val Fragment.readList: RecyclerView get() = view!!.findViewById(ViewIds.readList)
/**
 * Each read repeats findViewById and needs the fragment's view, or view!! throws.
 */
val Fragment.rv_reaction: RecyclerView get() = view!!.findViewById(ViewIds.rv_reaction)
val Fragment.layout_effect: View get() = view!!.findViewById(ViewIds.layout_effect)
val Fragment.layout_reaction: View get() = view!!.findViewById(ViewIds.layout_reaction)
