/*
 * Builds a category tab page whose list is a RecyclerView assembled from child item fragments,
 * each bound to a child adapter inside a shared parent adapter (mAdapter). onCreateView wraps the
 * inflated content in a Lottie placeholder and calls reloadAll, which shows loading, posts the
 * header event and then loadAllData. loadAllData posts a friend ranking or feed event depending on
 * AppConfig.getAbTestGroup() and fires two direct requests. Every result funnels into
 * dispatchEventResult. Event results are matched to items by event and item class, request results
 * by module type, and the parent adapter is then refreshed. Login, page visibility, app session,
 * reload and scroll-to-top events arrive through EventDispatcher and adjust the reload flags and
 * the tracking timers.
 */
package com.dortefen.ralsavex.maincate.fragment;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshHomeRecyclerView;
import com.dortefen.ralsavex.event.AppSessionEvent;
import com.dortefen.ralsavex.event.PageVisibilityEvent;
import com.dortefen.ralsavex.event.login.LoginStateEvent;
import com.dortefen.ralsavex.event.category.FeedDataEvent;
import com.dortefen.ralsavex.event.cate.CategoryFriendRankingEvent;
import com.dortefen.ralsavex.event.cate.RecommendCategoryEvent;
import com.dortefen.ralsavex.event.cate.CateDataReLoadEvent;
import com.dortefen.ralsavex.event.tab.ScrollToTopEvent;
import com.dortefen.ralsavex.fragment.homepage.helper.ActivityRegistrar;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import app.neko.page.BaseNekoFragment;
import com.dortefen.ralsavex.fragment.neko.ParentAdapter;
import com.dortefen.ralsavex.fragment.neko.ParentFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.maincate.adapter.UserNearCateAdapter;
import com.dortefen.ralsavex.maincate.request.SubForumRequest;
import com.dortefen.ralsavex.maincate.request.SubRecommendCateRequest;
import com.dortefen.ralsavex.vo.cate.MainCategoryFriendRankingVo;
import com.dortefen.ralsavex.maincate.vo.MainCategoryRecommendCateItemVo;
import com.dortefen.ralsavex.maincate.vo.MainCategorySubForumVo;
import com.dortefen.ralsavex.maincate.vo.MainCategorySubRecommendCateVo;
import com.dortefen.ralsavex.utils.DimenUtils;
import com.dortefen.ralsavex.utils.ErrorReporter;
import com.dortefen.ralsavex.utils.LoginManager;
import com.dortefen.ralsavex.utils.PermissionUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.SearchHintUtils;
import com.dortefen.ralsavex.utils.StatusBarUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.home.HomeRecyclerView;
import com.dortefen.ralsavex.vo.search.SearchHintVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderRetryListener;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderVo;
import com.ralsavex.util.interf.MainThread;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import com.ralsavex.netcontroller.entity.ReqFailure;
import com.ralsavex.netcontroller.interfaces.RequestInfo;

/**
 * Registers itself as the EventCallback for the header, ranking and feed events it posts, so their
 * results come back through eventCallBackMainThread.
 */
@Deprecated
@NBSInstrumented
public class MainCategoryFragment extends ParentFragment implements EventCallback {
    /**
     * Static redirect checked at the top of each method: when it is set and PatchProxy reports the
     * call as supported, the proxy's result is returned and the body below is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private SearchHintVo searchHint;
    private ZZTextView searchHintText;
    // 是否登录
    private boolean hasLogged;
    /**
     * True while the tab counts as shown for tracking: set in onCreate and on a visibility event
     * of 1, cleared when the runtime session is reported; it also gates scroll-to-top and the show
     * event in onResume.
     */
    private boolean isSessionActive;
    // 登录状态改变
    private boolean loginStateChanged;
    /**
     * Elapsed-realtime stamp of the last accepted scroll-to-top, used to drop requests that come
     * within 400 ms of it.
     */
    private long lastScrollToTopTime;
    /**
     * Taken from MainActivity.getFrom() in onCreate; stays null when the host activity is
     * something else.
     */
    private String from;
    private FrameLayout headerContainer;
    /**
     * The near-category container and its grid are looked up only in A/B group "0"; in other
     * groups both stay null and onCreateView must not touch them.
     */
    private FrameLayout nearCateContainer;
    private RecyclerView nearCateRecyclerView;
    private PullToRefreshHomeRecyclerView refreshLayout;
    /**
     * Set from the header event's request-failure flag, so the next loadAllData asks for the
     * header again.
     */
    private boolean needReload = false;
    /**
     * Guards against a second friend ranking request while one is in flight; it is cleared only
     * when a CategoryFriendRankingEvent comes back through dispatchEventResult.
     */
    private boolean isRequesting = false;
    protected RecyclerView mRecyclerView;
    private LottiePlaceHolderLayout mLottiePlaceHolderLayout;
    /**
     * Running total of vertical scroll deltas, summed in onScrolled.
     */
    private int scrollY;

