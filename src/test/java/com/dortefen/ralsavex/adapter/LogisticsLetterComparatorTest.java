package com.dortefen.ralsavex.adapter;

import static org.junit.Assert.assertEquals;

import com.dortefen.ralsavex.vo.LetterLoginsticsVo;
import org.junit.Test;

/** Sorting logistics companies: two "#" companies rank equal. */
public class LogisticsLetterComparatorTest {

    @Test
    public void twoHashCompaniesCompareEqual() {
        LetterLoginsticsVo a = new LetterLoginsticsVo(1, "1a", "#", null);
        LetterLoginsticsVo b = new LetterLoginsticsVo(1, "2b", "#", null);

        assertEquals(0, new LogisticsLetterComparator(null).compare(a, b));
    }
}
