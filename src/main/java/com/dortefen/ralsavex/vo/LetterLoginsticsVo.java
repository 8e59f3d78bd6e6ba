package com.dortefen.ralsavex.vo;

import com.dortefen.ralsavex.vo.order.LogisticsCompanyVo;

/**
 * One row of the courier-company list with its A-Z index: type 0 is a company row (vo set),
 * type 1 a letter header (vo null). letter is the upper-case first letter the index jumps to.
 */
public class LetterLoginsticsVo {

    private final int type;

    private final String text;

    private final String letter;

    private final LogisticsCompanyVo.LogisticsCompanyItem vo;

    public LetterLoginsticsVo(int type, String text, String letter, LogisticsCompanyVo.LogisticsCompanyItem vo) {
        this.type = type;
        this.text = text;
        this.letter = letter;
        this.vo = vo;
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

    public LogisticsCompanyVo.LogisticsCompanyItem getVo() {
        return vo;
    }
}
