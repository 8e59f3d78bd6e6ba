package com.dortefen.ralsavex.fragment.myself.v4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.view.home.HomeRecyclerView;
import com.dortefen.ralsavex.vo.myself.GetMyProfileVo;
import com.google.gson.Gson;
import com.ralsavex.neko.parent.ParentFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import child.page.ChildPage;

/** The V4 my page feed section shows the blank row until the page hands it a profile with bottom tables; one table shows its title. */
@RunWith(RobolectricTestRunner.class)
public class MyselfFeedFragmentTest {

    /** Hosts the section the way the V4 page does: a neko ParentFragment whose page list is a HomeRecyclerView. */
    public static class Host extends ParentFragment {
        @NonNull
        @Override
        public List<Class> generateChildrenClass() {
            List<Class> list = new ArrayList<>();
            list.add(MyselfFeedFragment.class);
            return list;
        }

        @Override
        public void onNecessaryChildInitFail(@NonNull ChildPage child) {
        }

        @Override
        public RecyclerView findRecyclerView(View view) {
            return new HomeRecyclerView(view.getContext());
        }
    }

    @Test
    public void showsTheSingleBottomTableTitle() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Host page = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.initializeChildren();
        shadowOf(Looper.getMainLooper()).idle();
        MyselfFeedFragment section = (MyselfFeedFragment) page.getChildFragments().get(0);
        assertFalse(section.getUseBaseAdapter());

        GetMyProfileVo profile = new Gson().fromJson("{\"bottomTable\":[{\"tableType\":\"Recommend\","
                + "\"tableTitle\":\"宝贝推荐\",\"isChecked\":\"1\"}]}", GetMyProfileVo.class);
        page.updateChildren(profile);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(section.getUseBaseAdapter());

        // The page list creates and binds the section's row (the list itself is not laid out: the child feed
        // pages it would then lay out need resources the generated test resources lack).
        View row = section.onCreateViewHolder(page.getRecyclerView());
        section.onBindViewHolder(row);
        assertEquals(View.VISIBLE, section.titleView.getVisibility());
        assertEquals("宝贝推荐", section.titleView.getText().toString());
        assertEquals(View.INVISIBLE, section.pagerTab.getVisibility());
    }
}
