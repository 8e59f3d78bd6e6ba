package com.dortefen.ralsavex.vo;

import com.dortefen.ralsavex.dao.AreaInfo;

/**
 * One row of a list indexed by letter: an ITEM carrying its entry (an AreaInfo, a CityInfo...) or a
 * SECTION header for a letter. letter is the upper-cased first pinyin character of the entry, and
 * pinyin its full spelling; both are "" when the entry has no pinyin.
 */
public class LetterVo {

    public final static int SECTION = 1;
    public final static int ITEM = 0;

    /** ITEM (0) or SECTION (1). */
    public int type;
    public String text;
    public String letter;
    public String pinyin;
    private Object data;

    public LetterVo(int type, String text, String letter, String pinyin, Object data) {
        this.type = type;
        this.text = text;
        this.letter = letter;
        this.pinyin = pinyin;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getLetter() {
        return letter;
    }

    public String getPinyin() {
        return pinyin;
    }

    /** The entry of an ITEM row, whatever its type; null for a SECTION. */
    public Object getData() {
        return data;
    }

    /** The entry when it is an area, else null. */
    public AreaInfo getVo() {
        return data instanceof AreaInfo ? (AreaInfo) data : null;
    }
}
