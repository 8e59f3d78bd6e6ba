/*
 * A search entry page: the user types a query, picks a search type (0 second-hand buying, 1 users,
 * 2 handled through the view model) and can launch a search from the field, a suggestion, a label,
 * a history word, a hot word or a guess word. While the field is idle, containerLayout stacks
 * history, guess, recommended-word and ranking sections that are filled from replies to events
 * posted on EventDispatcher, which come back through eventCallBackMainThread. While the user
 * types, a debounced Rx pipeline fetches suggestions and onSuggestLoaded swaps containerLayout for
 * suggestList. Every launch path ends in toSearch, which validates the query, may first look up a
 * direct jump link, and then calls routeToSearchResult and finishOrReturnToPrevious. The
 * finishOnExit flag, decided in onCreate from the "from" route parameter, chooses between
 * finishing the page and keeping it so that onStart reloads its sections.
 */
package com.dortefen.ralsavex.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelFrameLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.SearchHeaderHotAdapter;
import com.dortefen.ralsavex.adapter.SearchSuggestAdapter;
import com.dortefen.ralsavex.components.ZZListView;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.view.search.AutoSearchSugTextView;
import com.dortefen.ralsavex.vo.search.HotWordsRankingVo;
import com.dortefen.ralsavex.vo.search.SearchDefaultWordItemVo;
import com.dortefen.ralsavex.vo.search.SearchDefaultWordVo;
import com.dortefen.ralsavex.vo.search.SearchGuessWordVo;
import com.dortefen.ralsavex.vo.search.SearchHistoryWordVo;
import com.dortefen.ralsavex.vo.search.SearchLabelInfo;
import com.dortefen.ralsavex.vo.search.SearchSuggestRespVo;
import com.dortefen.ralsavex.vo.search.SearchSuggestVo;
import com.dortefen.ralsavex.vo.search.SearchWordLabVo;
import com.dortefen.ralsavex.vo.search.SearchWordVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.search.util.BaseHotWordsRanking;
import com.ralsavex.search.util.HotWordsRankingViewHelperV2;
import com.ralsavex.search.util.ISearchRecommend;
import com.ralsavex.search.util.SearchGuessViewHelper;
import com.ralsavex.search.util.SearchHistoryHelper;
import com.ralsavex.search.util.SearchRecommendViewHelper;
import com.ralsavex.search.util.SearchRecommendViewHelperV2;
import com.ralsavex.search.v2.SearchAdapter;
import com.ralsavex.search.v2.SearchType;
import com.ralsavex.search.v2.SearchTypeMenu;
import com.ralsavex.search.v2.SearchViewModel;
import com.ralsavex.searchresult.request.SearchJumpUrlRequest;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zpm.buz.AreaExposureCommonParams;
import com.ralsavex.zpm.buz.ZPMKt;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.legacy.main.AbTestHelper;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import app.log.ZLog;
import app.legacy.main.module.HistoryWordsRequest;
import app.legacy.main.module.search.HotWordsRankingRequest;
import app.legacy.main.module.search.SearchWordRequest;
import app.search.suggest.SearchSuggestRepository;
import app.legacy.main.search.ChooseTypeParams;
import app.legacy.main.search.GuideCallback;
import app.legacy.main.search.GuideDismissListener;
import app.legacy.main.search.HistoryCallback;
import app.legacy.main.search.HotRankingClickListener;
import app.legacy.main.search.KeyboardStateListener;
import app.legacy.main.search.ListTouchListener;
import app.legacy.main.search.QueryTextMapper;
import app.legacy.main.search.RecommendChangeListener;
import app.legacy.main.search.RecommendItemListener;
import app.legacy.main.search.ScrollChangeListener;
import app.legacy.main.search.SearchJumpCallback;
import app.legacy.main.search.SearchStateObserver;
import app.legacy.main.search.SearchTextWatcher;
import app.legacy.main.search.SuggestRequestFunc;
import app.legacy.main.search.SuggestScrollListener;
import app.legacy.main.search.TypeClickListener;
import app.legacy.main.search.TypeSelectListener;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.KeyboardUtils;
import app.util.NetworkUtils;
import app.util.AppHelper;
import app.util.SearchDefaults;
import com.dortefen.ralsavex.utils.StringUtil;
import com.dortefen.ralsavex.utils.LegoUtils;
import app.search.model.SearchListData;
import app.search.model.SearchPage;
import com.dortefen.ralsavex.webview.CaltaNiaUtils;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import app.http.HttpRequestBuilder;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;
import app.modules.search.helper.ArrowClickListener;
import app.modules.search.helper.EditEntryClickListener;
import app.modules.search.helper.FlexboxLayoutChangeListener;
import app.modules.search.helper.HistoryDeleteListener;
import app.modules.search.helper.HistoryItemClickListener;
import app.modules.search.helper.HistoryLongClickListener;
import com.ralsavex.search.util.HotWordsRankingViewHelper;
import app.modules.search.helper.SuggestCache;
import lib.module.search.util.TraceUtil;
import app.modules.search.helper.TrashClickListener;
import app.modules.search.mvi.intent.ShopSearchIntent;
import app.modules.search.request.GuessWordRequest;
import app.zz.tracking.ClickParams;
import app.track2.PageTrack;
import app.track2.PageCommonParams;
import app.tracking.zpm.ZpmTracker;
import app.modules.ui.guide.GuideConfig;
import app.modules.ui.guide.GuideDialog;
import app.modules.ui.guide.step.GuideStepListener;
import app.modules.ui.popup.CommonPopupWindow;
import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import com.jakewharton.rxbinding.widget.RxTextView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscription;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * Acts as its own click, item-click, label-click and suggestion-item listener, and as the event
 * callback that EventDispatcher replies reach. The three inner classes at the end hold the
 * remaining listeners and write straight into the outer instance's fields, such as lastSearchWord,
 * lastKeyword and searchFromValue.
 */
