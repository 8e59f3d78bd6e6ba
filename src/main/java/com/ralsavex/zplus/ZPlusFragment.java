/*
 * Hosts a page of nine child pages, eight module fragments and a feed fragment, in a recycler view
 * inside a pull-to-refresh layout topped by a header image. On view creation it wires the header,
 * the refresh layout and the children, then shows cached data before fetching fresh data, and both
 * results reach the children through updateChildren. The initial load, a pull to refresh and a
 * login change all go through requestData, and the loading flag limits it to one fetch at a time.
 * The fragment stays registered on the event bus from attach until destroy, so it can scroll to
 * the top and refetch.
 */
package com.ralsavex.zplus;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.common.util.UriUtil;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.login.LoginChangedEvent;
import com.dortefen.ralsavex.event.tab.ScrollToTopEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.utils.ScreenUtils;
import app.util.ScrollUtils;
import app.ui.text.StatusBarHelper;
import com.dortefen.ralsavex.utils.LoginManager;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.view.home.HomeRecyclerView;
import com.dortefen.ralsavex.view.pullrefreshui.PtrFrameLayout;
import com.dortefen.ralsavex.view.pullrefreshui.PtrHandler;
import com.dortefen.ralsavex.view.pullrefreshui.PtrLottieAnimationFrameLayout;
import com.dortefen.ralsavex.view.pullrefreshui.PtrUIHandler;
import com.dortefen.ralsavex.view.pullrefreshui.indicator.PtrIndicator;
import com.dortefen.ralsavex.utils.DisplayUtils;
import child.page.ChildPage;
import com.ralsavex.neko.parent.ParentFragment;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.imageloader.ImageLoader;
import com.ralsavex.util.api.CollectionUtils;
import com.ralsavex.zplus.bean.ZPlusData;
import com.ralsavex.zplus.fragment.ZPlusEighthModuleFragment;
import com.ralsavex.zplus.fragment.ZPlusFeedFragment;
import com.ralsavex.zplus.fragment.ZPlusFifthModuleFragment;
import com.ralsavex.zplus.fragment.ZPlusFirstModuleFragment;
import com.ralsavex.zplus.fragment.ZPlusFourthModuleFragment;
import com.ralsavex.zplus.fragment.ZPlusSecondModuleFragment;
import com.ralsavex.zplus.fragment.ZPlusSeventhModuleFragment;
import com.ralsavex.zplus.fragment.ZPlusSixthModuleFragment;
import com.ralsavex.zplus.fragment.ZPlusThirdModuleFragment;
import com.ralsavex.zplus.request.ZPlusIndexRequest;
import com.ralsavex.zplus.trace.ZPlusTrace;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * Z+ Feed流页面
 */
public class ZPlusFragment extends ParentFragment {

    private PtrLottieAnimationFrameLayout refreshLayout;
    private RefreshUIHandler refreshUIHandler;
    private ZPlusData zPlusData;
    /**
     * Last display size handled by onConfigurationChanged; both start at 0, so the first call with
     * real dimensions counts as a change.
     */
    int lastHeight;
    int lastWidth;
    private FrameLayout headerContainer;
    private ZZSimpleDraweeView headerImage;
    private int headerHeight;
    private View mRootView;
    /**
     * True while a fetch is in flight; requestData ignores calls until the fetch callback clears
     * it.
     */
    boolean loading = false;
    /**
     * Sent with the first fetch only and cleared as soon as that fetch is issued.
     */
    private boolean firstLoad = true;
    /**
     * Reset each time the fragment is hidden; getPageNameCode builds its code from it.
     */
    private long createTime = System.currentTimeMillis();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        EventBus.register(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the root view. initView must run before loadZPlusData because
        // the load callbacks use the children and the refresh layout that it creates.
        mRootView = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        loadZPlusData();
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            createTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zk;
    }

    @Override
    public List<Class> generateChildrenClass() {
        // The eight module pages come first, with the feed page last.
        List<Class> classList = new ArrayList<>();
        classList.add(ZPlusFirstModuleFragment.class);
        classList.add(ZPlusSecondModuleFragment.class);
        classList.add(ZPlusThirdModuleFragment.class);
        classList.add(ZPlusFourthModuleFragment.class);
        classList.add(ZPlusFifthModuleFragment.class);
        classList.add(ZPlusSixthModuleFragment.class);
        classList.add(ZPlusSeventhModuleFragment.class);
        classList.add(ZPlusEighthModuleFragment.class);
        classList.add(ZPlusFeedFragment.class);
        return classList;
    }

    @Override
    public void onNecessaryChildInitFail(ChildPage delegate) {
    }

    private void initView() {
        initHeaderView();
        initRefreshLayout();
        initializeChildren();
    }

