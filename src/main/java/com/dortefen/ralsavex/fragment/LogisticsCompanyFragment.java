/*
 * Shows a selectable list of logistics companies: onCreateView binds the views, wires the search
 * box and letter index bar, then posts a LogisticsChoice request and marks the fragment busy. When
 * the reply arrives on the main thread, the data is kept in vo and setAllLogisticsData renders a
 * leading header, the common companies, and then all companies sorted and grouped under letter
 * headers. Typing in the search box swaps in a separate adapter built from a case-insensitive
 * match on name or initials, and clearing the box restores the full list. Touching the index bar
 * scrolls to a letter header and shows a floating letter window that a delayed task removes.
 * Tapping a company hands it back to the calling activity as a result and finishes that activity.
 */
package com.dortefen.ralsavex.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.LoginsticsAdapter;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.view.LetterListView;
import com.dortefen.ralsavex.view.PinnedSectionListView;
import com.dortefen.ralsavex.vo.LetterLoginsticsVo;
import com.dortefen.ralsavex.vo.order.LogisticsCompanyVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.event.logistics.LogisticsBase;
import app.event.logistics.LogisticsChoice;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.log.ZLog;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.AppHelper;
import app.util.DisplayUtils;
import app.core.common.util.TextEmptyChecker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 物流公司选择fragment
 */
@NBSInstrumented
public class LogisticsCompanyFragment extends CommonBaseFragment implements LetterListView.OnTouchingLetterChangedListener, IEventCallBack {