@NBSInstrumented
@RouteParam
@PageTrack(id = "V1008",level = 1)
public class SearchActivity extends TempBaseActivity
        implements View.OnClickListener, IEventCallBack, AutoSearchSugTextView.OnLabClickListener, AdapterView.OnItemClickListener, SearchSuggestAdapter.ItemClickListener {

    /**
     * Passed as the redirect holder to each PatchProxy.proxy call on this class. Whenever such a
     * call reports isSupported, the method returns the proxied result, or nothing, and its own
     * body is skipped. Nothing in this class assigns the field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     *  进入搜索页的key. 路由携带
     */
    @RouteParam(name = "keyword")
    private String mSearchWord;

    /**
     * 搜索类型
     */
    @RouteParam(name = "type")
    private int mChooseType = 0;

    /**
     * 一定程度此参数代表入口类型
     */
    @RouteParam(name = "from")
    private String mSourceValue = "0";

    /**
     * Guards the ranking request so it is sent once per load. It is set after the first
     * SearchWordRequest reply triggers requestHotWordsRankingData, and onStart clears it when a
     * kept page refreshes, so each refresh fetches the ranking once more.
     */
    public boolean hasRequestedRecommend = false;
    /**
     * 搜索来源  1：搜索按钮  2：联想词  3：历史  4：热词
     */
    public String searchFromValue = "1";

    /**
     * 退出搜索页时是否finish，为false时保留本页，并在onStart时刷新 @see needRefreshOnStart
     */
    public boolean finishOnExit = true;

    /**
     * 来源为12或14的入口
     */
    public static boolean isFromExternalEntry = false;

    /**
     * 标记个别特殊入口的来源
     */
    public static boolean isSpecialSource = false;

    /**
     * 标记当前显示的搜索页，用于在特定入口下只保留一个搜索页实例
     */
    public static SearchActivity currentInstance = null;

    /**
     * 如果从其他界面返回到搜索页面，需要刷新一些状态
     */
    public boolean needRefreshOnStart = false;

    /**
     * Optional JSON object text from the router. appendPassParam parses it again on every outgoing
     * navigation. A malformed value is logged each time and the route then carries no extras from
     * it.
     */
    @RouteParam(name = "passParam")
    private String mPassParam;

    /**
     *  外部传入的搜索词，用于显示placeholder，可能为null
     */
    @RouteParam(name = "searchWordHintText")
    private String mSearchHintText;

    /**
     *  外部传入的搜索词，用于显示placeholder，可能为null
     */
    @RouteParam(name = "searchWordHintTextTwo")
    private String mSearchHintTextTwo;

    /**
     *  外部传入的搜索词，用于显示placeholder的跳转链接，可能为null
     */
    @RouteParam(name = "searchWordHintJumpUrl")
    private String mSearchHintJumpUrl;

    /**
     *  外部传入的搜索词的来源，可能为null
     */
    @RouteParam(name = "searchWordHintFrom")
    private String mRouterFrom;

    /**
     *  外部传入的搜索词的标签数据vo，可能为null
     */
    @RouteParam(name = "searchWordHintLabel")
    private SearchLabelInfo mSearchHintLabelVo;

    /**
     * 进入搜索页之前的页面pageId
     */
    @RouteParam(name = "searchFromPageId")
    private String searchFromPageId;

    /**
     * 圈子ID，可能为null
     */
    @RouteParam(name = "lanrotixId")
    private String mLanrotixId;

    /**
     * Query input. Its text changes feed both SearchTextWatcher and the debounced suggestion
     * pipeline built in setListener. The search button and the IME search action pass its current
     * text to toSearch.
     */
    public ZZEditText searchEdit;
    /**
     * Shows the placeholder for the current search type, set by setChooseType and the clear
     * button. For type 0, getHintKeyword reports its text in click tracking.
     */
    public ZZTextView hintText;
    /**
     * Optional label next to the placeholder. setChooseType shows it only for type 0 with a
     * route-supplied label and an empty field; updateLabelVisibility toggles only its visibility.
     */
    public ZZTextView hintLabelText;
    public ZZButton searchButton;
    public ZZImageView clearButton;
    /**
     * Suggestion list. Its adapter is created lazily by the first non-empty result in
     * onSuggestLoaded. Showing the list is paired with hiding containerLayout.
     */
    public ZZListView suggestList;

    /**
     * Popup that the back key, a touch-down on the activity and onStop dismiss before anything
     * else. onKeyDown and onStop also drop the reference.
     */
    public CommonPopupWindow popupWindow;
    /**
     *  在不同类型下，使用不同的hint
     */
    public String[] placeholders;
    /**
     * Jump links indexed by search type, parallel to placeholders. A non-empty entry for the
     * current type lets toSearch accept a blank query, and routeToSearchResult then opens this
     * link instead of a result page.
     */
    public String[] jumpUrls;
    /**
     * Optional "searchFrom" extra that routeToSearchResult adds when it opens the jumpUrls entry
     * of the same index.
     */
    public String[] searchFroms;

    /**
     * Created once in initVar. guessClickListener is handed both to guessViewHelper and to the
     * suggestion adapter, so guess clicks from either place share one handler.
     */
    public HideKeyboardTouchListener hideKeyboardListener;
    public TypeHotWordClickListener hotWordClickListener;
    public GuessItemClickListenerImpl guessClickListener;

    /**
     * Created on the first reply that carries recommended words. The AB switch picks the V2 helper
     * or the older helper, and only the older one gets a change listener. Later replies clear and
     * rebind the same helper.
     */
    public ISearchRecommend recommendHelper;
    /**
     * Created on the first valid history reply, and its view is inserted at the top of
     * containerLayout. HideKeyboardTouchListener takes it out of edit mode on touch.
     */
    public SearchHistoryHelper historyHelper;
    /**
     * Stays null when a ranking reply fits no layout variant, so the next reply tries creation
     * again. Once set, its class is never switched; later replies only rebind data.
     */
    public BaseHotWordsRanking hotWordsRanking;
    /**
     * Guess-word section inside containerLayout, used only for type-0 guess requests. Type-1
     * requests hide it and put the guesses into the suggestion adapter instead.
     */
    public SearchGuessViewHelper guessViewHelper;

    public View hotWordView;
    public View guessView;
    /**
     * Scroll container whose touches hide the keyboard through hideKeyboardListener.
     */
    public NestedScrollView scrollView;
    /**
     * Holds the history, guess, recommendation and ranking views. History and guess views are
     * inserted at index 0, the others appended. onSuggestLoaded hides it whenever it shows
     * suggestList.
     */
    public LinearLayout containerLayout;
    /**
     * Set by the first successful guess reply, empty or not. While it is false, each non-empty
     * suggestion result from source "1" asks for type-1 guesses. Failed requests leave it false.
     */
    public boolean guessRequested = false;

    /**
     * Last keyword chosen from a suggestion, a label or a guess word. A refreshing onStart uses it
     * to re-request type-1 guesses and then clears it.
     */
    public String lastKeyword;

    /**
     *  {@link #onResume} 后为{@link Boolean#TRUE}，{@link #onPause} 后为{@link Boolean#FALSE}，首次onResume前为null
     */
    public Boolean resumedFlag = null;
    /**
     * Set when a history reply arrives before the first onResume, so that onResume opens the
     * keyboard itself instead of losing the request.
     */
    public boolean pendingFocusRequest;
    /**
     * Listener returned by KeyboardUtil.attach in setListener and detached with the same reference
     * in onDestroy.
     */
    public ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;
    /**
     * Type picker anchored to typeTextView. The delayed keyboard opens only while the picker is
     * not shown, so the keyboard does not cover it.
     */
    public SearchTypeMenu searchTypeMenu;
    public TextView typeTextView;

    /**
     * Set once in initVar, switched to USER when the routed type is 1; setChooseType does not
     * change it.
     */
    public SearchType searchType = SearchType.BUY;
    public RecyclerView hotRecyclerView;
    public SearchViewModel searchViewModel;
    public SearchAdapter searchAdapter;

    /**
     * Static accessor that lets helper and listener classes read the private route parameter
     * through an activity reference.
     */
    public static String getSourceValue(SearchActivity activity) {
        return activity.mSourceValue;
    }

    /**
     * Static bridge to appendPassParam that the inner listener classes use.
     */
    public static void appendPassParamToBus(SearchActivity from, RouteBus bus) {
        if (PatchProxy.proxy(new Object[]{from, bus}, null, changeQuickRedirect, true, 1385, new Class[]{SearchActivity.class, RouteBus.class}, Void.TYPE).isSupported) {
            return;
        }
        from.appendPassParam(bus);
    }

    public static void routeToResult(SearchActivity from, String keyword, CharSequence text) {
        if (PatchProxy.proxy(new Object[]{from, keyword, text}, null, changeQuickRedirect, true, 1386, new Class[]{SearchActivity.class, String.class, CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        from.routeToSearchResult(keyword, text);
    }

    /**
     * Static bridge to finishOrReturnToPrevious, so callers outside the instance follow the same
     * finish-or-keep rule.
     */
    public static void finishOrReturn(SearchActivity from) {
        if (PatchProxy.proxy(new Object[]{from}, null, changeQuickRedirect, true, 1387, new Class[]{SearchActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        from.finishOrReturnToPrevious();
    }

    public static void handleHistoryClick(SearchActivity from, SearchHistoryWordVo word, SearchWordLabVo vo) {
        if (PatchProxy.proxy(new Object[]{from, word, null}, null, changeQuickRedirect, true, 1389, new Class[]{SearchActivity.class, SearchHistoryWordVo.class, SearchWordLabVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Replays a history word: it stores the word as lastSearchWord for a later refresh,
        // switches to the word's type, and sets the search source to the word's sf or to "3" when
        // sf is empty, for example null sf gives "3". Then it searches and tracks the click. The
        // two tracking calls differ only in sending "" instead of an empty content.
        if (!PatchProxy.proxy(new Object[]{word, null}, from, changeQuickRedirect, false, 1370, new Class[]{SearchHistoryWordVo.class, SearchWordLabVo.class}, Void.TYPE).isSupported) {
            String sf = word.sf;
            String searchContent = word.getSearchContent();
            from.lastSearchWord = searchContent;
            from.setChooseType(word.getType());
            from.searchFromValue = TextUtils.isEmpty(sf) ? "3" : sf;
            from.toSearch(searchContent);
            if (TextUtils.isEmpty(searchContent)) {
                LegoUtils.trackEventWithParams("PAGESEARCH", "searchClicked", "searchfrom",
                        from.searchFromValue, "searchFromPageId", from.searchFromPageId, "keyword", "",
                        "label", null, "groupId", from.mLanrotixId);
            } else {
                LegoUtils.trackEventWithParams("PAGESEARCH", "searchClicked", "searchfrom",
                        from.searchFromValue, "searchFromPageId", from.searchFromPageId, "keyword", searchContent,
                        "label", null, "groupId", from.mLanrotixId);
            }
        }
    }

    public static int getChooseType(SearchActivity from) {
        return from.mChooseType;
    }

    public static String getSearchFromPageId(SearchActivity from) {
        return from.searchFromPageId;
    }

    public static String getLanrotixId(SearchActivity from) {
        return from.mLanrotixId;
    }

    /**
     * Static bridge to updateLabelVisibility for callers holding only an activity reference.
     */
    public static void updateLabelVisibilityStatic(SearchActivity from, int type) {
        if (PatchProxy.proxy(new Object[]{from, new Integer(type)}, null, changeQuickRedirect, true, 1382, new Class[]{SearchActivity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        from.updateLabelVisibility(type);
    }

    /**
     * Intentionally empty; every reply is handled on the main thread in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(BaseEvent baseEvent) {
    }

    /**
     * Dispatches on the concrete reply type. History replies may also open the keyboard.
     * Recommended-word replies build or refresh the recommendation section and then trigger the
     * ranking request once. Ranking replies build or rebind the ranking section.
     */
    @Override
    public void eventCallBackMainThread(BaseEvent baseEvent) {
        if (PatchProxy.proxy(new Object[]{baseEvent}, this, changeQuickRedirect, false, 1363, new Class[]{BaseEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (baseEvent instanceof HistoryWordsRequest) {
            HistoryWordsRequest request = (HistoryWordsRequest) baseEvent;
            handleHistoryRequest(request);
            // Keyboard handling depends on resumedFlag. When it is null, the page is not resumed
            // yet, so the request is parked in pendingFocusRequest. When it is true, the keyboard
            // is posted once and the flag drops to false, so later history replies do not reopen
            // it.
            if (resumedFlag != null) {
                if (resumedFlag) {
                    if (UtilExport.LIFECYCLE.isAppForeground()) {
                        // Posting runs the call on a later main-loop turn, after the history view
                        // added just above has been laid out, and only while the app is in the
                        // foreground.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            public static ChangeQuickRedirect changeQuickRedirect;
                            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                            @Override
                            public void run() {
                                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1403, new Class[0], Void.TYPE).isSupported) {
                                    return;
                                }
                                NBSRunnableInstrumentation.preRunMethod(this);
                                if (!searchTypeMenu.getShown()) {
                                    KeyboardUtils.showKeyboard(searchEdit);
                                }
                                NBSRunnableInstrumentation.sufRunMethod(this);
                            }
                        });
                    }
                    resumedFlag = false;
                }
            } else {
                pendingFocusRequest = true;
            }
        } else if (baseEvent instanceof SearchWordRequest) {
            BaseEvent Temp = baseEvent;
            if (!PatchProxy.proxy(new Object[]{Temp}, this, changeQuickRedirect, false, 1365, new Class[]{SearchWordRequest.class}, Void.TYPE).isSupported) {
                SearchWordVo vo = (SearchWordVo) Temp.getData();
                if (vo != null) {
                    SearchPage<SearchWordVo.SearchWordItem> group = vo.getRecommendword();
                    if (group != null && group.getData() != null) {
                        // The page id is copied onto the reply before it is bound so the
                        // recommendation helper can report it. Sections are built only when the
                        // group has at least one word and a positive line limit.
                        vo.searchFromPageId = searchFromPageId;
                        //有推荐词时才展示
                        if (group.getData().size() > 0 && group.getLimitLines() > 0) {
                            // The first qualifying reply creates the helper, its view and its
                            // click listener, and appends the view at the end of containerLayout.
                            // Only this first build reports the exposure JSON.
                            if (recommendHelper == null) {
                                if (AbTestHelper.isRankingV2()) {
                                    recommendHelper = new SearchRecommendViewHelperV2(this);
                                } else {
                                    SearchRecommendViewHelper helper = new SearchRecommendViewHelper(this);
                                    recommendHelper = helper;
                                    helper.changeClickListener = new RecommendChangeListener(this);
                                }
                                recommendHelper.setRecommendItemClickListener(new RecommendItemListener(this));
                                hotWordView = recommendHelper.getHotView(containerLayout);
                                recommendHelper.setHotWord(vo);
                                containerLayout.addView(hotWordView);

                                List<SearchWordVo.SearchWordItem> data = group.getData();
                                // Exposure payload is one JSON object per word. For two words it
                                // looks like
                                // [{"hotType":..,"testType":..,"sf":..,"searchWord":..},{...}].
                                // putOpt skips null values, so missing fields are simply absent. A
                                // JSON failure sends an empty string instead.
                                PatchProxyResult jsonResult = PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 1366, new Class[]{List.class}, String.class);
                                String dataJsonString;
                                if (jsonResult.isSupported) {
                                    dataJsonString = (String) jsonResult.result;
                                } else {
                                    try {
                                        JSONArray jsonArray = new JSONArray();
                                        for (SearchWordVo.SearchWordItem wordItem : data) {
                                            JSONObject jsonObject = new JSONObject();
                                            jsonObject.putOpt("hotType", wordItem.getHotType());
                                            jsonObject.putOpt("testType", wordItem.getTestType());
                                            jsonObject.putOpt("sf", wordItem.getSf());
                                            jsonObject.putOpt("searchWord", wordItem.getSearchWord());
                                            jsonArray.put(jsonObject);
                                        }
                                        dataJsonString = jsonArray.toString();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        dataJsonString = "";
                                    }
                                }
                                LegoUtils.trackEventWithParam("PAGESEARCH", "SEARCHVIEWRECSHOW", "json", dataJsonString);
                            } else {
                                // Later replies reuse the existing helper: they clear its old
                                // words and bind the new ones in place, without adding another
                                // view.
                                recommendHelper.clearHotWordView();
                                recommendHelper.setHotWord(vo);
                            }
                        }
                    }
                }
            }
            //热搜榜只请求一次
            if (!hasRequestedRecommend) {
                // This check sits outside the reply's null checks, so even a reply with no usable
                // recommendation triggers the ranking request once per load.
                requestHotWordsRankingData();
                hasRequestedRecommend = true;
            }
        } else if (baseEvent instanceof HotWordsRankingRequest) {
            BaseEvent Temp = baseEvent;
            if (!PatchProxy.proxy(new Object[]{Temp}, this, changeQuickRedirect, false, 1367, new Class[]{HotWordsRankingRequest.class}, Void.TYPE).isSupported) {
                HotWordsRankingVo rankingVo = (HotWordsRankingVo) Temp.getData();
                if (rankingVo != null) {
                    List<SearchListData<HotWordsRankingVo.HotWordRankingItem>> recommendList = rankingVo.getRecommendList();
                    SearchListData<HotWordsRankingVo.HotWordRankingItem> word = rankingVo.getRankingList();

                    // Only the first usable reply picks the helper. With the V2 switch and two or
                    // more recommendation groups, it uses the V2 helper. With exactly one group,
                    // that group takes the reply's hint text, becomes the ranking list, and the
                    // older helper renders it. With zero groups, or a null list, nothing is built.
                    // Without the switch, the older helper is used when a ranking list exists.
                    if (hotWordsRanking == null) {
                        // 新版且推荐列表不为空
                        if (AbTestHelper.isRankingV2() && recommendList != null) {
                            // 推荐列表多于1个时使用新版排行榜
                            if (recommendList.size() > 1) {
                                hotWordsRanking = new HotWordsRankingViewHelperV2(this);
                            } else if (recommendList.size() == 1) {
                                // 推荐列表只有1个时转换成原排行榜
                                SearchListData<HotWordsRankingVo.HotWordRankingItem> rankingWordGroup = recommendList.get(0);
                                rankingWordGroup.setHintText(rankingVo.getHintText());
                                rankingVo.setRankingList(rankingWordGroup);
                                hotWordsRanking = new HotWordsRankingViewHelper(this);
                            }
                        }

                        // 旧版使用原排行榜
                        if (!AbTestHelper.isRankingV2() && word != null) {
                            hotWordsRanking = new HotWordsRankingViewHelper(this);
                        }

                        // The click listener is attached before the view is created, and data is
                        // bound before the view is appended.
                        if (hotWordsRanking != null) {
                            hotWordsRanking.itemClickListener = new HotRankingClickListener(this);
                            View rankingView = hotWordsRanking.createView(containerLayout);
                            hotWordsRanking.bindData(rankingVo);
                            containerLayout.addView(rankingView);
                        }
                    } else {
                        // The helper already exists, so only its data is replaced; the view stays
                        // where it is in containerLayout.
                        hotWordsRanking.bindData(rankingVo);
                    }
                }
            }
        }
    }


    /**
     * Accepts a reply only when it has a non-empty word list, a positive row count and a token
     * whose first element is "history". Anything else is ignored and no exposure is tracked.
     */
    private void handleHistoryRequest(HistoryWordsRequest request) {
        if (PatchProxy.proxy(new Object[]{request}, this, changeQuickRedirect, false, 1364, new Class[]{HistoryWordsRequest.class}, Void.TYPE).isSupported) {
            return;
        }
        List<SearchHistoryWordVo> words = request.words;
        if (words == null || !"history".equals(UtilExport.ARRAY.getItem(request.getToken(), 0)) || words.size() <= 0
                || request.count <= 0) {
            return;
        }

        // The first accepted reply builds the history section: it inflates the layout, finds the
        // flexbox, arrow and edit bar, and limits the width to the display width minus 32dp. It
        // wires the arrow, edit-entry and trash buttons plus a layout-change listener, and binds
        // tracking section "102".
        if (historyHelper == null) {
            SearchHistoryHelper helper = new SearchHistoryHelper(this);
            historyHelper = helper;
            LinearLayout container = containerLayout;
            PatchProxyResult createResult = PatchProxy.proxy(new Object[]{container}, helper, SearchHistoryHelper.changeQuickRedirect, false, 76725, new Class[]{ViewGroup.class}, View.class);
            View historyView;
            if (createResult.isSupported) {
                historyView = (View) createResult.result;
            } else {
                helper.expanded = false;
                helper.moreView = LayoutInflater.from(helper.context).inflate(2131560742, container, false);
                helper.flexbox = (FlexboxLayout) helper.moreView.findViewById(2131363614);
                helper.arrowView = (ImageView) helper.moreView.findViewById(2131365014);
                helper.editBar = (LinearLayout) helper.moreView.findViewById(2131365833);
                helper.maxWidth = UtilRegistry.device().getDisplayWidth() - DensityUtils.dp2px(32.0F);
                helper.arrowView.setOnClickListener(new ArrowClickListener(helper));
                helper.moreView.findViewById(2131369978).setOnClickListener(new EditEntryClickListener(helper));
                helper.moreView.findViewById(2131369977).setOnClickListener(new TrashClickListener(helper));
                helper.flexbox.addOnLayoutChangeListener(new FlexboxLayoutChangeListener(helper));
                ZPMManager.INSTANCE.bindSection(helper.moreView, "102");
                historyView = helper.moreView;
            }

            // The row limit is set before the words are populated, so the first layout already
            // respects the limit from the reply.
            historyHelper.maxRows = request.count;
            if (!PatchProxy.proxy(new Object[]{words}, historyHelper, SearchHistoryHelper.changeQuickRedirect, false, 76726, new Class[]{List.class}, Void.TYPE).isSupported) {
                historyHelper.itemClick = new HistoryItemClickListener(historyHelper);
                historyHelper.deleteClick = new HistoryDeleteListener(historyHelper);
                historyHelper.itemLongClick = new HistoryLongClickListener(historyHelper);
                historyHelper.populateHistory(words);
            }

            historyHelper.callBack = new HistoryCallback(this);

            // Index 0 keeps history at the top of containerLayout, above views appended earlier.
            containerLayout.addView(historyView, 0);
        } else {
            // Later replies reuse the section and refresh both the row limit and the words.
            historyHelper.maxRows = request.count;
            historyHelper.populateHistory(words);
        }
        // Exposure for section "102" is reported on every accepted reply, including refreshes.
        LegoUtils.trackEvent("PAGESEARCH", "SEARCHVIEWHISTORYSHOW");
        ZpmTracker.INSTANCE.exposeArea(this,
                new AreaExposureCommonParams().setSectionId("102").setExtraCustomParams(TraceUtil.getTraceParams()));
    }

    /**
     * 获取搜索热词，近期热搜
     */
    public final void requestHotWords() {
        // Builds the recommended-word request from the source, the current page and the AB
        // channel, and posts it to EventDispatcher; the reply returns through
        // eventCallBackMainThread. requestPage is read before it is incremented, so the first call
        // asks for page "1" and the next for "2".
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1341, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        SearchWordRequest request = new SearchWordRequest();
        request.fromValue = mSourceValue;
        request.pageNum = String.valueOf(requestPage);
        request.channel = AbTestHelper.getChannel();
        // 兼容外界传输的搜词
        if (AbTestHelper.isSearchHintEnabled()) {
            String extraWord = null;
            // With the hint switch on, route-supplied hint words are sent as extraWords. The first
            // hint counts only if it also has a jump link. The second is appended after "|".
            // Examples: "A" with a link and "B" give "A|B"; "A" without a link and "B" give "B";
            // neither gives null.
            if (!UtilRegistry.strings().isEmpty(mSearchHintText) && !UtilRegistry.strings().isEmpty(mSearchHintJumpUrl)) {
                extraWord = mSearchHintText;
            }
            if (!UtilRegistry.strings().isEmpty(mSearchHintTextTwo)) {
                if (!UtilRegistry.strings().isEmpty(extraWord)) {
                    extraWord = extraWord + "|" + mSearchHintTextTwo;
                } else {
                    extraWord = mSearchHintTextTwo;
                }
            }
            request.extraWords = extraWord;
        }
        requestPage += 1;
        request.setRequestQueue(getRequestQueue());
        request.setCallBack(this);
        EventDispatcher.post(request);
    }

    /**
     * Posts the ranking request with this activity as callback. Only the first recommended-word
     * reply per load calls it.
     */
    private void requestHotWordsRankingData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1343, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        BaseEvent Temp = new HotWordsRankingRequest();
        Temp.setRequestQueue(getRequestQueue());
        Temp.setCallBack(this);
        EventDispatcher.post(Temp);
    }

    /**
     * 请求猜你想搜
     */
    public final void requestGuessWords(String key, int type, boolean needSet) {
        // type 0 targets the guess section in containerLayout, and type 1 targets the guess block
        // inside the suggestion adapter. needSet controls only whether an empty type-1 result
        // still updates the adapter keyword. The keyword goes into the request entity when one
        // exists.
        if (!PatchProxy.proxy(new Object[]{key, new Integer(type), new Byte(needSet ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1344, new Class[]{String.class, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            GuessWordRequest request = RequestBuilder.get().create(GuessWordRequest.class);
            PatchProxyResult keywordResult = PatchProxy.proxy(new Object[]{key}, request, GuessWordRequest.changeQuickRedirect, false, 76676, new Class[]{String.class}, GuessWordRequest.class);
            if (keywordResult.isSupported) {
                request = (GuessWordRequest) keywordResult.result;
            } else {
                HttpRequestBuilder entity = request.entity;
                if (entity != null) {
                    entity.addParam("keyword", key);
                }
            }
            request.send(getCancellable(), new IReqWithEntityCaller<SearchGuessWordVo>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onSuccess(@Nullable SearchGuessWordVo result, RequestTask reqResponse) {
                    if (PatchProxy.proxy(new Object[]{result, reqResponse}, this, changeQuickRedirect, false, 1420, new Class[]{SearchGuessWordVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Set before the empty check, so an empty reply also stops onSuggestLoaded
                    // from asking again.
                    guessRequested = true;
                    // Empty result: for type 0, hide the existing guess section; for type 1, drop
                    // the adapter's guess data and redraw. No tracking is sent.
                    if (result == null || UtilRegistry.arrays().isEmpty(result.getItemList())) {
                        if (type == 0) {
                            if (guessViewHelper != null) {
                                guessViewHelper.hide();
                                return;
                            }
                        }
                        if (type == 1) {
                            ZZListView listView = suggestList;
                            ListAdapter adapter = listView.getAdapter();
                            if (adapter instanceof SearchSuggestAdapter) {
                                if (needSet) {
                                    ((SearchSuggestAdapter) adapter).setKeyword(key);
                                }
                                SearchSuggestAdapter sugAdapter = (SearchSuggestAdapter) adapter;
                                sugAdapter.guessWordVo = null;
                                sugAdapter.notifyDataSetChanged();
                            }
                            return;
                        }
                        return;
                    }
                    if (type == 0) {
                        // The first type-0 result creates the section at the top of
                        // containerLayout. Later results clear the old word views before
                        // rebinding, so words do not pile up.
                        if (guessViewHelper == null) {
                            guessViewHelper = new SearchGuessViewHelper(SearchActivity.this);
                            guessViewHelper.itemClickListener = guessClickListener;
                            guessView = guessViewHelper.createView(containerLayout);
                            guessViewHelper.bindData(result);
                            containerLayout.addView(guessView, 0);
                        } else {
                            if (!PatchProxy.proxy(new Object[0], guessViewHelper, SearchGuessViewHelper.changeQuickRedirect, false, 76718, new Class[0], Void.TYPE).isSupported) {
                                ViewGroup container = guessViewHelper.flexboxLayout;
                                if (container != null) {
                                    container.removeAllViews();
                                }
                            }
                            guessViewHelper.bindData(result);
                        }
                    } else if (type == 1) {
                        // A type-1 result hides the type-0 section and moves the guesses into the
                        // suggestion adapter, with the same click listener.
                        if (guessViewHelper != null) {
                            guessViewHelper.hide();
                        }
                        ListAdapter adapter = suggestList.getAdapter();
                        if (adapter != null && adapter instanceof SearchSuggestAdapter) {
                            SearchSuggestAdapter sugAdapter = (SearchSuggestAdapter) adapter;
                            sugAdapter.setKeyword(key);
                            sugAdapter.guessWordVo = result;
                            sugAdapter.guessClickListener = guessClickListener;
                            sugAdapter.notifyDataSetChanged();
                        }
                    }

                    // The word list for the exposure is joined with "&", and the trailing
                    // separator is trimmed: words "a" and "b" give "a&b". Type 1 reports under
                    // section "223" and type 0 under "122".
                    StringBuilder wordListForZpm = new StringBuilder();
                    List<SearchGuessWordVo.GuessWordItem> items = result.getItemList();
                    if (items != null) {
                        for (SearchGuessWordVo.GuessWordItem item : items) {
                            wordListForZpm.append(item.getSearchWord());
                            wordListForZpm.append("&");
                        }
                        if (wordListForZpm.length() > 0) {
                            wordListForZpm.setLength(wordListForZpm.length() - 1);
                        }
                    }
                    HashMap<String, String> extraMap = new HashMap<>();
                    extraMap.put("searchWordList", wordListForZpm.toString());
                    ZpmTracker.INSTANCE.exposeArea(SearchActivity.this,
                            new AreaExposureCommonParams().setSectionId(type == 1 ? "223" : "122")
                                    .setExtraCustomParams(extraMap));
                    // A second tracking event joins the words and their sf values with "|" and no
                    // trailing separator; for two items it sends "a|b" and "sf1|sf2".
                    StringBuilder sfs = new StringBuilder();
                    StringBuilder words = new StringBuilder();
                    List<SearchGuessWordVo.GuessWordItem> itemList = result.getItemList();
                    for (int i = 0; i < itemList.size(); i++) {
                        SearchGuessWordVo.GuessWordItem item = itemList.get(i);
                        sfs.append(item.getSf());
                        words.append(item.getSearchWord());
                        if (i != itemList.size() - 1) {
                            sfs.append('|');
                            words.append('|');
                        }
                    }
                    LegoUtils.trackEventWithThreeParams("PAGESEARCH", "guessSearchShow", "type", String.valueOf(type), "searchWord", words.toString(), "sfs", sfs.toString());
                }

                // Errors and failures are ignored: the current guess views stay, and
                // guessRequested is not set.
                @Override
                public void onError(ReqError reqError, RequestTask reqResponse) {

                }

                @Override
                public void onFail(HttpResponse2 reqFailure, RequestTask reqResponse) {

                }
            });
        }
    }

    /**
     * 获取用户的搜索历史
     */
    public final void requestHistoryWords() {
        // Posts a history request whose token is "history", matching the token check in
        // handleHistoryRequest. The reply returns through eventCallBackMainThread.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1342, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        BaseEvent Temp = new HistoryWordsRequest("history");
        Temp.setRequestQueue(getRequestQueue());
        Temp.setCallBack(this);
        EventDispatcher.post(Temp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here. Route parameters are injected first because the tracking page query
        // already reads mSourceValue. A failed setContentView finishes the page and returns before
        // any view lookup. initView must run before setListener, which creates searchTypeMenu, and
        // the menu must exist before the guide below.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1328, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        RouterBuilder.inject(this);
        PageCommonParams.Builder pageParams = new PageCommonParams.Builder();
        pageParams.pageQuery = "from=" + mSourceValue;
        ZPMManager.INSTANCE.attachPage(this, pageParams.build());
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.j6);
        } catch (Throwable e) {
            finish();
            NBSAppInstrumentation.activityCreateEndIns();
            return;
        }
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        handleIntentText();
        initVar();
        initView();
        setListener();
        // 沉浸式状态栏时用占位view撑开状态栏高度
        if (isNeedImmersionStatusBar() && UtilExport.STATUS_BAR.isStatusBarSupportTranslucent()) {
            // Under an immersive status bar, a placeholder view gets the status bar height,
            // creating layout params if it has none, so the content starts below the bar.
            UtilExport.STATUS_BAR.initStatusBarTranslated(getWindow(), true);
            View statusBarView = findViewById(2131368362);
            int statusBarHeight = UtilExport.STATUS_BAR.getStatusBarHeight();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) statusBarView.getLayoutParams();
            if (layoutParams == null) {
                statusBarView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight));
            } else {
                layoutParams.height = statusBarHeight;
            }
            statusBarView.setVisibility(View.VISIBLE);
        }
        // Both section loads are started from onCreate; a kept page repeats them in onStart when
        // needRefreshOnStart is set.
        requestHotWords();
        //添加历史记录   History item
        requestHistoryWords();

        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1330, new Class[0], Void.TYPE).isSupported) {
            // Decides whether leaving the page keeps it. Sources "12" and "14" mark an external
            // entry in static fields and register this page as currentInstance. Sources "16", "20"
            // and "21" mark a special source. Several other values also keep the page. Anything
            // else keeps finishOnExit true.
            if ("14".equals(mSourceValue) || "12".equals(mSourceValue)) {
                isFromExternalEntry = true;
                isSpecialSource = false;
                currentInstance = this;
                finishOnExit = false;
            }
            if (!UtilExport.STRING.isEmpty(mSourceValue)
                    && (mSourceValue.equals("16") || mSourceValue.equals("20") || mSourceValue.equals("21"))) {
                isSpecialSource = true;
                finishOnExit = false;
            }
            // Because isFromExternalEntry and isSpecialSource are static, this case depends on an
            // earlier page. A source "1" page keeps itself only while a "12" or "14" page has set
            // the flag and no special source has cleared it.
            if (isFromExternalEntry && !isSpecialSource && "1".equals(mSourceValue)) {
                finishOnExit = false;
            }
            if ("17".equals(mSourceValue)) {
                finishOnExit = false;
            }
            if ("19".equals(mSourceValue)) {
                finishOnExit = false;
            }
            if ("20230815".equals(mSourceValue)) {
                finishOnExit = false;
            }
        }
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1329, new Class[0], Void.TYPE).isSupported) {
            // The type guide is shown once: a preference records that it was shown. The type menu
            // is opened first because the guide targets it; the flag is written right after the
            // dialog is shown.
            boolean has_show_search_type_guide = UtilExport.SHARE_PREFERENCE_NOT_DEL.getBoolean("has_show_new_search_type_guide", false);
            if (!has_show_search_type_guide) {
                searchTypeMenu.show();
                ConstraintLayout guideLayout = (ConstraintLayout) LayoutInflater.from(this).inflate(R.layout.y1, null);
                ZPMKt.bindZPMId(guideLayout, "108");
                GuideConfig config = new GuideConfig.Builder()
                        .setTarget(searchTypeMenu)
                        .setStep(new GuideStepListener())
                        .setView(guideLayout)
                        .setCallback(new GuideCallback(this, guideLayout))
                        .build();
                GuideDialog guideDialog = new GuideDialog.Builder(this)
                        .setBgRes(2131099683)
                        .setConfig(config)
                        .build();
                guideLayout.setOnClickListener(new GuideDismissListener(this, guideDialog));
                guideDialog.show();
                UtilExport.SHARE_PREFERENCE_NOT_DEL.setBoolean("has_show_new_search_type_guide", true);
            }
        }

        // View-model results, used for type 2, are delivered to SearchStateObserver for as long as
        // this page's lifecycle is active.
        searchViewModel.getResults().observe(this, new SearchStateObserver(this));
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 1326, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1327, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onDestroy() {
        // Detaches the keyboard listener and unsubscribes the suggestion pipeline so no late
        // result reaches destroyed views. Static entry state is cleared only when this page is the
        // registered instance, so destroying an older page does not reset a newer one.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1359, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        super.onDestroy();

        KeyboardUtil.detach(SearchActivity.this, keyboardLayoutListener);
        KeyboardUtils.hideKeyboard(searchEdit);

        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
            searchSubscription = null;
        }

        if (currentInstance != null && currentInstance == this) {
            currentInstance = null;
            isFromExternalEntry = false;
        }
    }

    /**
     * Runs only when no keyword came through the route. A shared plain-text intent then supplies
     * the keyword, cut to 30 characters, so a 45-character share keeps its first 30. onStart moves
     * it into the field.
     */
    private void handleIntentText() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1332, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(mSearchWord) == false) return;
        Intent intent = getIntent();
        if (intent == null) return;
        String intentType = intent.getType();
        if ("text/plain".equals(intentType)) {
            String sharedText = UtilRegistry.getIntentUtil().getStringExtra(intent, Intent.EXTRA_TEXT);
            if (!TextUtils.isEmpty(sharedText)) {
                // 限制长度
                mSearchWord = sharedText.length() > 30 ? sharedText.substring(0, 30) : sharedText;
            }
        }
    }

    //上一次点击的搜索词
    public String lastSearchWord;
    /**
     * Page number for requestHotWords, incremented after each request and reset to 1 by a
     * refreshing onStart.
     */
    public int requestPage = 1;
    /**
     * Suggestion pipeline subscription, kept only so onDestroy can cancel it.
     */
    public Subscription searchSubscription;
    /**
     * A single reused item that onSuggestLoaded rewrites and puts first in the list whenever a
     * response has a tip title.
     */
    public SearchSuggestVo tradeSuggestVo;

    private void initVar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1340, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Type 1 on the trade-entry item tells it apart from ordinary suggestions.
        tradeSuggestVo = new SearchSuggestVo();
        tradeSuggestVo.setType(1);

        // Three slots, one per search type 0 to 2, filled lazily by getHintByType or by route
        // hints in onStart.
        placeholders = new String[3];
        jumpUrls = new String[3];
        searchFroms = new String[3];
        hideKeyboardListener = new HideKeyboardTouchListener();
        hotWordClickListener = new TypeHotWordClickListener();
        guessClickListener = new GuessItemClickListenerImpl();
        // Only the routed type 1 changes the view-model type; every other value keeps BUY.
        if (this.mChooseType == 1) this.searchType = SearchType.USER;
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1333, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The field takes focus right away, so the delayed keyboard calls have a focused target.
        searchEdit = findViewById(R.id.bie);
        searchEdit.requestFocus();
        hintText = findViewById(R.id.cfx);
        hintLabelText = findViewById(R.id.cfy);
        searchButton = findViewById(R.id.bid);
        suggestList = findViewById(R.id.big);
        clearButton = findViewById(R.id.bi5);
        typeTextView = findViewById(R.id.bil);
        hotRecyclerView = findViewById(R.id.bif);
        containerLayout = findViewById(R.id.by_);
        scrollView = findViewById(R.id.ciu);
        scrollView.setVisibility(View.VISIBLE);
        scrollView.setOnTouchListener(hideKeyboardListener);
        scrollView.setOnScrollChangeListener(new ScrollChangeListener(this));
        // Binds tracking section "101" to the search bar area.
        ZPMKt.bindZPMId(findViewById(R.id.ckj), "101");
    }

    private void setListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1334, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // This view and the search button both go to onClick, which tells them apart by id.
        findViewById(R.id.bik).setOnClickListener(this);
        searchButton.setOnClickListener(this);

        SearchSuggestRepository repository = new SearchSuggestRepository();

        // Suggestions use RxBinding's textChanges, which also emits the current text on subscribe.
        // Debouncing waits 300 ms after the last change, so typing "a", "ab", "abc" quickly
        // queries only "abc". QueryTextMapper filters which texts go on. switchMap drops the
        // result of an older request once a newer text passes, and results are handled on the main
        // thread.
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
        // 输入防抖后请求联想词
        Observable<CharSequence> observable = RxTextView.textChanges(searchEdit)
                .subscribeOn(AndroidSchedulers.mainThread())
                .debounce(300L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread());
        QueryTextMapper queryTextMapper = new QueryTextMapper(this);
        Observable<CharSequence> queryObservable = observable.filter(queryTextMapper).subscribeOn(Schedulers.io());
        SuggestRequestFunc suggestRequestFunc = new SuggestRequestFunc(this, repository);

        searchSubscription = queryObservable.switchMap(suggestRequestFunc)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::onSuggestLoaded);

        // Any editor action is tracked with "fkb" set to "1", but only the search action searches.
        // Returning toSearch's result reports the action unhandled when the query is rejected.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{v, new Integer(actionId), event}, this, changeQuickRedirect, false, 1378, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            if (TextUtils.isEmpty(searchEdit.getText())) {
                LegoUtils.trackEventWithParams("PAGESEARCH", "searchClicked", "searchfrom",
                        "1", "searchFromPageId", searchFromPageId, "keyword", "",
                        "hintKeyword", getHintKeyword(), "groupId", mLanrotixId, "fkb", "1");
            } else {
                LegoUtils.trackEventWithParams("PAGESEARCH", "searchClicked", "searchfrom",
                        "1", "searchFromPageId", searchFromPageId, "keyword",
                        searchEdit.getText().toString(), "hintKeyword", getHintKeyword(), "groupId", mLanrotixId, "fkb", "1");
            }
            if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                AutoTrackClick.INSTANCE.autoTrackOnClick(searchButton);
                return toSearch(searchEdit.getText());
            }
            return false;
        });

        clearButton.setOnClickListener(view -> {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1377, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // Clearing the text also restores the cached placeholder for the current type and
            // reapplies label visibility.
            searchEdit.setText("");
            hintText.setHint(getHintByType(mChooseType));
            updateLabelVisibility(mChooseType);
            NBSActionInstrumentation.onClickEventExit();
        });

        suggestList.setOnTouchListener(new ListTouchListener(this));
        suggestList.setOnItemClickListener(this);

        ClickParams.Builder typeClickParams = new ClickParams.Builder();
        typeClickParams.elementName = "类型选择";
        // Attaches click tracking for the type selector under section "100".
        ZPMManager.INSTANCE.attachClick(this.typeTextView, "100", 0, null, typeClickParams.build());

        typeTextView.setOnClickListener(new TypeClickListener(this));

        // A fresh panel layout exists only to satisfy KeyboardUtil.attach; the returned listener
        // is kept for onDestroy.
        KPSwitchPanelFrameLayout panelRoot = new KPSwitchPanelFrameLayout(this);
        keyboardLayoutListener = KeyboardUtil.attach(this, panelRoot, new KeyboardStateListener(this));

        searchTypeMenu = new SearchTypeMenu(this);
        searchTypeMenu.setAnchor(typeTextView);
        // Offsets are given in dp and converted to pixels: the menu shifts 20dp left and its
        // pointer 15dp from its edge.
        searchTypeMenu.setViewOffset(UtilExport.MATH.dp2px(-20.0F));
        searchTypeMenu.setTriangleOffset(UtilExport.MATH.dp2px(15.0F));
        searchTypeMenu.setOnSelectListener(new TypeSelectListener(this));

        // The adapter reads from the shared view model, and hotRecyclerView is shown only for type
        // 2 by setChooseType.
        searchAdapter = new SearchAdapter(searchViewModel);
        hotRecyclerView.setAdapter(searchAdapter);
        ZPMKt.bindZPMId(searchTypeMenu, "100");
    }

    /**
     * The pair carries the queried keyword first and the response second; a null pair is treated
     * as an empty response. Empty or non-empty, the suggestion list is shown and containerLayout
     * hidden.
     */
    public void onSuggestLoaded(Pair pair) {
        if (PatchProxy.proxy(new Object[]{pair}, this, changeQuickRedirect, false, 1379, new Class[]{Pair.class}, Void.TYPE).isSupported) {
            return;
        }
        SearchSuggestRespVo respVo;
        String keyword;
        if (pair != null) {
            keyword = (String) pair.first;
            respVo = (SearchSuggestRespVo) pair.second;
        } else {
            respVo = null;
            keyword = null;
        }
        if (respVo != null && !UtilRegistry.arrays().isEmpty(respVo.getItemList())) {
            List<SearchSuggestVo> itemList = respVo.getItemList();
            ArrayList<SearchSuggestVo> list = new ArrayList<>();
            // 有交易入口时插在列表首位
            if (!TextUtils.isEmpty(respVo.getTipTitle())) {
                // The shared trade item gets the keyword and the tip fields, and is placed first,
                // ahead of the ordinary suggestions.
                tradeSuggestVo.setK(keyword);
                tradeSuggestVo.setTipWord(respVo.getTipTitle());
                tradeSuggestVo.setTradeJumpUrl(respVo.getTipJumpUrl());
                tradeSuggestVo.setTipType(respVo.getTipType());
                tradeSuggestVo.setTipTitleList(respVo.getTipTitleList());
                list.add(0, tradeSuggestVo);
                LegoUtils.trackEventWithTwoParams("PAGESEARCH", "searchQueryTradeEntryShow", "keyword", keyword, "tipType", respVo.getTipType());
            }
            list.addAll(itemList);
            ListAdapter adapter = suggestList.getAdapter();
            // The first non-empty result creates the adapter with this activity as its item and
            // label listener, plus a scroll listener. Later results replace only the keyword and
            // the data.
            if (adapter == null) {
                SearchSuggestAdapter sugAdapter = new SearchSuggestAdapter(this, list);
                sugAdapter.setKeyword(keyword);
                sugAdapter.itemClickListener = this;
                sugAdapter.labClickListener = this;
                suggestList.setAdapter(sugAdapter);
                suggestList.setOnScrollListener(new SuggestScrollListener(this, sugAdapter));
            } else {
                SearchSuggestAdapter sugAdapter = (SearchSuggestAdapter) adapter;
                sugAdapter.setKeyword(keyword);
                sugAdapter.setData(list);
            }
            LegoUtils.trackEvent("PAGESEARCH", "suggestWordsShow");
            // Type-1 guesses are requested only for source "1", and only until one guess reply has
            // arrived.
            if (mSourceValue.equals("1") && !guessRequested) {
                requestGuessWords(searchEdit.getText().toString(), 1, true);
            }
        } else {
            // An empty response clears the adapter's rows but keeps the keyword, so any guess
            // block it holds can still show.
            ListAdapter adapter = suggestList.getAdapter();
            if (adapter != null && adapter instanceof SearchSuggestAdapter) {
                SearchSuggestAdapter sugAdapter = (SearchSuggestAdapter) adapter;
                sugAdapter.setKeyword(keyword);
                sugAdapter.setData(null);
            }
        }
        suggestList.setVisibility(View.VISIBLE);
        containerLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1347, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        int id = view.getId();
        // The back view hides the keyboard and finishes directly, without the finish-or-keep rule.
        // The search button sets the source to "1" and tracks "fkb" as "0".
        if (id != R.id.bik) {
            if (id == R.id.bid) {
                searchFromValue = "1";
                String keyword = searchEdit.getText().toString();
                LegoUtils.trackEventWithParams("PAGESEARCH", "searchClicked", "searchfrom", "1", "searchFromPageId",
                        searchFromPageId, "keyword", keyword, "hintKeyword", getHintKeyword(), "groupId", mLanrotixId,
                        "fkb", "0");
                toSearch(searchEdit.getText());
            }
        } else {
            KeyboardUtils.hideKeyboard(searchEdit);
            finish();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1349, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        //将传入的搜索词填入输入框
        if (getIntent() != null) {
            // A routed or shared keyword fills the field once, with the cursor at the end. It is
            // then cleared, so later onStart calls do not overwrite what the user typed.
            if (!TextUtils.isEmpty(mSearchWord)) {
                try {
                    searchEdit.setText(mSearchWord);
                    searchEdit.setSelection(mSearchWord.length());
                } catch (Exception e) {
                    Logger.d("search", e.toString());
                }
                mSearchWord = null;
            }
            // Out-of-range types fall back to 0: 5 becomes 0 and -1 becomes 0.
            if (mChooseType < 0 || mChooseType > 2) {
                mChooseType = 0;
            }
            //如果传入了搜索框默认值
            if (!TextUtils.isEmpty(mSearchHintText) && mChooseType == 0) {
                // Route-supplied hints apply only to type 0; they fill that slot's placeholder,
                // link and source. Otherwise getHintByType is called only to fill the slots, and
                // its return value is unused.
                placeholders[mChooseType] = mSearchHintText;
                jumpUrls[mChooseType] = mSearchHintJumpUrl;
                searchFroms[mChooseType] = mRouterFrom;
            } else {
                getHintByType(mChooseType);
            }
            //source如果空则为默认值0，v0为入口
            if (TextUtils.isEmpty(mSourceValue)) {
                // An empty source becomes "0" before tracking reports it as v0.
                mSourceValue = "0";
            }
        }
        setChooseType(mChooseType);
        //搜索页展示参数v0	埋点入口跟随
        LegoUtils.trackEventWithParam("PAGESEARCH", "SEARCHVIEWSHOW", "v0", mSourceValue);
        // A page kept by finishOrReturnToPrevious reloads itself: recommendations from page 1, the
        // ranking once again, and history.
        if (needRefreshOnStart) {
            requestPage = 1;
            hasRequestedRecommend = false;
            requestHotWords();
            requestHistoryWords();

            // For type 0, if the field has text and suggestions are showing, guesses go into the
            // suggestion list: the last chosen keyword is used, or else the field text, which also
            // sets the adapter keyword. Otherwise the last searched word reloads the guess
            // section. Other types drop every guess.
            if (this.mChooseType == 0) {
                if (!UtilRegistry.strings().isEmpty(searchEdit.getText()) && suggestList.getVisibility() == View.VISIBLE) {
                    if (UtilRegistry.strings().isEmpty(lastKeyword)) {
                        requestGuessWords(searchEdit.getText().toString(), 1, true);
                    } else {
                        requestGuessWords(lastKeyword, 1, false);
                    }
                } else if (!UtilRegistry.strings().isEmpty(lastSearchWord)) {
                    requestGuessWords(lastSearchWord, 0, false);
                }
            } else {
                if (this.guessViewHelper != null) {
                    this.guessViewHelper.hide();
                }
                ListAdapter adapter = suggestList.getAdapter();
                if (adapter != null && adapter instanceof SearchSuggestAdapter) {
                    SearchSuggestAdapter sugAdapter = (SearchSuggestAdapter) adapter;
                    sugAdapter.guessWordVo = null;
                    sugAdapter.notifyDataSetChanged();
                }
            }

            // Both words are cleared after use, so the next refresh does not replay them.
            lastKeyword = null;
            lastSearchWord = null;
        }
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1350, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        // Only the first resume flips resumedFlag, from null to true, and serves a keyboard
        // request parked by an early history reply. After onPause sets the flag to false, later
        // resumes do nothing here.
        if (resumedFlag == null) {
            resumedFlag = true;
            if (pendingFocusRequest) {
                pendingFocusRequest = false;
                if (UtilExport.LIFECYCLE.isAppForeground()) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1395, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            if (!searchTypeMenu.getShown()) {
                                KeyboardUtils.showKeyboard(searchEdit);
                            }
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    });
                }
            }
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1351, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        Intent intent = getIntent();
        if (intent != null) {
            intent.hasExtra("activityExitAnimation");
        }
        // A pause before the first resume leaves resumedFlag null and hides the keyboard instead.
        // A later pause clears the flag, so delayed history replies stop opening the keyboard.
        if (this.resumedFlag != null) {
            this.resumedFlag = false;
        } else {
            KeyboardUtils.hideKeyboard(searchEdit);
        }
        // 当前焦点若为输入框，收起键盘
        View currentFocus = this.getCurrentFocus();
        // Hides the keyboard whenever focus sits in any text field, not only searchEdit.
        if (currentFocus instanceof EditText) {
            KeyboardUtils.hideKeyboard(currentFocus);
        }
    }

    @Override
    public void onQueryTradeEntryClick(SearchSuggestVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 1369, new Class[]{SearchSuggestVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Opens the trade-entry link with a fixed source and a flag to show publishing, then
        // appends the pass-through parameters. The search page itself stays open.
        if (vo != null) {
            String keyword = vo.getK();
            RouteBus routeBus = RouterBuilder.fromUrl(vo.getTradeJumpUrl()).putString("searchFrom", "baseSearch")
                    .putBoolean("queryTradeShowPublish", true);
            appendPassParam(routeBus);
            routeBus.start(this);
            KeyboardUtils.hideKeyboard(searchEdit);
            LegoUtils.trackEventWithTwoParams("PAGESEARCH", "searchQueryTradeEntryClicked", "keyword", keyword, "tipType", vo.getTipType());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 1362, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        // Back first closes an open popup and consumes the key; only without a popup does it fall
        // through to the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1352, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
        // Dismisses and drops the popup so it cannot outlive the visible page, then hides the
        // keyboard.
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            popupWindow = null;
        }
        KeyboardUtils.hideKeyboard(searchEdit);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 1358, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Receives only touches that no child view consumed. A touch-down closes the popup if one
        // is open, or otherwise hides the keyboard and clears focus, and the down event is
        // consumed.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                KeyboardUtils.hideKeyboard(searchEdit);
                ((EditText) searchEdit).clearFocus();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Reports the visible placeholder only for type 0; other types report "" in click tracking.
     */
    public final String getHintKeyword() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1336, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (this.mChooseType == 0) {
            return hintText.getText().toString();
        } else {
            return "";
        }
    }

    public final boolean toSearch(CharSequence keywords) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{keywords}, this, changeQuickRedirect, false, 1353, new Class[]{CharSequence.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // A null, empty or whitespace-only query such as "  " is allowed only when the current
        // type has a jump link. keywords then becomes null, which makes routeToSearchResult open
        // that link. Otherwise a warning toast is shown and false is returned.
        if (keywords == null || keywords.length() == 0 || keywords.toString().trim().length() == 0) {
            if (StringUtil.isEmpty(jumpUrls[this.mChooseType]) == false) {
                keywords = null;
            } else {
                ToastBuilder.make("搜索关键词不能为空", ToastStyle.WARNING).show();
                return false;
            }
        }

        if (!NetworkUtils.isNetworkAvailable()) {
            ToastBuilder.make("网络不可用", ToastStyle.ERROR).show();
            return false;
        }

        KeyboardUtils.hideKeyboard(searchEdit);

        // keyword becomes "" for the jump-link case. A local broadcast with the result-page action
        // goes out before any navigation.
        String keyword = keywords != null ? keywords.toString() : "";
        Context context = this.getApplicationContext();
        Intent intent = new Intent("com.dortefen.zz.search_result_page");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

        // A non-empty type-0 query first asks the server for a direct jump link while a busy
        // indicator shows. SearchJumpCallback receives both forms of the query for the next step.
        // Every other case routes and applies the exit rule at once.
        if (!PatchProxy.proxy(new Object[]{keyword, keywords}, this, changeQuickRedirect, false, 1356, new Class[]{String.class, CharSequence.class}, Void.TYPE).isSupported) {
            // 买二手的关键词先查询是否有直达链接
            if (!TextUtils.isEmpty(keywords) && mChooseType == 0) {
                setOnBusyDelay(true);
                SearchJumpUrlRequest request = RequestBuilder.get().create(SearchJumpUrlRequest.class);
                request.keyword(keywords.toString());
                request.send(getCancellable(), new SearchJumpCallback(this, keyword, keywords));
            } else {
                routeToSearchResult(keyword, keywords);
                finishOrReturnToPrevious();
            }
        }

        // True means the search was dispatched; with the jump-link lookup, navigation happens
        // later in the callback.
        return true;
    }

    public final void routeToSearchResult(String keyword, CharSequence keywords) {
        if (PatchProxy.proxy(new Object[]{keyword, keywords}, this, changeQuickRedirect, false, 1355, new Class[]{String.class, CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        RouteBus updater = null;
        // A null query opens the current type's jump link and sets skipNext on SuggestCache,
        // adding the slot's searchFrom when present and the page source.
        if (keywords == null) {
            //使用默认词的跳转链接
            SuggestCache.getInstance().skipNext = true;
            updater = RouterBuilder.fromUri(Uri.parse(jumpUrls[this.mChooseType]));
            if (!StringUtil.isEmpty(searchFroms[this.mChooseType])) {
                updater.putString("searchFrom", searchFroms[this.mChooseType]);
            }
            updater.putString("from", mSourceValue);
            appendPassParam(updater);
            updater.start(this);
        } else {
            // Type 1 opens the user result page. Type 2 only sends the shop intent to the view
            // model, so no route is started and no pass-through parameters are added. Any other
            // type opens the goods result page with search type 0, the current searchFromValue,
            // the source and, when present, the routed lanrotix id.
            switch (this.mChooseType) {
                case 1:
                    //搜索用户
                    updater = RouterBuilder.builder()
                            .setTradeLine("core")
                            .setPageType("searchUserResult")
                            .setAction("jump").putString("keyword", keyword)
                            .putString("from", mSourceValue);
                    break;
                case 2:
                    searchViewModel.sendIntent(ShopSearchIntent.INSTANCE);
                    break;
                default:
                    updater = RouterBuilder.builder()
                            .setTradeLine("core")
                            .setPageType("searchResult")
                            .setAction("jump").putString("keyword", keyword)
                            .putInt("searchType", 0)
                            .putString("searchFrom", this.searchFromValue)
                            .putString("from", mSourceValue);
                    if (!TextUtils.isEmpty(mLanrotixId)) {
                        updater.putString("lanrotixId", mLanrotixId);
                    }
                    break;
            }
            if (updater != null) {
                appendPassParam(updater);
                updater.start(this);
            }
        }
    }

    /**
     * 解析透传参数Json并添参数
     */
    public final void appendPassParam(@NonNull RouteBus updater) {
        // Copies each key of the pass-through JSON as a string extra, after the route's own
        // extras. For {"a":"1","b":"","n":5} it adds a="1" and n="5" and skips b, because
        // optString turns values into text and empty text is dropped. Parse errors are logged and
        // the route goes on unchanged.
        if (PatchProxy.proxy(new Object[]{updater}, this, changeQuickRedirect, false, 1354, new Class[]{RouteBus.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mPassParam != null) {
            try {
                JSONObject jsonObject = new JSONObject(mPassParam);
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String value = jsonObject.optString(key);
                    if (key != null && !value.isEmpty()) {
                        updater.putString(key, value);
                    }
                }
            } catch (Exception e) {
                ZLog.e("decodePassParamAndPassToRouteBus ERROR " + mPassParam, e);
            }
        }
    }

    /**
     * Fills a type's slot only while its placeholder is empty, so each type keeps the first value
     * it got. Type 0 takes the next shared default word with its link and source. Type 2 uses
     * fixed text and never fills a link.
     */
    public final String getHintByType(int type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 1368, new Class[]{Integer.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (TextUtils.isEmpty(placeholders[type])) {
            if (type == 0) {
                SearchDefaultWordItemVo vo = SearchDefaults.nextDefaultWordItem();
                placeholders[type] = vo.getPlaceholder();
                jumpUrls[type] = vo.getJumpUrl();
                searchFroms[type] = vo.getSearchFrom();
            } else if (type == 1) {
                PatchProxyResult userResult = PatchProxy.proxy(new Object[0], null, SearchDefaults.changeQuickRedirect, true, 27968, new Class[0], SearchDefaultWordItemVo.class);
                SearchDefaultWordItemVo vo;
                if (userResult.isSupported) {
                    vo = (SearchDefaultWordItemVo) userResult.result;
                } else {
                    // Type 1 reads the user default words, creating an empty holder if none
                    // exists. When nextUser gives null, the first entry is used. With no user
                    // words, a one-item list with a resource placeholder is stored, so later calls
                    // find it.
                    if (SearchDefaults.searchDefaults == null) {
                        SearchDefaults.searchDefaults = new SearchDefaultWordVo();
                    }
                    if (SearchDefaults.searchDefaults.getUser() != null && SearchDefaults.searchDefaults.getUser().size() != 0) {
                        vo = SearchDefaults.searchDefaults.nextUser();
                        if (vo == null) {
                            vo = SearchDefaults.searchDefaults.getUser().get(0);
                        }
                    } else {
                        // 没有用户搜索默认词时使用通用文案
                        ArrayList<SearchDefaultWordItemVo> list = new ArrayList<>();
                        vo = new SearchDefaultWordItemVo();
                        vo.setPlaceholder(AppHelper.getString(2131821805));
                        list.add(vo);
                        SearchDefaults.searchDefaults.setUser(list);
                    }
                }
                placeholders[type] = vo.getPlaceholder();
                jumpUrls[type] = vo.getJumpUrl();
                searchFroms[type] = vo.getSearchFrom();
            } else if (type == 2) {
                placeholders[type] = "搜索你想卖的宝贝";
                return "搜索你想卖的宝贝";
            }
        }
        return placeholders[type];
    }

    public final void updateLabelVisibility(int type) {
        if (PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 1338, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Changes only visibility. The label shows for type 0 with a route label; unlike
        // setChooseType, it does not check whether the field is empty.
        if (type != 0 || mSearchHintLabelVo == null) {
            hintLabelText.setVisibility(View.GONE);
        } else {
            hintLabelText.setVisibility(View.VISIBLE);
        }
    }

    public final void setChooseType(int type) {
        if (PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 1339, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Values above 2 fall back to 0, for example 3 becomes 0. The hint is resolved for the new
        // type before mChooseType changes.
        if (type > 2) {
            type = 0;
        }
        if (type == 0) {
            typeTextView.setText("买二手");
        } else if (type == 1) {
            typeTextView.setText("搜用户");
        } else if (type == 2) {
            typeTextView.setText(2131823888);
        }
        hintText.setText(getHintByType(type));
        // 买二手且输入框为空时展示外部传入的标签
        if (!PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 1337, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            // The label shows only for type 0 with a route label and an empty field, using the
            // label's text colour and a rounded rectangle filled with its background colour.
            if (type == 0 && mSearchHintLabelVo != null && TextUtils.isEmpty(searchEdit.getText())) {
                hintLabelText.setVisibility(View.VISIBLE);
                hintLabelText.setText(mSearchHintLabelVo.getLabelText());
                hintLabelText.setTextColor(mSearchHintLabelVo.getTextColorParsed());
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.RECTANGLE);
                drawable.setCornerRadius(AppHelper.getDimension(2131165819));
                drawable.setColor(mSearchHintLabelVo.getBgColorParsed());
                hintLabelText.setBackground(drawable);
            } else {
                hintLabelText.setVisibility(View.GONE);
            }
        }
        this.mChooseType = type;
        // The view-model list is visible only for type 2. The search button's tracking parameters
        // follow the new type.
        hotRecyclerView.setVisibility(type != 2 ? View.GONE : View.VISIBLE);
        ZPMKt.updateZPMParams(searchButton, new ChooseTypeParams(type));
    }

    public final void finishOrReturnToPrevious() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1357, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Pages that finish leave with a custom transition. Kept pages set needRefreshOnStart, so
        // onStart reloads them when the user comes back.
        if (finishOnExit) {
            finish();
            overridePendingTransition(2130772118, 2130772124);
        } else {
            needRefreshOnStart = true;
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1331, new Class[0], Void.TYPE).isSupported
                    && isFromExternalEntry && !isSpecialSource && "1".equals(mSourceValue)) {
                // 只保留一个搜索页实例
                BaseActivity previous = currentInstance;
                // For the external source "1" case, only one search page stays: this page becomes
                // currentInstance and the previously registered one is finished.
                if (previous != this && previous != null) {
                    currentInstance = this;
                    previous.finish();
                }
            }
        }
    }

    @Override
    public boolean onLabClick(View view, @Nullable SearchWordLabVo labVo, int labId, int position, Object target) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view, labVo, new Integer(labId), new Integer(position), target}, this, changeQuickRedirect, false, 1346, new Class[]{View.class, SearchWordLabVo.class, Integer.TYPE, Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // Only suggestion items are handled; returning false lets other targets be handled
        // elsewhere. An item with an empty keyword is consumed without doing anything.
        if (target != null && target instanceof SearchSuggestVo) {
            SearchSuggestVo vo = (SearchSuggestVo) target;
            String keyword = vo.getK();
            if (TextUtils.isEmpty(keyword)) {
                return true;
            }
            setChooseType(vo.getT());
            String sf = null, word = null, showWord = null, jumpUrl = null;
            // Label values take priority: the label's sf falls back to the item's sf and then to
            // "2", and a non-empty label search word replaces the item keyword. A label jump link
            // is opened directly instead of searching.
            if (labVo != null) {
                sf = labVo.getSf();
                word = labVo.getSearchWord();
                showWord = labVo.getShowWord();
                jumpUrl = labVo.getJumpUrl();
            }
            if (TextUtils.isEmpty(sf)) {
                sf = vo.getSf();
            }
            this.searchFromValue = TextUtils.isEmpty(sf) ? "2" : sf;

            if (!TextUtils.isEmpty(word)) {
                keyword = word;
            }
            lastKeyword = keyword;

            if (!UtilExport.STRING.isEmpty(jumpUrl)) {
                KeyboardUtils.hideKeyboard(searchEdit);
                RouteBus urlRouter = RouterBuilder.fromUrl(jumpUrl);
                appendPassParam(urlRouter);
                urlRouter.start(this);
                finishOrReturnToPrevious();
            } else {
                toSearch(keyword);
            }

            LegoUtils.trackEventWithParams("PAGESEARCH", "searchClicked", "keylab", word, "searchfrom",
                    this.searchFromValue, "searchFromPageId", this.searchFromPageId, "keyword", keyword,
                    "groupId", mLanrotixId, "label", showWord);
            return true;
        }
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (PatchProxy.proxy(new Object[]{adapterView, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 1345, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onItemClickEnter(view, position);
        AutoTrackClick.INSTANCE.autoTrackAdapterViewOnItemClick(adapterView, view, position, id);

        // The item is fetched with the row id cast to int, not with position. A null item ends the
        // click without caching.
        SearchSuggestVo item = (SearchSuggestVo) adapterView.getAdapter().getItem((int) id);
        if (item == null) {
            NBSActionInstrumentation.onItemClickExit();
            return;
        }

        String keyword = item.getK();
        lastKeyword = keyword;
        // An empty keyword skips search and tracking, but the suggestion snapshot below is still
        // cached.
        if (!TextUtils.isEmpty(keyword)) {
            setChooseType(item.getT());
            String sf = item.getSf();
            this.searchFromValue = TextUtils.isEmpty(sf) ? "2" : sf;

            String jumpUrl = item.getJumpUrl();
            if (!UtilExport.STRING.isEmpty(jumpUrl)) {
                KeyboardUtils.hideKeyboard(searchEdit);
                RouteBus urlRouter = RouterBuilder.fromUri(Uri.parse(jumpUrl));
                appendPassParam(urlRouter);
                urlRouter.start(this);
                finishOrReturnToPrevious();
            } else {
                toSearch(keyword);
            }

            // The v0 value joins the typed text, keyword, id and source with "|". Typed "ip",
            // keyword "iphone", id 3 and no sf give "ip|iphone|3|2".
            LegoUtils.trackEventWithParam("PAGESEARCH", "LENVOCLICK", "v0", searchEdit.getText().toString() +
                    "|" + keyword + "|" + id + "|" + (TextUtils.isEmpty(sf) ? "2" : sf));

            LegoUtils.trackEventWithParams("PAGESEARCH", "searchClicked", "searchfrom", this.searchFromValue,
                    "searchFromPageId", this.searchFromPageId, "keyword", keyword,
                    "groupId", mLanrotixId);
        }
        // Snapshots the adapter's current and previous lists and the clicked item into the shared
        // SuggestCache, after clearing it.
        if (adapterView.getAdapter() instanceof SearchSuggestAdapter) {
            SearchSuggestAdapter sugAdapter = (SearchSuggestAdapter) adapterView.getAdapter();
            SuggestCache suggestCache = SuggestCache.getInstance();
            List<SearchSuggestVo> currentItems = sugAdapter.currentItems;
            List<SearchSuggestVo> previousItems = sugAdapter.previousItems;
            if (!PatchProxy.proxy(new Object[]{currentItems, previousItems, item}, suggestCache, SuggestCache.changeQuickRedirect, false, 76799, new Class[]{List.class, List.class, SearchSuggestVo.class}, Void.TYPE).isSupported) {
                suggestCache.clear();
                suggestCache.currentItems = currentItems;
                suggestCache.previousItems = previousItems;
                suggestCache.clickedItem = item;
            }
        }
        NBSActionInstrumentation.onItemClickExit();
    }

    public class GuessItemClickListenerImpl implements SearchGuessViewHelper.GuessItemClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void itemClick(SearchGuessWordVo.GuessWordItem item) {
            if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 1423, new Class[]{SearchGuessWordVo.GuessWordItem.class}, Void.TYPE).isSupported) {
                return;
            }
            // Both last words are set, so a refreshing onStart can rebuild guesses from this click
            // in either the section or the suggestion list.
            SearchActivity.this.lastSearchWord = item.getSearchWord();
            SearchActivity.this.lastKeyword = item.getSearchWord();
            if (StringUtil.isNotEmpty(item.getJumpUrl())) {
                KeyboardUtils.hideKeyboard(searchEdit);
                RouteBus routeBus = RouterBuilder.fromUri(Uri.parse(item.getJumpUrl()));
                appendPassParamToBus(SearchActivity.this, routeBus);
                routeBus.start(SearchActivity.this);
                finishOrReturn(SearchActivity.this);
            } else {
                // An empty sf keeps the current searchFromValue instead of resetting it.
                if (!TextUtils.isEmpty(item.getSf())) {
                    SearchActivity.this.searchFromValue = item.getSf();
                }
                toSearch(item.getSearchWord());
            }
            // Type "1" means the guess was clicked with text in the field, which reports under
            // section "223"; an empty field reports "122".
            String type = !UtilRegistry.strings().isEmpty(searchEdit.getText()) ? "1" : "0";
            LegoUtils.trackEventWithParams("PAGESEARCH", "guessSearchClicked", "type", type, "searchWord",
                    item.getSearchWord(), "searchFromPageId", SearchActivity.getSearchFromPageId(SearchActivity.this),
                    "sf", item.getSf(), "jumpUrl", item.getJumpUrl());
            if ("1".equals(type)) {
                ZpmTracker.INSTANCE.trackClick("V1008", "223", item.getIndex(), item.getSearchWord(), null);
            } else {
                ZpmTracker.INSTANCE.trackClick("V1008", "122", item.getIndex(), item.getSearchWord(), null);
            }
        }
    }

    public class TypeHotWordClickListener implements SearchHeaderHotAdapter.OnItemClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onItemClick(SearchWordVo.SearchWordItem word) {
            if (PatchProxy.proxy(new Object[]{word}, this, changeQuickRedirect, false, 1424, new Class[]{SearchWordVo.SearchWordItem.class}, Void.TYPE).isSupported) {
                return;
            }
            String searchWord = word.getSearchWord();
            String jumpUrl = word.jumpUrl;
            String sf = word.sf;

            //设置上次搜索词
            SearchActivity.this.lastSearchWord = searchWord;
            // Three outcomes: a jump link opens directly, a web url opens through CaltaNiaUtils,
            // and otherwise the word is searched as type 0 with sf or "4". The two link branches
            // leave the page open without applying the exit rule.
            if (!TextUtils.isEmpty(jumpUrl)) {
                KeyboardUtils.hideKeyboard(SearchActivity.this.searchEdit);
                RouteBus routeBus = RouterBuilder.fromUri(Uri.parse(jumpUrl));
                appendPassParamToBus(SearchActivity.this, routeBus);
                routeBus.start(SearchActivity.this);
            } else if (word.getmUrl() != null && word.getmUrl().length() > 0) {
                KeyboardUtils.hideKeyboard(SearchActivity.this.searchEdit);
                CaltaNiaUtils.open(SearchActivity.this, word.getmUrl(), null);
            } else {
                setChooseType(0);
                SearchActivity.this.searchFromValue = TextUtils.isEmpty(sf) ? "4" : sf;
                toSearch(searchWord);
            }
            //点击了第N个搜索词
            LegoUtils.trackEventWithParams("PAGESEARCH", "SEARCHHOTWORD", "hotType", word.getHotType(), "testType", word.getTestType(), "sf", word.getSf(), "searchWord", word.getSearchWord());
            LegoUtils.trackEventWithParams("PAGESEARCH", "searchClicked", "searchfrom",
                    TextUtils.isEmpty(sf) ? "4" : sf, "searchFromPageId", SearchActivity.getSearchFromPageId(SearchActivity.this), "keyword", searchWord == null ? "" : searchWord,
                    "jumpUrl", jumpUrl == null ? "" : jumpUrl, "groupId", SearchActivity.getLanrotixId(SearchActivity.this));
        }
    }

    public class HideKeyboardTouchListener implements View.OnTouchListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{view, motionEvent}, this, changeQuickRedirect, false, 1422, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            // On touch-down it hides the keyboard, clears focus and takes the history section out
            // of edit mode. Returning false lets the scroll view still scroll.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                KeyboardUtils.hideKeyboard(searchEdit);
                SearchActivity.this.searchEdit.clearFocus();
                SearchHistoryHelper helper = SearchActivity.this.historyHelper;
                if (helper != null && !PatchProxy.proxy(new Object[0], helper, SearchHistoryHelper.changeQuickRedirect, false, 76729, new Class[0], Void.TYPE).isSupported
                        && !helper.normalMode) {
                    helper.leaveEditMode();
                }
            }
            return false;
        }
    }
}
