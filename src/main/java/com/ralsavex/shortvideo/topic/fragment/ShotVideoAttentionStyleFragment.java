/*
 * Shows one topic's videos in a pull-to-refresh list that sits inside a Lottie placeholder layout,
 * which switches between loading, success and error states. onCreateView builds the list, its
 * adapter and the placeholder. onViewCreated then shows the loading state and requests the first
 * page. Each request callback ends any running refresh, sets the placeholder state and passes a
 * non-null response to setShortVideoData. That method turns the response into adapter entries and
 * sends title, share info and post-button state to the host activity, while pull-to-refresh is
 * handed to the adapter.
 */
package com.ralsavex.shortvideo.topic.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.home.bean.ShortVideoItemVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoVo;
import com.ralsavex.shortvideo.topic.ShortVideoTopicActivity;
import com.ralsavex.shortvideo.topic.adapter.ShotVideoAttentionStyleTopicAdapter;
import com.ralsavex.uilib.homescroll.HomeRecyclerView;
import com.ralsavex.uilib.homescroll.PullToRefreshHomeRecyclerView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.util.text.StringUtils2;
import app.init.annotation.MainThread2;
import app.util.impl.UtilRegistry;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.res2.LayoutIds;
import shortvideo.action.GetTopicVideoList;
import app.shortvideo.log.ShortVideoLog;
import ui.placeholder.PlaceHolderAttacher;
import app.ui.text.StatusBarHelper;

import java.util.ArrayList;

/**
 * 短视频话题页面关注类型的Fragment
 *
 * @Description 关注Fragment
 */
@NBSInstrumented
@RouteParam
public class ShotVideoAttentionStyleFragment extends BaseFragment {
    /**
     * Public values a caller can pass as the "type" route parameter, which reaches the adapter
     * unchanged through setNoMoreType.
     */
    public static final int NO_MORE_TYPE_1 = 0;
    public static final int NO_MORE_TYPE_2 = 1;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Page size and sort order are sent as strings, and every request from this fragment starts at
     * offset "0".
     */
    private static final String PAGE_SIZE = "20";
    private static final String SORT = "1";

    /**
     * Route parameters keep these defaults when the route does not supply them, so topicId is an
     * empty string rather than null.
     */
    @RouteParam(name = "topicId")
    private String topicId = "";
    @RouteParam(name = "type")
    private int type = 0;
    @RouteParam(name = "from")
    private String from = "";

    /**
     * Stays null when the host is not a ShortVideoTopicActivity, and setShortVideoData then does
     * nothing.
     */
    public ShortVideoTopicActivity mActivity;
    public ShotVideoAttentionStyleTopicAdapter adapter;
    public HomeRecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private PullToRefreshHomeRecyclerView mDataPtrView;
    private View mView;
    private LottiePlaceHolderLayout stateView;
    /**
     * Set only after a successful, non-null response, so getTopicName returns null before the
     * first load finishes.
     */
    private String topicName;//话题名称

