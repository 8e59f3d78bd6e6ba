/*
 * Search input screen for the query-trade flow: it loads the user's search history, offers
 * suggestions while the user types, and on submit opens the result page and closes itself.
 * onCreate sizes the status bar spacer, then initViews wires the views and builds a reactive
 * pipeline from text changes to suggestion requests, and requestData posts a history event.
 * Replies to history events arrive in eventCallBackMainThread, which fills or empties the history
 * list. toSearch is the one exit used by the keyboard action, the submit button, history rows,
 * suggestion items and suggestion labels. mHasHistory is shared between the history callbacks and
 * the input filter to decide whether the clear-history view is shown, and mSubscription keeps the
 * pipeline alive until onDestroy releases it.
 */
package com.dortefen.ralsavex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.SearchAdapter;
import com.dortefen.ralsavex.adapter.SearchSuggestAdapter;
import com.dortefen.ralsavex.components.ZZListView;
import com.dortefen.ralsavex.components.devider.HorizontalDividerItemDecoration;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.view.search.AutoSearchSugTextView;
import com.dortefen.ralsavex.vo.search.SearchHistoryWordVo;
import com.dortefen.ralsavex.vo.search.SearchSuggestRespVo;
import com.dortefen.ralsavex.vo.search.SearchSuggestVo;
import com.dortefen.ralsavex.vo.search.SearchWordLabVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.event.SearchHistoryVo;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.main.biz.util.AppHelper;
import app.util.KeyboardUtil2;
import app.util.LegoUtils2;
import app.util.NetworkUtils;
import app.pay.filter.FilterHolder;
import app.pay.filter.PairFilter;
import app.search.suggest.SearchSuggestRepository;
import app.search.suggest.SearchSuggestCall;
import app.ui.text.StatusBarHelper;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.event.DialogResult;
import app.util.impl.UtilRegistry;
import app.router.RouteHelper;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;


import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * The activity acts as its own listener for view clicks, module event replies, suggestion label
 * clicks and suggestion list item clicks, so the same instance is registered with each of those
 * sources in initViews and requestData.
 */
