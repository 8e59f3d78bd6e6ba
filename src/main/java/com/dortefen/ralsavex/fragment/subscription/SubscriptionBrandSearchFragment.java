/*
 * A brand search screen that filters the brands passed in through the brandList route param as the
 * user types. Each edit runs a case-insensitive substring match on an io thread, sorts the matches
 * and delivers them on the main thread. Results are shown only if the box still holds the query
 * they were computed for. When nothing matches, a panel shows the typed text and a button that
 * submits it as a brand request, whose error replies come back through eventCallBackMainThread.
 * Back press and one header view reset the search and hand control to the activity callback's
 * select mode.
 */
package com.dortefen.ralsavex.fragment.subscription;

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

import androidx.annotation.Nullable;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZListView;
import com.dortefen.ralsavex.dao.SearchBrandInfo;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.publish.BrandInfoWrapper;
import com.dortefen.ralsavex.vo.subscription.BrandListVo;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.ui.adapter.BrandAdapter;
import app.event2.CallbackEvent;
import app.event.ErrorInfoVo;
import app.util.AppHelper;
import app.util.BrandRequestHelper;
import app.util.KeyboardUtil2;
import app.util.TextSpanUtils;
import brand.sort.SearchBrandComparator;
import app.toast.ToastStyle;
import app.toast.Toaster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * 品牌搜索页面
 */
@RouteParam
public class SubscriptionBrandSearchFragment extends SubscriptionBrandFragment implements View.OnClickListener, IEventCallBack {

    /**
     * 所有可搜索品牌
     */
    @RouteParam(name = "brandList")
    private BrandListVo brandListVo;

    /**
     * 搜索输入框
     */
    private ZZEditText mEditText;

    /**
     * 无结果显示框
     */
    private View mLayoutNoResult;

    /**
     * 显示用户输入的品牌
     */
    private ZZTextView mTvBrandInput;

    /**
     * 用户使用输入按钮
     */
    private ZZButton mBtnBrandSelect;

    /**
     * 搜索结果提示文本
     */
    private ZZTextView mTvResultPrompt;

    /**
     * 搜索结果列表
     */
    private ZZListView mLvResult;

    /**
     * Adapter whose public brands list is replaced by handleSearchResult and cleared in place by
     * resetSearchView.
     */
    private BrandAdapter mAdapter;

    /**
     * Keeps at most the first 20 characters, the same limit the edit box's LengthFilter enforces;
     * a 25-character string yields its first 20, and null is returned unchanged.
     */
    private String filterInput(String msg) {
        if (msg == null) {
            return msg;
        }
        final int length = 20;
        return (msg.length() > length) ? msg.substring(0, length) : msg;
    }

