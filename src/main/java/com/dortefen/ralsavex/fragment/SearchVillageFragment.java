/*
 * Drives a village search screen: with an empty input it lists saved search history, while typing
 * it shows auto-suggestions, and after an explicit search it shows results loaded page by page as
 * the list is scrolled. Every request is an event sent through EventProxy.postEventToModule with
 * this fragment as callback, and every reply comes back through eventCallBackMainThread, which
 * dispatches on the event's type. The fields pendingAutoEvent and pendingResultEvent remember the
 * newest request so that replies to older ones are not applied, while pageNum, none and loading
 * control paging. Picking a history or result item saves it to history, posts a
 * FinishActivityEvent carrying the village as a VillageResultVo, and finishes the host activity.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.SearchVillageActivity;
import com.dortefen.ralsavex.adapter.Bookends;
import com.dortefen.ralsavex.adapter.SearchVillageHistoryAdapter;
import com.dortefen.ralsavex.adapter.SearchVillageResultAdapter;
import com.dortefen.ralsavex.components.ZZAlert;
import com.dortefen.ralsavex.components.ZZButton;
import com.dortefen.ralsavex.components.ZZFrameLayout;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.event.publish.AutoVillageResultEvent;
import com.dortefen.ralsavex.event.publish.DeleteHistoryEvent;
import com.dortefen.ralsavex.event.publish.FinishActivityEvent;
import com.dortefen.ralsavex.event.publish.SaveVillageHistoryEvent;
import com.dortefen.ralsavex.event.publish.VillageHistoryEvent;
import com.dortefen.ralsavex.event.publish.VillageResultEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.publish.VillageHistoryVo;
import com.dortefen.ralsavex.vo.publish.VillageResultVo;

import java.util.List;

/**
 * 搜索小区-新增页面
 */
public class SearchVillageFragment extends BaseFragment implements View.OnClickListener, SearchVillageHistoryAdapter.OnHistoryItemClickListener, SearchVillageResultAdapter.OnResultItemClickListener, IEventCallBack {
    /**
     * Keeps the same instance across history reloads; each successful history reply adds items to
     * it and wraps it in a fresh Bookends with a new header and footer.
     */
    private SearchVillageHistoryAdapter historyAdapter;
    private Bookends<SearchVillageHistoryAdapter> historyAdapterWrap;
    RecyclerView historyRecyclerView;
    /**
     * Replaced together with resultAdapter on every search, text change and accepted suggestion
     * reply, so the paging handler reads the current one back from the RecyclerView rather than
     * trusting an older reference.
     */
    Bookends<SearchVillageResultAdapter> resultAdapterWrap;
    SearchVillageResultAdapter resultAdapter;
    ZZImageView mSearchResultIvInputDelete;
    EditText etSearchInput;
    ZZLinearLayout llLoading;
    private ZZFrameLayout flContent;
    private ZZRelativeLayout llLoadResultContent;
    private ZZButton btSearch;
    RecyclerView resultRecyclerView;
    LinearLayoutManager resultLayoutManager;
    /**
     * Scroll snapshot taken by the load-more listener; see the worked example in onScrolled.
     */
    int visibleItemCount;
    int totalItemCount;
    int pastVisibleItems;
    RecyclerView.OnScrollListener onScrollListener;
    private TextWatcher searchWatcher;
    /**
     * Next page to request, starting at 1; search() resets it and it is incremented only when an
     * accepted result page arrives.
     */
    int pageNum = 1;
    private int pageSize = 20;
    /**
     * Set once a page returns fewer than pageSize rows, which stops the scroll listener from
     * asking for more until the next search() clears it.
     */
    boolean none = false;
    /**
     * Guards against duplicate page requests while one is in flight; set by the scroll listener
     * and cleared by any VillageResultEvent reply.
     */
    boolean loading;
    /**
     * Identity of the latest suggestion request; a reply whose event object is not this one is not
     * applied to the list.
     */
    private AutoVillageResultEvent pendingAutoEvent;
    /**
     * Identity of the latest page request; cleared on text change so a page still in flight for
     * the old text is not applied.
     */
    private VillageResultEvent pendingResultEvent;

