package app.util;

import static org.junit.Assert.assertEquals;

import com.dortefen.ralsavex.vo.LetterVo;
import org.junit.Test;

/** Sorting letter entries: two "#" entries rank equal. */
public class LetterPinyinComparatorTest {

    @Test
    public void twoHashEntriesCompareEqual() {
        LetterVo a = new LetterVo(LetterVo.ITEM, "1a", "#", "1a", null);
        LetterVo b = new LetterVo(LetterVo.ITEM, "2b", "#", "2b", null);

        assertEquals(0, new LetterPinyinComparator().compare(a, b));
    }
}
