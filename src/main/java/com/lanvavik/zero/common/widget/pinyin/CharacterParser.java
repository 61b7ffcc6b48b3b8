/*
 * One shared parser that builds an ICU transliterator the first time getSelling runs. It strips
 * the spaces from the output, so a multi-character name comes back as one run of letters.
 */
package com.lanvavik.zero.common.widget.pinyin;

import android.icu.text.Transliterator;

/**
 * Spells Chinese text in lower-case pinyin without tone marks (other characters are kept), so
 * names can be ordered by their spelling.
 */
public class CharacterParser {

    private static final CharacterParser INSTANCE = new CharacterParser();
    private Transliterator transliterator;

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    /**
     * synchronized because the lazily created transliterator is shared between callers; null text
     * gives an empty string.
     */
    public synchronized String getSelling(String text) {
        if (text == null) return "";
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return transliterator.transliterate(text).replace(" ", "");
    }
}
