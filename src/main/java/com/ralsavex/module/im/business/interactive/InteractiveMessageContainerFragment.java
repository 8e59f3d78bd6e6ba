package com.ralsavex.module.im.business.interactive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.page.JumpingEntrancePublicActivity;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.router.RouteHelper;

/**
 * 互动消息容器：收到的评论（tabFlag 0）与收到的赞（tabFlag 1）两个 InteractiveMessageItemFragment 子列表。
 * Route core/interactiveMsgList (routeType 1); the route parameter tabPosition picks the page
 * shown first (0 comments, 1 likes).
 */
@Route(action = "jump", pageType = "interactiveMsgList", tradeLine = "core")
@RouteParam
public class InteractiveMessageContainerFragment extends BaseFragment implements IRouteJumper {

    private static final String[] TAB_TITLES = {"收到的评论", "收到的赞"};

    @RouteParam(name = "tabPosition")
    private int mTabPosition = 0;

    private ViewPager mViewPager;
    private final TextView[] mTabViews = new TextView[TAB_TITLES.length];

    @Override
    public Intent jump(Context context, RouteBus routeBus) {
        // Hosted in JumpingEntrancePublicActivity; the route extras carry tabPosition to the fragment.
        JumpingEntrancePublicActivity.Builder builder = new JumpingEntrancePublicActivity.Builder()
                .setTarget(context, InteractiveMessageContainerFragment.class);
        builder.intent.putExtras(routeBus.extras);
        builder.setIgnoreLogin(false);
        builder.setUseHeadBar(false);
        return builder.intent;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RouteHelper.injectFromFragment(this);
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout tabBar = new LinearLayout(context);
        tabBar.setOrientation(LinearLayout.HORIZONTAL);
        int tabHeight = (int) (44 * context.getResources().getDisplayMetrics().density);
        root.addView(tabBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, tabHeight));
        for (int i = 0; i < TAB_TITLES.length; i++) {
            final int position = i;
            TextView tab = new TextView(context);
            tab.setText(TAB_TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(position);
                }
            });
            tabBar.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            mTabViews[i] = tab;
        }

        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return InteractiveMessageItemFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                return TAB_TITLES.length;
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        root.addView(mViewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        // An out-of-range tabPosition falls back to the comment list.
        int initial = mTabPosition >= 0 && mTabPosition < TAB_TITLES.length ? mTabPosition : 0;
        mViewPager.setCurrentItem(initial, false);
        selectTab(initial);
        return root;
    }

    private void selectTab(int position) {
        for (int i = 0; i < mTabViews.length; i++) {
            mTabViews[i].setSelected(i == position);
            mTabViews[i].setTypeface(null, i == position ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        }
    }
}