    private void initHeaderView() {
        this.headerContainer = mRootView.findViewById(R.id.c1r);
        // The header height adds the status bar height when the bar is translucent, matching the
        // top padding that keeps the header image below the bar.
        this.headerHeight = DensityUtils.getDimension(R.dimen.pe);
        if(StatusBarHelper.isStatusBarSupportTranslucent()){
            this.headerContainer.setPadding(0,ScreenUtils.getStatusBarHeight(),0,0);
            headerHeight += ScreenUtils.getStatusBarHeight();
        }
        this.headerImage = headerContainer.findViewById(R.id.c1s);
        headerImage.setImageURI(UriUtil.getUriForResourceId(R.drawable.au2));
    }

    public int getHeaderHeight() {
        return headerHeight;
    }

    private void initRefreshLayout() {
        refreshLayout = mRootView.findViewById(R.id.c1p);
        refreshUIHandler = new RefreshUIHandler();
        // The pull distance is capped at four fifths of the display height, e.g. 1600 px on a 2000
        // px display. A pull past toPixelOffset(100) starts a refresh.
        refreshLayout
                .setMaxPullHeight(CollectionUtils.getScreenUtil().getDisplayHeight() * 4 / 5)
                .setOffsetToRefresh(toPixelOffset(100))
                .setOffsetToExtraAction(0)
                .addPtrUIHandler(refreshUIHandler)
                .setPtrHandler(new RefreshHandler())
                .setDurationToClose(700)
                .setDurationToCloseHeader(500)
                .setKeepHeaderWhenExtraAction(false);
        if (getRecyclerView() != null) {
            getRecyclerView().setItemAnimator(null);
        }
    }

    private int toPixelOffset(int dpOffset) {
        // With a translucent status bar the threshold grows by the bar's height: if dp2px gives
        // 300 and the bar is 72 px, the offset is 372 px.
        int offset = DisplayUtils.dp2px(dpOffset);
        if (StatusBarHelper.isStatusBarSupportTranslucent()) {
            offset += ScreenUtils.getStatusBarHeight();
        }
        return offset;
    }

