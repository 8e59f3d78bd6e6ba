package com.ralsavex.publish.mad.main.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import app.res5.ViewIds;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main publish page's banner carousel. */
@RunWith(RobolectricTestRunner.class)
public class CustomCarouselViewTest {

    /** New banners arriving while a page change still animates keep their first image on screen. */
    @Test
    public void newDataDuringATransitionKeepsItsFirstImage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomCarouselView carousel = new CustomCarouselView(activity);
        activity.setContentView(carousel);
        carousel.setData(Arrays.asList("https://a/1.png", "https://a/2.png"));
        carousel.showNext();
        carousel.setData(Arrays.asList("https://b/1.png", "https://b/2.png"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        carousel.stopAutoScroll();
        assertEquals(1, ((ViewGroup) carousel.findViewById(ViewIds.image_container)).getChildCount());
    }
}
