/*
 * Shows a horizontal strip of category tabs above a list, keeps one tab selected, and broadcasts
 * category choices as UserNearGoodsCateHitEvent through EventProxy. refreshArguments rebuilds the
 * tabs from a MainCategoryRecommendCateVo and selects the first one; tab clicks and an expand
 * arrow share a 600 ms debounce and report to a CateExtClickListener that opens or closes the full
 * category list. Events posted with selectorClick true come back through onEventMainThread to sync
 * the selected tab and the arrow. setParentView hooks the host RecyclerView's scrolling so the
 * strip's content moves between its in-list container and a floating overlay. onCreateViewHolder
 * must run before refreshArguments can build any tabs.
 */
package com.dortefen.ralsavex.fragment.cate;

import android.os.SystemClock;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.swipemenu.SwipeMenuRecyclerView;
import com.dortefen.ralsavex.event.cate.UserNearGoodsCateHitEvent;
import com.dortefen.ralsavex.event.cate.UserNearGoodsEmptyEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.module.LocationModule;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.maincate.vo.MainCategoryRecommendCateItemVo;
import com.dortefen.ralsavex.vo.cate.MainCategoryRecommendCateVo;

import java.util.List;

public class UserNearGoodsCateFragment extends MainCategoryChildSingleFragment {

    private final String TAG = "GoodsCateFragment";

    /**防抖时间*/
    public static final int TIME_DEBOUNCE = 600;
    /**渲染分类*/
    private LinearLayout mContentLayout;

    /**
     * Holds the single child that moves into floatingActionView while the strip floats, and back
     * again.
     */
    private FrameLayout mLayoutCate;

    private View mRootView;
    /**最近一次选择的分类*/
    private View mLastSelectView;
    /**最近一次选择的分类*/
    private int mLastSelectPosition = 0;
    /**
     * 44dp*/
    private int dp44;
    /**
     * 7.5dp*/
    private int dp15;

    /**
     * Elapsed-realtime milliseconds of the last accepted arrow or tab click; both handlers compare
     * against it.
     */
    private long intervalTime;

    /**
     * True while the full category list is closed; the arrow click sets it false, and a tab click
     * or any selectorClick event sets it back to true.
     */
    private boolean hideTotalCate = true;

    /**
     * Reset on each arrow click from UserNearGoodsFragment.hasFullPage(); when false, selecting a
     * category docks the floating content back.
     */
    private boolean mFullPage = true;

    private HorizontalScrollView mHorizontalScrollView;

    /**
     * List from the last refreshArguments call; passed to the listener together with the selected
     * index.
     */
    private List<MainCategoryRecommendCateItemVo> mCateList;

    private CateExtClickListener listener;

    private ImageView arrorView;

    private SwipeMenuRecyclerView recyclerView;

    /**
     * Overlay supplied by setParentView; the float helpers read it without a null check, so it
     * must be set before they run.
     */
    private FrameLayout floatingActionView;

    /**
     * True while the strip's content sits in floatingActionView instead of mLayoutCate.
     */
    private boolean mViewIsPop;

    /**
     * Moves the content back into mLayoutCate; it does nothing unless the overlay is visible and
     * has a child, so repeated scroll callbacks cause no extra moves.
     */
    private void floating2RecyclerView() {
        if (Wormhole.check(-1964741595)) {
            Wormhole.hook("c3abf367173355685788d4aeb249fec7");
        }
        if (floatingActionView.getVisibility() != View.VISIBLE || floatingActionView.getChildCount() <= 0) {
            return;
        }
        mViewIsPop = false;
        View child = floatingActionView.getChildAt(0);
        floatingActionView.removeView(child);
        mLayoutCate.addView(child);
        floatingActionView.setVisibility(View.GONE);
    }

    /**
     * Reverse move; the child is removed before it is added, since an Android view can have only
     * one parent.
     */
    private void recyclerView2Floating() {
        if (Wormhole.check(-2072769229)) {
            Wormhole.hook("f7f9e5af7cea429724eaef0e99f114e9");
        }
        if (floatingActionView.getVisibility() != View.GONE || mLayoutCate.getChildCount() <= 0) {
            return;
        }
        mViewIsPop = true;
        View child = mLayoutCate.getChildAt(0);
        mLayoutCate.removeView(child);
        floatingActionView.addView(child);
        floatingActionView.setVisibility(View.VISIBLE);
    }

