/*
 * Lets the user type a place keyword, fetches matching villages page by page through an event bus,
 * and returns the tapped row to the hosting activity. onCreateView first reads the lat, lon and
 * from_source arguments, then wires the header buttons, the loading and empty views, the input
 * field and the result list. Text changes, the keyboard search action and the search button all go
 * through firstLoadSearchResult, which resets paging for a new keyword and calls searchResultData.
 * searchResultData posts a VillageListHolder, and its reply comes back through
 * eventCallBackMainThread to dealSearchEvent. curKeyWord, pageNum and mCanLoadMore are shared by
 * these steps: mCanLoadMore is cleared while a request is out so scroll-triggered loads do not
 * repeat it, and pageNum advances only on a code-100 reply.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.SearchVillageResultAdapter;
import com.dortefen.ralsavex.components.recyclerview.HeaderFooterRecyclerView;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.publish.VillageResultVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.zpm.manager.PageInfoManager;

import app.support.common.helper.MapHelper;
import app.publish.model.VillageListHolder;
import app.util.text.StringUtils2;
import app.util.KeyboardUtil2;
import app.main.core.util.LegoUtils;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.track2.LegoTracker;
import app.event2.CallbackEvent;
import app.event2.EventProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

@NBSInstrumented
public class SearchLocationFragment extends BaseFragment implements IEventCallBack, View.OnClickListener, View.OnTouchListener {
    /**
     * Extras key for the chosen VillageResultVo in the result intent; whoever reads the result
     * must use the same key.
     */
    public final static String KEY_VILLAGE_RESULT = "villageResultVo";
    /**
     * 活动上下文
     */
    private TempBaseActivity activity;
    /**
     * 搜索输入框清空下
     */
    private View mSearchInputDelete;
    /**
     * 搜索输入框
     */
    private EditText etSearchInput;
    /**
     * 加载状态布局
     */
    private ZZLinearLayout llLoading;
    /**
     * 空布局
     */
    private View layoutEmpty;
    /**
     * First page number. pageNum is reset to it for each new keyword, and a reply's pageNo is
     * compared with it to tell first-page replies from later pages.
     */
    private final int FIRST_SIZE = 1;
    /**
     * Next page to request. It is incremented after each code-100 reply, so after the first page
     * comes back it is 2.
     */
    private int pageNum = FIRST_SIZE;
    /**
     * Rows asked for per page. A reply with exactly this many rows keeps loading enabled; a
     * shorter reply ends it.
     */
    private final int PAGE_SIZE = 20;
    private FooterLoadMoreProxy mLoadMoreProxy;
    /**
     * Gate for searchResultData. It is true when another page may be requested, and false while a
     * request is out or after a short page.
     */
    private boolean mCanLoadMore = true;
    private SearchVillageResultAdapter resultAdapter;
    private LinearLayoutManager resultLayoutManager;
    private HeaderFooterRecyclerView rvResult;
    /**
     * Rows collected for the current keyword. They are cleared on a first-page reply or on blank
     * input, appended to on later pages, and handed to the adapter.
     */
    private List<VillageResultVo> searchResultVos = new ArrayList<>();
    /**
     * Keyword of the search in progress. It is used to skip re-querying the same text and to drop
     * replies for other keywords, and it becomes null after a first-page -100 reply.
     */
    private String curKeyWord;
    /**
     * Tracking parameters, filled with refpagetype in onResume and merged into the click log of
     * every result row.
     */
    private HashMap<String, String> commParams = new HashMap<>();
    private RecyclerView.OnScrollListener onScrollListener;
    /**
     * lat, lon and fromSource are copied from the arguments in initData and stay null when the key
     * is absent.
     */
    private String lat;
    private String lon;
    private String fromSource;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Creates the fragment with the bundle as its arguments; initData later reads lat, lon and
     * from_source from it.
     */
    public static SearchLocationFragment getInstance(Bundle bundle) {
        // Each method first asks PatchProxy whether a replacement is registered for this call. If
        // isSupported is true, the replacement's result is returned and the body below is skipped.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bundle}, null, changeQuickRedirect, true, 14849, new Class[]{Bundle.class}, SearchLocationFragment.class);
        if (proxy.isSupported) {
            return (SearchLocationFragment) proxy.result;
        }
        SearchLocationFragment f = new SearchLocationFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onAttach(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 14850, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(activity);
        // The cast throws ClassCastException if the host is not a TempBaseActivity. The stored
        // activity is used later for the layout manager, the result intent, back handling and
        // keyboard checks.
        this.activity = (TempBaseActivity) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 14851, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // The NBSFragmentSession begin and end calls bracket view creation. initData runs before
        // anything reads the arguments. The listeners added in initSearchInput use rvResult and
        // resultAdapter, which initSearchRecycler sets only afterwards, but those listeners fire
        // only on later edits, once every init call has returned.
        NBSFragmentSession.fragmentOnCreateViewBegin(this,container);
        View view = inflater.inflate(R.layout.a43, container, false);
        initData();
        initHeadBar(view);
        initLoadStatusLayout(view);
        initSearchInput(view);
        initSearchRecycler(view);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14853, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each key is read only if it is present, so a missing key leaves its field null.
        if (getArguments() != null) {
            if (getArguments().containsKey("lat")) {
                lat = getArguments().getString("lat");
            }
            if (getArguments().containsKey("lon")) {
                lon = getArguments().getString("lon");
            }
            if (getArguments().containsKey("from_source")) {
                fromSource = getArguments().getString("from_source");
            }
        }
    }

    private void initHeadBar(View contentView) {
        if (PatchProxy.proxy(new Object[]{contentView}, this, changeQuickRedirect, false, 14852, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both header views route to onClick: dv2 runs the search and bm5 goes back.
        contentView.findViewById(R.id.dv2).setOnClickListener(this);
        contentView.findViewById(R.id.bm5).setOnClickListener(this);
    }

    private void initLoadStatusLayout(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 14854, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        llLoading = view.findViewById(R.id.c7e);
        // Both status views start hidden; firstLoadSearchResult and dealSearchEvent switch them
        // later.
        llLoading.setVisibility(View.GONE);
        layoutEmpty = view.findViewById(R.id.bxc);
        layoutEmpty.setVisibility(View.GONE);
    }

    private void initSearchInput(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 14855, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        mSearchInputDelete = view.findViewById(R.id.dw1);
        mSearchInputDelete.setOnClickListener(this);
        etSearchInput = view.findViewById(R.id.dva);
        // Focus is requested so the user can type at once, and it is requested again at the end,
        // after the listeners are attached.
        etSearchInput.requestFocus();
        etSearchInput.requestFocusFromTouch();
        // Every edit updates the clear button and runs firstLoadSearchResult, so results follow
        // the typing without pressing search.
        etSearchInput.addTextChangedListener(initWatcher());
        etSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{v, Integer.valueOf(actionId), event}, this, changeQuickRedirect, false, 14873, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                if (proxy.isSupported) {
                    return ((Boolean) proxy.result).booleanValue();
                }
                // 3 is EditorInfo.IME_ACTION_SEARCH. Returning true consumes that action; other
                // actions return false and get default handling.
                if (3 == actionId) {
                    firstLoadSearchResult(etSearchInput.getText().toString());
                    return true;
                }
                return false;
            }
        });
        etSearchInput.requestFocus();
    }

    private void initSearchRecycler(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 14859, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        rvResult = view.findViewById(R.id.did);
        // Uses the activity stored in onAttach as the context.
        resultLayoutManager = new LinearLayoutManager(activity);
        rvResult.setLayoutManager(resultLayoutManager);
        resultAdapter = new SearchVillageResultAdapter();
        resultAdapter.setOnResultItemClickListener(new SearchVillageResultAdapter.OnResultItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResultItemClick(int position, VillageResultVo villageResultVo) {
                if (PatchProxy.proxy(new Object[]{Integer.valueOf(position), villageResultVo}, this, changeQuickRedirect, false, 14876, new Class[]{Integer.TYPE, VillageResultVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The result is delivered and the activity is finished first; the click log below
                // is still sent, because the method carries on.
                clickItemDeliverInfo(villageResultVo);
                String locationName = villageResultVo.getVillageName();
                HashMap<String, String> topNavigationRowCommParams = commParams;
                // The log map starts with sectionId, then the row position and name go in through
                // putIntAndString. commParams is merged last, so its values override any equal
                // keys.
                LinkedHashMap<String, String> zpmMap = MapHelper.newLinkedMapOne("sectionId", "108");
                MapHelper.putIntAndString(position, zpmMap, "sortId", "sortName", locationName);
                if (null != topNavigationRowCommParams) {
                    zpmMap.putAll(topNavigationRowCommParams);
                }
                LegoTracker.INSTANCE.log("zpmclick", "T5686", zpmMap);
            }
        });
        rvResult.setAdapter(resultAdapter);
        // Touching the list hides the keyboard; see onTouch.
        rvResult.setOnTouchListener(this);
        onScrollListener = new RecyclerView.OnScrollListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, Integer.valueOf(newState)}, this, changeQuickRedirect, false, 14877, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // When scrolling stops, the adapter position of the second-to-last attached child
                // is compared with the last adapter index. For example, with 20 items and that
                // child at position 19, resultLoadMore runs, and searchResultData still ignores
                // the call unless mCanLoadMore is set.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastCompleteVisibleItem = recyclerView.getChildAdapterPosition(resultLayoutManager.getChildAt(resultLayoutManager.getChildCount() - 2));
                    int iItemCount = resultAdapter.getItemCount();
                    if (lastCompleteVisibleItem == (iItemCount - 1)) {
                        resultLoadMore();
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, Integer.valueOf(dx), Integer.valueOf(dy)}, this, changeQuickRedirect, false, 14878, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        };
        rvResult.addOnScrollListener(onScrollListener);
        // Footer proxy for the list. Its states are switched through setStateShown in
        // firstLoadSearchResult, searchResultData and dealSearchEvent.
        mLoadMoreProxy = new FooterLoadMoreProxy(rvResult, true);
    }

    /**
     * 点击地址，回传所选地址
     */
    private void clickItemDeliverInfo(VillageResultVo villageResultVo) {
        if (PatchProxy.proxy(new Object[]{villageResultVo}, this, changeQuickRedirect, false, 14867, new Class[]{VillageResultVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The trace is sent first. The result is set and the activity finished only when activity
        // is non-null; otherwise nothing but the trace happens.
        trace("searchLocationPage", "clickLocationItem");
        if (activity != null) {
            Intent data = new Intent();
            Bundle bundle = new Bundle();
            bundle.putParcelable(KEY_VILLAGE_RESULT, villageResultVo);
            data.putExtras(bundle);
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        }
    }

    private void resultLoadMore() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14868, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The next page uses the field's current text together with the current pageNum;
        // searchResultData decides whether a request is actually sent.
        searchResultData(etSearchInput.getText().toString());
    }

    private TextWatcher initWatcher() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14856, new Class[0], TextWatcher.class);
        if (proxy.isSupported) {
            return (TextWatcher) proxy.result;
        }
        return new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (PatchProxy.proxy(new Object[]{charSequence, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count)}, this, changeQuickRedirect, false, 14874, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The clear button shows only while the text is not blank.
                mSearchInputDelete.setVisibility(StringUtils2.isBlank(charSequence) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 14875, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Runs a search on every edit, including setText("") from the clear button, which
                // takes the blank branch of firstLoadSearchResult.
                firstLoadSearchResult(s.toString());
            }
        };
    }

    private void firstLoadSearchResult(String keyword) {
        if (PatchProxy.proxy(new Object[]{keyword}, this, changeQuickRedirect, false, 14864, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The keyword is checked raw and then trimmed, so whitespace-only input takes the else
        // branch like empty input.
        if (!StringUtils2.isBlank(keyword) && !StringUtils2.isBlank(keyword.trim())) {
            // The same keyword means an exact match or a match after trimming. For example, "park"
            // and "park " count as the same, so no request is sent: the list only scrolls to the
            // top and redraws with the new keyword.
            if (StringUtils2.equalsText(curKeyWord, keyword) || (!StringUtils2.isBlank(curKeyWord) && !StringUtils2.isBlank(keyword) && StringUtils2.equalsText(curKeyWord.trim(), keyword.trim()))) {
                if (resultAdapter.getItemCount() > 0) {
                    rvResult.scrollToPosition(0);
                }
                resultAdapter.setKeyWord(keyword);
                resultAdapter.notifyDataSetChanged();
            } else {
                // A new keyword resets paging to the first page, shows the loading view, and hides
                // the list and the empty view. Setting mCanLoadMore to true lets this request go
                // out even if a request for an earlier keyword is still pending.
                curKeyWord = keyword;
                pageNum = FIRST_SIZE;
                llLoading.setVisibility(View.VISIBLE);
                rvResult.setVisibility(View.GONE);
                layoutEmpty.setVisibility(View.GONE);
                resultAdapter.setKeyWord(keyword);
                if (null != mLoadMoreProxy) {
                    mLoadMoreProxy.setStateShown(1, false);
                }
                mCanLoadMore = true;
                searchResultData(keyword);
            }
        } else {
            // Blank input clears the rows and shows the empty list without the empty placeholder.
            // curKeyWord stores the blank text, so the next non-blank text counts as a new
            // keyword.
            searchResultVos.clear();
            resultAdapter.setVillageResultVos(searchResultVos);
            mLoadMoreProxy.setStateShown(1, false);
            rvResult.setVisibility(View.VISIBLE);
            layoutEmpty.setVisibility(View.GONE);
            llLoading.setVisibility(View.GONE);
            curKeyWord = keyword;
        }
    }

    private void searchResultData(String keyword) {
        if (PatchProxy.proxy(new Object[]{keyword}, this, changeQuickRedirect, false, 14865, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A request is sent only while the gate is open and the keyword is non-blank after
        // trimming.
        if (mCanLoadMore && !StringUtils2.isBlank(keyword) && !StringUtils2.isBlank(keyword.trim())) {
            // The footer's state 0 is shown only for pages after the first; the first page uses
            // llLoading instead.
            if (pageNum != FIRST_SIZE && null != mLoadMoreProxy) {
                mLoadMoreProxy.setStateShown(0, true);
            }
            // The gate stays closed until dealSearchEvent reopens it.
            this.mCanLoadMore = false;

            // The holder carries the request queue, this fragment as its callback, and the query
            // fields. It is posted through EventProxy, and the reply is handled in
            // eventCallBackMainThread.
            VillageListHolder holder = new VillageListHolder();
            holder.setRequestQueue(getRequestQueue());
            holder.setCallBack(this);
            holder.keyword = keyword;
            // lat and lon go into the holder's districtName and streetName fields.
            holder.districtName = lat;
            holder.streetName = lon;
            holder.pageNo = pageNum;
            holder.pageCount = PAGE_SIZE;
            EventProxy.postModuleEvent(holder);
        }
    }

    /**
     * Does nothing; replies are handled in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(CallbackEvent e) {

    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 14863, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only VillageListHolder events are handled; any other event is ignored.
        if (event instanceof VillageListHolder) {
            dealSearchEvent((VillageListHolder) event);
        }
    }

    private void dealSearchEvent(VillageListHolder event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 14866, new Class[]{VillageListHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // A reply for an earlier keyword is dropped. The keywords are compared after trimming, as
        // in firstLoadSearchResult, because later pages are asked for with the field's own text.
        if (curKeyWord == null || event.keyword == null || !curKeyWord.trim().equals(event.keyword.trim())) {
            return;
        }
        // The footer loading state is dropped on every response for the current keyword, whatever
        // its code.
        if (null != mLoadMoreProxy) {
            mLoadMoreProxy.setStateShown(0, false);
        }
        // The list is shown and the loading view hidden before the code is checked; a first-page
        // -100 reply hides the list again.
        rvResult.setVisibility(View.VISIBLE);
        llLoading.setVisibility(View.GONE);
        int errCode = event.getErrCode();
        // On a -100 reply for the first page, both the list and the empty view are hidden and
        // curKeyWord is cleared, so the same text can be searched again. An error toast shows only
        // if the message is non-blank. The gate reopens while pageNum stays the same, so the same
        // page can be asked for again.
        if (errCode == -100) {
            if (event.pageNo == FIRST_SIZE) {
                layoutEmpty.setVisibility(View.GONE);
                rvResult.setVisibility(View.GONE);
                curKeyWord = null;//出错后清空关键词，以便重新搜索
                trace("searchLocationPage", "searchResultEmpty");
            }
            if (!StringUtils2.isBlank(event.getErrMsg())) {
                Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.ERROR).show();
            }
            mCanLoadMore = true;
        } else if (errCode == 100) {
            List<VillageResultVo> listData = event.villageList;
            int iListSize = ListUtils.size(listData);
            if (event.pageNo == FIRST_SIZE) {
                searchResultVos.clear();
                if (iListSize == 0) {
                    layoutEmpty.setVisibility(View.VISIBLE);
                    rvResult.setVisibility(View.GONE);
                    trace("searchLocationPage", "searchResultEmpty");
                } else {
                    layoutEmpty.setVisibility(View.GONE);
                    rvResult.setVisibility(View.VISIBLE);

                    rvResult.addOnScrollListener(onScrollListener);
                }
            }
            if (iListSize > 0) {
                searchResultVos.addAll(listData);
                resultAdapter.setVillageResultVos(searchResultVos);
            }
            // For example, 20 rows leave mCanLoadMore true and move pageNum from 1 to 2. 7 rows
            // set it false, and footer state 1 is then shown with true, so scrolling requests no
            // more pages.
            mCanLoadMore = (iListSize == PAGE_SIZE);
            pageNum++;
            if (null != mLoadMoreProxy) {
                mLoadMoreProxy.setStateShown(1, !mCanLoadMore);
            }
        }
    }


    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14860, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        int id = v.getId();
        // The click is dispatched by view id: bm5 goes back, dv2 runs the search, and dw1 clears
        // the text.
        if (id == R.id.bm5) {
            if (null != activity) {
                activity.onBackPressed();
            }
        } else if (id == R.id.dv2) {
            clickSearchInfo();
        } else if (id == R.id.dw1) {
            // Clearing the field goes through the text watcher into the blank branch of
            // firstLoadSearchResult.
            etSearchInput.setText("");
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void clickSearchInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14862, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The keyboard is hidden only when the focused view is an EditText; the search then runs
        // with the field's text.
        if (null != activity && activity.getCurrentFocus() instanceof EditText) {
            KeyboardUtil.hideKeyboard(activity.getCurrentFocus());
        }
        firstLoadSearchResult(etSearchInput.getText().toString());
    }

    @Override
    public boolean onBackPressedDispatch() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14861, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Logs the cancel trace and returns true on every call.
        trace("searchLocationPage", "clickCancel");
        return true;
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14858, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        // refpagetype is the previous page's id, or an empty string when there is none. It is
        // refreshed on each resume, so click logs carry the latest value.
        PageInfoManager pageInfoManager = PageInfoManager.instance;
        if (pageInfoManager.getPreviousPage() != null) {
            commParams.put("refpagetype", pageInfoManager.getPreviousPage().getPageId());
        } else {
            commParams.put("refpagetype", "");
        }
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 14857, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // A down or move event on the list hides the keyboard when an EditText has focus.
        // Returning false leaves the event unconsumed, so the list still scrolls.
        if (v instanceof RecyclerView) {
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                if (activity.getCurrentFocus() instanceof EditText) {
                    KeyboardUtil2.hideKeyboard(v);
                }
            }
        }
        return false;
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14848, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    public void trace(String pageType, String traceAction) {
        if (PatchProxy.proxy(new Object[]{pageType, traceAction}, this, changeQuickRedirect, false, 14869, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Sends the page type and action with a "type" parameter set to fromSource, which is null
        // when the argument was absent.
        LegoUtils.sendTraceWithParam(pageType, traceAction, "type", fromSource);
    }
}
