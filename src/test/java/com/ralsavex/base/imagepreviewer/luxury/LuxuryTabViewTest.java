package com.ralsavex.base.imagepreviewer.luxury;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LuxuryTabViewTest {

    /** Tabs cleared by an empty list leave nothing to draw the indicator under. */
    @Test
    public void drawsAfterTabsCleared() {
        LuxuryTabView view = new LuxuryTabView(Robolectric.buildActivity(Activity.class).setup().get());
        view.setTabs(Arrays.asList(tab("a"), tab("b")), "");
        view.setTabs(Collections.emptyList(), "");
        view.draw(new Canvas(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)));
    }

    private static LuxuryTabView.LuxuryTabItem tab(String title) {
        return new LuxuryTabView.LuxuryTabItem() {
            public String getTitle() {
                return title;
            }

            public String getTabName() {
                return title;
            }
        };
    }
}
