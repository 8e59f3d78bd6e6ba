package com.ralsavex.home.lemon.vo.diamond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The home diamond area shows every item of both first-page rows, even when the rows differ in length. */
public class LemonDiamondAreaVoTest {

    @Test
    public void combinedListKeepsTheLongerRowsTail() {
        List<LemonDiamondItemVo> row1 = items(5);
        List<LemonDiamondItemVo> row2 = items(3);
        LemonDiamondAreaVo area = new LemonDiamondAreaVo();
        area.setItemListRow1(row1);
        area.setItemListRow2(row2);
        List<LemonDiamondItemVo> combined = area.getItemListCombination();
        // Rows alternate while both have items; row one's last two follow.
        List<LemonDiamondItemVo> expected = Arrays.asList(row1.get(0), row2.get(0), row1.get(1), row2.get(1),
                row1.get(2), row2.get(2), row1.get(3), row1.get(4));
        assertEquals(expected.size(), combined.size());
        for (int i = 0; i < expected.size(); i++) {
            assertSame(expected.get(i), combined.get(i));
        }
    }

    private static List<LemonDiamondItemVo> items(int count) {
        List<LemonDiamondItemVo> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(new LemonDiamondItemVo());
        }
        return list;
    }
}