    private void requestInitialTopicListData() {
        // When the proxy reports the call as supported, the method returns at once and none of the
        // code below runs; the same guard opens every method here.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89134, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Always requests the first page at offset "0", and sends it through getCancellable() so
        // it is tied to this fragment's cancellation.
        HttpRequestBuilder.create()
                .createDefiner(GetTopicVideoList.class)
                .setTopicParams(topicId, "0", PAGE_SIZE, SORT)
                .send(getCancellable(), new IReqWithEntityCaller<ShortVideoVo>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @MainThread2(isMainThread = true)
                    @Override
                    public void onSuccess(@Nullable ShortVideoVo shortVideoVo, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{shortVideoVo, requestTask}, this, changeQuickRedirect, false, 89144, new Class[]{ShortVideoVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Each callback first stops any pull-to-refresh spinner, so a failed
                        // refresh still returns the list to its idle state.
                        setRefreshComplete();
                        // Success is shown before the null check; a null body then switches the
                        // placeholder straight to error.
                        stateView.showSuccess();
                        if (shortVideoVo != null) {
                            setShortVideoData(shortVideoVo);
                        } else {
                            // A null entity is treated the same way as a transport error.
                            stateView.showError();
                        }
                    }

                    @MainThread2(isMainThread = true)
                    @Override
                    public void onError(ReqError reqError, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 89146, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        setRefreshComplete();
                        stateView.showError();
                    }

                    @MainThread2(isMainThread = true)
                    @Override
                    public void onFail(HttpResponse2 response, RequestTask requestTask) {
                        if (PatchProxy.proxy(new Object[]{response, requestTask}, this, changeQuickRedirect, false, 89145, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        setRefreshComplete();
                        stateView.showError();
                    }
                });
    }

    /**
     * Builds a list of exactly two adapter entries: a banner entry first, then one entry that
     * holds the whole video page. For example, an empty picUrl with three videos gives a banner
     * with (null, 0, 0) and an entry carrying the three videos and the response offset.
     */
    private void setShortVideoData(ShortVideoVo shortVideoVo) {
        if (PatchProxy.proxy(new Object[]{shortVideoVo}, this, changeQuickRedirect, false, 89136, new Class[]{ShortVideoVo.class}, Void.TYPE).isSupported || shortVideoVo == null || mActivity == null) {
            return;
        }
        // The banner entry is always added, even without an image, so the video entry stays at
        // index 1.
        ArrayList<ShortVideoItemVo> shortVideoList = new ArrayList<>();
        if (!TextUtils.isEmpty(shortVideoVo.picUrl)) {
            ShortVideoItemVo bannerItem = new ShortVideoItemVo();
            bannerItem.setTopicBannerUrl(shortVideoVo.picUrl, shortVideoVo.picWidth, shortVideoVo.picHeight);
            shortVideoList.add(bannerItem);
        } else {
            ShortVideoItemVo bannerItem = new ShortVideoItemVo();
            bannerItem.setTopicBannerUrl(null, 0, 0);
            shortVideoList.add(bannerItem);
        }
        ArrayList<ShortVideoItemVo> itemVos = new ArrayList<>();
        ShortVideoItemVo shortVideoItemVo = new ShortVideoItemVo();
        // A null video list leaves the second entry as a plain new item: it is neither marked
        // empty nor given data. Only a list of size 0 sets the empty type.
        if (shortVideoVo.shortVideoList != null && shortVideoVo.shortVideoList.size() > 0) {
            // The videos are copied into a new list, so the entry does not hold the response's
            // list object.
            itemVos.addAll(shortVideoVo.shortVideoList);
            shortVideoItemVo.setRealData(itemVos, shortVideoVo.getOffset());
        } else if (shortVideoVo.shortVideoList != null && shortVideoVo.shortVideoList.size() == 0) {
            shortVideoItemVo.setEmptyType();
        }
        shortVideoList.add(shortVideoItemVo);
        adapter.updateDataTopicData(shortVideoList);
        // The title comes from the same topic field that is saved for getTopicName, so the two
        // always match after a load.
        topicName = shortVideoVo.topic;//保存话题名称
        if (shortVideoVo.shareInfo != null) {
            mActivity.setShareInfo(shortVideoVo.shareInfo);
        }
        mActivity.setTopTitle(shortVideoVo.topic);
        mActivity.changePostButtonState(shortVideoVo.postButton);
    }

    @Override
    public void onAttach(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 89132, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(activity);
        // Only this host type is stored; any other activity leaves mActivity unset and disables
        // the activity updates.
        if (activity instanceof ShortVideoTopicActivity) {
            mActivity = (ShortVideoTopicActivity) activity;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 89133, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // The inflated root must be a PullToRefreshHomeRecyclerView, because it is cast to one
        // below.
        mView = inflater.inflate(LayoutIds.fragment_short_video_topic, null);
        stateView = new LottiePlaceHolderLayout(container.getContext());
        // Retry from the error state reruns the same first-page request after switching to
        // loading.
        PlaceHolderAttacher.attachToView(mView, stateView, new PlaceHolderCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 89142, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                stateView.showLoading();
                requestInitialTopicListData();
            }
        });
        mDataPtrView = (PullToRefreshHomeRecyclerView) mView;
        mDataPtrView.setOnRefreshListener(mOnRefreshListener);
        mRecyclerView = (HomeRecyclerView) mDataPtrView.getRefreshableView();
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter gets the route parameters at construction, so changing topicId or from after
        // this point does not reach it.
        adapter = new ShotVideoAttentionStyleTopicAdapter(topicId, from);
        adapter.setParentFragment(this);
        adapter.setNoMoreType(type);
        adapter.setHomeRecyclerView(mRecyclerView);
        // Starting list height worked out from the display height, a 44dp amount and the status
        // bar height. It is used until the real layout is measured.
        int listHeight = StringUtils2.dpMinusFromInt(44.0F, UtilRegistry.getDeviceUtil().getDisplayHeight()) - StatusBarHelper.getStatusBarHeight();
        adapter.setListHeight(listHeight);
        mRecyclerView.setAdapter(adapter);
        // One-shot listener: after the first layout pass it replaces the estimate with the
        // measured root height, keeps the estimate if that height is 0, and always unregisters
        // itself.
        mView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onGlobalLayout() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89143, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                int mHeight = mView.getMeasuredHeight();
                if (mHeight != 0) {
                    adapter.setListHeight(mHeight);
                }
                mView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // This local shadows the field. The field keeps the inflated list, while the placeholder
        // layout is what gets returned as the fragment's view.
        View mView = stateView;
        // The instrumentation begin and end calls bracket the creation work and must stay paired
        // on the normal path.
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 89135, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // Loading is shown before the request, so the first response always moves the placeholder
        // out of loading.
        stateView.showLoading();
        requestInitialTopicListData();
        ShortVideoLog.logEvent("videoShortHome", "ntTopicDetilShow");
    }

    public PullToRefreshBase.OnRefreshListener<HomeRecyclerView> mOnRefreshListener = new PullToRefreshBase.OnRefreshListener<HomeRecyclerView>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onRefresh(PullToRefreshBase<HomeRecyclerView> refreshView) {
            if (PatchProxy.proxy(new Object[]{refreshView}, this, changeQuickRedirect, false, 89141, new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
                return;
            }
            // Pull-to-refresh reloads nothing itself and only forwards to the adapter; the guard
            // covers a refresh that arrives before onCreateView has built the adapter.
            if (adapter != null) {
                adapter.onRefresh();
            }
        }
    };

    /**
     * 完成刷新
     */
    public void setRefreshComplete() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89137, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Checking isRefreshing keeps the first load and retries from calling onRefreshComplete
        // when no refresh gesture is running.
        if (mDataPtrView != null && mDataPtrView.isRefreshing()) {
            mDataPtrView.onRefreshComplete();
        }
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTabFlag() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89138, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Falls back to "1" when there is no adapter yet or the adapter returns an empty flag.
        String defaultFlag = "1";
        if (adapter != null) {
            String item = adapter.getTapFlag();
            if (!TextUtils.isEmpty(item)) {
                defaultFlag = item;
            }
        }
        return defaultFlag;
    }

    //获取话题名称
    public String getTopicName() {
        return topicName;
    }

    public String getFrom() {
        return from;
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89131, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The begin and end calls wrap the superclass call so the instrumentation times the whole
        // lifecycle step.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89130, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }
}