@NBSInstrumented
@Route(action = "jump", pageType = "queryTradeSearch", tradeLine = "core")
@RouteParam
public class QueryTradeSearchActivity extends TempBaseActivity
        implements View.OnClickListener, IEventCallBack, AutoSearchSugTextView.OnLabClickListener, AdapterView.OnItemClickListener {

    /**
     * 搜索来源：输入框直接搜索（1）、搜索联想（2）、搜索历史（3）
     */
    private static final String SF_INPUT = "1";
    private static final String SF_SEARCH_SUGGEST = "2";
    private static final String SF_SEARCH_HISTORY = "3";

    /**
     * Holds the history rows; setHistoryData appends to it and a successful clear empties it.
     */
    @SuppressWarnings("WeakerAccess")
    public SearchAdapter mSearchAdapter;
    private RecyclerView mHistory;
    private TextView mClearHistory;
    private ZZEditText mSearchEtInput;
    private ZZButton mSearchBtnCancelOrConfirm;
    private ZZImageView mSearchResultIvInputDelete;
    private ZZListView mSuggestView;

    /**
     * Subscription to the whole suggestion pipeline built in initViews; unsubscribing in onDestroy
     * stops pending debounced text or network replies from reaching views of a finished activity.
     */
    private Subscription mSubscription;

    /**
     * True when the last history load returned at least one word; the input filter reads it when
     * the text becomes empty, to decide whether the clear-history view comes back.
     */
    private boolean mHasHistory;

    /**
     * Source of the current search: one of the SF values or an sf string carried by a history row
     * or suggestion. Each entry point sets it just before calling toSearch.
     */
    private String mSearchKeyWordFrom = SF_INPUT;

    /**
     * Passed on unchanged to the result page as searchFrom.
     */
    @RouteParam(name = "from")
    private String from = "";

    /**
     * Prefilled into the input, with the cursor at its end, when non-empty.
     */
    @RouteParam(name = "queryTradeSearchKey")
    private String keyWord;

    /**
     * Forwarded to the result page as queryTradeShowPublish; stays true unless a route parameter
     * sets it.
     */
    @RouteParam(name = "queryTradeShowPublish")
    private boolean isShowPublish = true;

    /**
     * The layout must be set before the spacer and initViews look up views, and initViews runs
     * before requestData because the history reply uses the input and adapter fields that
     * initViews assigns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bh);

        LegoUtils2.sendPageTrace("queryTrade", "qtSearchPageShow");

        // Reads the keyword straight from the intent extra, replacing whatever value the field
        // held.
        keyWord = getIntent().getStringExtra("queryTradeSearchKey");
        //设置状态栏沉浸模式
        if (!isNeedImmersionStatusBar() && StatusBarHelper.isStatusBarSupportTranslucent()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View mStatusView = findViewById(R.id.d6j);
            int statusBarHeight = StatusBarHelper.getStatusBarHeight();
            RelativeLayout.LayoutParams statusLp = (RelativeLayout.LayoutParams) mStatusView.getLayoutParams();
            // A spacer without layout params gets new RelativeLayout params; otherwise the
            // existing params get the new height in place.
            if (statusLp == null) {
                mStatusView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
            } else {
                statusLp.height = statusBarHeight;
            }
            mStatusView.setVisibility(View.VISIBLE);
        }
        initViews();
        requestData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initViews() {
        // Clicking this view hides the keyboard and finishes without searching, as handled in
        // onClick.
        findViewById(R.id.bm5).setOnClickListener(this);

        mHistory = (RecyclerView) findViewById(R.id.d6g);
        // Touching the history list dismisses the keyboard and drops input focus; returning false
        // lets the RecyclerView still scroll and deliver row taps.
        mHistory.setOnTouchListener((view, motionEvent) -> {
            KeyboardUtil2.hideKeyboard(mSearchEtInput);
            mSearchEtInput.clearFocus();
            return false;
        });
        mHistory.setLayoutManager(new LinearLayoutManager(this));
        HorizontalDividerItemDecoration dividerItemDecoration = new HorizontalDividerItemDecoration.Builder(this)
                .color(AppHelper.getColor2(R.color.l1))
                .sizeResId(R.dimen.jy)
                .marginResId(R.dimen.n3)
                .build();
        mHistory.addItemDecoration(dividerItemDecoration);

        mSearchAdapter = new SearchAdapter();
        // A row may carry a lab; a non-empty lab search word wins over the row's own content.
        // Example: content A with lab word B searches B, while an empty lab word searches A.
        mSearchAdapter.setOnItemClickListener(new SearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SearchHistoryWordVo historyWordVo, SearchWordLabVo labVo) {
                String keyword;
                if (labVo != null && !TextUtils.isEmpty(labVo.getSearchWord())) {
                    keyword = labVo.getSearchWord();
                } else {
                    keyword = historyWordVo.getSearchContent();
                }
                // A row's own sf replaces the default history source when present.
                String sf = historyWordVo.sf;
                mSearchKeyWordFrom = TextUtils.isEmpty(sf) ? SF_SEARCH_HISTORY : sf;
                toSearch(keyword);
            }
        });
        mHistory.setAdapter(mSearchAdapter);

        mClearHistory = (TextView) findViewById(R.id.d6e);
        mClearHistory.setOnClickListener(this);

        mSearchEtInput = (ZZEditText) findViewById(R.id.d6f);

        if (!TextUtils.isEmpty(keyWord)) {
            mSearchEtInput.setText(keyWord);
            mSearchEtInput.setSelection(keyWord.length());
        }

        // Focus moves to the input at once so typing can start; the keyboard itself is shown when
        // the history reply arrives.
        mSearchEtInput.requestFocusFromTouch();
        mSearchEtInput.requestFocus();

        mSearchBtnCancelOrConfirm = (ZZButton) findViewById(R.id.d6d);
        mSearchBtnCancelOrConfirm.setOnClickListener(this);
        mSearchResultIvInputDelete = (ZZImageView) findViewById(R.id.d6h);

        // The keyboard's search action submits the current text. The return value tells the
        // framework whether the action was handled, so a rejected submit (empty text or no
        // network) is reported as unhandled.
        mSearchEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                    return toSearch(mSearchEtInput.getText());
                }
                return false;
            }
        });
        // Emptying the text produces a text change, which after the debounce runs the empty branch
        // of the input filter and brings the history back.
        mSearchResultIvInputDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                mSearchEtInput.setText("");
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // 查询联想词查询
        mSuggestView = (ZZListView) findViewById(R.id.d6k);
        // One holder supplies the suggestion requester and is also passed to PairFilter,
        // so both use the same holder for every query.
        FilterHolder filterHolder = new FilterHolder();
        // Text changes are debounced by 300 ms on the main thread, so a burst of keystrokes yields
        // a single event carrying the latest text.
        Observable textWatcherObs =
                StringUtils2.textChanges(mSearchEtInput)
                        .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .debounce(300L, TimeUnit.MILLISECONDS, rx.android.schedulers.AndroidSchedulers.mainThread());
        // 输入为空时恢复历史列表，超长时截断，只放行需要查询联想词的输入
        Func1 inputFilter = new Func1() {
            @Override
            public Object call(Object o) {
                NBSRunnableInstrumentation.preRunMethod(this);
                CharSequence input = (CharSequence) o;
                // Empty input is never queried: the delete icon and suggestion list are hidden,
                // the history list returns, and the suggestion adapter loses its keyword and items
                // so stale words do not flash when the list is shown again.
                boolean empty = TextUtils.isEmpty(input);
                if (empty) {
                    mSearchResultIvInputDelete.setVisibility(View.GONE);
                    if (View.GONE != mSuggestView.getVisibility()) {
                        mSuggestView.setVisibility(View.GONE);
                    }
                    mHistory.setVisibility(View.VISIBLE);
                    // mHasHistory keeps the clear-history view hidden when there is nothing to
                    // clear.
                    mClearHistory.setVisibility(mHasHistory ? View.VISIBLE : View.GONE);
                    ListAdapter adapter = mSuggestView.getAdapter();
                    if (adapter != null && adapter instanceof SearchSuggestAdapter) {
                        SearchSuggestAdapter searchSuggestAdapter = (SearchSuggestAdapter) adapter;
                        searchSuggestAdapter.setKeyword(null);
                        searchSuggestAdapter.setItems(null);
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    // empty is true in this branch, so this returns false and the empty text stops
                    // here.
                    return !empty;
                }
                if (mSearchResultIvInputDelete.getVisibility() != View.VISIBLE) {
                    mSearchResultIvInputDelete.setVisibility(View.VISIBLE);
                }
                // Exactly 31 characters are cut back to the first 30, with the cursor at the end
                // and a hint toast. Example: typing a 31st character leaves the first 30 in the
                // box, and this event returns false so no suggestion is requested for the
                // 31-character text.
                if (input.length() == 31) {
                    mSearchEtInput.setText(input.subSequence(0, 30));
                    mSearchEtInput.setSelection(30);
                    Toaster.make("写太多搜不到了啦", ToastStyle.HINT).show();
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    return Boolean.FALSE;
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
                return !empty;
            }
        };
        // Only inputs accepted by the filter go on to the suggestion step.
        Observable filteredObs = textWatcherObs.filter(inputFilter).subscribeOn(rx.schedulers.Schedulers.io());
        // Maps each accepted input to its own suggestion request. The repository is read from the
        // shared holder at map time, and the responses go through a PairFilter built on that same
        // holder.
        Func1 suggestQuery = new Func1() {
            @Override
            public Object call(Object o) {
                NBSRunnableInstrumentation.preRunMethod(this);
                CharSequence input = (CharSequence) o;
                VolleyProxy.RequestQueueProxy requestQueue = getRequestQueue();
                String keyword = input.toString();
                SearchSuggestRepository suggestRequest = filterHolder.filter;
                // defer postpones the network call until switchMap subscribes to it, and the io
                // scheduler keeps the request off the main thread.
                Observable responseObs = Observable
                        .defer(new SearchSuggestCall(suggestRequest, requestQueue, keyword))
                        .subscribeOn(rx.schedulers.Schedulers.io());
                Observable resultObs = responseObs.filter(new PairFilter(filterHolder));
                NBSRunnableInstrumentation.sufRunMethod(this);
                return resultObs;
            }
        };
        // switchMap drops the previous request once newer text arrives, so only the latest
        // keyword's suggestions can reach the screen; results are observed on the main thread
        // because they change views.
        mSubscription = filteredObs
                .switchMap(suggestQuery)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        NBSRunnableInstrumentation.preRunMethod(this);
                        // Each result is a pair of the queried keyword and its response; a null
                        // pair leaves both null and falls into the empty branch below.
                        Pair pair = (Pair) o;
                        String keyword = null;
                        SearchSuggestRespVo vo = null;
                        if (pair != null) {
                            keyword = (String) pair.first;
                            vo = (SearchSuggestRespVo) pair.second;
                        }

                        // With items, the adapter is created on first use, with this activity as
                        // its lab listener and its item listener left null, since item taps reach
                        // onItemClick through the list view; later results just replace keyword
                        // and items. Without items, an existing adapter is emptied but still gets
                        // the keyword.
                        if (vo != null && !UtilRegistry.collection().isEmpty(vo.getItemList())) {
                            List<SearchSuggestVo> list = vo.getItemList();
                            ListAdapter adapter = mSuggestView.getAdapter();
                            if (adapter == null) {
                                SearchSuggestAdapter searchSuggestAdapter = new SearchSuggestAdapter(getApplicationContext(), list);
                                searchSuggestAdapter.setKeyword(keyword);
                                searchSuggestAdapter.labClickListener = QueryTradeSearchActivity.this;
                                searchSuggestAdapter.itemClickListener = null;
                                mSuggestView.setAdapter(searchSuggestAdapter);
                            } else {
                                SearchSuggestAdapter searchSuggestAdapter = (SearchSuggestAdapter) adapter;
                                searchSuggestAdapter.setKeyword(keyword);
                                searchSuggestAdapter.setItems(list);
                            }
                        } else {
                            ListAdapter adapter = mSuggestView.getAdapter();
                            if (adapter != null && adapter instanceof SearchSuggestAdapter) {
                                SearchSuggestAdapter searchSuggestAdapter = (SearchSuggestAdapter) adapter;
                                searchSuggestAdapter.setKeyword(keyword);
                                searchSuggestAdapter.setItems(null);
                            }
                        }
                        // Any result, including one with no items, switches the screen from
                        // history to the suggestion list.
                        mHistory.setVisibility(View.GONE);
                        mClearHistory.setVisibility(View.GONE);
                        mSuggestView.setVisibility(View.VISIBLE);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                });

        // Only ACTION_DOWN hides the keyboard; returning false leaves scrolling and item clicks to
        // the list.
        mSuggestView.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                KeyboardUtil2.hideKeyboard(mSearchEtInput);
                mSearchEtInput.clearFocus();
            }
            return false;
        });
        mSuggestView.setOnItemClickListener(this);
    }

    /**
     * Asks for the search history by posting an event to another module, with this activity as
     * callback. The reply comes back to eventCallBackMainThread, where any token other than
     * clear_history is treated as a history load.
     */
    private void requestData() {
        CallbackEvent event = new SearchHistoryVo("history");
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        EventProxy.postModuleEvent(event);
    }

    /**
     * 搜索查询
     */
    private boolean toSearch(CharSequence keyword) {
        // Null, empty and whitespace-only keywords are rejected with a hint toast; three spaces,
        // for example, trim to length 0. A false return leaves the screen open and the text in
        // place.
        if (keyword == null || keyword.length() == 0 || keyword.toString().trim().length() == 0) {
            Toaster.make("搜索关键词不能为空", ToastStyle.HINT).show();
            return false;
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            Toaster.make("网络不可用", ToastStyle.WARN).show();
            return false;
        }
        // The keyboard is hidden before leaving so it does not linger over the next page.
        KeyboardUtil2.hideKeyboard(mSearchEtInput);
        // Sends a local broadcast with this action before navigating, so receivers registered with
        // the local broadcast manager get it first.
        LocalBroadcastManager.getInstance(this.getApplicationContext()).sendBroadcast(new Intent("com.dortefen.zz.search_result_page"));

        // Opens the result page with the keyword as typed, untrimmed, plus the from value and the
        // show-publish flag, then finishes this screen so going back does not return to the search
        // input.
        RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("queryTradeSearchResult")
                .setAction("jump")
                .putString("keyword", keyword.toString())
                .putString("searchFrom", from)
                .putBoolean("queryTradeShowPublish", isShowPublish)
                .navigate(this);
        finish();
        return true;
    }

    /**
     * Handles both kinds of history reply. For the clear token, selectedIndex 0 empties the
     * adapter and hides the clear view; any other value shows a failure toast whose text is the
     * event's keyword, or a default message when that is empty. Every other reply is a history
     * load that refocuses the input, shows the keyboard and fills the list.
     */
    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (event instanceof SearchHistoryVo) {
            SearchHistoryVo historyVo = (SearchHistoryVo) event;
            // Only the first token entry decides which kind of reply this is.
            String token = UtilExport.ARRAY.getItem(historyVo.getToken(), 0);
            if ("clear_history".equals(token)) {
                if (historyVo.selectedIndex != 0) {
                    String keyword = historyVo.keyword;
                    Toaster.make(TextUtils.isEmpty(keyword) ? "网络异常，请稍后重试" : keyword, ToastStyle.FAIL).show();
                } else {
                    if (mSearchAdapter != null) {
                        mSearchAdapter.removeAllData();
                        mHasHistory = false;
                        mClearHistory.setVisibility(View.GONE);
                    }
                }
                return;
            }
            mSearchEtInput.requestFocusFromTouch();
            mSearchEtInput.requestFocus();
            KeyboardUtil2.showKeyboard(mSearchEtInput);

            setHistoryData(historyVo);
        }
    }

    @SuppressWarnings("WeakerAccess")
    private void setHistoryData(@NonNull SearchHistoryVo historyVo) {
        List<SearchHistoryWordVo> historyWords = historyVo.historyWords;
        // 设置历史搜索记录
        if (historyWords != null) {
            ArrayList<SearchHistoryWordVo> data = new ArrayList<>();
            for (SearchHistoryWordVo wordVo : historyWords) {
                if (wordVo.type == 0) {
                    data.add(wordVo);
                }
            }
            mSearchAdapter.addData(data);
            mHistory.smoothScrollToPosition(0);
        }
        mHasHistory = historyWords != null && historyWords.size() > 0;
        mClearHistory.setVisibility(mHasHistory ? View.VISIBLE : View.GONE);
    }

    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    /**
     * d6d submits the typed text as direct input, bm5 hides the keyboard and leaves, and d6e asks
     * for confirmation before clearing history.
     */
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()) {
            case R.id.d6d:
                mSearchKeyWordFrom = SF_INPUT;
                toSearch(mSearchEtInput.getText());
                break;
            case R.id.bm5:
                KeyboardUtil2.hideKeyboard(mSearchEtInput);
                finish();
                break;
            case R.id.d6e:
                confirmClear();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Shows a dialog with a title and two button texts. Only result code 1002 from its callback
     * sends the clear request; any other result leaves the history untouched.
     */
    private void confirmClear() {
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder args = new ArgsBuilder<>();
        args.title = AppHelper.getString4(R.string.bbn);
        args.items = new String[]{
                AppHelper.getString4(R.string.nq),
                AppHelper.getString4(R.string.bi8)};
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.type = 0;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult result) {
                if (result.code == 1002) {
                    clearHistory();
                }
            }
        };
        launcher.show(getSupportFragmentManager());
    }

    /**
     * Uses the same event type as the history load but with the clear token, so the reply lands in
     * the clear branch of eventCallBackMainThread.
     */
    private void clearHistory() {
        CallbackEvent event = new SearchHistoryVo("clear_history");
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        EventProxy.postModuleEvent(event);
    }

    /**
     * The subscription field is nulled after unsubscribing, so a repeated call skips the
     * unsubscribe.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        KeyboardUtil2.hideKeyboard(mSearchEtInput);
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription =null;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSActionInstrumentation.onItemClickEnter(view, position);
        AutoTrackClick.INSTANCE.autoTrackAdapterViewOnItemClick(parent, view, position, id);
        SearchSuggestVo itemAt = (SearchSuggestVo) parent.getAdapter().getItem((int) id);
        if (itemAt == null) {
            NBSActionInstrumentation.onItemClickExit();
            return;
        }
        String keyword = itemAt.getK();
        if (!TextUtils.isEmpty(keyword)) {
            String sf = itemAt.getSf();
            mSearchKeyWordFrom = TextUtils.isEmpty(sf) ? SF_SEARCH_SUGGEST : sf;
            toSearch(keyword);
        }
        NBSActionInstrumentation.onItemClickExit();
    }

    @Override
    public boolean onLabClick(View v, @Nullable SearchWordLabVo searchWordLabVo, int lab_idx, int word_idx, Object word) {
        if (word != null && word instanceof SearchSuggestVo) {
            SearchSuggestVo dataVo = (SearchSuggestVo) word;
            String keyword = dataVo.getK();
            if (!TextUtils.isEmpty(keyword)) {
                String sf = dataVo.getSf();
                mSearchKeyWordFrom = TextUtils.isEmpty(sf) ? SF_SEARCH_SUGGEST : sf;
                String queryWord = null;
                if (searchWordLabVo != null) {
                    queryWord = searchWordLabVo.getSearchWord();
                    searchWordLabVo.getShowWord();
                }
                toSearch(TextUtils.isEmpty(queryWord) ? keyword : queryWord);
            }
            return true;
        }
        return false;
    }

    /**
     * The keyboard is hidden whenever the screen stops, whether by leaving or by the app going to
     * the background.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
        KeyboardUtil2.hideKeyboard(mSearchEtInput);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            KeyboardUtil2.hideKeyboard(mSearchEtInput);
            mSearchEtInput.clearFocus();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports the touch to instrumentation before normal dispatch, without changing the
        // result.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key code for instrumentation, then keeps the default key handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
}
