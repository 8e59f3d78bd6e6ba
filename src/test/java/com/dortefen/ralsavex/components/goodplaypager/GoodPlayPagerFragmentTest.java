package com.dortefen.ralsavex.components.goodplaypager;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.vo.GoodPlayInfoVo;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** One card of the "good play" pager, made as GoodPlayPagerAdapter makes it, in its activity. */
@RunWith(RobolectricTestRunner.class)
public class GoodPlayPagerFragmentTest {

    private static View card(FragmentActivity activity, String city, String village) {
        GoodPlayInfoVo vo = new GoodPlayInfoVo();
        vo.setInfoId("77");
        vo.setInfoTitle("Lamp");
        vo.setInfoCityName(city);
        vo.setInfoVillageName(village);
        vo.setSellerNickname("Ann");
        Bundle args = new Bundle();
        args.putSerializable("goodplay_info_vo", vo);
        GoodPlayPagerFragment fragment = new GoodPlayPagerFragment();
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    @Test
    public void theCardShowsItsItemAndOpensItsDetail() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View view = card(activity, "Hangzhou", "West Lake");
        assertEquals("Lamp", ((TextView) view.findViewById(R.id.info_title)).getText().toString());
        assertEquals("Ann", ((TextView) view.findViewById(R.id.seller_name)).getText().toString());
        assertEquals("West Lake", ((TextView) view.findViewById(R.id.info_village)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.parting_line).getVisibility());

        view.findViewById(R.id.info_card_layout).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivityRestructure.class.getName(), next.getComponent().getClassName());
        assertEquals("77", next.getStringExtra("infoId"));
        assertEquals("5", next.getStringExtra("FROM"));
    }

    /** After a jump to a later page, the unlike state shows on the page the adapter is asked for. */
    @Test
    public void unlikeShowsOnTheAskedPageAfterAJump() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        ArrayList<GoodPlayInfoVo> items = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            GoodPlayInfoVo vo = new GoodPlayInfoVo();
            vo.setInfoTitle("Item " + i);
            items.add(vo);
        }
        GoodPlayPagerAdapter adapter = new GoodPlayPagerAdapter(activity.getSupportFragmentManager());
        adapter.setDatas(items);
        pager.setAdapter(adapter);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        pager.setCurrentItem(3, false);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        adapter.showLikeOrUnlike(3, 1);
        View page = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":3").getView();
        assertEquals("Item 3", ((TextView) page.findViewById(R.id.info_title)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.like_icon).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.unlike_icon).getVisibility());
    }

    @Test
    public void aCityWithoutAPlaceHidesTheDivider() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View view = card(activity, "Hangzhou", null);
        assertEquals(View.GONE, view.findViewById(R.id.parting_line).getVisibility());
    }
}
