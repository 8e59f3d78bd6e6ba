package com.ralsavex.home.bean;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTabCateTest {

    @Test
    public void aWhiteTabBackgroundStaysWhite() {
        HomeTabCate tab = new HomeTabCate();
        tab.setCateId("12");
        tab.setBackground("#FFFFFF");

        assertEquals(Color.WHITE, tab.getBgColor());
    }
}
