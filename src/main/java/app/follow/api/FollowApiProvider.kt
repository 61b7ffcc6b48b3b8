/*
 * Creates the FollowApi service from RetrofitManager's retrofit on the first call, then returns
 * that same instance.
 */
package app.follow.api

import com.lanvavik.zero.common.net.RetrofitManager

object FollowApiProvider {

    private var mFollowService: FollowApi? = null

    fun getFollowApi(): FollowApi? {
        if (mFollowService == null) {
            mFollowService = RetrofitManager.getInstance().getEdlRetrofit().create(FollowApi::class.java)
        }
        return mFollowService
    }


}
