package com.dortefen.ralsavex.fragment.myself.v4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.fragment.myself.v4.childfragment.MyselfNewUserBenefitsZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import base.app.core.fragment.myself.page.MyselfHeaderFragment;
import base.app.core.fragment.myself.page.MyselfOrderFragment;
import base.app.core.fragment.myself.page.MyselfProfileFragment;
import base.app.core.fragment.myself.page.floor.MyselfFloorTabFragment;
import child.page.ChildPage;

/** The V4 my page, added as the main tab adds its my page, lists its 19 sections and its profile section shows the built-in profile entries. */
@RunWith(RobolectricTestRunner.class)
public class MyselfFragmentV4Test {

    @Test
    public void listsItsSectionsAndShowsTheProfileEntries() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyselfFragmentV4 page = new MyselfFragmentV4();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        List<Class<?>> shown = new ArrayList<>();
        for (ChildPage child : page.getChildFragments()) {
            shown.add(child.getClass());
        }
        assertEquals(19, shown.size());
        assertTrue(shown.contains(MyselfHeaderFragment.class));
        assertTrue(shown.contains(MyselfProfileFragment.class));
        assertTrue(shown.contains(MyselfOrderFragment.class));
        assertTrue(shown.contains(MyselfFloorTabFragment.class));
        assertTrue(shown.contains(MyselfRecyclingFragment.class));
        assertTrue(shown.contains(MyselfNewUserBenefitsZone.class));

        RecyclerView list = page.getRecyclerView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        collectTexts(list, texts);
        assertTrue(texts.toString(), texts.contains("收藏"));
        assertTrue(texts.toString(), texts.contains("粉丝"));
    }

    private static void collectTexts(View root, List<String> out) {
        if (root instanceof TextView && root.isShown()) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