    @Override
    public List<BaseNekoFragment> arrangeItemSequence() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14054, new Class[0], List.class);
            if (proxyResult.isSupported) {
                return (List<BaseNekoFragment>) proxyResult.result;
            }
        }
        return new NekoBuilder().build(this);
    }

    @NonNull
    @Override
    public RecyclerView getRecyclerView(View contentView) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{contentView}, this, changeQuickRedirect, false, 14055, new Class[]{View.class}, RecyclerView.class);
            if (proxyResult.isSupported) {
                return (RecyclerView) proxyResult.result;
            }
        }
        refreshLayout = contentView.findViewById(R.id.c3j);
        headerContainer = contentView.findViewById(R.id.x2);
        // Must match the group check in onCreateView, which uses these two views only under the
        // same condition.
        if ("0".equals(AppConfig.getAbTestGroup())) {
            nearCateContainer = contentView.findViewById(R.id.c_1);
            nearCateRecyclerView = nearCateContainer.findViewById(R.id.c_2);
        }
        // Pull-to-refresh resets every item and reruns loadAllData through mOnRefreshListener.
        refreshLayout.setOnRefreshListener(mOnRefreshListener);
        mRecyclerView = refreshLayout.getRefreshableView();
        return mRecyclerView;
    }

    @Override
    public void initRecyclerView(List<ChildAdapter> adapters) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{adapters}, this, changeQuickRedirect, false, 14056, new Class[]{List.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }
        super.initRecyclerView(adapters);
        // 绘制分割线
        RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {

            // Divider thickness in pixels: it is both the gap reserved in getItemOffsets and the
            // height painted in onDraw, so the two stay in step.
            int dividerHeight = DimenUtils.dip2px(10);

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (changeQuickRedirect != null) {
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 14087, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE);
                    if (proxyResult.isSupported) {
                        return;
                    }
                }
                // Without the parent adapter no position can be mapped, so only the default
                // drawing is done.
                if (mAdapter == null || parent == null) {
                    super.onDraw(c, parent, state);
                    return;
                }

                final int childCount = parent.getChildCount();
                // The band runs from x = 0 to the screen width, not the list width.
                final int rightMargin = PermissionUtils.getScreenMetrics().widthPixels;

                for (int i = 0; i < childCount; i++) {
                    final View childView = parent.getChildAt(i);
                    if (childView == null) {
                        continue;
                    }
                    int position = parent.getChildAdapterPosition(childView);
                    // The item view type packs the child adapter's index; the codec decodes it so
                    // mAdapter can return the owning child adapter.
                    int viewType = ParentAdapter.ViewTypeCodec.getAdapterIndex(parent.getAdapter().getItemViewType(position));
                    int childPosition = mAdapter.toLocalPosition(position);
                    ChildAdapter adapter = mAdapter.getChildAdapter(viewType);

                    if (RecyclerView.NO_POSITION != position && shouldDrawDivider(adapter, childPosition)) {
                        // A new Paint is built for each divider drawn, with its colour read from
                        // resources.
                        Paint paint = new Paint();
                        paint.setColor(ResourceUtils.getColor(R.color.v9));
                        int left = 0;
                        int bottom = childView.getBottom();
                        c.drawRect(new Rect(left, bottom, rightMargin, bottom + dividerHeight), paint);
                    }
                }
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (changeQuickRedirect != null) {
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 14088, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE);
                    if (proxyResult.isSupported) {
                        return;
                    }
                }
                int position = parent.getChildAdapterPosition(view);
                int viewType = ParentAdapter.ViewTypeCodec.getAdapterIndex(parent.getAdapter().getItemViewType(position));
                int childPosition = mAdapter.toLocalPosition(position);
                ChildAdapter adapter = mAdapter.getChildAdapter(viewType);

                if (adapter != null) {
                    adapter.getItemOffsets(outRect, childPosition);
                }

                // This replaces, not adds to, any bottom offset the child adapter set for its last
                // row.
                if (shouldDrawDivider(adapter, childPosition)) {
                    outRect.bottom = dividerHeight;
                }
            }

            // True only for the last local position of a non-null child adapter whose module type
            // is not 4 or 5; for a 3-item adapter of type 2, position 2 gives true and positions 0
            // and 1 give false.
            private boolean shouldDrawDivider(ChildAdapter adapter, int viewPosition) {
                if (changeQuickRedirect != null) {
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{adapter, new Integer(viewPosition)}, this, changeQuickRedirect, false, 14089, new Class[]{ChildAdapter.class, int.class}, Boolean.TYPE);
                    if (proxyResult.isSupported) {
                        return (boolean) proxyResult.result;
                    }
                }
                boolean result = adapter != null && (adapter.getItemCount() - 1) == viewPosition;
                if (result) {
                    // 不画分割线
                    switch (adapter.getModuleType()) {
                        // Module types 4 and 5 fall through to false, so their last row gets
                        // neither a gap nor a band.
                        case 4:
                        case 5:
                            result = false;
                    }
                }
                return result;
            }

        };
        mRecyclerView.addItemDecoration(decoration);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 14057, new Class[]{Bundle.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // Registration lets the onEventMainThread and onEventBackgroundThread handlers receive
        // events; onDestroy unregisters.
        EventDispatcher.register(this);
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            from = mainActivity.getFrom();
        }
        // 记录是否登录
        hasLogged = LoginManager.getInstance().haveLogged();
        // A new fragment starts with an active session, so onResume sends the show event right
        // away.
        isSessionActive = true;
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(hidden ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 14058, new Class[]{boolean.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Only the hide branch changes pageStartTime; showing again leaves it as it was.
            pageStartTime = System.currentTimeMillis();
            ActivityRegistrar.setVisible(getActivity(), false);
        } else {
            ActivityRegistrar.setVisible(getActivity(), true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 14059, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
            if (proxyResult.isSupported) {
                return (View) proxyResult.result;
            }
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.dortefen.ralsavex.maincate.fragment.MainCategoryFragment", container);
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        // Created before reloadAll runs, because reloadAll calls showLoading on it right away.
        mLottiePlaceHolderLayout = new LottiePlaceHolderLayout(getContext());
        mLottiePlaceHolderLayout.setLottiePlaceHolderVo(new LottiePlaceHolderVo());
        // A retry from the error state reruns the full load, header included.
        PlaceHolderHelper.attach(contentView, mLottiePlaceHolderLayout, new PlaceHolderRetryListener() {
            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                if (changeQuickRedirect != null) {
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 14090, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE);
                    if (proxyResult.isSupported) {
                        return;
                    }
                }
                reloadAll();
            }
        });
        // initView wires the search bar and calls initializeChild before the loop below walks
        // getChildFragmentList.
        initView(contentView);
        if ("0".equals(AppConfig.getAbTestGroup())) {
            // Near-category chips are laid out three per row.
            nearCateRecyclerView.setLayoutManager(new GridLayoutManager(nearCateRecyclerView.getContext(), 3));
            UserNearCateAdapter nearCateAdapter = new UserNearCateAdapter();
            nearCateRecyclerView.setAdapter(nearCateAdapter);
            nearCateAdapter.setContainer(nearCateContainer);
            // Tapping anywhere on the near-category overlay hides it with the adapter's animation.
            nearCateContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (changeQuickRedirect != null) {
                        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14091, new Class[]{View.class}, Void.TYPE);
                        if (proxyResult.isSupported) {
                            return;
                        }
                    }
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    nearCateAdapter.animateHide(nearCateContainer, nearCateAdapter);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            // Gives the recommend-category item the list and the header container, and makes its
            // results drive the overlay: a near result hides it and any other result shows it with
            // that list and position.
            for (BaseNekoFragment item : getChildFragmentList()) {
                if (item instanceof RecommendCateItem) {
                    ((RecommendCateItem) item).attach(mRecyclerView, headerContainer);
                    ((RecommendCateItem) item).setListener(new RecommendCateItem.Listener() {
                        @Override
                        public void onCateResult(List<MainCategoryRecommendCateItemVo> cateList, int position, boolean isNear) {
                            if (changeQuickRedirect != null) {
                                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cateList, new Integer(position), new Byte(isNear ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 14092, new Class[]{List.class, int.class, boolean.class}, Void.TYPE);
                                if (proxyResult.isSupported) {
                                    return;
                                }
                            }
                            if (isNear) {
                                nearCateAdapter.animateHide(nearCateContainer, nearCateAdapter);
                            } else {
                                nearCateAdapter.animateShow(nearCateContainer, nearCateAdapter, cateList, position);
                            }
                        }
                    });
                } else if (item instanceof RecyclerItem) {
                    ((RecyclerItem) item).attach(mRecyclerView);
                }
            }
        }
        // Only onScrolled does work here; it adds each vertical delta to scrollY.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            final int dp5 = DimenUtils.dip2px(12);

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (changeQuickRedirect != null) {
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 14093, new Class[]{RecyclerView.class, int.class, int.class}, Void.TYPE);
                    if (proxyResult.isSupported) {
                        return;
                    }
                }

                scrollY += dy;
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

            }
        });
        // Starts the first load while the view is still being built; the results arrive later on
        // the main thread.
        reloadAll();

        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.dortefen.ralsavex.maincate.fragment.MainCategoryFragment");
        return mLottiePlaceHolderLayout;
    }

    @Override
    public void onResume() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14060, new Class[0], Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.dortefen"
                + ".ralsavex.maincate.fragment.MainCategoryFragment");
        super.onResume();
        if (isFragmentVisible()) {
            refreshSearchHint();
        }
        ActivityRegistrar.setVisible(getActivity(), true);
        // After a visibility event of 0 has ended the session, resuming sends no show event until
        // a visibility event of 1 starts a new one.
        if (isSessionActive) {
            HomeTrackUtils.track("tabPage", "show", "isLogin", LoginManager.getInstance().haveLogged() ? "1" : "0", "isLocation", PermissionUtils.isLocationEnabled() ? "1" : "0", "abtest", AppConfig.getAbTestGroup());
        }
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.dortefen" + ".ralsavex.maincate.fragment.MainCategoryFragment");
    }

    /**
     * Shows the loading state, then requests the header and all other sections;
     * eventCallBackMainThread switches the placeholder to success when an event result arrives.
     */
    private void reloadAll() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14061, new Class[0], Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }
        mLottiePlaceHolderLayout.showLoading();
        loadHeader();
        loadAllData(false);
    }

    /**
     * Posts a RecommendCategoryEvent of type 1 that runs on this fragment's request queue and
     * calls back here; nothing is posted when AppConfig.shouldSkipHeader() is true.
     */
    private void loadHeader() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14062, new Class[0], Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }
        if (AppConfig.shouldSkipHeader()) {
            return;
        }
        RecommendCategoryEvent headerEvent = new RecommendCategoryEvent();
        // Type 1 selects which recommend-category request this event makes; dispatchEventResult
        // routes its result to both HeaderItem and RecommendCateItem.
        headerEvent.type = 1;
        headerEvent.setRequestQueue(getRequestQueue());
        headerEvent.setCallBack(this);
        EventDispatcher.post(headerEvent);
    }

    /**
     * Posts a FeedDataEvent with source "2"; only the groups other than "0" use it, and its feed
     * list goes to FeedItem.
     */
    private void loadFeeds() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14063, new Class[0], Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }
        FeedDataEvent feedEvent = new FeedDataEvent();
        feedEvent.setSource("2");
        feedEvent.setRequestQueue(getRequestQueue());
        feedEvent.setCallBack(this);
        EventDispatcher.post(feedEvent);
    }

    /**
     * Requests the sub-recommended categories tied to getCancellable(), and routes the outcome to
     * the items whose module type is 8.
     */
    public void loadRecommendCates() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14064, new Class[0], Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // With no host activity nothing is requested, and items of type 8 keep what they already
        // show.
        if ((TempBaseActivity) getActivity() == null) {
            return;
        }
        // On success the result reaches items of type 8, while
        // failure and error both bind null to them.
        RequestBuilder.getInstance()
                .request(SubRecommendCateRequest.class)
                .send(getCancellable(), new IReqWithEntityCaller<MainCategorySubRecommendCateVo>() {
                    @Override
                    @MainThread(isMainThread = true)
                    public void onSuccess(MainCategorySubRecommendCateVo result, RequestTask reqInfo) {
                        if (changeQuickRedirect != null) {
                            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{result, reqInfo}, this, changeQuickRedirect, false, 14097, new Class[]{Object.class, RequestInfo.class}, Void.TYPE);
                            if (proxyResult.isSupported) {
                                return;
                            }
                        }
                        handleSuccess(result, reqInfo);
                    }

                    @MainThread(isMainThread = true)
                    public void handleSuccess(MainCategorySubRecommendCateVo result, RequestTask reqInfo) {
                        if (changeQuickRedirect != null) {
                            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{result, reqInfo}, this, changeQuickRedirect, false, 14094, new Class[]{MainCategorySubRecommendCateVo.class, RequestInfo.class}, Void.TYPE);
                            if (proxyResult.isSupported) {
                                return;
                            }
                        }
                        dispatchEventResult(null, result, 8);
                    }

                    @Override
                    @MainThread(isMainThread = true)
                    public void onFail(HttpResponse2 reqFailure, RequestTask reqInfo) {
                        if (changeQuickRedirect != null) {
                            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reqFailure, reqInfo}, this, changeQuickRedirect, false, 14095, new Class[]{ReqFailure.class, RequestInfo.class}, Void.TYPE);
                            if (proxyResult.isSupported) {
                                return;
                            }
                        }
                        dispatchEventResult(null, null, 8);
                    }

                    @Override
                    @MainThread(isMainThread = true)
                    public void onError(ReqError reqError, RequestTask reqInfo) {
                        if (changeQuickRedirect != null) {
                            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reqError, reqInfo}, this, changeQuickRedirect, false, 14096, new Class[]{ReqError.class, RequestInfo.class}, Void.TYPE);
                            if (proxyResult.isSupported) {
                                return;
                            }
                        }
                        dispatchEventResult(null, null, 8);
                    }
                });
    }

    /**
     * Same shape as loadRecommendCates, but for the sub-forum request, with results and nulls
     * routed to items whose module type is 9.
     */
    public void loadSubForums() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14065, new Class[0], Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }
        if ((TempBaseActivity) getActivity() == null) {
            return;
        }
        RequestBuilder.getInstance()
                .request(SubForumRequest.class)
                .send(getCancellable(), new IReqWithEntityCaller<MainCategorySubForumVo>() {
                    @Override
                    @MainThread(isMainThread = true)
                    public void onSuccess(MainCategorySubForumVo result, RequestTask reqInfo) {
                        if (changeQuickRedirect != null) {
                            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{result, reqInfo}, this, changeQuickRedirect, false, 14101, new Class[]{Object.class, RequestInfo.class}, Void.TYPE);
                            if (proxyResult.isSupported) {
                                return;
                            }
                        }
                        handleSuccess(result, reqInfo);
                    }

                    @MainThread(isMainThread = true)
                    public void handleSuccess(MainCategorySubForumVo result, RequestTask reqInfo) {
                        if (changeQuickRedirect != null) {
                            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{result, reqInfo}, this, changeQuickRedirect, false, 14098, new Class[]{MainCategorySubForumVo.class, RequestInfo.class}, Void.TYPE);
                            if (proxyResult.isSupported) {
                                return;
                            }
                        }
                        dispatchEventResult(null, result, 9);
                    }

                    @Override
                    @MainThread(isMainThread = true)
                    public void onFail(HttpResponse2 reqFailure, RequestTask reqInfo) {
                        if (changeQuickRedirect != null) {
                            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reqFailure, reqInfo}, this, changeQuickRedirect, false, 14099, new Class[]{ReqFailure.class, RequestInfo.class}, Void.TYPE);
                            if (proxyResult.isSupported) {
                                return;
                            }
                        }
                        dispatchEventResult(null, null, 9);
                    }

                    @Override
                    @MainThread(isMainThread = true)
                    public void onError(ReqError reqError, RequestTask reqInfo) {
                        if (changeQuickRedirect != null) {
                            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{reqError, reqInfo}, this, changeQuickRedirect, false, 14100, new Class[]{ReqError.class, RequestInfo.class}, Void.TYPE);
                            if (proxyResult.isSupported) {
                                return;
                            }
                        }
                        dispatchEventResult(null, null, 9);
                    }
                });
    }

    /**
     * Posts a ranking request when location is unavailable or the user is logged in; otherwise it
     * feeds an empty ranking value object straight to the first FriendRankingItem. The isSactter
     * flag is carried through as the login-state-change marker in both paths.
     */
    private void loadFriendRanking(boolean isSactter) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(isSactter ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 14066, new Class[]{boolean.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }
        if (!PermissionUtils.isLocationAvailable() || LoginManager.getInstance().haveLogged()) {
            // 未打开定位 或者 已登录
            if (isRequesting) {
                return;
            }
            isRequesting = true;
            CategoryFriendRankingEvent friendEvent = new CategoryFriendRankingEvent();
            friendEvent.setLoginStateChange(isSactter);
            friendEvent.setCallBack(this);
            friendEvent.setRequestQueue(getRequestQueue());
            EventDispatcher.post(friendEvent);
        } else {
            // With location available and no login, no request is made: the first
            // FriendRankingItem gets a fresh empty value object and the adapter is refreshed at
            // once.
            if (isItemInitStarted() && getChildFragmentList() != null) {
                for (BaseNekoFragment item : getChildFragmentList()) {
                    if (!(item instanceof FriendRankingItem)) {
                        continue;
                    }
                    // The item receives the value and the flag as two arguments here, while
                    // dispatchEventResult passes it one Object array holding both.
                    item.onEvent(new MainCategoryFriendRankingVo(), isSactter);
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                    break;
                }
            }
        }
    }

    /**
     * Wires the search bar click, sets the search bar margins, and finally calls initializeChild.
     */
    private void initView(View contentView) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{contentView}, this, changeQuickRedirect, false, 14067, new Class[]{View.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }
        ZZRelativeLayout contentLayout = contentView.findViewById(R.id.bn_);
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (changeQuickRedirect != null) {
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14102, new Class[]{View.class}, Void.TYPE);
                    if (proxyResult.isSupported) {
                        return;
                    }
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                HomeTrackUtils.track("tabPage", "cateSearchClick");
                // The search page is opened with from "2" and the current hint's show name, jump
                // URL and source; each falls back to an empty string when no hint is cached.
                RouterBuilder.newBuilder()
                        .setTradeLine("core")
                        .setPageType("search")
                        .setAction("jump")
                        .addParam("from", "2")
                        .addParam("searchWordHintText", searchHint == null ? "" : searchHint.getShowName())
                        .addParam("searchWordHintJumpUrl", searchHint == null ? "" : searchHint.getJumpGoods())
                        .addParam("searchWordHintFrom", searchHint == null ? "" : searchHint.getSearchFrom())
                        .open(getActivity());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        searchHintText = contentView.findViewById(R.id.bn9);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        int margin = DimenUtils.dip2px(15);
        int topBottomMargin = DimenUtils.dip2px(7);
        // With a changeable status bar, its height is added to the 7 dp top margin so the search
        // bar sits below it; the 15 dp sides and 7 dp bottom stay the same.
        if (StatusBarUtils.isStatusBarCanChange) {
            // 沉浸式模式时，搜索框距离navbar边距为7dp+状态栏高度
            int statusBarHeight = StatusBarUtils.getStatusBarHeight();
            params.setMargins(margin, topBottomMargin + statusBarHeight, margin, topBottomMargin);
        } else {
            params.setMargins(margin, topBottomMargin, margin, topBottomMargin);
        }

        initializeChild();
    }

    @Override
    public void eventCallBack(BaseEvent event) {

    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 14068, new Class[]{BaseEvent.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // This is the only place the placeholder leaves the loading state.
        mLottiePlaceHolderLayout.showSuccess();
        dispatchEventResult(event, null, 0);
    }

    /**
     * Loads every section except the header, which reloadAll requests itself; the header is asked
     * for here only when its last request failed. Group "0" loads the friend ranking, the other
     * groups load the feed, and all groups load the recommended categories and sub-forums.
     */
    private void loadAllData(boolean isSactter) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(isSactter ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 14069, new Class[]{boolean.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // A failed header is retried on pull-to-refresh and after login, the two other callers
        // besides reloadAll.
        if (needReload) {
            loadHeader();
        }
        if ("0".equals(AppConfig.getAbTestGroup())) {
            loadFriendRanking(isSactter);
        } else {
            loadFeeds();
        }
        loadRecommendCates();
        loadSubForums();
    }

    @SuppressWarnings("unchecked")
    private void dispatchEventResult(BaseEvent event, Object result, int viewType) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event, result, new Integer(viewType)}, this, changeQuickRedirect, false, 14070, new Class[]{BaseEvent.class, Object.class, int.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }
        boolean isFriendRankingEvent = event instanceof CategoryFriendRankingEvent;
        // Clearing the flag first lets the next loadFriendRanking post again, even if the items
        // have not started yet.
        if (isFriendRankingEvent) {
            isRequesting = false;
        }
        // Any single result ends the pull-to-refresh spinner, even while other requests are still
        // running.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.onRefreshComplete();
        }
        if (isItemInitStarted() && getChildFragmentList() != null) {
            for (BaseNekoFragment item : getChildFragmentList()) {
                if (event != null) {
                    // Both HeaderItem and RecommendCateItem receive the same recommend-category
                    // value from one header event.
                    if (event instanceof RecommendCategoryEvent && (item instanceof HeaderItem || item instanceof RecommendCateItem)) {
                        RecommendCategoryEvent headerDataEvent = (RecommendCategoryEvent) event;
                        // Set once per matching item, so the last assignment holds; all of them
                        // read the same event flag.
                        needReload = headerDataEvent.isRequestFail();
                        item.onEvent(headerDataEvent.getRecommendCateVo());
                    } else if (isFriendRankingEvent && item instanceof FriendRankingItem) {
                        CategoryFriendRankingEvent rankingEvent = (CategoryFriendRankingEvent) event;
                        // The ranking value and the login-change flag are packed into a single
                        // Object array for the item.
                        item.onEvent(new Object[]{rankingEvent.getRankingVo(), rankingEvent.isLoginStateChange()});
                    } else if (event instanceof FeedDataEvent && item instanceof FeedItem) {
                        item.onEvent(((FeedDataEvent) event).getFeedList());
                    }
                } else {
                    // Example: loadSubForums' success calls this with viewType 9, so only items
                    // reporting module type 9 receive the sub-forum value.
                    if (item.getModuleType() == viewType) {
                        item.onEvent(result);
                    }
                }
            }
            // 刷新内容列表
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * On login (state 1) it records whether the user was logged out before, resets every item, and
     * reloads all sections with that flag; on state 2 it only records the change and clears
     * hasLogged, with no reload. Other states are ignored.
     */
    public void onEventMainThread(LoginStateEvent event) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 14071, new Class[]{LoginStateEvent.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }
        if (event == null) {
            return;
        }
        switch (event.getState()) {
            // 登录
            case 1:
                // Example: logged out at creation, then state 1 arrives: hasLogged was false, so
                // the flag is true and the ranking request is marked as a login-state change.
                loginStateChanged = !hasLogged;
                hasLogged = true;
                if (isItemInitStarted() && getChildFragmentList() != null) {
                    for (BaseNekoFragment item : getChildFragmentList()) {
                        if (item instanceof CateViewPagerFragment) {
                            ((CateViewPagerFragment) item).resetTabShown();
                        }
                        // Every item is reset before the reload, so stale data is cleared before
                        // the new results arrive.
                        item.onReset();
                    }
                }

                // When location is available the ranking request is skipped, since the user is now
                // logged in.
                loadAllData(loginStateChanged);
                break;
            case 2:
                // Recorded for logout, but no reload is started here.
                loginStateChanged = hasLogged;
                hasLogged = false;
                break;
        }
    }

    /**
     * Visibility 1 starts a new tracked session: the hint is refreshed, the start time is
     * restamped and the show event is sent. Any other value ends an active session once, reporting
     * the elapsed milliseconds since mStartTime as runtime.
     */
    public void onEventMainThread(PageVisibilityEvent event) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 14072, new Class[]{PageVisibilityEvent.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }
        if (event.getVisibility() == 1) {
            refreshSearchHint();
            // The restamp makes the next runtime report measure from this showing, not from
            // creation.
            mStartTime = SystemClock.elapsedRealtime();
            isSessionActive = true;
            HomeTrackUtils.track("tabPage", "show", "isLogin", LoginManager.getInstance().haveLogged() ? "1" : "0", "isLocation", PermissionUtils.isLocationEnabled() ? "1" : "0", "abtest", AppConfig.getAbTestGroup());
        } else {
            // The check keeps a second hide event from reporting the same session twice.
            if (isSessionActive) {
                isSessionActive = false;
                // 上报持续时间
                HomeTrackUtils.track("tabPage", "runtime", "session", Long.toString(SystemClock.elapsedRealtime() - mStartTime), "abtest", AppConfig.getAbTestGroup());
            }
        }

    }

    /**
     * Start of the current runtime session in elapsed-realtime milliseconds; it begins at
     * construction and is restamped on show and on app foreground.
     */
    private long mStartTime = SystemClock.elapsedRealtime();

    /**
     * Reports elapsed runtime when the app goes to the background and restamps the start on
     * foreground, so time spent in the background is not counted; runs on a background thread.
     */
    public void onEventBackgroundThread(AppSessionEvent event) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 14073, new Class[]{AppSessionEvent.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }
        if (event.getState() == AppSessionEvent.STATE_BACKGROUND) {
            HomeTrackUtils.track("tabPage", "runtime", "session", Long.toString(SystemClock.elapsedRealtime() - mStartTime), "abtest", AppConfig.getAbTestGroup());
        } else if (event.getState() == AppSessionEvent.STATE_FOREGROUND) {
            mStartTime = SystemClock.elapsedRealtime();
        }
    }

    /**
     * Only the friend ranking is reloaded, with no login-change marker, and still under the
     * in-flight guard.
     */
    public void onEventMainThread(CateDataReLoadEvent event) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 14074, new Class[]{CateDataReLoadEvent.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }
        loadFriendRanking(false);
    }

    /**
     * Handles type 1 only while the session is active, and scrolls the list to the top, with
     * repeats throttled.
     */
    public void onEventMainThread(ScrollToTopEvent event) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 14075, new Class[]{ScrollToTopEvent.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }
        if (isSessionActive && event != null) {
            if (event.getType() == 1) {
                // Example: requests at 1000 ms and 1300 ms elapsed realtime; the second is 300 ms
                // after the first, which is not above 400, so it is dropped and the stamp stays at
                // 1000.
                if (SystemClock.elapsedRealtime() - lastScrollToTopTime > 400 && mRecyclerView != null) {
                    lastScrollToTopTime = SystemClock.elapsedRealtime();
                    try {
                        if (mRecyclerView != null) {
                            ((HomeRecyclerView) mRecyclerView).scrollToTop();
                        }
                    } catch (Exception e) {
                        ErrorReporter.report("MainCate", e);
                    }
                }
            }
        }
    }

    /**
     * Caches the current search hint for the search-bar click, and shows its name as the input
     * hint only when that name is not null or empty.
     */
    private void refreshSearchHint() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14076, new Class[0], Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }
        searchHint = SearchHintUtils.getSearchHint();
        // With no hint, or an empty name, the text field keeps the hint it already had.
        if (searchHintText != null && searchHint != null && !StringUtils.isNullOrEmpty(searchHint.getShowName())) {
            searchHintText.setHint(searchHint.getShowName());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.vf;
    }

    @Override
    public void onDestroy() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14077, new Class[0], Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }
        super.onDestroy();
        EventDispatcher.unregister(this);
    }

    @Override
    public boolean onBackPressedDispatch() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14078, new Class[0], Boolean.TYPE);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
        }
        if (getActivity() == null) {
            return false;
        }

        if (getFragmentManager().getBackStackEntryCount() != 0) {
            try {
                getFragmentManager().popBackStack();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Stamped at construction and again each time the fragment is hidden.
     */
    private long pageStartTime = System.currentTimeMillis();

    @Override
    @NonNull
    public Pair getPageNameCode() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14079, new Class[0], Pair.class);
            if (proxyResult.isSupported) {
                return (Pair) proxyResult.result;
            }
        }
        return new Pair<>("4", Long.toString(pageStartTime % 1000000000));
    }

    /**
     * Created once per fragment instance and attached to the refresh layout in getRecyclerView.
     */
    protected PullToRefreshBase.OnRefreshListener<HomeRecyclerView> mOnRefreshListener =
            new PullToRefreshBase.OnRefreshListener<HomeRecyclerView>() {

        @Override
        public void onRefresh(PullToRefreshBase<HomeRecyclerView> refreshView) {
            if (changeQuickRedirect != null) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{refreshView}, this, changeQuickRedirect, false, 14086, new Class[]{PullToRefreshBase.class}, Void.TYPE);
                if (proxyResult.isSupported) {
                    return;
                }
            }
            if (isItemInitStarted() && getChildFragmentList() != null) {
                for (BaseNekoFragment item : getChildFragmentList()) {
                    // Items are reset only after they have started, then every section except the
                    // header is loaded again.
                    item.onReset();
                }
            }
            loadAllData(false);
        }
    };

    @Override
    public void onPause() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14085, new Class[0], Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onStart() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14083, new Class[0], Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.dortefen.ralsavex.maincate.fragment.MainCategoryFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.dortefen.ralsavex.maincate.fragment.MainCategoryFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 14084, new Class[]{boolean.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
        }
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onInitFailed() {
        
    }
}
