/*
 * Builds and drives a two-column recommendation grid that sits inside a scroll view. The
 * constructor inflates the layout and finds the recycler view and title bar. setRecommendData
 * stores the data, shows or hides the title, then creates a fresh adapter and binds it. The host's
 * scroll callbacks feed onScrollChanged, which tracks the deepest child seen on screen, and onStop
 * sends an exposure trace for that index. Item clicks read the same stored data to open the detail
 * page or a find-similar link.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.net.Uri;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.RecommendToYouAdapter;
import com.dortefen.ralsavex.components.ZZRecyclerView;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import app.profile.data.LinkInfo;
import app.profile.data.MelteVioItem;
import com.dortefen.ralsavex.vo.myself.RecommendByUserVo;
import app.profile.data.ViewItems;
import app.router.RouteHelper;

/**
 * @description: 为你推荐
 */
public class RecommendToYouProxy implements IViewModuleInScrollView {
    /**
     * Stays null only when the constructor gets a null context; then no views are inflated and
     * getRootView returns null.
     */
    private Context mContext;

    private ZZRelativeLayout mRlRecommendToYouTitleLayout;

    private ZZRecyclerView mRecyclerView;
    private RecommendToYouAdapter mAdapter;

    private RecommendByUserVo mRecommendByUserVo;
    private View mRootLayout;

    /**
     * Read once on the first scroll event; zero means not yet read.
     */
    private int screenHeight;
    private int statusBatHeight;
    /**
     * Reused for every child on every scroll event; getLocationOnScreen fills it with x and y.
     */
    private int[] location = new int[2];

    /**
     * Largest child index seen above the visible bottom edge since construction; it only grows and
     * is never reset.
     */
    private int maxShowPosition;

    RecommendToYouProxy(Context context) {
        if (context != null) {
            this.mContext = context;
            initView();
        }
    }

