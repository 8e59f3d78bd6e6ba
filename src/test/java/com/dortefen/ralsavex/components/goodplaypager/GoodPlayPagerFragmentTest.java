package com.dortefen.ralsavex.components.goodplaypager;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.vo.GoodPlayInfoVo;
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

    @Test
    public void aCityWithoutAPlaceHidesTheDivider() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View view = card(activity, "Hangzhou", null);
        assertEquals(View.GONE, view.findViewById(R.id.parting_line).getVisibility());
    }
}