    /**
     * isHide is false when the arrow asks to open the full list and true when a tab click closes
     * it; position is mLastSelectPosition.
     */
    interface CateExtClickListener{
        void onCateSelected(List<MainCategoryRecommendCateItemVo> cates, int position, boolean isHide);
    }


    @Override
    public void onCreateView() {
        if (Wormhole.check(956924332)) {
            Wormhole.hook("fe6957833a8666c3656a2901888e79d4");
        }
        super.onCreateView();
        EventProxy.register(this);
        mViewIsPop = false;
        LocationVo lastGetLocationVo = LocationModule.lastGetLocationVo;
        // No location, or exactly 0.0/0.0, hides the section. refreshArguments applies the same
        // check.
        if (lastGetLocationVo == null || (lastGetLocationVo.getLatitude() == 0.0 &&
                lastGetLocationVo.getLongitude() == 0.0)) {
            setmVisible(false);
        }
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        if (Wormhole.check(-816489103)) {
            Wormhole.hook("94a93494221eae7e81a252228fa07450");
        }
        mRootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_category_near_cate, parent, false);
        mLayoutCate = (FrameLayout) mRootView.findViewById(R.id.layout_cate_content);
        mContentLayout = (LinearLayout)mRootView.findViewById(R.id.nearby_cate_content);
        mHorizontalScrollView = (HorizontalScrollView)mRootView.findViewById(R.id.layout_nearby_cate);
        arrorView = (ImageView) mRootView.findViewById(R.id.nearby_cate_extend);
        arrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(1492665160)) {
                    Wormhole.hook("142694d46274a2f90981ec846b0473e6");
                }
                // Clicks within TIME_DEBOUNCE of the last accepted arrow or tab click are ignored.
                long interval = SystemClock.elapsedRealtime() - intervalTime;
                if (interval < TIME_DEBOUNCE) {
                    return;
                }
                intervalTime = SystemClock.elapsedRealtime();
                Log.d(TAG, "点击展开全部: mIndexInParent = " + mIndexInParent);
                // With a full page the list calls scrollToPosition(0, false) unless the content
                // already floats; without one the content is moved into the overlay.
                if (UserNearGoodsFragment.hasFullPage()) {
                    mFullPage = true;
                    if (!mViewIsPop) {
                        scrollToPosition(0, false);
                    }
                } else {
                    mFullPage = false;
                    recyclerView2Floating();
                }
                // Without a listener nothing opens, so hideTotalCate and the arrow icon stay as
                // they were.
                if (listener != null){
                    hideTotalCate = false;
                    arrorView.setImageResource(R.drawable.zz_cate_ext_all_up);
                    listener.onCateSelected(mCateList, mLastSelectPosition,false);
                }
            }
        });
        dp44 = DimensUtil.dip2px(44);
        dp15 = DimensUtil.dip2px(7.5f);
        return mRootView;
    }

    public void onEventMainThread(UserNearGoodsCateHitEvent event) {
        if (Wormhole.check(-2080012202)) {
            Wormhole.hook("44adabc17d48f7ff31e274159ece17ce");
        }
        if (event.selectorClick) {
            // Out-of-range positions, such as the -1 posted when the adapter starts hiding, skip
            // selection; with 5 tabs, position 3 selects the fourth tab.
            int childCount = mContentLayout.getChildCount();
            if (event.position >= 0 && event.position < childCount){
                View selectedView = mContentLayout.getChildAt(event.position);
                if (mLastSelectView != null && mLastSelectView != selectedView) {
                    mLastSelectView.setSelected(false);
                }
                mLastSelectPosition = event.position;
                mLastSelectView = selectedView;
                mLastSelectView.setSelected(true);

                // The selected tab's x inside mContentLayout is its left edge, so the strip
                // scrolls to put that edge at its start.
                int scrollLeft = (int)selectedView.getX();
                mHorizontalScrollView.smoothScrollTo(scrollLeft, 0);
                if (mFullPage && event.forceScroll) {
                    scrollToPosition(0, false);
                }
            }
            // Every selectorClick event marks the full list as closed and turns the arrow back
            // down, whether or not a tab was selected.
            if (arrorView != null) {
                hideTotalCate = true;
                arrorView.setImageResource(R.drawable.zz_cate_ext_all_down);
            }
            if (!mFullPage) {
                floating2RecyclerView();
            }
        }
    }

    public void onEventMainThread(UserNearGoodsEmptyEvent event) {
        if (Wormhole.check(-1966492774)) {
            Wormhole.hook("797bd2da29beeca5ba8dea49734d97b2");
        }
        // A null event is treated as non-empty and shows the section; notifyDataSetChanged runs
        // only when visibility actually changes.
        if (event == null || event.count > 0) {
            if (!mVisible) {
                setmVisible(true);
                notifyDataSetChanged();
            }
            return;
        }
        if (mVisible) {
            setmVisible(false);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        if (Wormhole.check(-853235139)) {
            Wormhole.hook("52be1623df52f9125eb28dc1d6d9ccad");
        }
        // Replays a selection of the first category with forceReload set and forceScroll cleared;
        // nothing is posted until refreshArguments has recorded firstCate.
        if (!TextUtils.isEmpty(firstCate)) {
            UserNearGoodsCateHitEvent event = new UserNearGoodsCateHitEvent();
            event.hitCate = firstCate;
            event.selectorClick = true;
            event.forceReload = true;
            event.forceScroll = false;
            event.position = 0;
            EventProxy.postObject(event);
        }
    }

    private String firstCate;
    @Override
    public void refreshArguments(Object... args) {
        if (Wormhole.check(379583843)) {
            Wormhole.hook("0af2a398119b49d167034ba20ab74ebb");
        }
        LocationVo lastGetLocationVo = LocationModule.lastGetLocationVo;
        // Visibility is recomputed on every call, even when the arguments are then ignored.
        setmVisible(lastGetLocationVo != null && (lastGetLocationVo.getLatitude() != 0.0
                || lastGetLocationVo.getLongitude() != 0.0));
        // Tabs are rebuilt only after onCreateViewHolder has created mContentLayout; otherwise the
        // arguments are dropped, but onInitFinish still runs.
        if (args != null && args.length > 0 && args[0] != null && mContentLayout != null) {
            mContentLayout.removeAllViews();
            mLastSelectView = null;
            // Stays -1 only if the new list is empty; building the first tab sets it to 0.
            mLastSelectPosition = -1;
            mCateList = ((MainCategoryRecommendCateVo) args[0]).getCateList();
            int size = mCateList.size();
            for (int i = 0; i < size; i++) {
                final MainCategoryRecommendCateItemVo vo = mCateList.get(i);
                final TextView tv = new TextView(mContentLayout.getContext());
                tv.setGravity(Gravity.CENTER);
                // Each tab is dp44 high, with dp15 margin on its left and right.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp44);
                params.setMargins(dp15,0,dp15,0);
                tv.setLayoutParams(params);
                tv.setBackgroundResource(R.drawable.shape_near_cate_indicator_selector);
                tv.setTextColor(AppUtils.getColorStateList(R.drawable.shape_near_cate_indicator_text_selector));
                tv.setText(vo.getDesc());
                mContentLayout.addView(tv);
                final String cateId = vo.getCateId();
                final int index = i;
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Wormhole.check(-655476216)) {
                            Wormhole.hook("feb18c425d03b06a7dff99ed9445f3f7");
                        }
                        ZLog.d("click cate = " + cateId);
                        // Strict comparison, so a click exactly 600 ms after the last accepted one
                        // is still ignored; a tab with an empty category id never responds.
                        if (SystemClock.elapsedRealtime() - intervalTime > TIME_DEBOUNCE
                                && !TextUtils.isEmpty(cateId)) {
                            if (mLastSelectView != null && mLastSelectView != tv){
                                mLastSelectView.setSelected(false);
                            }
                            mLastSelectView = tv;
                            mLastSelectPosition = index;
                            tv.setSelected(true);
                            UserNearGoodsCateHitEvent event1 = new UserNearGoodsCateHitEvent();
                            event1.hitCate = cateId;
                            // selectorClick false means this fragment's own handler ignores the
                            // event, since the selection has just been done here.
                            event1.selectorClick = false;
                            EventProxy.postObject(event1);
                            if (!mFullPage) {
                                floating2RecyclerView();
                            }
                            if (recyclerView != null) {
                                Log.d(TAG, "eventCallBackMainThread: mIndexInParent" + mIndexInParent);
                                scrollToPosition(0, false);
                            }
                            // Closes the full list only if the arrow had opened it, reporting
                            // isHide true.
                            if (listener != null && !hideTotalCate){
                                hideTotalCate = true;
                                listener.onCateSelected(mCateList, mLastSelectPosition,true);
                            }
                            intervalTime = SystemClock.elapsedRealtime();
                        }
                    }
                });
                // The first tab is preselected and its category posted, so content can load
                // without a click; its id is kept for onRefresh.
                if (i == 0) {
                    tv.setSelected(true);
                    mLastSelectView = tv;
                    mLastSelectPosition = 0;
                    UserNearGoodsCateHitEvent event = new UserNearGoodsCateHitEvent();
                    event.hitCate = vo.getCateId();
                    firstCate = vo.getCateId();
                    event.selectorClick = false;
                    EventProxy.postObject(event);
                }
            }
        }
        // Called whether or not any tabs were built.
        onInitFinish(1);
    }

    public void setOnCateExtClickListener(CateExtClickListener listener){
        if (Wormhole.check(466932095)) {
            Wormhole.hook("3adca68a04cb21f9df7409bdc6e3c755");
        }
        this.listener = listener;
    }

    void setParentView(final SwipeMenuRecyclerView recyclerView, FrameLayout floatingActionView) {
        if (Wormhole.check(-1293923285)) {
            Wormhole.hook("af3c188291a6bf5e76314b6630d1eeba");
        }
        this.recyclerView = recyclerView;
        this.floatingActionView = floatingActionView;
        // With a null list the overlay is still stored, but no scroll tracking is added.
        if (recyclerView == null) {
            return;
        }
        // The host list must use a LinearLayoutManager, or this cast throws.
        final LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (Wormhole.check(-958625812)) {
                    Wormhole.hook("83edf2ae01228944aa8c69e78ef55768");
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (Wormhole.check(253996117)) {
                    Wormhole.hook("27efdc6cb469b29dc671eaa23b5a1087");
                }
                // While the root is attached, its y inside the list decides: at or above the top
                // edge the content floats, below it the content docks.
                if (mRootView != null && UserNearGoodsCateFragment.this.floatingActionView != null && mRootView.getParent() != null) {
                    float y = mRootView.getY();
                    if (y <= 0f) {
                        Log.d(TAG, "1SwipeMenuRecyclerView: y = " + y + " , floatingActionView = " + UserNearGoodsCateFragment.this.floatingActionView.getVisibility()
                                + " , getChildCount() = " + mLayoutCate.getChildCount());
                        recyclerView2Floating();
                    } else {
                        Log.d(TAG, "2SwipeMenuRecyclerView: y = " + y + " , floatingActionView = " + UserNearGoodsCateFragment.this.floatingActionView.getVisibility()
                                + " , getChildCount() = " + UserNearGoodsCateFragment.this.floatingActionView.getChildCount());
                        floating2RecyclerView();
                    }
                } else if (UserNearGoodsCateFragment.this.floatingActionView != null
                        && UserNearGoodsCateFragment.this.floatingActionView.getVisibility() == View.GONE
                        && UserNearGoodsCateFragment.this.floatingActionView.getChildCount() == 0){
                    // Reached when the root is detached, for example recycled off screen, and the
                    // overlay is empty and hidden.
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    Log.d(TAG, "firstVisibleItemPosition: " + firstVisibleItemPosition);
                    // A first visible position past mIndexInParent means this section lies above
                    // the screen, so the content floats; for example, index 2 with first visible 5
                    // moves it.
                    if (firstVisibleItemPosition > mIndexInParent) {
                        mViewIsPop = true;
                        View child = mLayoutCate.getChildAt(0);
                        mLayoutCate.removeView(child);
                        UserNearGoodsCateFragment.this.floatingActionView.addView(child);
                        UserNearGoodsCateFragment.this.floatingActionView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
}
