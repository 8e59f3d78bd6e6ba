/*
 * Shows paged search results for a keyword and route-supplied filters in a RecyclerView, backed by
 * a placeholder layout for the loading, empty and error states. onCreate builds the views, then
 * calls updateData, which resets to page one and posts a TradeSearchEvent through EventProxy. The
 * response comes back on eventCallBackMainThread and is merged into goodsList, which the adapter
 * also holds. Scrolling drives two things: a fade of the publish button, and the next page request
 * once the last visible child reaches the footer. The flags isLoadingData and isDataEmpty, plus
 * the counter pageSize, are shared between the request, response and scroll paths.
 */
package com.dortefen.ralsavex.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.QueryTradeAdapter;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseSearchResultActivity;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.view.search.SearchTabListener;
import com.dortefen.ralsavex.vo.querytrade.QueryTradeGoodsListVo;
import com.dortefen.ralsavex.vo.querytrade.QueryTradeGoodsVo;
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.BaseRecyclerView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.trade.model.TradeSearchEvent;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.CachedValueHolder;
import app.util.TextSpanUtils;
import app.util.NetworkUtils;
import app.util.DisplayUtils;
import app.ui.text.StatusBarHelper;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.track2.PageTrack;
import app.router.RouteHelper;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Action1;

/**
 * Every method here first calls PatchProxy.proxy with its own numeric index. When the result
 * reports isSupported, the method returns at once, or returns the proxied value, and skips its own
 * body.
 */
@NBSInstrumented
@Route(action = "jump", pageType = "queryTradeSearchResult", tradeLine = "core")
@RouteParam
@PageTrack(id = "K8173", level = 2)
public class QueryTradeSearchResultActivity extends BaseSearchResultActivity implements IEventCallBack, SearchTabListener {
    public static final int PARAM_FROM_PUBLISH = 1;
    public static final int PARAM_FROM_UNKNOW = 0;
    /**
     * Tab id that onClick(int, ...) treats as the extra-filter tab, but only when the tab name is
     * also "extra".
     */
    private static final int TAB_EXT = 10;
    public static ChangeQuickRedirect changeQuickRedirect;
    private BaseRecyclerView mRecyclerView;
    private RelativeLayout topBar;
    private QueryTradeAdapter goodsAdapter;
    /**
     * The same list instance is passed to QueryTradeAdapter in initRecyclerView.
     * dealQueryTradeGoodsEvent clears or appends to it in place and then calls
     * notifyDataSetChanged.
     */
    private List<QueryTradeGoodsVo> goodsList = new ArrayList<>();
    /**
     * Limits the server tips toast to one showing for the life of this activity, even across later
     * pages and refreshes.
     */
    private boolean isToastShow = false;
    public FooterLoadMoreProxy mLoadMoreProxy;
    /**
     * Set to true when a request is posted and cleared when its response arrives. While it is
     * true, the scroll listener posts no further page request.
     */
    private boolean isLoadingData = false;
    /**
     * Set when a response comes back with result code 0. After that, load-more stops until some
     * later response (for example from a refresh) resets it to false.
     */
    private boolean isDataEmpty = false;
    /**
     * Makes the qtSearchResultShow trace fire only for the first page-one response, not for later
     * refreshes.
     */
    private boolean isFirstUpdate = true;
    private LinearLayoutManager layoutManager;
    private ZZPlaceholderLayout placeholderLayout;

    /**
     * Both animators stay null unless isShowPublish was true when initPublishAnim ran, so
     * setPublishState null-checks them.
     */
    private ValueAnimator publishShowAnim;
    private ValueAnimator publishHideAnim;
    /**
     * The routed value is only a starting point. onCreate overwrites it from the static config
     * check or from the saved instance state.
     */
    @RouteParam(name = "queryTradeShowPublish")
    private boolean isShowPublish = true; // 发布按钮是否显示
    private BroadcastReceiver mBroadcastReceiver;