    /**
     * Runs on the main thread after the io search, by which time the view may have been destroyed
     * and these fields nulled by onDestroyView.
     */
    private void handleSearchResult(String input, List<SearchBrandInfo> result) {
        if (mEditText == null || mLvResult == null || mTvBrandInput == null || mAdapter == null) {
            return;
        }
        // Drops stale results: typing "ab" then "abc" starts two searches, and if the "ab" result
        // arrives last it no longer matches the box text and is ignored.
        if (!TextSpanUtils.equalsText(mEditText.getText().toString(), input)) {
            return;
        }
        // Null (no data or empty query) and an empty list both mean no match, so the no-result
        // panel echoes the query for the user to submit.
        boolean isEmpty = result == null || result.isEmpty();
        switchResultView(!isEmpty);
        if (isEmpty) {
            mTvBrandInput.setText(input);
        } else {
            // The list reference is stored, not copied; resetSearchView later clears this same
            // list.
            mAdapter.brands = result;
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * The button submits the live box text rather than the last searched query; useInputBrand
     * truncates it.
     */
    private void initViewNoResult(View layout) {
        mLayoutNoResult = layout.findViewById(R.id.bz3);
        mTvBrandInput = (ZZTextView) layout.findViewById(R.id.epv);
        mBtnBrandSelect = (ZZButton) layout.findViewById(R.id.s0);
        mBtnBrandSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEditText != null) {
                    useInputBrand(mEditText.getText().toString());
                }
            }
        });
    }

    private void initViewResultList(View layout) {
        mTvResultPrompt = (ZZTextView) layout.findViewById(R.id.fgd);
        mLvResult = (ZZListView) layout.findViewById(R.id.cdh);
        mAdapter = new BrandAdapter();
        mLvResult.setAdapter(mAdapter);

        mLvResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long long_id) {
                // Taps are ignored without an activity callback, since the selection is reported
                // there.
                if (mAdapter == null || getActivityCallback() == null) {
                    return;
                }
                SearchBrandInfo item = (SearchBrandInfo) mAdapter.getItem(position);
                if (item != null) {
                    onBrandSelected(item);
                }
            }
        });

        // On finger down, hides the keyboard and moves focus from the edit box to the list;
        // returning false lets scrolling and item clicks proceed.
        mLvResult.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (getActivity() != null
                            && getActivity().getCurrentFocus() != null) {
                        KeyboardUtil2.hideKeyboard(getActivity().getCurrentFocus());
                        getActivity().getCurrentFocus().clearFocus();
                        v.requestFocus();
                    }
                }
                return false;
            }
        });
    }

    /**
     * 点击搜索结果触发
     *
     * @param info 用户选择的品牌
     */
    private void onBrandSelected(SearchBrandInfo info) {
        // Reports the choice and hides the keyboard; the search text and results are left as they
        // are.
        if (getActivityCallback() != null) {
            getActivityCallback().onBrandSelected(info);
        }
        if (getActivity() != null) {
            KeyboardUtil2.hideKeyboard(getActivity().getCurrentFocus());
        }
    }

    /**
     * 搜索功能回复初始状态
     */
    private void resetSearchView() {
        // Clearing in place works because the list came from a fresh ArrayList built by
        // searchSubscritionBrand.
        if (mAdapter != null) {
            List<SearchBrandInfo> brands = mAdapter.brands;
            if (brands != null) {
                brands.clear();
                mAdapter.notifyDataSetChanged();
            }
        }
        if (mLvResult != null) {
            // INVISIBLE rather than GONE keeps these views' layout space, so the screen does not
            // reflow between states.
            mLvResult.setVisibility(View.INVISIBLE);
        }
        if (mLayoutNoResult != null) {
            mLayoutNoResult.setVisibility(View.INVISIBLE);
        }
        if (mTvResultPrompt != null) {
            mTvResultPrompt.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 搜索品牌信息
     *
     * @param input 用户输入的关键词
     */
    private void searchBrand(String input) {
        // An empty box, for example after the clear button or reset, clears the results instead of
        // searching.
        if (input == null || input.isEmpty()) {
            resetSearchView();
            return;
        }

        final String finalInput = filterInput(input);
        // The subscription is not kept, so fast typing starts overlapping searches; only the one
        // whose query still matches the box is shown, via the check in handleSearchResult.
        ScalarSynchronousObservable.create(finalInput)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .map(new Func1<String, List<SearchBrandInfo>>() {
                    @Override
                    public List<SearchBrandInfo> call(String input) {
                        List<SearchBrandInfo> result = searchSubscritionBrand(brandListVo, finalInput);
                        if (result != null && !result.isEmpty()) {
                            // Ordering comes from SearchBrandComparator; an empty or null result
                            // is passed through unsorted.
                            Collections.sort(result, new SearchBrandComparator());
                        }
                        return result;
                    }
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<List<SearchBrandInfo>>() {
                    @Override
                    public void onCompleted() {
                        // do nothing.
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only ends the subscription; the views keep whatever they showed
                        // before.
                        unsubscribe();
                    }

                    @Override
                    public void onNext(List<SearchBrandInfo> searchBrandInfos) {
                        handleSearchResult(finalInput, searchBrandInfos);
                    }
                });
    }

    /**
     * "关注品牌" 页面可进行搜索定制品牌，用该接口来过滤
     *
     * @param brandListVo 源数据
     * @param input       条件
     * @return 搜索到的品牌列表
     */
    private List<SearchBrandInfo> searchSubscritionBrand(BrandListVo brandListVo, String input) {
        // Null here reaches handleSearchResult as a no-match result.
        if (brandListVo == null || TextUtils.isEmpty(input)) {
            return null;
        }
        List<SearchBrandInfo> result = new ArrayList<>();
        List<BrandInfoWrapper> dataList = brandListVo.getSearchBrandInfoList();
        // Both sides are lowercased with the default locale, so query "BC" matches a name "Abc".
        final String filter = input.toLowerCase();
        for (int i = 0; i < ListUtils.size(dataList); ++i) {
            BrandInfoWrapper data = ListUtils.getItem(dataList, i);
            // Only entries whose show type equals 2 are searchable; others are skipped.
            if (data != null && data.getShowType() == 2) {
                SearchBrandInfo info = data.getSearchBrandInfo();
                if (info != null) {
                    boolean varMatches = false;
                    // Either name may match; a null name simply does not match.
                    varMatches |= (info.getBrandName() != null && info.getBrandName().toLowerCase().contains(filter));
                    varMatches |= (info.getBrandEnName() != null && info.getBrandEnName().toLowerCase().contains(filter));
                    if (varMatches) {
                        result.add(info);
                    }
                }
            }
        }
        return result;
    }

    /**
     * 切换无结果显示框和结果列表显示
     *
     * @param showResult true-显示列表；false-显示无结果显示
     */
    private void switchResultView(boolean showResult) {
        // The prompt text follows the list, so it is hidden whenever the no-result panel shows.
        int showNoResult = showResult ? View.INVISIBLE : View.VISIBLE;
        int showList = showResult ? View.VISIBLE : View.INVISIBLE;

        if (mLayoutNoResult != null) {
            mLayoutNoResult.setVisibility(showNoResult);
        }
        if (mLvResult != null) {
            mLvResult.setVisibility(showList);
        }
        if (mTvResultPrompt != null) {
            mTvResultPrompt.setVisibility(showList);
        }
    }

    /**
     * 重置搜索并切换回选择模式
     *
     * @return 是否处理
     */
    private boolean switchToSelectMode() {
        // reset clears the text, which also fires afterTextChanged and searchBrand(""). True is
        // returned, consuming a back press, only when an activity callback exists.
        reset();
        if (getActivity() != null) {
            KeyboardUtil2.hideKeyboard(getActivity().getCurrentFocus());
        }
        if (getActivityCallback() != null) {
            getActivityCallback().onSelectModeEnable();
            return true;
        }
        return false;
    }

    /**
     * 使用用户输入的品牌
     *
     * @param input 输入的品牌
     */
    private void useInputBrand(String input) {
        if (input == null || input.isEmpty()) {
            return;
        }
        String filteredInput = filterInput(input);
        // The request carries this fragment as its callback, so its error reply arrives in
        // eventCallBackMainThread; busy is set right after sending.
        BrandRequestHelper.requestBrand(filteredInput, "1002", this, getRequestQueue());
        setOnBusy(true);
        if (getActivity() != null) {
            KeyboardUtil2.hideKeyboard(getActivity().getCurrentFocus());
        }
    }

    @Override
    public void eventCallBack(CallbackEvent event) {
        // do nothing.
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        // Every ErrorInfoVo clears busy; the toast appears only when BrandRequestHelper yields no
        // brand result and a message exists.
        if (event instanceof ErrorInfoVo) {
            setOnBusy(false);
            if (BrandRequestHelper.getBrandResult(event) == null) {
                if (event.getErrMsg() != null) {
                    Toaster.make(event.getErrMsg(), ToastStyle.ERROR).show();
                }
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        return switchToSelectMode();
    }

    @Override
    public void onClick(View v) {
        // One view returns to select mode; the other empties the box, and the text watcher then
        // resets the results.
        switch (v.getId()) {
            case R.id.eze:
                switchToSelectMode();
                break;
            case R.id.bbn:
                if (mEditText != null) {
                    mEditText.setText("");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.a5e, container, false);
        view.findViewById(R.id.eze).setOnClickListener(this);
        view.findViewById(R.id.bbn).setOnClickListener(this);
        mEditText = (ZZEditText) view.findViewById(R.id.ajo);

        // The first filter only warns. Resulting length is the kept old text plus the insertion:
        // 18 chars with no selection plus a 5-char paste gives 18 + 5 = 23 > 20, so a toast shows.
        // It returns null, accepting the input as is, and the LengthFilter after it cuts the text
        // to 20. This order lets the warning see the untruncated insertion.
        InputFilter[] filters = new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        int destLen = dest.length() - (dend - dstart);
                        if ((end - start) + destLen > 20) {
                            Toaster.make(AppHelper.getString4(R.string.bbl), ToastStyle.ERROR).show();
                        }
                        return null;
                    }
                },
                new InputFilter.LengthFilter(20)
        };

        mEditText.setFilters(filters);


        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit triggers a search, including programmatic setText("") calls.
                searchBrand(s.toString());
            }
        });

        initViewNoResult(view);
        initViewResultList(view);
        // Starts with the list, prompt and no-result panel hidden until the user types.
        resetSearchView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the views makes late search results and listeners stop at their null checks
        // instead of touching a destroyed layout.
        mEditText = null;
        mLayoutNoResult = null;
        mTvBrandInput = null;
        mBtnBrandSelect = null;
        mTvResultPrompt = null;
        mLvResult = null;
        mAdapter = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Shown again: focus the box and open the keyboard. Hidden: clear text and results.
        if (!hidden) {
            mEditText.requestFocus();
            KeyboardUtil2.showKeyboard(mEditText);
        } else {
            reset();
        }
    }

    @Override
    public void reset() {
        // Results are cleared first; setting empty text then runs searchBrand(""), which resets
        // the views again.
        resetSearchView();
        if (mEditText != null) {
            mEditText.setText("");
        }
    }
}
