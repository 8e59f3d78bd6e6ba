/*
 * Lets the user search a brand list by typing, shows the matches in a list or in an empty-result
 * panel, and passes a chosen brand to the inherited listener. Every edit to the input runs
 * performSearch, which filters the brand list on an I/O thread and hands the matches back to the
 * main thread. There showResults drops them unless the input still holds the same keyword. A
 * separate button sends the keyword through BrandSearchHelper; the reply arrives in
 * eventCallBackMainThread, which clears the busy state and may show an error toast. View fields
 * are set in onCreateView and nulled in onDestroyView, so the callbacks that touch them check for
 * null first.
 */
package com.dortefen.ralsavex.fragment.cate;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.SearchBrandAdapter;
import com.dortefen.ralsavex.components.ZZListView;
import com.dortefen.ralsavex.dao.SearchBrandInfo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.BrandSearchHelper;
import com.dortefen.ralsavex.utils.KeyboardUtils;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.publish.BrandInfoUtils;
import com.dortefen.ralsavex.vo.cate.BrandListVo;
import com.dortefen.ralsavex.vo.publish.BrandInfoWrapper;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.zzrouter.annotation.RouteParam;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * Subscription brand search fragment - concrete search implementation.
 * handles search input, result display, and keyboard management.
 */
@RouteParam
public class SubscriptionBrandSearchFragment extends SubscriptionBrandFragment implements View.OnClickListener, EventCallback {

    /**
     * These view fields are valid only between onCreateView and onDestroyView and are null outside
     * that window.
     */
    private ZZEditText searchInput;
    private View resultPanel;
    private ZZTextView emptyTextView;
    private ZZButton searchButton;
    private ZZTextView titleView;
    private ZZListView resultListView;
    /**
     * Created in bindResultList; clearResults empties its data list in place and showResults
     * replaces the data.
     */
    private SearchBrandAdapter resultAdapter;

    /**
     * The list that filterBrands searches locally; when it is null, filterBrands returns null for
     * every keyword.
     */
    @RouteParam(name = "brandList")
    private BrandListVo brandList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (WormholeHelper.shouldTrace(38747721)) {
            WormholeHelper.trace("c89aec8053f7bfd064f86fad162630b0");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.shouldTrace(-369248782)) {
            WormholeHelper.trace("961f52b9cdc3ef40a5c9b9d6f56d4b33");
        }
        View root = inflater.inflate(R.layout.qz, container, false);
        // The back control and the clear control both route to onClick, which tells them apart by
        // view id.
        root.findViewById(R.id.jz).setOnClickListener(this);
        root.findViewById(R.id.b7z).setOnClickListener(this);
        searchInput = (ZZEditText) root.findViewById(R.id.b7y);

