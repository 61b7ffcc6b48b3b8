/*
 * Rejects inserted text that is exactly one of a fixed set of emoji and symbol code points. The
 * set is built once in the static initializer from inclusive ranges and single code points, each
 * stored as a one-code-point string, and every instance shares it. filter compares the whole
 * inserted chunk with the set. On a hit it shows a toast and returns an empty string, which drops
 * the insertion; otherwise the source is kept.
 */
package com.lanvavik.zero.common.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

import java.util.HashSet;
import java.util.Set;

import com.lanvavik.zero.common.StringResources;

public class EmojiFilter implements InputFilter {
    private Context context;

    public EmojiFilter(Context context){
        this.context = context;
    }

    private static Set<String> filterSet = new HashSet<String>();

    private static Set<Object> scopeSet = new HashSet<Object>();

    static {
        // Some ranges overlap, such as 1F600–1F636 with 1F601–1F64F, and the HashSet keeps only
        // one copy of each entry.
        addRange(filterSet, 0x1F601, 0x1F64F); //表情代码的范围:1F601---1F64F
        addRange(filterSet, 0x2702, 0x27B0);
        addRange(filterSet, 0x1F680, 0x1F6C0); //交通和地图符号的范围。
        addCodePoint(filterSet, 0x24C2);
        addRange(filterSet, 0x1F170, 0x1F251);
        addRange(filterSet, 0x1F600, 0x1F636);
        addRange(filterSet, 0x1F681, 0x1F6C5);
        addRange(filterSet, 0x1F30D, 0x1F567);//天气和事件的符号
        addCodePoint(filterSet, 0x1F004);
        addCodePoint(filterSet, 0x1F0CF);
        addRange(filterSet, 0x1F300, 0x1F30D);// (see also Dingbats 2700-27BF)
        addRange(filterSet, 0x1F5FB, 0x1F5FF);// &#128507-&#128511
        addCodePoint(filterSet, 0x00A9);// &#169
        addCodePoint(filterSet, 0x00AE);// &#174
        // 0x0023 is the ASCII '#', so a lone '#' is blocked as well.
        addCodePoint(filterSet, 0x0023);// &#35
        addCodePoint(filterSet, 0x203C);// &#8252
        addCodePoint(filterSet, 0x2049);// &#8265
        addCodePoint(filterSet, 0x20E3);// &#8419
        addCodePoint(filterSet, 0x2122);// &#8482
        addCodePoint(filterSet, 0x2139);// &#8505
        addRange(filterSet, 0x2194, 0x2199);// &#8596-&#8601
        addRange(filterSet, 0x21A9, 0x21AA);// &#8617-&#8618
        addRange(filterSet, 0x231A, 0x231B);// &#8986-&#8987
        addRange(filterSet, 0x23E9, 0x23EC);// &#9193-&#9196
        addCodePoint(filterSet, 0x23F0);// &#9200
        addCodePoint(filterSet, 0x23F3);// &#9203
        addRange(filterSet, 0x25AA, 0x25AB);// &#9642-&#9643
        addRange(filterSet, 0x25FB, 0x25FE);// &#9723-&#9726
        addRange(filterSet, 0x2600, 0x26FE);// &#9728-&#9982
        addRange(filterSet, 0x2934, 0x2935);// &#10548-&#10549
        addRange(filterSet, 0x2B05, 0x2B07);// &#11013-&#11015
        addRange(filterSet, 0x2B1B, 0x2B1C);// &#11035-&#11036
        addCodePoint(filterSet, 0x2B50);// &#11088
        addCodePoint(filterSet, 0x2B55);// &#11093
        addCodePoint(filterSet, 0x3030);// &#12336
        addCodePoint(filterSet, 0x303D);// &#12349
        addCodePoint(filterSet, 0x3297);// &#12951
        addCodePoint(filterSet, 0x3299);// &#12953
    }

    private static void addRange(Set<String> filterSet, int start, int end) {
        if (filterSet == null)
            return;

        if (start > end)
            return;

        // Both ends are inclusive, and start greater than end adds nothing. Code points above
        // 0xFFFF become two-char surrogate-pair strings, the form such an emoji has in source.
        for (int codePoint = start; codePoint <= end; codePoint++) {
            String unicodeStr = new String(new int[]{codePoint}, 0, 1);
            filterSet.add(unicodeStr);
        }
    }



    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = 0; i < source.length(); i++) {
            Integer v= (int)source.charAt(i);
            String s = Integer.toHexString(v);
        }
        // The match is on the entire inserted text, so it hits only when the chunk is a single
        // listed code point; two emoji pasted together, or an emoji arriving along with other
        // characters, pass through.
        if (filterSet.contains(source.toString())){
            Toast.makeText(context, StringResources.input_special_tip, Toast.LENGTH_SHORT).show();
            return "";
        }

        return source;
    }

    private static void addCodePoint(Set<String> filterSet, int codePoint) {
        if(filterSet == null)
            return;

        String unicodeStr = new String(new int[]{codePoint}, 0, 1);
        filterSet.add(unicodeStr);
    }


}
