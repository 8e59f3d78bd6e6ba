/*
 * Shows one second-level category as a staggered product feed whose requests are all keyed on the
 * cate id taken from homeTabCate. For the first page, loadFeedData fires a header request (banner
 * and icon area) and the paged feed request side by side. requestFinished is shared between the
 * two: the header callback sets it back to true, and the feed callback only pushes its new range
 * to the adapter once it is true. The state container shows loading, empty or error views only
 * while page one has no data. Scroll callbacks drive the back-to-top button and exposure tracking,
 * which reports each newly reached deepest item at most once per metric.
 */
package com.ralsavex.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.adapter.AbsFeedAdapter;
import com.ralsavex.home.adapter.HomeHakeFeedAdapter;
import com.ralsavex.home.bean.HakeHomeBannerVo;
import com.ralsavex.home.bean.HomeTabCate;
import com.ralsavex.home.bean.feed.AbsFeed;
import com.ralsavex.home.bean.feed.FeedRecommend;
import com.ralsavex.home.bean.feed.FeedSetSubCategory;
import com.ralsavex.home.bean.feed.HakeHomeSecondCategoryFeed;
import com.ralsavex.home.request.CateBasicInfoRequest;
import com.ralsavex.home.request.CateRecInfoRequest;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderVo;
import com.ralsavex.util.common.AppUtils;

import java.util.List;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import com.ralsavex.netcontroller.entity.ReqFailure;
import com.ralsavex.netcontroller.interfaces.RequestInfo;

/**
 * 首页二级分类fragment
 */
@NBSInstrumented
public class HakeSecondCategoryFragment extends HomeFeedFragment {
    /**
     * Passed to every PatchProxy.proxy call below; when that call reports isSupported, the method
     * returns its result and skips the rest of its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Source of the cate id used to build both requests, to reject responses for another category,
     * and in tracking; while it is null no request is sent.
     */
    private HomeTabCate homeTabCate;

    // 用于标记一次请求的发起时间
    private long requestTime;

    // 头部banner及金刚位数据是否请求完毕
    private boolean requestFinished;

    /**
     * Overlay holding the loading and empty/error views; its null check alone guards the other
     * state views, since all of them are looked up together in onCreateView.
     */
    private View stateContainer;
    private View loadingView;
    private View emptyView;

    /**
     * Filled from placeholderData with either the empty or the error image and text, depending on
     * which method shows the empty view.
     */
    private ImageView emptyImageView;
    private TextView emptyTextView;

    /**
     * Shown only after scrolling past position 8 and hidden again when tapped.
     */
    private ZZImageView backToTopButton;