        // Keep max 20 characters.
        InputFilter[] filters = new InputFilter[2];
        // This filter only warns: returning null keeps the source as typed, and the LengthFilter
        // after it does the truncating. Both share one array because setFilters replaces whatever
        // filters the view already had.
        filters[0] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (WormholeHelper.shouldTrace(2116939427)) {
                    WormholeHelper.trace("c20cdaefe6541acf14a19cdc555b261d");
                }
                // Takes the current text length minus the replaced range plus the inserted length.
                // For example, 19 characters plus a 3-character paste gives 22, which is over 20,
                // so a toast shows and the LengthFilter keeps only 1 of the 3.
                if (dest.length() - (dend - dstart) + (end - start) > 20) {
                    ZZToast.make(ResourceUtils.getString(R.string.aco), ToastStyle.ALERT).show();
                }
                return null;
            }
        };
        filters[1] = new InputFilter.LengthFilter(20);
        searchInput.setFilters(filters);

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (WormholeHelper.shouldTrace(1243388706)) {
                    WormholeHelper.trace("2389b965e168d3dd0db07661d6cbf10e");
                }
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (WormholeHelper.shouldTrace(-1033240097)) {
                    WormholeHelper.trace("30e92f3b482790f6d55e85789a31b9ed");
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
                if (WormholeHelper.shouldTrace(-2011628091)) {
                    WormholeHelper.trace("cbd12f86aa1ee63a43ce9a698976725b");
                }
                // Fires on every change, including the programmatic setText("") from reset and the
                // clear control, so those also hide the results through performSearch's
                // empty-keyword branch.
                performSearch(s.toString());
            }
        });

        // The binds must run before clearResults so the fields it hides are already set; with
        // unbound fields its null checks would skip every view.
        bindSearchButton(root);
        bindResultList(root);
        clearResults();

        return root;
    }

    @Override
    public void onDestroyView() {
        if (WormholeHelper.shouldTrace(1847660473)) {
            WormholeHelper.trace("e6fdb39f529c9597e4f814d6fe5976b5");
        }
        // Nulling the views lets a local search still running finish harmlessly, because
        // showResults returns early when any of them is null.
        super.onDestroyView();
        this.searchInput = null;
        this.resultPanel = null;
        this.emptyTextView = null;
        this.searchButton = null;
        this.titleView = null;
        this.resultListView = null;
        this.resultAdapter = null;
    }

    @Override
    public void onClick(View v) {
        if (WormholeHelper.shouldTrace(-324786905)) {
            WormholeHelper.trace("b054804214e8edb309d459aeaa2b9b26");
        }
        switch (v.getId()) {
            case R.id.jz:
                handleBack();
                break;
            case R.id.b7z:
                if (this.searchInput != null) {
                    this.searchInput.setText("");
                }
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (WormholeHelper.shouldTrace(-756525282)) {
            WormholeHelper.trace("78cb60c8e3a26099cb088e978a436b2b");
        }
        super.onHiddenChanged(hidden);
        // Showing the fragment focuses the input and opens the keyboard. Hiding it clears the text
        // and the results, so the next time it is shown it starts empty.
        if (!hidden) {
            if (this.searchInput != null) {
                this.searchInput.requestFocus();
                KeyboardUtils.showKeyboard(this.searchInput);
            }
        } else {
            reset();
        }
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (WormholeHelper.shouldTrace(-131704335)) {
            WormholeHelper.trace("68bd6dad24f7befe564fde496dc4f269");
        }
        // No worker-thread response handling.
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (WormholeHelper.shouldTrace(-1648779204)) {
            WormholeHelper.trace("27a7c374e75fa84d1855d221481c6bc7");
        }
        // Events that are not brand search replies are ignored. The busy state set in
        // requestBrandSearch is cleared before the result check, so it ends on both success and
        // failure.
        if (!BrandSearchHelper.isBrandSearchEvent(event)) {
            return;
        }
        setOnBusy(false);
        // A null result counts as a failure, and a toast appears only if the event carries a
        // non-null message. Non-null results are not displayed by this method.
        if (BrandSearchHelper.getResult(event) == null) {
            String message = event.getErrMsg();
            if (message != null) {
                ZZToast.make(message, ToastStyle.ALERT).show();
            }
        }
    }

    @Override
    public void reset() {
        if (WormholeHelper.shouldTrace(1806338800)) {
            WormholeHelper.trace("fef9c2f063661bb3f9261fddd3bd439c");
        }
        // Results are cleared first; the setText then fires the watcher, which calls clearResults
        // again through performSearch("").
        clearResults();
        if (this.searchInput != null) {
            this.searchInput.setText("");
        }
    }

    private void clearResults() {
        if (WormholeHelper.shouldTrace(-292624206)) {
            WormholeHelper.trace("003b9cdcc33232ccef748a9525d9541c");
        }
        // The adapter's list is emptied and notified, so no stale rows remain if the list becomes
        // visible again. INVISIBLE keeps the views' layout space, so the screen does not reflow.
        if (resultAdapter != null && resultAdapter.getDataList() != null) {
            resultAdapter.getDataList().clear();
            resultAdapter.notifyDataSetChanged();
        }
        if (resultListView != null) {
            resultListView.setVisibility(View.INVISIBLE);
        }
        if (resultPanel != null) {
            resultPanel.setVisibility(View.INVISIBLE);
        }
        if (titleView != null) {
            titleView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reset and keyboard hiding happen in every case. The method returns true only when a listener
     * receives onSearchClosed, so onBackPressed reports the back press as handled only then.
     */
    private boolean handleBack() {
        if (WormholeHelper.shouldTrace(-1589595360)) {
            WormholeHelper.trace("3d5e26d4e29ffc4fe6bc502f587d112c");
        }
        reset();
        if (getActivity() != null) {
            KeyboardUtils.hideKeyboard(getActivity().getCurrentFocus());
        }
        if (getListener() != null) {
            getListener().onSearchClosed();
            return true;
        }
        return false;
    }

    @Override
    public boolean onBackPressed() {
        if (WormholeHelper.shouldTrace(-44046585)) {
            WormholeHelper.trace("d29982733692b6fe93de27a37bc94ac7");
        }
        return handleBack();
    }

    private void performSearch(String keyword) {
        if (WormholeHelper.shouldTrace(-1297545648)) {
            WormholeHelper.trace("6074120dae4312f4347f803a782afc5d");
        }
        // Empty text hides the results without starting a search.
        if (keyword == null || keyword.isEmpty()) {
            clearResults();
            return;
        }

        final String normalized = truncateKeyword(keyword);
        // Filtering runs on the I/O scheduler, and the matches are delivered on the main thread
        // because showResults changes views. Each keystroke starts its own pipeline, so pipelines
        // can finish out of order.
        rx.Observable.just(normalized)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .map(new rx.functions.Func1<String, List<SearchBrandInfo>>() {
                    @Override
                    public List<SearchBrandInfo> call(String key) {
                        if (WormholeHelper.shouldTrace(1846621601)) {
                            WormholeHelper.trace("249b39f412e59bcdde86b4fcebbf1070");
                        }
                        return BrandInfoUtils.processList(filterBrands(brandList, key));
                    }
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<SearchBrandInfo>>() {
                    @Override
                    public void onCompleted() {
                        if (WormholeHelper.shouldTrace(-267346781)) {
                            WormholeHelper.trace("6ea5e92a73db7c5ba69dafc2ac8dd60f");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (WormholeHelper.shouldTrace(-1739529110)) {
                            WormholeHelper.trace("3d67787595903209447f20678988832f");
                        }
                        // On an error nothing is shown, so any earlier results stay on screen.
                        unsubscribe();
                    }

                    @Override
                    public void onNext(List<SearchBrandInfo> results) {
                        if (WormholeHelper.shouldTrace(1534855831)) {
                            WormholeHelper.trace("9004678511a9044a1a0a7c1ba7786bd8");
                        }
                        showResults(normalized, results);
                    }
                });
    }

    private void showResults(String keyword, List<SearchBrandInfo> results) {
        if (WormholeHelper.shouldTrace(376636468)) {
            WormholeHelper.trace("219964ff299740976162a782c2624846");
        }
        if (searchInput == null || resultListView == null || emptyTextView == null || resultAdapter == null) {
            return;
        }
        // This check drops stale results. For example, typing "ni" and then "nik" starts two
        // searches. If the "ni" matches arrive while the input reads "nik", the keywords differ
        // and those matches are dropped.
        if (!StringUtils.isEqual(searchInput.getText().toString(), keyword)) {
            return;
        }

        // A null list and an empty list are treated alike: the empty panel shows, with the keyword
        // as its text.
        boolean empty = (results == null || results.isEmpty());
        setResultVisible(!empty);
        if (empty) {
            emptyTextView.setText(keyword);
        } else {
            resultAdapter.setData(results);
        }
    }

    private void bindSearchButton(View root) {
        if (WormholeHelper.shouldTrace(1930772044)) {
            WormholeHelper.trace("2ee41a62183b921694f9978e2bfc32af");
        }
        resultPanel = root.findViewById(R.id.bpb);
        emptyTextView = (ZZTextView) root.findViewById(R.id.bpc);
        searchButton = (ZZButton) root.findViewById(R.id.bpd);
        // This button takes the network path through requestBrandSearch, not the local filter that
        // typing runs.
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.shouldTrace(1667728919)) {
                    WormholeHelper.trace("e1cc5292f7fca725eb89b8b69bd84a62");
                }
                if (searchInput != null) {
                    requestBrandSearch(searchInput.getText().toString());
                }
            }
        });
    }

    private void bindResultList(View root) {
        if (WormholeHelper.shouldTrace(-1139716398)) {
            WormholeHelper.trace("829a26cb15b34e612829b178ae7eed64");
        }
        titleView = (ZZTextView) root.findViewById(R.id.b81);
        resultListView = (ZZListView) root.findViewById(R.id.b82);

        resultAdapter = new SearchBrandAdapter();
        resultListView.setAdapter(resultAdapter);
        resultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (WormholeHelper.shouldTrace(-1512428053)) {
                    WormholeHelper.trace("18eae79506086a752c25ad39fbdea7d7");
                }
                // Clicks are ignored when there is no listener, before any item lookup.
                if (resultAdapter == null || getListener() == null) {
                    return;
                }
                SearchBrandInfo item = (SearchBrandInfo) resultAdapter.getItem(position);
                if (item != null) {
                    selectBrand(item);
                }
            }
        });

        resultListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (WormholeHelper.shouldTrace(-700151678)) {
                    WormholeHelper.trace("802b96637b19b6c13c3e92c6265593ed");
                }
                // On the first touch of the list, this hides the keyboard and moves focus from the
                // input to the list. Returning false lets the list still scroll and handle item
                // clicks.
                if (event.getAction() == MotionEvent.ACTION_DOWN && getActivity() != null && getActivity().getCurrentFocus() != null) {
                    KeyboardUtils.hideKeyboard(getActivity().getCurrentFocus());
                    getActivity().getCurrentFocus().clearFocus();
                    v.requestFocus();
                }
                return false;
            }
        });
    }

    /**
     * True means results exist. With 3 matches, showResults passes true: the empty panel becomes
     * INVISIBLE and the list and title VISIBLE. With 0 matches it passes false: the panel shows
     * and the list and title are hidden.
     */
    private void setResultVisible(boolean showEmpty) {
        if (WormholeHelper.shouldTrace(130054758)) {
            WormholeHelper.trace("60a70f6abcaa624e8ea4936a68fe22cd");
        }
        int emptyVisible = showEmpty ? View.INVISIBLE : View.VISIBLE;
        int listVisible = showEmpty ? View.VISIBLE : View.INVISIBLE;

        if (resultPanel != null) {
            resultPanel.setVisibility(emptyVisible);
        }
        if (resultListView != null) {
            resultListView.setVisibility(listVisible);
        }
        if (titleView != null) {
            titleView.setVisibility(listVisible);
        }
    }

    private String truncateKeyword(String keyword) {
        if (WormholeHelper.shouldTrace(-560944794)) {
            WormholeHelper.trace("b367edeba8394966d0d4b9e3cdde38b0");
        }
        if (keyword == null) {
            return null;
        }
        // Keeps only the first 20 characters, the same limit as the input's LengthFilter. A
        // 25-character keyword becomes its first 20; a 5-character keyword is returned unchanged.
        return keyword.length() > 20 ? keyword.substring(0, 20) : keyword;
    }

    private void requestBrandSearch(String keyword) {
        if (WormholeHelper.shouldTrace(1068288411)) {
            WormholeHelper.trace("523808ea4fafd806e8a0b3c6e822d571");
        }
        if (keyword == null || keyword.isEmpty()) {
            return;
        }
        String normalized = truncateKeyword(keyword);
        // Sends the request with this fragment as the event callback and with the inherited
        // request queue. The busy state set here stays until eventCallBackMainThread receives the
        // matching reply.
        BrandSearchHelper.send(normalized, this, getRequestQueue());
        setOnBusy(true);
        if (getActivity() != null) {
            KeyboardUtils.hideKeyboard(getActivity().getCurrentFocus());
        }
    }

    /**
     * Returns null for a null brand list or an empty keyword; otherwise returns a new list, which
     * may be empty.
     */
    private List<SearchBrandInfo> filterBrands(BrandListVo brandList, String keyword) {
        if (WormholeHelper.shouldTrace(-1572288075)) {
            WormholeHelper.trace("f7046a27b76dc6ad3357d91a3c117513");
        }
        if (brandList == null || TextUtils.isEmpty(keyword)) {
            return null;
        }

        List<SearchBrandInfo> result = new ArrayList<>();
        List<BrandInfoWrapper> wrappers = brandList.getSearchBrandInfoList();
        String lowerKeyword = keyword.toLowerCase();

        for (int i = 0; i < ListUtils2.getSize(wrappers); i++) {
            BrandInfoWrapper wrapper = ListUtils2.getItem(wrappers, i);
            // Only wrappers whose show type is 2 are considered. Null wrappers and wrappers
            // without brand info are skipped.
            if (wrapper == null || wrapper.getShowType() != 2) {
                continue;
            }
            SearchBrandInfo info = wrapper.getSearchBrandInfo();
            if (info == null) {
                continue;
            }

            boolean matched = false;
            // The keyword is lowercased ("Nik" becomes "nik") and then matched as a substring of
            // either lowercased name. A brand matching both names is still added only once.
            if (info.getBrandName() != null && info.getBrandName().toLowerCase().contains(lowerKeyword)) {
                matched = true;
            }
            if (info.getBrandEnName() != null && info.getBrandEnName().toLowerCase().contains(lowerKeyword)) {
                matched = true;
            }
            if (matched) {
                result.add(info);
            }
        }
        return result;
    }

    /**
     * The keyboard is hidden even when there is no listener, though the item click handler has
     * already returned in that case.
     */
    private void selectBrand(SearchBrandInfo brand) {
        if (WormholeHelper.shouldTrace(-1426124917)) {
            WormholeHelper.trace("71b291169e3ef4d9f90db049dc2caba9");
        }
        if (getListener() != null) {
            getListener().onBrandSelected(brand);
        }
        if (getActivity() != null) {
            KeyboardUtils.hideKeyboard(getActivity().getCurrentFocus());
        }
    }
}