    /**
     * This is the number of the next page to request, starting at 1. refreshData resets it to 1,
     * and only a successful response (result code 1) moves it forward.
     */
    private int pageSize = 1;
    @RouteParam(name = "keyword")
    private String keyWord = "";
    @RouteParam(name = "cityId")
    private String mCityID;
    @RouteParam(name = "cateId")
    private String mCateID;
    @RouteParam(name = "sortType")
    private String mSortID;
    private String mIsNewStr;
    @RouteParam(name = "endPrice")
    private String mMaxPrice;
    @RouteParam(name = "startPrice")
    private String mMinPrice;
    @RouteParam(name = "cateTemplateId")
    private String mCateTemplateId;
    @RouteParam(name = "brandId")
    private String mCateBrandId;
    @RouteParam(name = "seriesId")
    private String mCateSeriesId;
    @RouteParam(name = "modeId")
    private String mCateModeId;
    @RouteParam(name = "usePgParam")
    private String mUsePgParam;
    @RouteParam(name = "searchFrom")
    private String mSearchFrom;
    /**
     * This is the extra filter string sent as event.extra. It is set by the extra tab in onClick,
     * or copied from selectedParamValue at request time.
     */
    private String mSubExtra;
    /**
     * A routed preselected filter value. While it is not blank, it overrides mSubExtra on every
     * request, so the extra tab clears it to make its own value stick.
     */
    @RouteParam(name = "selectParamValue")
    private String selectedParamValue;
    /**
     * Sent to the server as the searchFrom page parameter. onClick(int, ...) resets it to
     * PARAM_FROM_UNKNOW once the user picks any tab.
     */
    @RouteParam(name = "searchParamFromSource")
    private int paramFromSource;

    /**
     * 是否是询价(发布)
     */
    private boolean isQueryPrice = true;

