// Stand-in for the iFlytek speech SDK's SpeechRecognizer: there is no recognition engine here. A listening session
// runs its callbacks on the main thread (begin of speech, end of speech when stopped) and then reports that no
// speech was recognised (ErrorCode.MSP_ERROR_NO_DATA); it never makes up a result.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private RecognizerListener listener;

    private SpeechRecognizer() {}

    public static SpeechRecognizer createRecognizer(Context context, InitListener initListener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (initListener != null) {
            recognizer.handler.post(() -> initListener.onInit(ErrorCode.SUCCESS));
        }
        return recognizer;
    }

    /** "params" with a null value clears every parameter. */
    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            params.clear();
        } else if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    /**
     * Starting only posts onBeginOfSpeech, and onVolumeChanged and onResult are never called,
     * whereas the SDK's recognizer records from the microphone. Parameters set above are stored
     * but never read.
     */
    public int startListening(RecognizerListener l) {
        listener = l;
        handler.post(() -> {
            if (listener == l) {
                l.onBeginOfSpeech();
            }
        });
        return ErrorCode.SUCCESS;
    }

    public void stopListening() {
        final RecognizerListener l = listener;
        listener = null;
        if (l == null) {
            return;
        }
        handler.post(() -> {
            l.onEndOfSpeech();
            l.onError(new SpeechError(ErrorCode.MSP_ERROR_NO_DATA, "no speech recognised"));
        });
    }

    public void cancel() {
        listener = null;
    }

    public boolean destroy() {
        listener = null;
        params.clear();
        return true;
    }
}
