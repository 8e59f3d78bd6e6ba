package com.ralsavex.zpm.zpmheat.bean;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

/** The heat alpha of a bean whose clicks equal the range's max and min. */
public class HeatBeanTest {

    @Test
    public void equalMaxAndMinGiveTheLowestAlpha() {
        HeatBean bean = new HeatBean("2024-01-01", "3", "2", "", "", "", "", "", "", "",
                "s1", "c1", "name", 0);
        // One bean, or beans with the same click total: max and min are both 5.
        bean.setColorAlpha(Arrays.asList(5, 5));
        assertEquals(50, bean.getColorAlpha());
    }
}
