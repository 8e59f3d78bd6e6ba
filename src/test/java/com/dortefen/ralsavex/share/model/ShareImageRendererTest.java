package com.dortefen.ralsavex.share.model;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** A card's round icon is the centred circle of the picture, with clear corners. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareImageRendererTest {

    @Test
    public void aTallPictureGivesACentredRoundIcon() {
        ShareImageRenderer card = new PriceShareCard(RuntimeEnvironment.getApplication(), 1, "title", "content", "100", "200");
        Bitmap picture = Bitmap.createBitmap(100, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);

        Bitmap round = card.toRoundBitmap(picture);

        assertEquals(Color.RED, round.getPixel(50, 150));
        assertEquals(Color.TRANSPARENT, round.getPixel(0, 100));
    }
}
