/*
 * The constructor splits the raw text on ";" and stores each part's braced value. A part that is
 * absent or malformed leaves its field null, and getMessage turns the status into text.
 */
package com.lanvavik.zero.common.pay;

import android.text.TextUtils;

/**
 * The raw result string of an Alipay payment, "resultStatus={9000};memo={...};result={...}", split
 * into its parts. Only resultStatus "9000" means paid.
 */
public class AliPayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public AliPayResult(String rawResult) {
        // Empty or null input leaves every field null, so getMessage falls through to "支付失败".
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String part : rawResult.split(";")) {
            // resultStatus is tested before result because "resultStatus=..." also starts with
            // "result".
            if (part.startsWith("resultStatus")) {
                resultStatus = value(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = value(part, "result");
            } else if (part.startsWith("memo")) {
                memo = value(part, "memo");
            }
        }
    }

    private static String value(String part, String key) {
        String prefix = key + "={";
        // A part without the exact key={ prefix or a closing } gives null: "resultStatus={9000}"
        // gives "9000", while "resultStatus=9000" gives null.
        if (!part.startsWith(prefix) || !part.endsWith("}")) {
            return null;
        }
        return part.substring(prefix.length(), part.length() - 1);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    /** The status as the user reads it; the memo for a status not listed. */
    public String getMessage() {
        if ("9000".equals(resultStatus)) {
            return "支付成功";
        } else if ("8000".equals(resultStatus)) {
            return "支付结果确认中";
        } else if ("6001".equals(resultStatus)) {
            return "支付已取消";
        } else if ("6002".equals(resultStatus)) {
            return "网络连接出错";
        } else if ("4000".equals(resultStatus)) {
            return "支付失败";
        }
        // Null and unlisted statuses land here.
        return TextUtils.isEmpty(memo) ? "支付失败" : memo;
    }
}