    @Override
    public RecyclerView findRecyclerView(View view) {
        // Returns a HomeRecyclerView, which the casts elsewhere in this class rely on.
        return (HomeRecyclerView) view.findViewById(R.id.c1q);
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        mRecyclerView.setBackgroundColor(ResourceUtils.getColor(R.color.jv));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        });
        ((HomeRecyclerView) mRecyclerView).setScrollInterceptor(null);
        ((HomeRecyclerView) mRecyclerView).setScrollListener(null);
    }

    private void scrollToTop() {
        if (mRecyclerView != null) {
            ((HomeRecyclerView) mRecyclerView).scrollToTop();
        }
    }

    private void loadZPlusData() {
        // Cached data is applied first, and the network fetch starts only when the cache stream
        // completes or fails, so the fresh result lands after the cached one.
        ZPlusIndexRequest.loadCachedData().observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onNext(Object o) {
                onCacheLoaded((ZPlusData) o);
            }

            @Override
            public void onCompleted() {
                requestData();
            }

            @Override
            public void onError(Throwable e) {
                requestData();
            }

            public void onCacheLoaded(ZPlusData entityData) {
                zPlusData = entityData;
                if (zPlusData != null) {
                    updateChildren(zPlusData);
                } else {
                    ZPlusData netBrokenData = new ZPlusData();
                    netBrokenData.setCache(true);
                    netBrokenData.setNetBroken(true);
                    for (ChildPage handler : getChildFragments()) {
                        if (handler instanceof ZPlusFeedFragment) {
                            handler.refreshArguments(netBrokenData);
                        }
                    }
                }
            }
        });
    }

    private void requestData() {
        // A second call while a fetch is running is dropped, e.g. a login change during the
        // initial load.
        if (!loading) {
            loading = true;
            ZPlusIndexRequest.fetchIndex(getCancellable(), firstLoad, new com.ralsavex.util.interf.Callback2() {
                @Override
                public void onComplete(Object o) {
                    onDataLoaded((ZPlusData) o);
                }

                public void onDataLoaded(ZPlusData data) {
                    if (data != null) {
                        zPlusData = data;
                        ZPlusTrace.trace("zPlusPageShow");
                        // The header icon is replaced only when the response carries a non-empty
                        // one; otherwise the current image stays.
                        if (zPlusData.topDesc != null && !TextUtils.isEmpty(zPlusData.topDesc.getHeaderIcon())) {
                            setHeaderIcon(zPlusData.topDesc.getHeaderIcon());
                        }
                    }
                    // During a pull refresh the children are not updated here;
                    // RefreshUIHandler.onUIRefreshComplete applies zPlusData instead. A null
                    // result still ends the refresh, and the last good data is applied again.
                    if (refreshLayout != null && refreshLayout.isRefreshing()) {
                        refreshLayout.refreshComplete();
                    } else {
                        if (data != null) {
                            updateChildren(zPlusData);
                        }
                    }
                    // Cleared on every callback, with or without data, so the next requestData can
                    // run.
                    loading = false;
                }
            });
            // Cleared when the request is issued, not when it finishes, so any later fetch passes
            // false.
            firstLoad = false;
        }
    }

    private class RefreshHandler implements PtrHandler {

        @Override
        public boolean checkCanDoRefresh(ArrayList<View> nestedScrollableViewList, float touchDownX, float
                touchDownY, float touchCurrentX, float touchCurrentY) {
            if (mRecyclerView != null) {
                // No refresh while the list can still scroll up, that is, until it is at its top.
                if (mRecyclerView.canScrollVertically(-1)) {
                    return false;
                }
                final HomeRecyclerView homeRecyclerView = (HomeRecyclerView) mRecyclerView;
                // A scrollable view shown inside the list that has not reached its own top also
                // blocks the refresh.
                if (homeRecyclerView.isScrollableViewShown() && !homeRecyclerView.isScrollableChildReachTop()) {
                    return false;
                }
            }

            boolean judgeHorizontal = true;

            // For a mostly horizontal move, the refresh is refused when the view at the touch-down
            // point can scroll that way, and positive X maps to direction -1. With X 40 and Y 10,
            // a view there that can scroll in direction -1 takes the gesture, and no refresh
            // starts.
            if (Math.abs(touchCurrentX) > Math.abs(touchCurrentY)) {
                int direction = touchCurrentX > 0 ? -1 : 1;
                judgeHorizontal = !ScrollUtils.canScrollAtPoint(mRecyclerView, direction, touchDownX, touchDownY);
            }

            return judgeHorizontal;
        }

        @Override
        public void onRefreshUI(boolean canChangeContentViewBottom, PtrFrameLayout contentView) {
        }

        @Override
        public void onRefreshUI() {
        }

        @Override
        public void onRefreshBegin(PtrFrameLayout frame) {
        }

        @Override
        public void onTouchScroll(boolean touchDown, float touchDownY) {
        }

        @Override
        public void onExtraAction(PtrFrameLayout frame) {
        }

        @Override
        public void onExtraActionEnd() {
        }

    }

    private class RefreshUIHandler implements PtrUIHandler {

        @Override
        public void onUIReset(PtrFrameLayout frame) {
            // The header is hidden while a pull is prepared and shown again once the layout
            // resets.
            headerContainer.setVisibility(View.VISIBLE);
        }

        @Override
        public void onUIRefreshPrepare(PtrFrameLayout frame) {
            headerContainer.setVisibility(View.GONE);
        }

        @Override
        public void onUIRefreshBegin(final PtrFrameLayout frame) {
            // Releasing past the threshold starts the fetch, and onDataLoaded ends the refresh.
            requestData();
        }

        @Override
        public void onUIRefreshComplete(final PtrFrameLayout frame) {
            // Applies the latest data, or the earlier data if the fetch returned null.
            if (zPlusData != null) {
                updateChildren(zPlusData);
            }
        }

        @Override
        public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte
                status, PtrIndicator ptrIndicator) {
        }

        @Override
        public void onUIExtraActionPrepare(PtrFrameLayout frame) {
        }

        @Override
        public void onUIExtraAction(PtrFrameLayout frame) {
        }

    }

    public void onEventMainThread(ScrollToTopEvent event) {
        // Acts only when the fragment is visible to the user and the event type is 1.
        if (getUserVisibleHint() && event != null && event.getType() == 1) {
            scrollToTop();
        }
    }

    public void onEventMainThread(LoginChangedEvent event) {
        // Scrolls up and refetches only when the uid changed and either the current uid is "0" or
        // a previous uid is recorded.
        if (("0".equals(UserManager.getInstance().getUid())
                || LoginManager.getInstance().getPRE_UID() != null)
                && LoginManager.getInstance().isUidChanged()) {
            scrollToTop();
            requestData();
        }
    }

    @Override
    public Pair getPageNameCode() {
        // Keeps the last nine digits of the creation time, e.g. 12345678901234 becomes
        // "678901234".
        return new Pair<>("7", Long.toString(createTime % 1000000000L));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int desiredWidth = getResources().getDisplayMetrics().widthPixels;
        int desiredHeight = getResources().getDisplayMetrics().heightPixels;
        // Runs only when the display's pixel size differs from the last one handled, so a change
        // that keeps the size does nothing.
        if (lastHeight != desiredHeight || lastWidth != desiredWidth) {
            for (ChildPage handler : getChildFragments()) {
                handler.onScreenSizeChanged(newConfig);
            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            lastHeight = desiredHeight;
            lastWidth = desiredWidth;
        }
    }

    public void setHeaderIcon(String headerIcon) {
        // A call before initHeaderView is ignored, and an empty icon restores the bundled default
        // image.
        if (headerImage != null) {
            if (!TextUtils.isEmpty(headerIcon)) {
                ImageLoader.setImageUrl(headerImage, headerIcon);
            } else {
                headerImage.setImageURI(UriUtil.getUriForResourceId(R.drawable.au2));
            }
        }
    }
}
