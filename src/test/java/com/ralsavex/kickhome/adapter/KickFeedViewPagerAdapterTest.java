package com.ralsavex.kickhome.adapter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.ralsavex.kickhome.vo.feedtab.KickBottomTabItemVo;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Kick feed tab pager counts the ids of its current tabs as present, so their pages and saved
 * states are kept.
 */
@RunWith(RobolectricTestRunner.class)
public class KickFeedViewPagerAdapterTest {

    @Test
    public void theCurrentTabsCountAsPresent() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment parent = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(parent, "parent").commitNow();
        KickFeedViewPagerAdapter adapter = new KickFeedViewPagerAdapter(parent, (position, tab) -> new Fragment());
        Gson gson = new Gson();
        adapter.setTabItems(Arrays.asList(gson.fromJson("{\"id\":\"10\"}", KickBottomTabItemVo.class),
                gson.fromJson("{\"id\":\"20\"}", KickBottomTabItemVo.class)));

        assertTrue(adapter.containsItem(adapter.getItemId(0)));
        assertTrue(adapter.containsItem(20L));
        assertFalse(adapter.containsItem(30L));
    }
}
