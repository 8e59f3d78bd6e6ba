package com.dortefen.ralsavex.fragment;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import com.dortefen.ralsavex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The goods part of the order page, tapped before the page has handed it an order. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailFragmentTest {

    @Test
    public void tappingTheGoodsBeforeTheOrderArrivesOpensNothing() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OrderDetailFragment goods = new OrderDetailFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, goods).commitNow();

        goods.getView().findViewById(R.id.us).performClick();

        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
