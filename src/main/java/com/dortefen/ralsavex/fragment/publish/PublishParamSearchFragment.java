/*
 * A search screen that filters a list of parameter values carried in a DeliverParamPageVo and lets
 * the user pick one. onCreate reads the route-injected page value into valuesInfos and paramName.
 * onCreateView wires a text watcher so that each edit calls searchParam, which filters on an IO
 * thread and hands matches to handleSearchResult on the main thread. A tapped result goes to the
 * activity callback, and back press or the view with id eze calls reset and returns the activity
 * to select mode. The view fields are nulled in onDestroyView, so most methods check them before
 * use.
 */
package com.dortefen.ralsavex.fragment.publish;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZListView;
import com.dortefen.ralsavex.dao.ValuesInfo;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.publish.DeliverParamPageVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.value.ValuesAdapter;
import app.util.AppHelper;
import app.util.TextSpanUtils;
import app.util.KeyboardUtil2;
import app.router.RouteHelper;

import java.util.ArrayList;
import java.util.List;


import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

@NBSInstrumented
@RouteParam
public class PublishParamSearchFragment extends PublishParamFragment implements View.OnClickListener {
    /**
     * Each method below first asks PatchProxy.proxy with this redirect; when the returned result
     * is supported, the method returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    //资源类
    private ZZEditText mEditText;
    /**
     * Both this list and the prompt above it are shown or hidden together by switchResultView and
     * resetSearchView.
     */
    private ZZListView mLvResult;
    private ValuesAdapter mAdapter;
    private ZZTextView mTvResultPrompt;
    /**
     * Shown only when a search finds nothing, with text naming paramName.
     */
    private TextView mTvEmptyParamTip;

    //参数
    @RouteParam(name = "paramPageValue")
    private DeliverParamPageVo paramPageVo;
    /**
     * The full set searched by the filter, copied from paramPageVo in onCreate; it stays null when
     * no page value was injected, and the filter then yields null.
     */
    private List<ValuesInfo> valuesInfos;
    private String paramName;

