/*
 * Cleans an EditText on every change. It reads the field's whole text and removes any character
 * that is not an ASCII letter or digit, a CJK ideograph or listed ASCII and full-width
 * punctuation, then strips leading control characters and spaces. When the result differs, it
 * shows a toast, writes the result back and moves the cursor to the end.
 */
package com.lanvavik.zero.common.util;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import java.util.regex.Pattern;

import com.lanvavik.zero.common.StringResources;

/**
 * 通过TextWatcher来处理特殊字符
 */
final class SpecialCharWatcher implements TextWatcher {
    final EditText view;
    final Context context;

    SpecialCharWatcher(EditText view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String str = view.getText().toString();
        // 这里是核心，过滤特殊字符串
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5−`~!@#$%^&*()+=|{}':;',\\\\[\\\\].<>/?~！@#￥%……& ;*（）——+|{}【】‘；：”“’。，、？_-×÷（）［］｛｝❨❩❲❳❴❵‘’“”❛❜❝❞<>±=≠∼≈≡<≤≦≪≮>≥≧≫-]";
        Pattern pattern = Pattern.compile(regEx);
        java.util.regex.Matcher matcher = pattern.matcher(str);
        String handle = matcher.replaceAll("");
        // 去掉前导空格
        handle = handle.replaceAll("^[\\x00-\\x20]+", "");
        // setText calls this method again, but that second pass finds nothing to remove, so this
        // equality check stops the recursion.
        if(!str.equals(handle)) {
            Toast.makeText(context, StringResources.input_special_tip, Toast.LENGTH_SHORT).show();
            // 强制修改 EditText 的 text 文本
            view.setText(handle);
            // 定位光标的位置在处理好的 text 上
            view.setSelection(handle.length());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
