// Stand-in for the iFlytek speech SDK's SpeechUtility: there is no speech service here, so nothing is set up.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {

    private SpeechUtility() {
    }

    /**
     * The context and params are ignored, whereas the SDK's createUtility sets up its service with
     * the appid given in params.
     */
    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility();
    }
}
