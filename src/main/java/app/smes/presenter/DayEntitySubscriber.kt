/*
 * Delivers loadDay's result to the presenter's view. A null response and a null payload both reach
 * showDay as null, so the view must accept null.
 */
package app.smes.presenter

import android.content.Context
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import com.lanvavik.zero.smes.entity.SmesDayEntity

class DayEntitySubscriber(
        private val presenter: SmesCalendarPresenterImpl,
        context: Context
) : ProgressSubscriber<ApiResponse<SmesDayEntity>?>(context) {

    override fun onNext(response: ApiResponse<SmesDayEntity>?) {
        presenter.mView.showDay(response?.t)
    }
}
