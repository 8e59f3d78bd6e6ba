package com.dortefen.ralsavex.share.model;

import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The goods poster draws the seller's icon and leaves the caller's bitmap usable. */
@RunWith(RobolectricTestRunner.class)
public class GoodDetailShareBitmapCreatorTest {

    @Test
    public void anIconAlreadyAtIconSizeStaysUsable() {
        GoodDetailShareBitmapCreator creator = new GoodDetailShareBitmapCreator(RuntimeEnvironment.getApplication(), 1, "seller", "a chair", "100", "200");
        Bitmap icon = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, false);

        creator.setUserIcon(icon);

        assertFalse(icon.isRecycled());
    }
}
