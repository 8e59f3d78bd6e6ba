package com.dortefen.ralsavex.framework.wormholes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import com.dortefen.ralsavex.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A page fragment on WHFragment, hosted in an activity's content as the framework hosts its pages (nothing in
 * the build extends it yet): its root view carries the page's unique id, and a page with none stays untagged.
 */
@RunWith(RobolectricTestRunner.class)
public class WHFragmentTest {

    /** A page that names itself, as WHFragment's subclasses do. */
    public static class Page extends WHFragment {
        String id;

        @Override public String getUniqueId() {
            return id;
        }

        @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return new FrameLayout(inflater.getContext());
        }
    }

    private static Page host(ActivityController<FragmentActivity> controller, String id) {
        Page page = new Page();
        page.id = id;
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page).commitNow();
        return page;
    }

    @Test
    public void theRootViewCarriesThePagesIdAndFollowsItOnResume() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        Page page = host(controller, "goods-1");
        assertEquals("goods-1", page.getView().getTag(R.id.a8));

        page.id = "goods-2";
        controller.pause().resume();
        assertEquals("goods-2", page.getView().getTag(R.id.a8));
    }

    @Test
    public void aPageWithoutAnIdIsNotTaggedEvenWhenItGetsOneLater() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        Page page = host(controller, "");
        assertNull(page.getView().getTag(R.id.a8));

        page.id = "goods-3";
        controller.pause().resume();
        assertNull(page.getView().getTag(R.id.a8));
    }
}
