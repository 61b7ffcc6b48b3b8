/*
 * Sends the statistics payload of each response to the view of the ReportPresenter it was given. A
 * null response or a null payload arrives as null.
 */
package app.smes.presenter

import android.content.Context
import com.lanvavik.zero.common.http.ApiResponse
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import com.lanvavik.zero.smes.entity.SmesStatEntity

class StatEntityProgressSubscriber(
        private val presenter: ReportPresenter,
        context: Context
) : ProgressSubscriber<ApiResponse<SmesStatEntity>?>(context) {

    override fun onNext(response: ApiResponse<SmesStatEntity>?) {
        presenter.mView.showSmesStatData(response?.t)
    }
}