    public SearchVillageFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (Wormhole.check(-190302257)) {
            Wormhole.hook("d6077662d6a49a42f06cb65ebab20017");
        }
        View view = inflater.inflate(R.layout.fragment_search_village, container, false);
        llLoadResultContent = (ZZRelativeLayout) view.findViewById(R.id.load_result_content);
        flContent = (ZZFrameLayout) view.findViewById(R.id.fl_content);
        llLoading = (ZZLinearLayout) view.findViewById(R.id.ll_loading);
        historyRecyclerView = (RecyclerView) view.findViewById(R.id.rv_search_history);
        historyRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        historyAdapter = new SearchVillageHistoryAdapter();
        historyAdapter.setOnHistoryItemClickListener(this);
        resultRecyclerView = (RecyclerView) view.findViewById(R.id.rv_search_result);
        resultLayoutManager = new LinearLayoutManager(getActivity());
        resultRecyclerView.setLayoutManager(resultLayoutManager);
        resultAdapter = new SearchVillageResultAdapter();
        resultAdapter.setOnResultItemClickListener(this);
        // The result list is always shown through a Bookends wrapper, because the paging code
        // casts the RecyclerView's adapter to Bookends to reach the inner
        // SearchVillageResultAdapter.
        resultAdapterWrap = new Bookends<>(resultAdapter);
        resultRecyclerView.setAdapter(resultAdapterWrap);
        llLoading = (ZZLinearLayout) view.findViewById(R.id.ll_loading);
        view.findViewById(R.id.search_btn_cancel_or_confirm).setOnClickListener(this);
        view.findViewById(R.id.iv_back).setOnClickListener(this);

