package com.lanvavik.zero.common.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;

/**
 * 处理输入的数字，最多保留指定位数的小数
 */
public class DecimalDigitsFilter implements InputFilter {
    /**
     * 小数位数
     */
    private int decimalDigits = 2;

    /**
     * @param decimalDigits 小数位长度
     */
    public DecimalDigitsFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        Log.i("", "source=" + source + ",start=" + start + ",end=" + end + ",dest=" + dest.toString() + ",dstart=" + dstart + ",dend=" + dend);

        // A leading point is turned into "0." so the value never starts with a bare point.
        if (dest.length() == 0 && source.equals(".")) {
            return "0.";
        }

        // Once the part after the point has decimalDigits characters, further input after the
        // point is refused; null accepts source as typed.
        String[] splitArray = dest.toString().split("\\.");
        if (splitArray.length > 1) {
            String dotValue = splitArray[1];
            if (dotValue.length() == decimalDigits && dstart > dest.toString().indexOf(".")) {
                return "";
            }
        }

        return null;
    }
}
