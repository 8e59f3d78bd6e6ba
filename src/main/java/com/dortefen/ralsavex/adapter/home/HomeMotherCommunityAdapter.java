/*
 * Shows a caller-supplied list of prebuilt views as pager pages, each page narrower than the pager
 * so neighbouring pages stay partly visible. The same View objects are handed out every time.
 * instantiateItem attaches the view at that position to the container and returns that view as the
 * page key. destroyItem detaches it, and isViewFromObject matches a page to its key by identity.
 */
package com.dortefen.ralsavex.adapter.home;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.view.home.HomeMotherCommunityFashionView;

import java.util.List;

public class HomeMotherCommunityAdapter extends PagerAdapter {

    private List<View> views;
    float pageWidthRatio ;

    public HomeMotherCommunityAdapter(List<View> views) {
        this.views = views;
        // Three HomeMotherCommunityFashionView widths plus three AppConfig.dp15 gaps and 1dp,
        // taken as a share of the screen width; e.g. with width 200, dp15 30 and 1dp = 2px on a
        // 720px screen, (600 + 90 + 2) / 720 ≈ 0.96.
        float width = HomeMotherCommunityFashionView.width * 3.0F + AppConfig.dp15 * 3.0F + DensityUtils.dip2px(1.0F);
        pageWidthRatio = width / SystemUtil.getDisplayMetrics().widthPixels ;
    }

    @Override
    public float getPageWidth(int position) {
        if (WormholeHelper.isEnabled(-125684833)) {
            WormholeHelper.dispatch("0c613aed516625f96ed0fd81adccbd94");
        }
        return pageWidthRatio;
    }

    @Override
    public int getCount() {
        return ListUtils2.getSize(views);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (WormholeHelper.isEnabled(851263131)) {
            WormholeHelper.dispatch("d857ac73fcf00d0fee896c2805fad77f");
        }
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (WormholeHelper.isEnabled(988728643)) {
            WormholeHelper.dispatch("ec4222b3f83240d12393b79247e9e56b");
        }
        View view = views.get(position);
        // Views are reused rather than created, and a View that already has a parent cannot be
        // added to another. A view must therefore have been removed by destroyItem before it is
        // added again.
        container.addView(views.get(position));
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        if (WormholeHelper.isEnabled(-1182123527)) {
            WormholeHelper.dispatch("ccd76f2abe928bddfb13365ab4c3cf6e");
        }
        return view == object;
    }
}
