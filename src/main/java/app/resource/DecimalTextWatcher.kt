/*
 * Caps typed decimals at two digits after the point by deleting any third fractional digit as soon
 * as it appears.
 */
package app.resource

import android.text.Editable
import android.text.TextWatcher

class DecimalTextWatcher : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        editable?.run {
            this.toString().let {
                val index = it.indexOf(".", 0, false)
                if (index <= 0) {
                    return@run
                }

                // 小数点后最多保留两位
                if (it.length - index - 1 > 2) {
                    // For example, with "1.234" the point is at index 1 with three digits after
                    // it, so delete(4, 5) leaves "1.23"; this edit runs the watcher again, which
                    // trims longer pastes one digit per pass.
                    this.delete(index + 3, index + 4)
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

}
