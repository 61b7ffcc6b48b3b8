// Stand-in for the iFlytek speech SDK's RecognizerResult: the text of one recognition result (JSON).
package com.iflytek.cloud;

public class RecognizerResult {

    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