    /**
     * Returns a new watcher on each call; only afterTextChanged does work, so every edit,
     * including setText("") from reset or the eze click handler, starts a search.
     */
    @NonNull
    private TextWatcher getTextWatcher() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21570, new Class[0], TextWatcher.class);
        if (proxyResult.isSupported) {
            return (TextWatcher) proxyResult.result;
        }
        return new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 21588, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Clearing the text sends an empty string here, which searchParam turns into a
                // view reset instead of a filter.
                searchParam(s.toString());
            }
        };
    }

    /**
     * Runs on the main thread with the input a search was started for and its matches, which may
     * be null when nothing could be filtered.
     */
    private void handleSearchResult(@NonNull String input, List<ValuesInfo> result) {
        if (PatchProxy.proxy(new Object[]{input, result}, this, changeQuickRedirect, false, 21581, new Class[]{String.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // The view fields are nulled in onDestroyView, so a search that finishes after the view is
        // gone stops here.
        if (mEditText == null || mLvResult == null || mAdapter == null) {
            return;
        }

        //确认输入的字符串和搜索关键词相同
        String curInput = mEditText.getText().toString();
        // Searches can finish out of order; if the user typed "ab" then "abc", a late result for
        // "ab" no longer matches the field text and is dropped.
        if (!TextSpanUtils.equalsText(curInput, input)) {
            return;
        }

        // A null list, from an empty source or empty keyword, is treated the same as zero matches.
        boolean isEmpty = result == null || result.isEmpty();
        switchResultView(!isEmpty);
        if (isEmpty) {
            mTvEmptyParamTip.setVisibility(View.VISIBLE);
            mTvEmptyParamTip.setText("暂无相关：" + paramName);

        } else {
            mTvEmptyParamTip.setVisibility(View.GONE);
            // The adapter is given the result list itself, replacing whatever the previous search
            // showed.
            mAdapter.items = result;
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Must run before any search completes, since it creates the adapter and list that
     * handleSearchResult needs.
     */
    private void initViewResultList(@NonNull View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 21577, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        mTvEmptyParamTip = (TextView) view.findViewById(R.id.ai8);
        mTvResultPrompt = (ZZTextView) view.findViewById(R.id.fgd);
        // The prompt embeds paramName, so onCreate must have set it before onCreateView calls this
        // method.
        mTvResultPrompt.setText(AppHelper.getFormattedString(R.string.u2, paramName));
        mLvResult = (ZZListView) view.findViewById(R.id.cdh);
        mAdapter = new ValuesAdapter();
        mLvResult.setAdapter(mAdapter);
        // 点击结果项选中参数值
        mLvResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                if (PatchProxy.proxy(new Object[]{parent, view, new Integer(pos), new Long(id)}, this, changeQuickRedirect, false, 21589, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onItemClickEnter(view, pos);
                AutoTrackClick.INSTANCE.autoTrackAdapterViewOnItemClick(parent, view, pos, id);
                // The callback check repeats the one in onParamSelected, so a tap with no callback
                // does nothing at all.
                if (null != mAdapter && null != getActivityCallback()) {
                    ValuesInfo valuesInfo = (ValuesInfo) mAdapter.getItem(pos);
                    if (null != valuesInfo) {
                        onParamSelected(valuesInfo);
                    }
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        });
        // 点击item收起键盘
        mLvResult.setOnTouchListener(new View.OnTouchListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 21590, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
                if (proxyResult.isSupported) {
                    return ((Boolean) proxyResult.result).booleanValue();
                }
                // On the first touch of the list, the keyboard is hidden and focus moves from the
                // focused field to the list.
                if (event.getAction() == MotionEvent.ACTION_DOWN && getActivity() != null && getActivity().getCurrentFocus() != null) {
                    KeyboardUtil2.hideKeyboard(getActivity().getCurrentFocus());
                    getActivity().getCurrentFocus().clearFocus();
                    v.requestFocus();
                }
                // Returning false leaves the touch unconsumed, so the list still scrolls and still
                // delivers item clicks.
                return false;
            }
        });
    }

    public static PublishParamSearchFragment newInstance(DeliverParamPageVo paramPageVo) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{paramPageVo}, null, changeQuickRedirect, true, 21571, new Class[]{DeliverParamPageVo.class}, PublishParamSearchFragment.class);
        if (proxyResult.isSupported) {
            return (PublishParamSearchFragment) proxyResult.result;
        }
        PublishParamSearchFragment fragment = new PublishParamSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("paramPageValue", paramPageVo);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Passes the chosen value to the activity callback, then hides the keyboard from whichever
     * view has focus.
     */
    private void onParamSelected(ValuesInfo valuesInfo) {
        if (PatchProxy.proxy(new Object[]{valuesInfo}, this, changeQuickRedirect, false, 21582, new Class[]{ValuesInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (getActivityCallback() != null) {
            getActivityCallback().onValueSelected(valuesInfo);
        }
        if (getActivity() != null) {
            KeyboardUtil2.hideKeyboard(getActivity().getCurrentFocus());
        }
    }

    /**
     * Returns the screen to its no-search state; the list and prompt go INVISIBLE and keep their
     * layout space, while the empty tip goes GONE and frees its space.
     */
    private void resetSearchView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21579, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mLvResult != null) {
            mLvResult.setVisibility(View.INVISIBLE);
        }
        if (mTvResultPrompt != null) {
            mTvResultPrompt.setVisibility(View.INVISIBLE);
        }
        if (mTvEmptyParamTip != null) {
            mTvEmptyParamTip.setVisibility(View.GONE);
        }
    }

    /**
     * Starts one asynchronous filter pass per call; earlier passes are not cancelled, and
     * handleSearchResult drops their stale results instead.
     */
    private void searchParam(String input) {
        if (PatchProxy.proxy(new Object[]{input}, this, changeQuickRedirect, false, 21580, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty keyword shows no results at all instead of listing every value.
        if (input == null || input.isEmpty()) {
            resetSearchView();
            return;
        }
        // Runs on an IO thread and reads valuesInfos, which is set once in onCreate.
        Func1<String, List<ValuesInfo>> filterFunc = new Func1<String, List<ValuesInfo>>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            @SuppressWarnings("unchecked")
            public List<ValuesInfo> call(String s) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 21594, new Class[]{String.class}, List.class);
                if (proxyResult.isSupported) {
                    return (List<ValuesInfo>) proxyResult.result;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // 英文名或名称包含关键词（忽略大小写）即命中
                List<ValuesInfo> matched = null;
                // With no source values or an empty keyword, matched stays null and
                // handleSearchResult shows the empty tip.
                if (!ListUtils.isEmpty(valuesInfos) && !TextSpanUtils.isEmpty(s)) {
                    matched = new ArrayList<>();
                    for (ValuesInfo info : valuesInfos) {
                        if (info == null) {
                            continue;
                        }
                        // Both sides are lowercased, so the keyword "Red" matches a name "dark
                        // red" or an English name "RED"; a null or empty name never matches.
                        boolean enNameMatched = !TextSpanUtils.isEmpty(info.getVEnName())
                                && info.getVEnName().toLowerCase().contains(s.toLowerCase());
                        boolean nameMatched = !TextSpanUtils.isEmpty(info.getVName())
                                && info.getVName().toLowerCase().contains(s.toLowerCase());
                        // An item whose two names both match is added only once, since the two
                        // checks are joined into a single condition.
                        if (enNameMatched || nameMatched) {
                            matched.add(info);
                        }
                    }
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
                return matched;
            }
        };
        // The single keyword is emitted once, mapped through the filter on the IO scheduler, and
        // the result is delivered on the Android main thread so it can touch views.
        ScalarSynchronousObservable.create(input)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .map(filterFunc)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<List<ValuesInfo>>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Throwable throwable) {
                        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 21591, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A failed filter pass only ends the subscription; the views keep showing
                        // the previous result.
                        unsubscribe();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(List<ValuesInfo> query) {
                        if (PatchProxy.proxy(new Object[]{query}, this, changeQuickRedirect, false, 21592, new Class[]{List.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // input is the keyword this pass was started with, not the current text;
                        // handleSearchResult compares the two.
                        handleSearchResult(input, query);
                    }
                });

    }

    /**
     * Hidden views use INVISIBLE, not GONE, so the layout does not shift as results come and go.
     */
    private void switchResultView(boolean show) {
        if (PatchProxy.proxy(new Object[]{show ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 21583, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int visible = show ? View.VISIBLE : View.INVISIBLE;
        if (mLvResult != null) {
            mLvResult.setVisibility(visible);
        }
        if (mTvResultPrompt != null) {
            mTvResultPrompt.setVisibility(visible);
        }
    }

    /**
     * Clears the search and hides the keyboard, then returns true only when an activity callback
     * exists to take over, and false otherwise.
     */
    private boolean switchToSelectMode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21584, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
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

    @Override
    public boolean onBackPressed() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21575, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // The return value reports whether the back press was handled, so with no activity
        // callback the back press is left to other handlers.
        return switchToSelectMode();
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21576, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The view with id bbn clears the keyword, which through the text watcher also resets the
        // result views; the view with id eze leaves search mode.
        switch (v.getId()) {
            case R.id.bbn:
                if (mEditText != null)
                    mEditText.setText("");
                break;
            case R.id.eze:
                switchToSelectMode();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 21572, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Injection must come before the read below, since paramPageVo is filled from the fragment
        // arguments only by this call.
        RouteHelper.injectFromFragment(this);
        if (paramPageVo != null) {
            valuesInfos = paramPageVo.getValuesInfos();
            paramName = paramPageVo.getParamName();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 21573, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = inflater.inflate(R.layout.a3h, container, false);
        // Both views send their clicks to onClick, which tells them apart by id.
        view.findViewById(R.id.eze).setOnClickListener(this);
        view.findViewById(R.id.bbn).setOnClickListener(this);
        mEditText = (ZZEditText) view.findViewById(R.id.ajo);
        mEditText.addTextChangedListener(getTextWatcher());
        // The field takes focus and the keyboard opens as soon as the view is built, so typing can
        // start at once.
        mEditText.requestFocus();
        KeyboardUtil2.showKeyboard(mEditText);
        initViewResultList(view);
        // Starts with nothing shown until the first keyword is typed.
        resetSearchView();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21574, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        // Views are dropped here so that pending searches and later calls find null and skip their
        // work, as the null checks above expect.
        mEditText = null;
        mLvResult = null;
        mAdapter = null;
    }

    @Override
    public void reset() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21578, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        resetSearchView();
        if (mEditText != null) {
            mEditText.setText("");
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21569, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Instrumentation begin and end calls bracket the superclass lifecycle call, as in onStart
        // and onCreateView.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21568, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }
}