    /**
     * Supplies the empty text and image to showErrorPlaceHolder and the error text and image to
     * showErrorState.
     */
    private DefaultPlaceHolderVo placeholderData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 28580, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Inherited layout settings are assigned here, before any view exists; column spacing
        // comes from a dimension resource.
        keepRootView = true;
        topSpacing = 0;
        padding = 0;
        columnSpacing = (int) getResources().getDimension(R.dimen.ng);
        // Empty text is a fixed literal, while error text is read from a string resource.
        placeholderData = new DefaultPlaceHolderVo().setEmptyText(
                "没有商品哦，逛逛别的吧～").setErrorText(
                ResourceUtils.getString(R.string.a7e)
        );
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    /**
     * Creates the fragment with an empty argument bundle, so nothing is passed in through
     * arguments.
     */
    public static HakeSecondCategoryFragment newInstance() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 28581, new Class[0], HakeSecondCategoryFragment.class);
        if (proxyResult.isSupported) {
            return (HakeSecondCategoryFragment) proxyResult.result;
        }

        Bundle args = new Bundle();
        HakeSecondCategoryFragment fragment = new HakeSecondCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 28582, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.ralsavex.home.fragment.HakeSecondCategoryFragment", container);
        // The root view comes from the base class layout, and the state views are looked up inside
        // it.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        stateContainer = rootView.findViewById(R.id.alr);
        loadingView = rootView.findViewById(R.id.aln);
        emptyView = rootView.findViewById(R.id.alo);
        emptyImageView = rootView.findViewById(R.id.alp);
        emptyTextView = rootView.findViewById(R.id.alq);

        // Tapping the empty or error view runs onRetry(null), so the same view acts as a retry
        // button.
        emptyView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 28610, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v,this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                onRetry(null);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        backToTopButton = rootView.findViewById(R.id.b2q);
        // Jumps straight to position 0 and hides the button at once instead of waiting for the
        // next scroll callback.
        backToTopButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 28611, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v,this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (mRecyclerView != null) {
                    mRecyclerView.scrollToPosition(0);
                    setBackToTopVisibility(View.GONE);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.ralsavex.home.fragment.HakeSecondCategoryFragment");
        return rootView;
    }

    /**
     * Last value given to updateBackToTopMargin; each scroll callback reapplies it, so the margin
     * stays right even if the button was null when the value was set.
     */
    private boolean showExtraMargin;
    @Override
    public void onLastVisibleChanged(int lastVisiblePosition) {
        if (PatchProxy.proxy(new Object[]{lastVisiblePosition}, this, changeQuickRedirect, false, 28583, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        super.onLastVisibleChanged(lastVisiblePosition);
        if (backToTopButton == null) {
            return;
        }
        updateBackToTopMargin(showExtraMargin);
        if (lastVisiblePosition > 8) {
            backToTopButton.setVisibility(View.VISIBLE);
        } else {
            backToTopButton.setVisibility(View.GONE);
        }
    }

    /**
     * 根据是否需要额外间距调整置顶按钮的底部边距
     */
    public void updateBackToTopMargin(boolean showExtraMargin) {
        if (PatchProxy.proxy(new Object[]{new Byte(showExtraMargin ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 28584, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        this.showExtraMargin = showExtraMargin;
        if (backToTopButton == null || !(backToTopButton.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }

        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) backToTopButton.getLayoutParams();
        int bottomMargin = (int) ((AppConfig.needExtraBottomMargin() && showExtraMargin)? AppUtils.resUtil().getDimension(R.dimen.px) + AppUtils.resUtil().getDimension(R.dimen.pw) : AppUtils.resUtil().getDimension(R.dimen.px));
        // requestLayout runs only when the margin really changes, because this method runs on
        // every scroll update.
        if (bottomMargin != marginLayoutParams.bottomMargin) {
            marginLayoutParams.bottomMargin = bottomMargin;
            backToTopButton.requestLayout();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 28585, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onViewCreated(view, savedInstanceState);
        // The page is marked visible before the inherited reset and refresh calls run.
        userVisible = true;
        resetAndRefresh();
        refreshIfNeeded();
    }

    @Override
    public AbsFeedAdapter createAdapter() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28586, new Class[0], AbsFeedAdapter.class);
        if (proxyResult.isSupported) {
            return (AbsFeedAdapter) proxyResult.result;
        }

        // The adapter gets page type 3 from getPageType.
        return new HomeHakeFeedAdapter(getContext(), getPageType());
    }

    @Override
    public void loadFeedData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28587, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (mPageNum != 1 && loading) {
            return;
        }

        TempBaseActivity hostActivity = (TempBaseActivity) getHostActivity();
        if (null == hostActivity) {
            return;
        }

        setLoadingFlag(true);

        // Only page 1 has a header request, which sets requestFinished to false. Later pages set
        // it to true themselves so their items go straight to the adapter. The feed request
        // follows in both cases.
        if (mPageNum == 1) {
            showLoadingPlaceHolder();
            requestBannerData();
        } else {
            requestFinished = true;
            setLoadingState(true);
        }
        requestFeedData();
    }

    @Override
    public void showLoadingPlaceHolder() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28588, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (stateContainer != null) {
            stateContainer.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void hidePlaceHolder() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28589, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (stateContainer != null) {
            stateContainer.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorPlaceHolder(String res) {
        if (PatchProxy.proxy(new Object[]{res}, this, changeQuickRedirect, false, 28590, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        if (mPageNum == 1 && mData.isEmpty()) {
            if (stateContainer != null) {
                stateContainer.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                emptyTextView.setText(placeholderData.emptyText);
                emptyImageView.setImageResource(placeholderData.emptyImageResource);
            }
            setBackToTopVisibility(View.GONE);
        }
    }

    /**
     * Same guard as showErrorPlaceHolder, but shows the error text and image; both feed failure
     * callbacks call it.
     */
    public void showErrorState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28591, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (mPageNum == 1 && mData.isEmpty()) {
            if (stateContainer != null) {
                stateContainer.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                emptyTextView.setText(placeholderData.errorText);
                emptyImageView.setImageResource(placeholderData.errorImageResource);
            }
            setBackToTopVisibility(View.GONE);
        }
    }

    private void setBackToTopVisibility(int visibility) {
        if (PatchProxy.proxy(new Object[]{visibility}, this, changeQuickRedirect, false, 28593, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (backToTopButton != null) {
            backToTopButton.setVisibility(visibility);
        }
    }

    /**
     * Returns null when homeTabCate is null; both request methods then return without sending.
     */
    private String getCateId() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28594, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }

        return homeTabCate != null? homeTabCate.getCateId() : null;
    }

    /**
     * requestFinished is cleared just before sending. Each callback path below sets it back to
     * true, success included, so a pending feed result is never held back after the header
     * settles.
     */
    private void requestBannerData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28595, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (getCateId() == null) {
            return;
        }
        requestFinished = false;
        RequestBuilder.create().setMethod(ReqMethod.GET).createRequest(CateBasicInfoRequest.class).withCateId(getCateId())
                .withAbTests().send(getCancellable(), new IReqWithEntityCaller<HakeHomeBannerVo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(@Nullable HakeHomeBannerVo vo, RequestTask info) {
                if (PatchProxy.proxy(new Object[]{vo, info}, this, changeQuickRedirect, false, 28615, new Class[]{Object.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }

                bindBanner(vo, info);
            }

            @Override
            public void onFail(HttpResponse2 failure, RequestTask info) {
                if (PatchProxy.proxy(new Object[]{failure, info}, this, changeQuickRedirect, false, 28613, new Class[]{ReqFailure.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }

                requestFinished = true;
            }

            @Override
            public void onError(ReqError error, RequestTask info) {
                if (PatchProxy.proxy(new Object[]{error, info}, this, changeQuickRedirect, false, 28614, new Class[]{ReqError.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }

                requestFinished = true;
            }

            public void bindBanner(@Nullable HakeHomeBannerVo vo, RequestTask info) {
                if (PatchProxy.proxy(new Object[]{vo, info}, this, changeQuickRedirect, false, 28612, new Class[]{HakeHomeBannerVo.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }

                // Drops the response when the host is gone or the cate id does not match the
                // current one, e.g. a late reply for a category the page no longer shows.
                if (getHostActivity() == null || vo == null || TextUtils.isEmpty(vo.cateId) || !vo.cateId.equals(getCateId())) {
                    requestFinished = true;
                    return;
                }

                int addedItemCount = 0;
                // Banner items get type 10002. An existing banner is replaced at index 0, or at
                // index 1 when an icon item sits above it; otherwise the banner is inserted at the
                // front.
                if (vo.actBanner != null) {
                    HakeHomeSecondCategoryFeed bannerFeed = new HakeHomeSecondCategoryFeed();
                    bannerFeed.setType(10002);
                    bannerFeed.actBanner = vo.actBanner;
                    HomeTrackUtils.reportShow("homeSubCateMainBannerShow", vo.actBanner, getCateId());
                    if (mData.size() > 0 && mData.get(0) != null && mData.get(0).getType() == 10002) {
                        mData.set(0, bannerFeed);
                        feedAdapter.notifyItemChanged(0);
                    } else if (mData.size() > 1 && mData.get(1) != null && mData.get(1).getType() == 10002) {
                        mData.set(1, bannerFeed);
                        feedAdapter.notifyItemChanged(1);
                    } else {
                        mData.add(0, bannerFeed);
                        addedItemCount++;
                    }
                }

                // Icon items get type 10001 and need a non-empty itemList. They are replaced at
                // index 0 or inserted there, so a fresh list ends as icon, banner, feed. Example:
                // an empty mData with both parts gives [icon, banner] and addedItemCount 2.
                if (vo.diamondArea != null && !ListUtils.isEmpty(vo.diamondArea.itemList)) {
                    HomeTrackUtils.reportShow("homeSubCateIconShow", vo.diamondArea.itemList, getCateId());
                    HakeHomeSecondCategoryFeed diamondFeed = new HakeHomeSecondCategoryFeed();
                    diamondFeed.setType(10001);
                    diamondFeed.diamondArea = vo.diamondArea;
                    if (mData.size() > 0 && mData.get(0) != null && mData.get(0).getType() == 10001) {
                        mData.set(0, diamondFeed);
                        feedAdapter.notifyItemChanged(0);
                    } else {
                        mData.add(0, diamondFeed);
                        addedItemCount++;
                    }
                }

                // A full refresh is needed only when items were inserted, because inserts shift
                // every position. Pure replacements were already reported by notifyItemChanged.
                if (addedItemCount != 0) {
                    ((HomeHakeFeedAdapter) feedAdapter).setPageSource(getCateId());
                    feedAdapter.notifyDataSetChanged();
                }

                // Hiding the placeholder and releasing requestFinished both come last, after the
                // list holds the header items.
                hidePlaceHolder();
                requestFinished = true;
            }
        });
    }

    private void requestFeedData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28596, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (getCateId() == null) {
            return;
        }

        // requestTime is set only on page 1, so every later page and the exposure reports carry
        // the same request mark.
        if (mPageNum == 1) {
            requestTime = System.currentTimeMillis();
        }
        RequestBuilder.create().setMethod(ReqMethod.GET).createRequest(CateRecInfoRequest.class)
                .withPageNum(String.valueOf(mPageNum)).withAbTests().withRequestMark(String.valueOf(requestTime)).withCateId(getCateId())
                .send(getCancellable(), new IReqWithEntityCaller<FeedSetSubCategory>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(@Nullable FeedSetSubCategory category, RequestTask info) {
                if (PatchProxy.proxy(new Object[]{category, info}, this, changeQuickRedirect, false, 28619, new Class[]{Object.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }

                bindCategory(category, info);
            }

            // Failure and error both stop the loading state and show the error view, which appears
            // only when page 1 has no data.
            @Override
            public void onFail(HttpResponse2 failure, RequestTask info) {
                if (PatchProxy.proxy(new Object[]{failure, info}, this, changeQuickRedirect, false, 28617, new Class[]{ReqFailure.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }

                setLoadingState(false);
                showErrorState();
            }

            @Override
            public void onError(ReqError error, RequestTask info) {
                if (PatchProxy.proxy(new Object[]{error, info}, this, changeQuickRedirect, false, 28618, new Class[]{ReqError.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }

                setLoadingState(false);
                showErrorState();
            }

            public void bindCategory(@Nullable FeedSetSubCategory vo, RequestTask info) {
                if (PatchProxy.proxy(new Object[]{vo, info}, this, changeQuickRedirect, false, 28616, new Class[]{FeedSetSubCategory.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }

                // Placeholder and loading state are cleared before validation, so a stale or
                // mismatched response still removes the spinner.
                hidePlaceHolder();
                setLoadingState(false);
                if (getHostActivity() == null || vo == null || TextUtils.isEmpty(vo.cateId) || !vo.cateId.equals(getCateId())) {
                    return;
                }

                defaultRedirectUrl = vo.getRedirectUrlPrefix();
                happySendRedirectUrlPrefix = vo.getHappySendRedirectUrlPrefix();

                // Index 0 of the interest titles becomes the pending title and index 1 the
                // subtitle; later the adapter receives both through applyRecommendState.
                String[] titles = vo.getInterestTitle();
                if (titles != null) {
                    pendingTitle = titles[0];
                    pendingSubtitle = titles[1];
                }
                vo.checkoutFeedData();
                List<FeedRecommend> tempList = vo.getFeedDatas();
                if(tempList != null && tempList.size() > 0){
                    // A title item of type 10003 is added only on page 1, after any header items
                    // and before the first products.
                    if (mPageNum == 1 && !TextUtils.isEmpty(vo.getTitle())) {
                        HakeHomeSecondCategoryFeed feed = new HakeHomeSecondCategoryFeed();
                        feed.setType(10003);
                        feed.cateTitle = vo.getTitle();
                        mData.add(feed);
                    }

                    // totalSize is the insertion start for later pages and 0 for page 1. Example:
                    // page 2 with 20 items already listed and 10 received gives totalSize 20,
                    // count 10, and mPageNum becomes 3.
                    int totalSize = mPageNum > 1? mData.size() : 0;
                    mPageNum++;
                    mData.addAll(tempList);

                    // Each entry is stamped with the number of type-0 entries before it. Example:
                    // [icon, banner, title, g0, g1] gets 0, 0, 0, 0, 1.
                    int index = 0;
                    for (AbsFeed entry : mData) {
                        entry.setGoodsAboveCount(index);
                        if (entry.getType() == 0) {
                            index++;
                        }
                    }

                    // While the header request is still pending the adapter is not told here; when
                    // the header callback later inserts items, its notifyDataSetChanged redraws
                    // the whole list, these items included.
                    if (requestFinished) {
                        ((HomeHakeFeedAdapter) feedAdapter).setPageSource(getCateId());
                        feedAdapter.applyRecommendState(pendingTitle, pendingSubtitle, false, totalSize, tempList.size());
                    }
                } else {
                    showErrorPlaceHolder("没有商品哦，逛逛别的吧～");
                }
            }
        });
    }


    @Override
    public void updateLastVisiblePosition() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28597, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        int last = 0;
        if (mLayoutManager instanceof StaggeredGridLayoutManager) {
            last = maxOf(((StaggeredGridLayoutManager) mLayoutManager).findLastVisibleItemPositions(null));
        }
        maxVisiblePosition = Math.max(maxVisiblePosition, last);
    }

    @Override
    public void reportExpose() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28598, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        updateLastVisiblePosition();
        if (getHostActivity() == null || maxVisiblePosition <= 0) {
            return;
        }

        try {
            int dataSize = mData == null? 0 : mData.size();
            if (dataSize <= 0 || maxVisiblePosition >= dataSize) {
                return;
            }

            AbsFeed feed = mData.get(maxVisiblePosition);
            if (feed == null || feed instanceof HakeHomeSecondCategoryFeed && (feed.getType() == 10001 || feed.getType() == 10002 || feed.getType() == 10003)) {
                return;
            }

            String metric = feed.getMetric();
            if (TextUtils.isEmpty(metric) || metric.equals(this.extraTag)) {
                return;
            }

            // The range starts from the item at resetPosition, the previous reported position;
            // with no earlier report, page and index stay "0".
            String startFeedPage = "0";
            String startFeedIndex = "0";
            if (resetPosition != -1) {
                AbsFeed startFeed = ListUtils.getItem(mData, resetPosition);
                if (startFeed != null && maxVisiblePosition != 0) {
                    startFeedPage = startFeed.getLegoPage();
                    startFeedIndex = startFeed.getLegoIndex();
                }
            }

            // Example: resetPosition 4 and maxVisiblePosition 11 give idx 7. Afterwards
            // resetPosition becomes 11, so the next report covers only newer items.
            int idx = maxVisiblePosition - resetPosition;
            HomeTrackUtils.trace("METRIC", "SubCategoryInfoExpose_" + getCateId(), "metric", metric, "v2", String.valueOf(requestTime),
                    "rstmark", String.valueOf(requestTime), "incrementIndex", "" + idx, "idx", "" + idx, "from", "homeSubCate",
                    "startGoodsPage", startFeedPage,
                    "startGoodsIndex", startFeedIndex,
                    "endGoodsPage", feed.getLegoPage(),
                    "endGoodsIndex", feed.getLegoIndex(), "abtest", this.sourceTab,
                    "hasRecoMsg", feed.hasRecoMsgStr());

            resetPosition = maxVisiblePosition;
            this.extraTag = metric;
        } catch (Exception e) {
            AppLogger.error("report recommend info expose error", e);
        }
    }

    @Override
    public void onFeedBound(AbsFeed feed) {
        if (PatchProxy.proxy(new Object[]{feed}, this, changeQuickRedirect, false, 28599, new Class[]{AbsFeed.class}, Void.TYPE).isSupported) {
            return;
        }

        if (feed == null) {
            return;
        }

        HomeTrackUtils.trace("homeTab", "subCateInfoClick", "metric", feed.getMetric() == null? "" : feed.getMetric(),
                "commentCount", String.valueOf(feed.getMessageNum()), "infoId", String.valueOf(feed.getInfoId()),
                "cateId", String.valueOf(getCateId()), "favouriteCount", String.valueOf(feed.getFavoriteNum()));
    }

    @Override
    public void trackSimilarityClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28600, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        HomeTrackUtils.trace("homeTab", "subCateSimilarityClick", "cateId", getCateId());
    }

    @Override
    public void trackSimilarityShow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28601, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        HomeTrackUtils.trace("homeTab", "subCateSimilarityShowPV", "cateId", getCateId());
    }

    @Override
    public void trackCloseClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28602, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        HomeTrackUtils.trace("homeTab", "subCateDisLikeClick", "cateId", getCateId());
    }

    @Override
    public void reportStayDuration(long stayTime) {

    }

    @Override
    public String getPageTypeCode() {
        return "51";
    }

    @Override
    public String getPageId() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28603, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }

        return getCateId();
    }

    @Override
    public String getPageName() {
        return "subCatelist";
    }

    @Override
    public String getSuggestSource() {
        return "subCate";
    }

    @Override
    public int getLayoutResID() {
        return R.layout.a0w;
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onLoginStatusChanged(int userId) {
        
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28609, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28607, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.ralsavex.home.fragment.HakeSecondCategoryFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.ralsavex.home.fragment.HakeSecondCategoryFragment");
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28606, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.ralsavex.home.fragment.HakeSecondCategoryFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.ralsavex.home.fragment.HakeSecondCategoryFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 28608, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