    /**
     * Reply data from the LogisticsChoice event. It stays null until the callback arrives, and
     * replaceSearchAdapter returns early while it is null.
     */
    private LogisticsCompanyVo vo;
    /**
     * Adapter for the full grouped list. Index-bar jumps search its items to find header
     * positions.
     */
    LoginsticsAdapter mAdapter;
    /**
     * Rebuilt on every non-blank search that has at least one match.
     */
    private LoginsticsAdapter mSearchAdapter;
    /**
     * Floating letter window attached through the WindowManager. It is created lazily on the first
     * index touch and set back to null whenever it is removed, so null means no window is
     * attached.
     */
    TextView mLetterOverlay;
    private PinnedSectionListView mListView;
    private View leftSearchIcon;
    private View deleteView;
    private LetterListView mLetterListView;
    /**
     * Created in initOverlay together with the window. It removes the window after the touch
     * delay.
     */
    private RemoveOverlayTask mOverlayThread;
    private EditText editSearchView;
    /**
     * Hint text that slides toward the search icon when the box gains focus and slides back when
     * the empty box loses focus.
     */
    private TextView centerHint;
    /**
     * 选择物流公司
     */
    public static final int SELECTED_COMPANY_CODE = 101;
    /**
     * 选中对象key
     */
    public static final String SELECTED_COMPANY_ITEM = "selected_company_item";
    /**
     * 选中对象
     */
    public static LogisticsCompanyVo.LogisticsCompanyItem itemValue;
    /**
     * Shown in place of the list when a search finds nothing.
     */
    private View noResultTip;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // All findViewById calls must come before initView, because its listeners use
        // editSearchView, centerHint, leftSearchIcon and deleteView.
        View sendTimeView = inflater.inflate(R.layout.a0e, container, false);
        mListView = (PinnedSectionListView) sendTimeView.findViewById(R.id.vv);
        mListView.setShadowVisible(false);
        mLetterListView = (LetterListView) sendTimeView.findViewById(R.id.vw);
        // The back control finishes the host activity, but only when the fragment is still
        // attached to one.
        sendTimeView.findViewById(R.id.bm5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                Activity activity = getActivity();
                if(activity != null) {
                    activity.finish();
                }
            }
        });
        editSearchView = sendTimeView.findViewById(R.id.dv_);
        centerHint = sendTimeView.findViewById(R.id.wj);
        leftSearchIcon = sendTimeView.findViewById(R.id.c2b);
        deleteView = sendTimeView.findViewById(R.id.dw1);
        noResultTip = sendTimeView.findViewById(R.id.cnw);
        initView();
        // The request is sent after the listeners are set. Its result arrives later through
        // eventCallBackMainThread.
        askLogisticsCompany();
        return sendTimeView;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {

    }

    /**
     * 请求数据
     */
    private void askLogisticsCompany() {
        // Builds the request with this fragment as callback and the fragment's request queue,
        // posts it, and turns on the busy state that eventCallBackMainThread turns off.
        LogisticsChoice choice = new LogisticsChoice();
        choice.selectedIndex = 0;
        choice.setCallBack(this);
        choice.setRequestQueue(getRequestQueue());
        EventProxy.postModuleEvent(choice);
        setOnBusy(true);
    }

    /**
     * Appends to the given list every item from vo.getAll() whose lower-cased name or initials
     * contain the lower-cased key, in source order, and returns that same list. For example, key
     * "AB" matches a name "xab" or initials "abc". A null key becomes empty, which every string
     * contains, so every item matches. vo must be non-null, which replaceSearchAdapter checks
     * first.
     */
    private List<LogisticsCompanyVo.LogisticsCompanyItem> filterSearchByKey(List<LogisticsCompanyVo.LogisticsCompanyItem> searchResultList, String key) {
        LogisticsCompanyVo.LogisticsCompanyItem[] allData = vo.getAll();
        if (allData != null) {
            key = null == key ? "" : key.toLowerCase();
            for (LogisticsCompanyVo.LogisticsCompanyItem item : allData) {
                String name = item.getN().toLowerCase();
                String letter = item.getF().toLowerCase();
                if (name.contains(key) || letter.contains(key)) {
                    searchResultList.add(item);
                }
            }
        }
        return searchResultList;
    }


    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        // Only LogisticsChoice results are handled. Company data renders the list; otherwise any
        // error message is shown as an error toast. The busy state is cleared in both cases.
        if (event instanceof LogisticsChoice) {
            vo = ((LogisticsChoice) event).company;
            if (null != vo) {
                setAllLogisticsData();
            } else {
                if (!TextEmptyChecker.isNullOrEmptyString(event.getErrMsg())) {
                    Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.ERROR).show();
                }

            }
            setOnBusy(false);
        }
    }

    /**
     * Called by the index bar with the touched letter. "#" selects the top row and returns before
     * the overlay or lastLetter is touched. For any other letter that differs from the previous
     * one, it scans mAdapter.items for the first header row (type 1) whose letter matches ignoring
     * case and selects that position.
     */
    public void onTouchingLetterChanged(String s) {

        if ("#".equals(s)) {
            mListView.setSelection(0);
            return;
        }

        if (null != s && null != mAdapter) {

            // Repeated touches on the same letter skip the scan but still refresh the overlay
            // below.
            if (!s.equals(lastLetter)) {
                // 查找字母对应的分组标题位置
                int pos = -1;
                if (!TextUtils.isEmpty(s) && mAdapter.items != null && mAdapter.items.size() > 0) {
                    for (int i = 0; i < mAdapter.items.size(); i++) {
                        LetterLoginsticsVo letterVo = mAdapter.items.get(i);
                        if (letterVo.getType() == 1 && s.equalsIgnoreCase(letterVo.getLetter())) {
                            pos = i;
                            break;
                        }
                    }
                }
                mListView.setSelection(pos);
            }
        }

        // Recorded even when no scan ran, so the next call compares against this letter.
        lastLetter = s;

        // The window is recreated after RemoveOverlayTask or onDestroyView has set it to null.
        if(null == mLetterOverlay) {
            initOverlay();
        }

        mLetterOverlay.setText(s);
        mLetterOverlay.setVisibility(View.VISIBLE);
        // Cancelling the pending removal before posting again restarts the 1200 ms timer. The
        // window stays while the finger keeps changing letters and disappears 1.2 s after the last
        // change.
        mLetterOverlay.removeCallbacks(mOverlayThread);
        mLetterOverlay.postDelayed(mOverlayThread, 1200);

    }

    private String lastLetter;

    /**
     * Shared by the full and search adapters. It stores the tapped company in the static
     * itemValue. Only when the fragment is attached and the row carries a company, it returns the
     * company under SELECTED_COMPANY_ITEM with result code SELECTED_COMPANY_CODE, finishes the
     * activity and posts a LogisticsBase event. Header rows carry a null company, so tapping one
     * does nothing.
     */
    private LoginsticsAdapter.OnLogisticsItemClickListener onLogisticsItemClickListener = new LoginsticsAdapter.OnLogisticsItemClickListener() {
        @Override
        public void onLogisticsItemClick(LetterLoginsticsVo vo) {
            itemValue = vo.getVo();
            if (isAdded() && null != itemValue) {
                Intent intent = new Intent();
                intent.putExtra(SELECTED_COMPANY_ITEM, itemValue);
                getActivity().setResult(SELECTED_COMPANY_CODE, intent);
                getActivity().finish();
                LogisticsBase logisticsBase = new LogisticsBase();
                itemValue.getN();
                itemValue.getC();
                itemValue.getL();
                EventProxy.postEvent(logisticsBase);
            }
        }
    };

    /**
     * 初始化快速定位条
     */
    private void initView() {
        // Wires the index bar, the search text watcher, the hint focus animation and the clear
        // button.
        mLetterListView.setOnTouchingLetterChangedListener(this);
        //文本框-监听
        editSearchView.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button appears for any non-empty text, even spaces, while the hint and
                // icon switch only on non-blank text.
                if (s.toString().length() > 0) {
                    deleteView.setVisibility(View.VISIBLE);
                } else {
                    deleteView.setVisibility(View.GONE);
                }

                if (!TextEmptyChecker.isBlank(s.toString())) {
                    centerHint.setVisibility(View.GONE);
                    leftSearchIcon.setVisibility(View.VISIBLE);
                } else {
                    centerHint.setVisibility(View.VISIBLE);
                    leftSearchIcon.setVisibility(View.INVISIBLE);
                }
                // Every edit rebuilds the list, so emptying the box restores the full grouped
                // list.
                replaceSearchAdapter(s.toString());
            }
        });


        editSearchView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The hint slides only when the box is blank, because typed text already hides it.
                // On focus it moves by the gap between the two x positions; with the icon at 40
                // and the hint at 300, it moves -260 and lands where the icon sits.
                if (TextEmptyChecker.isBlank(editSearchView.getText().toString())) {
                    if (hasFocus) {
                        float finalX = leftSearchIcon.getX() - centerHint.getX();
                        ObjectAnimator animator = ObjectAnimator.ofFloat(centerHint, "translationX", new float[]{0, finalX});
                        animator.setDuration(200);
                        animator.start();
                    } else {
                        resetCenterHintView();
                    }
                }
            }
        });

        // Setting empty text fires afterTextChanged, which restores the full list. The hint is
        // slid back here only when the box is unfocused, because a focused empty box keeps the
        // hint at the icon position.
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                editSearchView.setText("");
                if (!editSearchView.hasFocus()) {
                    resetCenterHintView();
                }
            }
        });
    }

    /**
     * 替换顶部搜索view的adapter
     */
    private void replaceSearchAdapter(String searchKey) {

        // Searches typed before the reply arrives are ignored.
        if(null == vo) {
            ZLog.traceMessage("");
            return;
        }

        // A non-blank key shows only the matches and hides the index bar. A blank key falls back
        // to the full list.
        if (TextEmptyChecker.notBlank(searchKey)) {
            List<LogisticsCompanyVo.LogisticsCompanyItem> searchResultList = new ArrayList<LogisticsCompanyVo.LogisticsCompanyItem>();
            searchResultList = filterSearchByKey(searchResultList, searchKey);
            if (searchResultList.size() > 0) {
                mSearchAdapter = new LoginsticsAdapter(getActivity());
                mSearchAdapter.itemClickListener = onLogisticsItemClickListener;
                ArrayList<LetterLoginsticsVo> letterList = new ArrayList<LetterLoginsticsVo>(searchResultList.size());
                LetterLoginsticsVo lastVo = null;
                for (LogisticsCompanyVo.LogisticsCompanyItem item : searchResultList) {
                    // Each match becomes a type 0 row whose letter is the upper-cased first
                    // character of its initials.
                    LetterLoginsticsVo letterVo = new LetterLoginsticsVo(0, item.getN(), item.getF().substring(0, 1).toUpperCase(), item);
                    // 该条目固定排在最后
                    if (AppHelper.getString(R.string.b7a).equals(item.getC())) {
                        lastVo = letterVo;
                    } else {
                        letterList.add(letterVo);
                    }
                }
                Collections.sort(letterList, mSearchAdapter.new LetterComparator());
                if (lastVo != null) {
                    letterList.add(lastVo);
                }
                ArrayList<LetterLoginsticsVo> dataList = new ArrayList<LetterLoginsticsVo>();
                // A type 1 header with empty text leads the list, the same as in the full list.
                dataList.add(new LetterLoginsticsVo(1, "", "", null));
                dataList.addAll(letterList);
                mSearchAdapter.items = dataList;
                mListView.setAdapter(mSearchAdapter);
                mListView.setVisibility(View.VISIBLE);
                noResultTip.setVisibility(View.GONE);
            } else {
                noResultTip.setVisibility(View.VISIBLE);
                mListView.setVisibility(View.GONE);
            }
            mLetterListView.setVisibility(View.GONE);
        } else {
            setAllLogisticsData();
        }
    }

    /**
     * 重置中间view缺省值
     */
    private void resetCenterHintView() {
        // Animates from the current offset back to 0 over 200 ms, so it also works when a slide is
        // still running. Each frame's value goes to the trace log.
        ObjectAnimator animator = ObjectAnimator.ofFloat(centerHint, "translationX", new float[]{centerHint.getTranslationX(), 0});
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ZLog.traceMessage(animation.getAnimatedValue() + "");
            }
        });
        animator.start();
    }

    /**
     * 初始化弹出框
     */
    private void initOverlay() {
        // 初始化布局
        mLetterOverlay = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.aql, null);
        // The window is a 60 dp square that is neither touchable nor focusable, so touches pass
        // through to the index bar. It is attached at once but starts invisible, and
        // onTouchingLetterChanged makes it visible.
        mLetterOverlay.setVisibility(View.INVISIBLE);

        // 初始化窗口
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                DisplayUtils.dpToPx(60), DisplayUtils.dpToPx(60),
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        WindowManager windowManager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(mLetterOverlay, lp);
        // A new task is made for each window. The pending post is cancelled through this
        // reference.
        mOverlayThread = new RemoveOverlayTask();
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending removal and detaches the window synchronously before the view goes
        // away. Setting the field to null also makes a later RemoveOverlayTask run do nothing.
        if (mLetterOverlay != null) {
            mLetterOverlay.removeCallbacks(mOverlayThread);
            WindowManager windowManager = (WindowManager) mLetterOverlay.getContext().getSystemService(Context.WINDOW_SERVICE);
            windowManager.removeViewImmediate(mLetterOverlay);
            mLetterOverlay = null;
        }
        super.onDestroyView();
    }

    /**
     * remove overlay
     */
    public class RemoveOverlayTask implements Runnable {
        /**
         * Does nothing when the window is already gone or the fragment has no activity. Otherwise
         * it hides and detaches the window and clears the field, so the next touch creates a new
         * one.
         */
        public void run() {
            if (null == mLetterOverlay) return;
            if (null == mActivity) return;
            // remove overlay
            mLetterOverlay.setVisibility(View.GONE);
            WindowManager windowManager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
            windowManager.removeView(mLetterOverlay);
            mLetterOverlay = null;
        }
    }

    /**
     * 设置全量的物流列表数据
     */
    private void setAllLogisticsData() {
        // Builds the full list: an empty leading header, the common companies in their given order
        // with the b7a-coded one moved last, then all companies sorted by LetterComparator with a
        // header inserted whenever the first letter changes. For sorted letters A, A, B, this
        // gives header A, A1, A2, header B, B1. If either array is empty, the adapter gets null
        // items.
        LogisticsCompanyVo.LogisticsCompanyItem[] allLogisticsCompanyData = vo.getAll();
        LogisticsCompanyVo.LogisticsCompanyItem[] hotLogisticsCompanyData = vo.getCommon();
        mAdapter = new LoginsticsAdapter(getActivity());
        mAdapter.itemClickListener = onLogisticsItemClickListener;
        List<LogisticsCompanyVo.LogisticsCompanyItem> hotList = Arrays.asList(hotLogisticsCompanyData);
        List<LogisticsCompanyVo.LogisticsCompanyItem> allList = Arrays.asList(allLogisticsCompanyData);
        ArrayList<LetterLoginsticsVo> dataList;
        if (hotList.size() != 0 && allList.size() != 0) {
            ArrayList<LetterLoginsticsVo> sortedAllList = new ArrayList<LetterLoginsticsVo>(allList.size());
            for (LogisticsCompanyVo.LogisticsCompanyItem item : allList) {
                sortedAllList.add(new LetterLoginsticsVo(0, item.getN(), item.getF().substring(0, 1).toUpperCase(), item));
            }
            Collections.sort(sortedAllList, mAdapter.new LetterComparator());
            ArrayList<LetterLoginsticsVo> hotVoList = new ArrayList<LetterLoginsticsVo>(hotList.size());
            LetterLoginsticsVo lastVo = null;
            for (LogisticsCompanyVo.LogisticsCompanyItem item : hotList) {
                LetterLoginsticsVo letterVo = new LetterLoginsticsVo(0, item.getN(), item.getF().substring(0, 1).toUpperCase(), item);
                // 该条目固定排在最后
                if (AppHelper.getString(R.string.b7a).equals(item.getC())) {
                    lastVo = letterVo;
                } else {
                    hotVoList.add(letterVo);
                }
            }
            if (lastVo != null) {
                hotVoList.add(lastVo);
            }
            dataList = new ArrayList<LetterLoginsticsVo>();
            dataList.add(new LetterLoginsticsVo(1, "", "", null));
            dataList.addAll(hotVoList);
            // 首字母变化时插入分组标题
            String currentLetter = "";
            for (int i = 0; i < sortedAllList.size(); i++) {
                LetterLoginsticsVo letterVo = sortedAllList.get(i);
                String letter = letterVo.getLetter();
                // Grouping depends on the sort above, which keeps rows with the same letter next
                // to each other.
                if (!currentLetter.equals(letter)) {
                    dataList.add(new LetterLoginsticsVo(1, letter, letter, null));
                    currentLetter = letter;
                }
                dataList.add(letterVo);
            }
            sortedAllList.clear();
        } else {
            dataList = null;
        }
        mAdapter.items = dataList;
        mListView.setAdapter(mAdapter);
        mListView.setVisibility(View.VISIBLE);
        // The index bar is shown again, undoing the search view's hiding of it.
        mLetterListView.setVisibility(View.VISIBLE);
        noResultTip.setVisibility(View.GONE);
    }
}
