package com.dortefen.ralsavex.brand;

import static org.junit.Assert.assertEquals;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The recognised ROM keeps the device's model and its manufacturer each in its own field. */
@RunWith(RobolectricTestRunner.class)
public class RomBrandUtilTest {

    @Test
    public void theRomKeepsTheModelAndTheManufacturer() {
        RomBrand brand = RomBrandUtil.getRomBrand();

        assertEquals(Build.MODEL, brand.getModel());
        assertEquals(Build.MANUFACTURER, brand.getManufacturer());
    }
}
