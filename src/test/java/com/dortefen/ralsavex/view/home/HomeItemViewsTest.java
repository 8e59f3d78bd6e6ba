package com.dortefen.ralsavex.view.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import com.dortefen.ralsavex.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home page item views, bound again with new data as the home lists rebind them. */
@RunWith(RobolectricTestRunner.class)
public class HomeItemViewsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void headerTappedAfterItsListenerWasTakenAwayDoesNothing() {
        View root = LayoutInflater.from(activity).inflate(R.layout.home_friend, null);
        HomePageItemHeader header = root.findViewById(R.id.home_page_header);
        List<View> taps = new ArrayList<>();
        header.setHeaderData("Friends", "", Color.GREEN, taps::add);
        header.setHeaderData("Friends", "", Color.GREEN, null);

        header.performClick();

        assertEquals(0, taps.size());
    }

    @Test
    public void rippleGivenCornersAfterLayoutStillDraws() {
        RippleView ripple = new RippleView(activity);
        ripple.layout(0, 0, 100, 60);
        ripple.setShowCorner(true);
        ripple.setRadius(30);

        ripple.draw(new Canvas(Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888)));
    }
}