        // initWatcher must run before the listener is registered, so that searchWatcher is already
        // built when addTextChangedListener receives it.
        initWatcher();
        etSearchInput = (EditText) view.findViewById(R.id.search_et_input);
        etSearchInput.addTextChangedListener(searchWatcher);
        etSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (Wormhole.check(788883208)) {
                    Wormhole.hook("2acc0494b458470d7bf17d56088fd910");
                }
                // The keyboard's search action takes the same path as the search button, and
                // returning true marks the action as handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        mSearchResultIvInputDelete = (ZZImageView) view.findViewById(R.id.search_result_iv_input_delete);
        mSearchResultIvInputDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wormhole.check(-11679657)) {
                    Wormhole.hook("978bd48ca9e33635a65f2ae6237a8440");
                }
                // Clearing the text goes through the watcher as well, so afterTextChanged with
                // empty text resets the results and brings back the history list.
                etSearchInput.setText("");
            }
        });
        // History is requested once here; the reply is rendered in eventCallBackMainThread, or the
        // retry view is shown if the list comes back null.
        getHistoryData();
        return view;
    }

    /**
     * 加载更多
     */
    void resultLoadMore() {
        if (Wormhole.check(-1900224901)) {
            Wormhole.hook("feb73f4ef4685ced507a04c3b60b538a");
        }
        // Reuses the current input text together with the current pageNum, which the result
        // handler has already advanced past the last page it accepted.
        getResultData(etSearchInput.getText().toString());
    }

    private void initRecyclerView() {
        if (Wormhole.check(-1333296077)) {
            Wormhole.hook("b2cfea8c3185ae12a5ea55ff16201117");
        }
        // A new listener is built for each search; search() removes the previous one first, so
        // only one listener is attached at a time.
        onScrollListener = new RecyclerView.OnScrollListener() {
            /**
             * Callback method to be invoked when the RecyclerView has been scrolled. This will be
             * called after the scroll has completed.
             * <p>
             * This callback will also be called if visible item range changes after a layout
             * calculation. In that case, dx and dy will be 0.
             *
             * @param recyclerView The RecyclerView which scrolled.
             * @param dx           The amount of horizontal scroll.
             * @param dy           The amount of vertical scroll.
             */
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (Wormhole.check(1360594119)) {
                    Wormhole.hook("31149f4b0af80859836428cccd794141");
                }
                super.onScrolled(recyclerView, dx, dy);
                // 在滑动过程中判断主动加载更多
                if (dy > 0) {
                    visibleItemCount = resultLayoutManager.getChildCount();
                    totalItemCount = resultLayoutManager.getItemCount();
                    pastVisibleItems = resultLayoutManager.findFirstVisibleItemPosition();
                    if (!loading && !none) {
                        // Example: with 8 children visible, the first visible at position 12 and
                        // 20 items in total, 8 + 12 >= 20, so the last row is on screen and the
                        // next page is requested. The total includes any header or footer the
                        // Bookends wrapper adds.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            // Set before the request goes out, so further scroll events cannot
                            // post a second page request before the reply clears the flag.
                            loading = true;
                            Log.v("test", "加载" + pageNum);
                            resultLoadMore();
                        }
                    }
                }
            }
        };
    }

    /**
     * 初始化搜索框文字监听器
     */
    private void initWatcher() {
        if (Wormhole.check(2081084304)) {
            Wormhole.hook("93fe66285907cf128bc4d3f9071b33d1");
        }
        searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (Wormhole.check(1862497679)) {
                    Wormhole.hook("4d42ec87510d12d18f1b5f2e98a8ef7c");
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (Wormhole.check(1380607529)) {
                    Wormhole.hook("252d6db8b02fe45dc112741ac2e15020");
                }
                // The delete icon is visible only while there is text, and it is set visible only
                // when it is not already visible.
                if (StringUtils.isEmpty(s.toString())) {
                    mSearchResultIvInputDelete.setVisibility(View.GONE);
                } else {
                    if (mSearchResultIvInputDelete.getVisibility() != View.VISIBLE) {
                        mSearchResultIvInputDelete.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (Wormhole.check(1689930372)) {
                    Wormhole.hook("0bb1e0ca973d5ac6904db4d27a7cb1bb");
                }
                // Any edit discards the shown results and stops paging by detaching the scroll
                // listener, so scrolling cannot page through results for text that no longer
                // matches.
                resultAdapter = new SearchVillageResultAdapter();
                resultAdapter.setOnResultItemClickListener(SearchVillageFragment.this);
                resultAdapterWrap = new Bookends<>(resultAdapter);
                resultRecyclerView.setAdapter(resultAdapterWrap);
                resultRecyclerView.removeOnScrollListener(onScrollListener);
                pendingResultEvent = null;

                // Non-empty text requests suggestions and shows only the spinner; empty text shows
                // history straight away without a request.
                if (s.length() > 0) {
                    getAutoResultData(s.toString());
                    llLoading.setVisibility(View.VISIBLE);
                    historyRecyclerView.setVisibility(View.INVISIBLE);
                    resultRecyclerView.setVisibility(View.INVISIBLE);
                } else {
                    llLoading.setVisibility(View.INVISIBLE);
                    historyRecyclerView.setVisibility(View.VISIBLE);
                    resultRecyclerView.setVisibility(View.INVISIBLE);
                }
            }
        };
    }

    /**
     * Called at the end of every main-thread reply, so the final state of the two lists always
     * follows the current input: an empty input shows history, and any text shows results.
     */
    private void setHistoryVisible(String input) {
        if (Wormhole.check(-1589211745)) {
            Wormhole.hook("baa558ed31075c172b6544455914081c");
        }
        if (input.length() > 0) {
            historyRecyclerView.setVisibility(View.INVISIBLE);
            resultRecyclerView.setVisibility(View.VISIBLE);
        } else {
            historyRecyclerView.setVisibility(View.VISIBLE);
            resultRecyclerView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 获取自动联想结果数据
     */
    void getAutoResultData(String result) {
        if (Wormhole.check(1413157596)) {
            Wormhole.hook("a53509b150bfffc9ec09ed50b4dc0dc6");
        }
        // Each keystroke posts a new request; recording it as pending means that if the reply for
        // "ab" arrives after the user has typed "abc", its identity check fails and it is skipped.
        AutoVillageResultEvent event = new AutoVillageResultEvent();
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        event.setVillageName(result);
        pendingAutoEvent = event;
        //搜索框自动联想要传业务id
        event.setBusinessID(((SearchVillageActivity) getActivity()).getBusinessID());
        EventProxy.postEventToModule(event);
    }

    /**
     * 获取历史记录数据
     */
    private void getHistoryData() {
        if (Wormhole.check(-1906478861)) {
            Wormhole.hook("eabbb7e7bd6eff1103096fe2e99a392f");
        }
        // History requests set no pending marker, so every history reply received is applied.
        VillageHistoryEvent event = new VillageHistoryEvent();
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
    }

    /**
     * 获取选择小区结果数据
     */
    private void getResultData(String villageName) {
        if (Wormhole.check(809664737)) {
            Wormhole.hook("9b80335b9eb726b4123da240c0264c63");
        }
        // Unlike a suggestion request, this one is paged, and the page number is fixed at the
        // moment of posting.
        VillageResultEvent event = new VillageResultEvent();
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        event.setVillageName(villageName);
        event.setBusinessID(((SearchVillageActivity) getActivity()).getBusinessID());
        event.setPageNum(pageNum);
        event.setPageSize(pageSize);
        pendingResultEvent = event;
        EventProxy.postEventToModule(event);
    }

    /**
     * Starts a fresh paged search for the current text, resetting page, end-of-data flag and
     * adapter before the first page is requested.
     */
    void search() {
        if (Wormhole.check(720482063)) {
            Wormhole.hook("e8f232246d24526279860e63a2ebfd08");
        }
        LegoUtils.trace("PAGEPUBLISH", "PUBLISHCLICKSEARCH");
        llLoading.setVisibility(View.VISIBLE);
        historyRecyclerView.setVisibility(View.INVISIBLE);
        resultRecyclerView.setVisibility(View.INVISIBLE);
        //重置页数
        pageNum = 1;
        // Clearing the pending suggestion keeps a late suggestion reply from replacing the new
        // search results with a suggestion list.
        pendingAutoEvent = null;
        none = false;
        //每次点击搜索按钮需要重新生成adapter
        resultAdapter = new SearchVillageResultAdapter();
        resultAdapter.setOnResultItemClickListener(this);
        resultAdapterWrap = new Bookends<>(resultAdapter);
        resultRecyclerView.setAdapter(resultAdapterWrap);
        // The old listener is removed before initRecyclerView replaces the field; removing it
        // afterwards would target the new object and leave the old one attached.
        resultRecyclerView.removeOnScrollListener(onScrollListener);
        initRecyclerView();
        resultRecyclerView.addOnScrollListener(onScrollListener);
        getResultData(etSearchInput.getText().toString());
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(-496770409)) {
            Wormhole.hook("043a92ff26dcf7558140f72645ed047a");
        }
        // load_result_content acts as a retry for a failed history load; its listener is removed
        // right away so repeated taps post no further requests until the next reply sets it again.
        switch (v.getId()) {
            case R.id.search_btn_cancel_or_confirm:
                search();
                break;
            case R.id.load_result_content:
                llLoadResultContent.setOnClickListener(null);
                getHistoryData();
                break;
            case R.id.iv_back:
                getActivity().finish();
                break;
        }
    }

    void clearHistory() {
        if (Wormhole.check(-370580142)) {
            Wormhole.hook("7b778601554ef8b98828b8aa35fbd789");
        }
        // The history list is emptied at once; the delete request has no callback, so no reply
        // comes back to refresh the view.
        historyRecyclerView.setAdapter(null);
        DeleteHistoryEvent event = new DeleteHistoryEvent();
        event.setRequestQueue(getRequestQueue());
        EventProxy.postEventToModule(event);
    }

    /**
     * Deletion happens only from the positive button; the negative button is given no listener.
     */
    void confirmClear() {
        if (Wormhole.check(1309388270)) {
            Wormhole.hook("f64f5639fe91fc8fcc10348d94106179");
        }
        final ZZAlert.Builder builder = new ZZAlert.Builder(getActivity());
        builder.setEditable(false);
        builder.setTitle(getString(R.string.search_confirm_delete_history));
        builder.setNegativeButton(AppUtils.getString(R.string.cancel), null);
        builder.setPositiveButton(AppUtils.getString(R.string.sure), new ZZAlert.IOnClickListener() {
            @Override
            public void onClick(View view, int alertId) {
                if (Wormhole.check(263277159)) {
                    Wormhole.hook("97085a6d1fa3497ecc3ee15a91cea7b5");
                }
                clearHistory();
            }
        });
        builder.create().show();
    }

    /**
     * 历史记录的点击事件
     */
    @Override
    public void onHistoryItemClick(int position, VillageHistoryVo data) {
        if (Wormhole.check(-360252051)) {
            Wormhole.hook("6fa7cfb47785fd638493b4dd143babdc");
        }
        LegoUtils.trace("PAGEPUBLISH", "PUBLISHCLICKHISTORY");//埋点;
        SaveVillageHistoryEvent saveEvent = new SaveVillageHistoryEvent();
        saveEvent.setRequestQueue(getRequestQueue());
        saveEvent.setCallBack(this);
        saveEvent.setVillageHistoryVo(data);
        EventProxy.postEventToModule(saveEvent);
        // The selection is delivered through EventProxy.post rather than postEventToModule, and
        // the activity is finished right after without waiting for the save to complete.
        FinishActivityEvent finishActivityEvent = new FinishActivityEvent();
        VillageResultVo villageResultVo = new VillageResultVo();
        villageResultVo.setVillageId(data.getVillageId());
        villageResultVo.setVillageName(data.getVillageName());
        villageResultVo.setBusinessId(data.getBusinessId());
        villageResultVo.setBusinessName(data.getBusinessName());
        villageResultVo.setAddress(data.getAddress());
        finishActivityEvent.setVillageResultVo(villageResultVo);
        EventProxy.post(finishActivityEvent);
        getActivity().finish();
    }

    /**
     * 搜索结果的点击事件
     */
    @Override
    public void onResultItemClick(int position, VillageResultVo data) {
        if (Wormhole.check(-1712206785)) {
            Wormhole.hook("432d04494670efda601aca16f8ef92c6");
        }
        SaveVillageHistoryEvent event = new SaveVillageHistoryEvent();
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        VillageHistoryVo villageHistoryVo = new VillageHistoryVo();
        villageHistoryVo.setVillageId(data.getVillageId());
        villageHistoryVo.setVillageName(data.getVillageName());
        villageHistoryVo.setBusinessId(data.getBusinessId());
        villageHistoryVo.setBusinessName(data.getBusinessName());
        villageHistoryVo.setAddress(data.getAddress());
        event.setVillageHistoryVo(villageHistoryVo);
        EventProxy.postEventToModule(event);
        FinishActivityEvent finishActivityEvent = new FinishActivityEvent();
        finishActivityEvent.setVillageResultVo(data);
        EventProxy.post(finishActivityEvent);
        getActivity().finish();
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(1578938240)) {
            Wormhole.hook("cf3b6d3640f0422d9e239e7c49114bf5");
        }
    }

    /**
     * Every reply hides the spinner first, whatever its type and whether or not it is applied.
     */
    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(-1666376645)) {
            Wormhole.hook("cbfc97dc444a68cb6ed82cda4b200d14");
        }
        llLoading.setVisibility(View.INVISIBLE);
        if (event instanceof VillageHistoryEvent) {
            VillageHistoryEvent historyEvent = (VillageHistoryEvent) event;
            // A null list means the load failed and shows the tappable retry view; an empty list
            // leaves the views as they are.
            if (historyEvent.getVillageHistoryVos() != null) {
                if (historyEvent.getVillageHistoryVos().size() > 0) {
                    flContent.setVisibility(View.VISIBLE);
                    llLoadResultContent.setVisibility(View.GONE);
                    llLoadResultContent.setOnClickListener(null);
                    List<VillageHistoryVo> historys = historyEvent.getVillageHistoryVos();
                    // Items are added to the existing adapter, so a second successful load after a
                    // retry appends to whatever that adapter already holds.
                    historyAdapter.addItem(historys);
                    historyAdapterWrap = new Bookends<>(historyAdapter);
                    //添加头和脚
                    View header = LayoutInflater.from(getContext()).inflate(R.layout.search_village_history_header, historyRecyclerView, false);
                    View footer = LayoutInflater.from(getContext()).inflate(R.layout.search_history_clear, historyRecyclerView, false);
                    //设置层叠控件的补白
                    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) footer.getLayoutParams();
                    lp.setMargins(DimensUtil.dip2px(15), 0, DimensUtil.dip2px(15), 0);
                    footer.setLayoutParams(lp);
                    footer.findViewById(R.id.search_btn_clear_history).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Wormhole.check(-1764345037)) {
                                Wormhole.hook("110523c25ea78587c2ce74fa3c3f366c");
                            }
                            confirmClear();
                        }
                    });
                    historyAdapterWrap.addHeader(header);
                    historyAdapterWrap.addFooter(footer);
                    historyRecyclerView.setAdapter(historyAdapterWrap);
                    historyRecyclerView.setVisibility(View.VISIBLE);
                }
            } else {
                flContent.setVisibility(View.GONE);
                llLoadResultContent.setVisibility(View.VISIBLE);
                llLoadResultContent.setOnClickListener(this);
            }
        } else if (event instanceof AutoVillageResultEvent) {
            AutoVillageResultEvent resultEvent = (AutoVillageResultEvent) event;
            // Only the newest suggestion reply with a non-null list rebuilds the result adapter,
            // always with a footer because suggestions are not paged.
            if (resultEvent == pendingAutoEvent && resultEvent.getVillageResultVos() != null) {
                List<VillageResultVo> results = resultEvent.getVillageResultVos();
                resultAdapter = new SearchVillageResultAdapter();
                resultAdapter.addItem(results);
                resultAdapter.setOnResultItemClickListener(this);
                resultAdapterWrap = new Bookends<>(resultAdapter);
                View footer = LayoutInflater.from(getContext()).inflate(R.layout.search_result_footer, resultRecyclerView, false);
                //设置层叠控件的补白
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) footer.getLayoutParams();
                lp.setMargins(DimensUtil.dip2px(15), DimensUtil.dip2px(15), DimensUtil.dip2px(15), 0);
                footer.setLayoutParams(lp);
                resultAdapterWrap.addFooter(footer);
                resultRecyclerView.setAdapter(resultAdapterWrap);
            }
            // The list is made visible even for a skipped reply; setHistoryVisible at the end then
            // decides between history and results.
            resultRecyclerView.setVisibility(View.VISIBLE);
        } else if (event instanceof VillageResultEvent) {
            VillageResultEvent resultEvent = (VillageResultEvent) event;
            // A page is applied only if it answers the newest request, so a page requested before
            // a text change or a new search is dropped.
            if (resultEvent == pendingResultEvent && resultEvent.getVillageResultVos() != null) {
                List<VillageResultVo> results = resultEvent.getVillageResultVos();
                // A short page marks the end of the data. Example: with pageSize 20, a page of 13
                // rows sets none, adds the footer and disables further loading; a full page of 20
                // leaves paging open.
                if (results.size() < pageSize) {
                    none = true;
                    View footer = LayoutInflater.from(getContext()).inflate(R.layout.search_result_footer, resultRecyclerView, false);
                    //设置层叠控件的补白
                    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) footer.getLayoutParams();
                    lp.setMargins(DimensUtil.dip2px(15), DimensUtil.dip2px(15), DimensUtil.dip2px(15), 0);
                    footer.setLayoutParams(lp);
                    ((SearchVillageResultAdapter) (((Bookends) resultRecyclerView.getAdapter()).getWrappedAdapter())).addItem(results);
                    ((Bookends) resultRecyclerView.getAdapter()).notifyDataSetChanged();
                    ((Bookends) resultRecyclerView.getAdapter()).addFooter(footer);
                } else {
                    ((SearchVillageResultAdapter) (((Bookends) resultRecyclerView.getAdapter()).getWrappedAdapter())).addItem(results);
                    ((Bookends) resultRecyclerView.getAdapter()).notifyDataSetChanged();
                }
                // Advanced only after an accepted page, so a skipped reply leaves the next request
                // on the same page.
                pageNum++;
            }
            // Cleared for every page reply, including skipped ones, so scrolling can trigger
            // loading again.
            loading = false;
            resultRecyclerView.setVisibility(View.VISIBLE);

        } else if (event instanceof SaveVillageHistoryEvent) {

        }
        // Runs after every reply type and overrides the visibility set above based on the current
        // input text.
        String input = etSearchInput.getText().toString();
        setHistoryVisible(input);
    }
}
