package com.dortefen.ralsavex.share.model;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The poster's user icon is cut to a circle with clear corners. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareBitmapCreatorTest {

    @Test
    public void theUserIconIsCutToACircle() {
        ShareBitmapCreator creator = new GoodDetailShareBitmapCreator(RuntimeEnvironment.getApplication(), 1, "seller", "a chair", "100", "200");
        Bitmap icon = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        icon.eraseColor(Color.RED);

        Bitmap round = creator.getRoundedCornerBitmap(icon);

        assertEquals(Color.TRANSPARENT, round.getPixel(0, 0));
        assertEquals(Color.RED, round.getPixel(50, 50));
    }
}