    /**
     * Runs on each setRecommendData call, so each call replaces the adapter, its click listener
     * and the layout manager.
     */
    private void initRecyclerView() {
        if (Wormhole.check(1490955721)) {
            Wormhole.hook("272e3d9a5625d5bb7daa33ff0f90be39");
        }
        if (mRecyclerView != null) {
            mAdapter = new RecommendToYouAdapter();
            mAdapter.setOnItemClickListener(new RecommendToYouAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(int clickPosition, int position) {
                    if (Wormhole.check(-858899880)) {
                        Wormhole.hook("53446baf9571a89c7fc97e33be29bbc8");
                    }
                    if (mRecommendByUserVo != null && !ListUtils.isEmpty(mRecommendByUserVo.getInfos()) && mContext != null) {
                        MelteVioItem userInfos = mRecommendByUserVo.getInfos().get(position);
                        if (userInfos != null) {
                            switch (clickPosition) {
                                case 1:
                                    // A missing metric is sent to the route as an empty string,
                                    // while the trace on the next line passes the raw value.
                                    RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("infoDetail").setAction("jump").setJumpSource(32).putString("infoId", userInfos.getInfoId()).putString("FROM", "16").putString("metric", StringUtils.isNullOrEmpty(userInfos.getMetric()) ? "" : userInfos.getMetric()).navigate(mContext);
                                    LegoUtils.trace("PAGEMYWANTLIST", "myWantListInfoClickFromRecommendList", "infoId", userInfos.getInfoId(), "metric", userInfos.getMetric());
                                    break;
                                case 2:
                                    LegoUtils.trace("PAGEMYWANTLIST", "myWantListFindSimilarClickFromRecommendList");
                                    ViewItems viewItemsInfo = userInfos.getViewItems();
                                    if (viewItemsInfo != null) {
                                        LinkInfo findSimInfo = viewItemsInfo.getFindSim();
                                        if (findSimInfo != null && findSimInfo != null && !StringUtils.isNullOrEmpty(findSimInfo.getUrl())) {
                                            RouteHelper.parseRouteBus(Uri.parse(findSimInfo.getUrl())).navigate(mContext);
                                        }
                                    }
                                    break;
                            }
                        }

                    }
                }
            });
            // Nested scrolling is off so the enclosing scroll view moves the grid as one block.
            mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.setNestedScrollingEnabled(false);
        }
    }

    private void initView() {
        if (Wormhole.check(-1417828963)) {
            Wormhole.hook("65c56e4d19fb0262ba4cf38e07503ad7");
        }
        // Inflated with no parent; the host attaches it through getRootView.
        mRootLayout = LayoutInflater.from(mContext).inflate(R.layout.recommend_to_you_view, null);

        mRecyclerView = (ZZRecyclerView) mRootLayout.findViewById(R.id.recommend_to_you_recycler_view);

        // Keeps the recycler view from taking focus inside the scroll view.
        mRecyclerView.setFocusable(false);

        mRlRecommendToYouTitleLayout = (ZZRelativeLayout) mRootLayout.findViewById(R.id.rl_recommend_to_you_title_layout);
    }

    public View getRootView() {
        if (Wormhole.check(-761703135)) {
            Wormhole.hook("8bf81954b60bb3882965659774045734");
        }
        return mRootLayout;
    }

    @Override
    public void onScrollChanged() {
        if (Wormhole.check(1508781184)) {
            Wormhole.hook("4ab4e60a8fc324c24e304aca59c4cffe");
        }
        if (mContext != null && mRecyclerView != null) {
            if (screenHeight == 0) {
                screenHeight = DimensUtil.getDisplayHeight(mContext);
            }
            if (statusBatHeight == 0) {
                statusBatHeight = DimensUtil.getStatusBarHeight(mContext);
            }
            int findMaxPosition = 0;
            // Walks children in layout order and stops at the first whose top is at or below the
            // limit. Example: screen height 1920 and status bar 60 give a limit of 1860; child
            // tops 200, 900, 1600 and 2300 give findMaxPosition 2, and the loop breaks at child 3.
            for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
                mRecyclerView.getChildAt(i).getLocationOnScreen(location);

                boolean hasExposureItem = location[1] < screenHeight - statusBatHeight;

                if (hasExposureItem) {
                    findMaxPosition = i;
                } else {
                    break;
                }
            }
            // Keeps the larger of the stored and new index, so scrolling back up never lowers it.
            maxShowPosition = maxShowPosition >= findMaxPosition ? maxShowPosition : findMaxPosition;
        }
    }

    public void onStop() {
        if (Wormhole.check(-134527169)) {
            Wormhole.hook("a098120749fbb1f01f23815201e0a7cd");
        }
        // Traces only when the index is above zero and inside the list. For example,
        // maxShowPosition 2 with 10 infos traces infos[2]. The index is a child index, compared
        // directly against the data list.
        if (mAdapter != null && mRecommendByUserVo != null && !ListUtils.isEmpty(mRecommendByUserVo.getInfos())
                && mRecommendByUserVo.getInfos().size() > maxShowPosition && maxShowPosition > 0) {
            LegoUtils.trace("PAGEMYWANTLIST", "myWantListInfoExposureFromRecommendList", "infoId", mRecommendByUserVo.getInfos().get(maxShowPosition).getInfoId(), "metric", mRecommendByUserVo.getInfos().get(maxShowPosition).getMetric());
        }
    }

    public void setRecommendData(RecommendByUserVo vo) {
        if (Wormhole.check(759911952)) {
            Wormhole.hook("d377354ec03c88cc1623c146ce0a607e");
        }
        // A null or empty vo hides the title, but it is still handed to the new adapter.
        mRecommendByUserVo = vo;

        if (mRecommendByUserVo != null && !ListUtils.isEmpty(mRecommendByUserVo.getInfos())) {
            mRlRecommendToYouTitleLayout.setVisibility(View.VISIBLE);
        } else {
            mRlRecommendToYouTitleLayout.setVisibility(View.GONE);
        }

        initRecyclerView();
        mAdapter.setData(vo);
        mAdapter.notifyDataSetChanged();
    }
}
