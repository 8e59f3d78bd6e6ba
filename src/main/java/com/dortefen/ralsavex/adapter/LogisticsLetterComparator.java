/*
 * Orders logistics items by letter, putting "#" after every other letter and the rest in
 * String.compareTo order. Equal letters compare as 0, so Collections.sort, being stable, keeps the
 * input order within a letter.
 */
package com.dortefen.ralsavex.adapter;

import com.dortefen.ralsavex.vo.LetterLoginsticsVo;

import java.util.Comparator;

/**
 * 字母比较器
 */
public class LogisticsLetterComparator implements Comparator {
    final LogisticsCompanyAdapter adapter;

    public LogisticsLetterComparator(LogisticsCompanyAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareLetters((LetterLoginsticsVo) o1, (LetterLoginsticsVo) o2);
    }

    /**
     * 比较两个物流信息的字母，"#"排在最后，其余按字母顺序
     * @param letterVo1 物流信息1
     * @param letterVo2 物流信息2
     * @return 比较结果
     */
    public int compareLetters(LetterLoginsticsVo letterVo1, LetterLoginsticsVo letterVo2) {
        // Example: A against # gives -1, # against B gives 1, and B against S gives a negative
        // value from compareTo.
        return letterVo1.getLetter().equals(letterVo2.getLetter()) ? 0
                : letterVo2.getLetter().equals("#") ? -1 : letterVo1.getLetter().equals("#") ?
                1 : letterVo1.getLetter().compareTo(letterVo2.getLetter());
    }
}
