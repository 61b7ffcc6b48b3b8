/*
 * An EditText InputFilter for non-negative decimal input. It accepts only digits and a single
 * point, limits how many digits may follow the point, and refuses any edit whose resulting number
 * would exceed maxValue.
 */
package com.lanvavik.zero.common.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @name: MaxValueDecimalFilter
 */
public class MaxValueDecimalFilter implements InputFilter {
    //设置小数位长度
    private int pointer_length=2;
    //设置最大数
    private int maxValue=Integer.MAX_VALUE;
    private static final String POINTER = ".";
    private static final String ZERO = "0";
    //设置输入数字的正则表达式
    private static Pattern mPattern = Pattern.compile("([0-9]|\\.)*");

    /**
     * maxValue is compared with the parsed double, so maxValue 100 allows 100.00 but refuses
     * 100.5.
     */
    public MaxValueDecimalFilter(int pointerLength, int maxValue) {
        this.pointer_length = pointerLength;
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int star, int end,
                               Spanned dest, int dStar, int dEnd) {
        String sourceText = source.toString();
        String destText = dest.toString();
        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            // Returning empty text lets the deletion go ahead as requested.
            return ""; 
        }
        //验证输入的是否为数字
        Matcher matcher = mPattern.matcher(source); 

        if (destText.contains(POINTER)) {
            //已经输入小数点的情况下，只能输入数字
            if (!matcher.matches()) { 
                return ""; 
            } else {
                if (POINTER.equals(source.toString())) {
                    return ""; 
                }
                // 验证小数位精度是否正确
                if (dEnd - destText.indexOf(POINTER) > pointer_length) {
                    return dest.subSequence(dStar, dEnd);
                }
            }
        } else {
            //没有输入小数点的情况下，数字可以随便输，但是第一个数字不能为0
            if (!matcher.matches()) {
                return "";
            }else {
                if (POINTER.equals(source.toString()) && TextUtils.isEmpty(destText)){
                    return "";
                }else if (!POINTER.equals(source.toString()) && ZERO.equals(destText)){
                    return "";
                }
            }
        }
        //基于原有内容加上新输入的内容以后的总数值
        double sumText;
        try {
            // Builds the would-be text by inserting source at dEnd; e.g. dest "12" with "3" typed
            // at the end parses as 123.0.
            sumText = Double.parseDouble(destText.substring(0, dEnd) + sourceText + destText.substring(dEnd));
        } catch (NumberFormatException e) {
            return "";
        }
        //自己的最大值设定代码
        if (sumText > maxValue) { 
            return dest.subSequence(dStar, dEnd);
        }

        //注意这里，如果不是在起始位置，需要把原内容补上，和上面的写法不同。
        return dest.subSequence(dStar, dEnd) + sourceText;
    }
}