    /**
     * Handles one search response. It may show the tips toast, clears the loading flags, replaces
     * or extends goodsList depending on whether this was page one, picks the placeholder state
     * from the result code, and finally sets the footer states and tags the footer view for the
     * item decoration.
     */
    private void dealQueryTradeGoodsEvent(TradeSearchEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 1298, new Class[]{TradeSearchEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        QueryTradeGoodsListVo goodsListVo = event.goodsList;
        // The tips text is read a second time from event.goodsList, which is the same object as
        // goodsListVo. An empty or null tip shows nothing, and the toast is centred on screen.
        if (!isToastShow && !TextUtils.isEmpty(goodsListVo == null ? null : goodsListVo.tips)) {
            QueryTradeGoodsListVo tipsVo = event.goodsList;
            String text = tipsVo == null ? null : tipsVo.tips;
            Toast mToast = Toast.makeText(this, text, Toast.LENGTH_LONG);
            mToast.setGravity(android.view.Gravity.CENTER, 0, 0);
            mToast.show();
            isToastShow = true;
        }

        // The flags are cleared before the switch, so the result codes below can set isDataEmpty
        // again. Footer state 0 is hidden on every response.
        isLoadingData = false;
        isDataEmpty = false;
        mLoadMoreProxy.setStateShown(0, false);

        // On page one, the old rows are dropped and the list is scrolled to the top, so a refresh
        // replaces the results instead of appending to them.
        if (pageSize == 1) {
            goodsList.clear();
            mRecyclerView.scrollToPosition(0);

            if (isFirstUpdate) {
                isFirstUpdate = false;
                LegoUtils2.sendTraceWithParam("queryTrade", "qtSearchResultShow", "hasData",
                        ListUtils.isEmpty(goodsListVo == null ? null : goodsListVo.infoList) ? "0" : "1");
            }
        }

        // Code 0 means no data, 1 means rows to add, and -1 means failure. The empty and error
        // placeholders are shown only on page one; on later pages the rows already loaded stay
        // visible.
        switch (event.resultCode) {
            case 0:
                isDataEmpty = true;
                if (pageSize == 1) {
                    placeholderLayout.showEmpty();
                }
                break;
            case 1:
                // The counter is incremented before the rows are added. After a successful page 1
                // it reads 2, and that is the page the next scroll-triggered request asks for.
                pageSize++;
                placeholderLayout.showSuccess();
                if (goodsListVo != null) {
                    goodsList.addAll(goodsListVo.infoList);
                    goodsAdapter.setBanner(goodsListVo.bmBanner);
                }
                goodsAdapter.notifyDataSetChanged();
                break;
            case -1:
                if (pageSize == 1) {
                    placeholderLayout.showError();
                }
                break;
            default:
                break;
        }

        // Footer state 1 shows only when a later page came back empty. For example, page 1
        // succeeds so pageSize becomes 2, then page 2 returns code 0, which gives pageSize 2 with
        // isDataEmpty true, so it shows. An empty first page leaves pageSize at 1, so it stays
        // hidden.
        mLoadMoreProxy.setStateShown(
                1,
                pageSize != 1 && isDataEmpty);

        // The tag lets the item decoration in initRecyclerView find this footer among the children
        // and paint below it.
        View footer = mRecyclerView.getFooter(0);
        if (footer != null) {
            footer.setTag(footerViewTag);
        }
    }

    /**
     * Builds 500 ms fade-in and fade-out animators on the publish button's alpha and wires its
     * click to the publish page. Nothing is built when isShowPublish is false, so onCreate must
     * set that flag before this runs.
     */
    private void initPublishAnim() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1292, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        if (isShowPublish) {
            final ZZImageView mPublishBtn = (ZZImageView) findViewById(R.id.d6c);
            mPublishBtn.setVisibility(View.VISIBLE);
            publishShowAnim = ObjectAnimator.ofFloat(mPublishBtn, "alpha", 0f, 1f);
            publishShowAnim.setDuration(500);
            publishShowAnim.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 1309, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onAnimationEnd(animation);
                }
            });
            publishHideAnim = ObjectAnimator.ofFloat(mPublishBtn, "alpha", 1f, 0f);
            publishHideAnim.setDuration(500);
            publishHideAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 1310, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onAnimationEnd(animation);
                }
            });

            // Clicks on the publish button are throttled to one per second
            RxView.clicks(mPublishBtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {

                @Override
                public void call(Void aVoid) {
                    if (PatchProxy.proxy(new Object[]{aVoid}, this, changeQuickRedirect, false, 1311, new Class[]{Void.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    // A routed searchFrom value wins. Otherwise the source label depends on
                    // isQueryPrice, which onCreate derives.
                    String locationFrom = TextUtils.isEmpty(mSearchFrom) ? (isQueryPrice ? "queryTradeSRPPublish" : "queryTradeSRPublish") : mSearchFrom;
                    RouteHelper.newJumpRouteBus().setTradeLine("core")
                            .setPageType("mainPublish").setParam("firstFrom", locationFrom)
                            .setAction("jump").navigate(QueryTradeSearchResultActivity.this);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        }
    }

    /**
     * Binds the top bar, the search box and the back button to this activity's onClick, then
     * builds the list and attaches the placeholder layout. The placeholder's retry callback reruns
     * updateData.
     */
    private void initView() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1291, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        topBar = findViewById(R.id.d6n);
        // When the window is made translucent in onCreate under the same condition, the top bar is
        // pushed down by the status bar height so it is not drawn under the status bar.
        if (!isNeedImmersionStatusBar() && StatusBarHelper.isStatusBarSupportTranslucent()) {
            topBar.setPadding(0, StatusBarHelper.getStatusBarHeight(), 0, 0);
        }

        final TextView searchView = (TextView) findViewById(R.id.ehv);
        searchView.setOnClickListener(this);
        // With no keyword, the search box shows a fallback string resource instead of staying
        // empty.
        searchView.setText(TextUtils.isEmpty(keyWord) ? AppHelper.getString4(R.string.b7e) : keyWord);
        final ImageView backView = (ImageView) findViewById(R.id.c25);
        backView.setColorFilter(Color.BLACK);
        backView.setOnClickListener(this);

        // initRecyclerView must run before the scroll listener and the placeholder are attached,
        // because it assigns mRecyclerView.
        initRecyclerView();
        mRecyclerView.addOnScrollListener(mOnLoadListener);

        placeholderLayout = new ZZPlaceholderLayout(this);
        // Tapping retry on the placeholder shows loading and reloads from page one.
        placeholderLayout.attachTo(mRecyclerView, state -> {
            if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 1304, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
                return;
            }
            updateData();
        });
    }

    /**
     * 是否显示发布按钮
     */
    private boolean isShowPublishButton() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1302, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The button shows only when both the routed flag is true and the static config field
        // equals the string "1"; any other config value hides it.
        return isShowPublish && "1".equals(StaticConfigDataUtils.INSTANCE.loadStaticConfig().getShowPublishInQueryTrade());
    }

    /**
     * Restarts paging at page one. The response then clears goodsList before adding rows. needAnim
     * is passed along, but requestTradeGoods does not read it.
     */
    private void refreshData(boolean needAnim) {
        if (PatchProxy.proxy(new Object[]{needAnim ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 1294, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        pageSize = 1;
        requestTradeGoods(needAnim);
    }

    /**
     * Listens on a local broadcast for a JSON "result" extra. It closes this page only when "from"
     * is "C2C_PUBLISH" and "preqccode" is non-empty. A missing intent, an empty extra, or other
     * sources are ignored.
     */
    private void registerWebViewListener() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1288, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        mBroadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                if (PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 1308, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (intent == null) {
                    return;
                }

                String jsonResult = intent.getStringExtra("result");
                if (UtilExport.STRING.isEmpty(jsonResult)) {
                    return;
                }

                try {
                    // A malformed JSON string throws inside the try, and the catch only prints the
                    // stack trace, so this page stays open.
                    JSONObject jsonObject = new JSONObject(jsonResult);
                    String from = jsonObject.optString("from");
                    if (!"C2C_PUBLISH".equals(from)) {
                        return;
                    }

                    String code = jsonObject.optString("preqccode");
                    if (UtilExport.STRING.isEmpty(code))
                        return;

                    finish();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        };
        // The receiver is unregistered in onDestroy with the same LocalBroadcastManager instance.
        LocalBroadcastManager.getInstance(this).registerReceiver(mBroadcastReceiver,
                new IntentFilter("com.ralsavex.module.webview.common.ability.pagecallback.pagestate"));
    }

    /**
     * Copies the current page number and every filter field into a new TradeSearchEvent and posts
     * it. The reply arrives through eventCallBackMainThread because this activity is set as the
     * callback.
     */
    private void requestTradeGoods(boolean needAnim) {
        if (PatchProxy.proxy(new Object[]{needAnim ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 1295, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A non-blank routed selection replaces whatever the extra tab stored, on every request,
        // not only the first.
        if (!TextSpanUtils.isBlank(selectedParamValue)) {
            mSubExtra = selectedParamValue;
        }
        // Set before posting, so a scroll ending while this request is in flight does not post a
        // duplicate.
        isLoadingData = true;
        TradeSearchEvent event = new TradeSearchEvent();
        event.pageNum = String.valueOf(pageSize);
        event.areaId = mCityID;
        event.cateId = mCateID;
        event.pgCateTemplateId = mCateTemplateId;
        event.pgBrandId = mCateBrandId;
        event.pgSeriesId = mCateSeriesId;
        event.pgModelId = mCateModeId;
        event.usePgParam = mUsePgParam;
        event.sortPolicy = mSortID;
        event.isNew = mIsNewStr;
        event.maxPrice = mMaxPrice;
        event.minPrice = mMinPrice;
        event.keyword = keyWord;
        event.searchFrom = String.valueOf(paramFromSource);
        event.extra = mSubExtra;
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        EventProxy.postModuleEvent(event);
    }

    /**
     * Fades the publish button in when scrolling stops (SCROLL_STATE_IDLE) and out for any other
     * state. A running opposite animation is cancelled first, and an animation already running in
     * the same direction is left alone instead of restarted.
     */
    private void setPublishState(int state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 1301, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (!isShowPublish) {
            return;
        }

        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            if (publishShowAnim != null && !publishShowAnim.isRunning()) {
                if (publishHideAnim != null && publishHideAnim.isRunning()) {
                    publishHideAnim.cancel();
                }
                publishShowAnim.start();
            }

        } else {
            if (publishHideAnim != null && !publishHideAnim.isRunning()) {
                if (publishShowAnim != null && publishShowAnim.isRunning()) {
                    publishShowAnim.cancel();
                }
                publishHideAnim.start();
            }
        }
    }

    /**
     * Shows the loading placeholder, then requests page one. It is used for the first load in
     * onCreate and for placeholder retries.
     */
    private void updateData() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1293, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        placeholderLayout.showLoading();
        refreshData(false);
    }

    /**
     * Passes each touch event to the NBS gesture instrumentation before normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 1283, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Only TradeSearchEvent replies are handled; any other CallbackEvent is ignored. UI work is
     * safe here because this is the main-thread callback.
     */
    @Override
    public void eventCallBackMainThread(CallbackEvent e) {
        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 1297, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (e instanceof TradeSearchEvent) {
            dealQueryTradeGoodsEvent((TradeSearchEvent) e);
        }
    }

    /**
     * Replies are not handled on this callback; the main-thread variant above does that work.
     */
    @Override
    public void eventCallBack(CallbackEvent e) {
    }

    /**
     * Sets up a vertical list with no overscroll glow, a footer load-more proxy, a decoration that
     * paints below the footer, and the adapter with its computed height.
     */
    public void initRecyclerView() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1296, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        mRecyclerView = findViewById(R.id.d9i);
        mRecyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        mRecyclerView.setVerticalFadingEdgeEnabled(false);

        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        mLoadMoreProxy = new FooterLoadMoreProxy(mRecyclerView, true);
        // For the child tagged footerViewTag, this paints a rectangle from the footer's bottom
        // down to the adapter's recorded height. That fills the space under a short list, and a
        // new Paint is created for each such draw.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 1313, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onDraw(c, parent, state);
                c.save();
                int count = parent.getChildCount();
                for (int i = 0; i < count; i++) {
                    final View child = parent.getChildAt(i);
                    if (footerViewTag.equals(child.getTag())) {
                        if (goodsAdapter != null) {
                            Paint paint = new Paint();
                            paint.setColor(AppHelper.getColor2(R.color.l1));
                            c.drawRect(0, child.getBottom(), screenW,
                                    goodsAdapter.getRecyclerViewHeight(), paint);
                        }
                    }
                }
                c.restore();
            }
        });


        // As an example, on a 2000 px screen with 3 px per dp, 42 dp gives 126 px for the top bar,
        // which becomes 126 plus the cached value when the window is translucent. The adapter
        // height is then 2000 minus that sum minus 144.
        int topbarHeight = DisplayUtils.dpToPx(42f);
        if (!isNeedImmersionStatusBar() && StatusBarHelper.isStatusBarSupportTranslucent()) {
            topbarHeight += CachedValueHolder.getCachedValue();
        }
        goodsAdapter = new QueryTradeAdapter(goodsList, 1);
        goodsAdapter.setRecyclerViewHeight(NetworkUtils.getScreenHeight() - topbarHeight - DisplayUtils.dpToPx(48f));
        mRecyclerView.setAdapter(goodsAdapter);
    }

    private int screenW = NetworkUtils.getScreenHeight();

    /**
     * The marker tag set on the footer view in dealQueryTradeGoodsEvent and matched in the item
     * decoration.
     */
    private String footerViewTag = "f";

    /**
     * Triggers publish fades on every scroll-state change, and triggers the next page request when
     * the last visible child is at or past the footer.
     */
    private RecyclerView.OnScrollListener mOnLoadListener = new RecyclerView.OnScrollListener() {
        public boolean isFirstTime = true;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (PatchProxy.proxy(new Object[]{recyclerView, newState}, this, changeQuickRedirect, false, 1307, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            super.onScrollStateChanged(recyclerView, newState);
            setPublishState(newState);
            // The first state change after creation is skipped, and so are changes while a request
            // is loading. Only the skipped branch clears isFirstTime.
            if (isFirstTime || isLoadingData) {
                isFirstTime = false;
            } else {
                if (isDataEmpty) {
                    return;
                }
                // headerCount stays 0, so only footers are subtracted.
                int headerCount = 0;
                int footerCount = 0;
                if (recyclerView instanceof BaseRecyclerView) {
                    footerCount = ((BaseRecyclerView) recyclerView).getFooterCount();
                }
                boolean isAtFooter = false;
                View lastChild = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                if (lastChild != null) {
                    // As an example, with 21 adapter items and 1 footer, itemCount = 21 - 1 - 0 -
                    // 1 = 19. If the last child is at position 20, the offset is 1, which lies
                    // within 0 to 1, so it counts as being at the footer.
                    int itemCount = recyclerView.getAdapter().getItemCount() - 1 - headerCount - footerCount;
                    int childPosition = recyclerView.getChildAdapterPosition(lastChild) - headerCount;
                    int offset = childPosition - itemCount;
                    int footer = footerCount;
                    isAtFooter = offset >= 0 && offset <= footer;
                }

                // The next page is requested with the current pageSize. The proxy then shows
                // footer state 0 and hides state 1 until the response resets them.
                if (isAtFooter) {
                    requestTradeGoods(false);
                    if (mLoadMoreProxy != null) {
                        mLoadMoreProxy.setStateShown(0, true);
                        mLoadMoreProxy.setStateShown(1, false);
                    }
                }
            }
        }
    };

    /**
     * Sets the layout, decides whether the publish button shows, and derives isQueryPrice. It then
     * builds the views and animations, loads page one or shows the error state when offline, sends
     * the page trace, and registers the broadcast receiver.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1287, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        // The translucent status bar flag pairs with the top bar padding in initView and the
        // height adjustment in initRecyclerView, which test the same condition.
        if (!isNeedImmersionStatusBar() && StatusBarHelper.isStatusBarSupportTranslucent()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.bi);

        // On a fresh start the flag comes from the routed value combined with the static config.
        // After recreation, the saved value is restored, so the config is not read again.
        if (savedInstanceState == null) {
            isShowPublish = isShowPublishButton();
        } else {
            isShowPublish = savedInstanceState.getBoolean("show_publish");
        }

        // Search from source "1", or a hidden publish button, counts as a price query. This
        // changes the source label sent when the publish button is clicked.
        isQueryPrice = "1".equals(mSearchFrom) || !isShowPublish;
        initView();
        initPublishAnim();
        // When the network is unavailable, no request is posted and the error placeholder is
        // shown; its retry goes through updateData.
        if (!NetworkUtils.isNetworkAvailable()) {
            placeholderLayout.showError();
        } else {
            updateData();
        }
        LegoUtils2.sendTraceWithParam("queryTrade", "qtSearchResultPageShow", "searchFrom", mSearchFrom);
        registerWebViewListener();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Unregisters the receiver that registerWebViewListener added in onCreate.
     */
    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1290, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * Only wraps the superclass call with NBS resume instrumentation.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1303, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Saves the resolved publish flag so onCreate can restore it under the same "show_publish"
     * key.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 1289, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onSaveInstanceState(outState);
        outState.putBoolean("show_publish", isShowPublish);
    }

    /**
     * Handles the two views bound in initView; any other id goes only to the superclass handler.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1300, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ehv: {
                LegoUtils2.sendPageTrace("queryTrade", "qtClickSearchArea");
                // Reopens the search input, passing the current keyword, the source, the page
                // parameter and the publish flag forward. An empty keyword or source is left out
                // of the intent.
                Intent intent = new Intent(this, QueryTradeSearchActivity.class);
                if (!TextUtils.isEmpty(keyWord)) {
                    intent.putExtra("queryTradeSearchKey", keyWord);
                }
                if (!TextUtils.isEmpty(mSearchFrom)) {
                    intent.putExtra("from", mSearchFrom);
                }
                intent.putExtra("searchParamFromSource", paramFromSource);
                intent.putExtra("queryTradeShowPublish", isShowPublish);
                startActivity(intent);
                break;
            }
            // The back button closes this screen.
            case R.id.c25: {
                finish();
                break;
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Tab clicks with filter data are not handled in this class.
     */
    @Override
    public void onTabClick(int tabId, @NonNull String tabName, Map<String, String> searchFilterData, String selectParamName, boolean isDraw) {

    }

    /**
     * Handles a search tab choice. It resets the page parameter source, blocks when offline with a
     * warning toast, stores the extra filter for the extra tab, and reloads from page one only
     * when showTabData is true.
     */
    @Override
    public void onClick(int tabId, @NonNull String tabName, String extraData, String keyword, boolean showTabData) {
        if (PatchProxy.proxy(new Object[]{tabId, tabName, extraData, keyword, showTabData ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 1299, new Class[]{Integer.TYPE, String.class, String.class, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The reset happens before the network check, so it sticks even when the request is then
        // blocked.
        paramFromSource = PARAM_FROM_UNKNOW;

        if (!NetworkUtils.isNetworkAvailable()) {
            Toaster.makeWithStyle(AppHelper.getString4(R.string.aov), ToastStyle.WARNING).show();
            return;
        }
        // Clearing selectedParamValue stops requestTradeGoods from overwriting the extra filter
        // just stored.
        if (tabId == TAB_EXT && "extra".equals(tabName)) {
            this.selectedParamValue = null;
            this.mSubExtra = extraData;
        }
        if (showTabData) {
            refreshData(true);
        }
    }

    /**
     * Records the key code for NBS instrumentation, then uses the default key handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(keyCode), event}, this, changeQuickRedirect, false, 1285, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only wraps the superclass restart with instrumentation calls.
     */
    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1286, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Only wraps the superclass start with instrumentation calls.
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1284, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Records the stop with instrumentation before the superclass handles it.
     */
    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1282, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

}
