/*
 * Drives the home page's loading UI from a bit-flag state: setLoadState splits the value into its
 * flags and passes each flag to the piece of UI it controls. The dialog flag becomes the
 * fragment's busy flag, the full-screen flag adds or removes a LoadingFragment inside
 * layout_loading, and the fail flag shows or hides the failure layout. Tapping the failure layout
 * asks the fragment to pull the home page data again. The constructor ends by applying
 * STATE_DEFAULT, so every indicator starts hidden.
 */
package com.dortefen.ralsavex.fragment.homepage.controller;

import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.LoadingFragment;
import com.dortefen.ralsavex.fragment.homepage.HomePageFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

public class LoadStateController extends HomePageBaseController {
    /**
     * The states are separate bits, so they can be OR-ed together; for example,
     * STATE_LOADING_FULL_SCREEN | STATE_FAIL = 1 | 4 = 5 shows the full-screen loader and the
     * failure layout together.
     */
    public static final int STATE_DEFAULT = 0;//默认状态
    public static final int STATE_LOADING_FULL_SCREEN = 1 << 0;//加载全屏
    public static final int STATE_LOADING_DIALOG = 1 << 1;//加载弹窗
    public static final int STATE_FAIL = 1 << 2;//加载失败

    private View mLayoutLoadState;//加载状态布局 加载失败
    private View mLayoutLoading;//加载状态布局 加载中
    /**
     * Holds the last value passed to setLoadState, which is stored only after the views have been
     * updated.
     */
    private int mLoadState = STATE_DEFAULT;//当前加载状态
    private LoadingFragment mFragmentLoading;//全局加载

    public LoadStateController(View view, HomePageFragment fragment) {
        initData(fragment);

        mLayoutLoadState = view.findViewById(R.id.layout_load_state);
        mLayoutLoading = view.findViewById(R.id.layout_loading);
        mFragmentLoading = new LoadingFragment();

        // The failure layout doubles as a retry button, and a retry is skipped if the fragment is
        // already gone.
        mLayoutLoadState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Wormhole.check(2060971331)) {
                    Wormhole.hook("d3d60a314846f3686f8e0db60d8d8bf5");
                }
                if (getHomePageFragment() != null) {
                    getHomePageFragment().pullHomePageData(getTargetUid(), 6);
                }
            }
        });

        // Applying STATE_DEFAULT here hides every indicator, so the views match mLoadState from
        // the start.
        setLoadState(STATE_DEFAULT);
    }

    private void enableFail(boolean isEnable) {
        if (Wormhole.check(555971860)) {
            Wormhole.hook("8e7ffde8f33ece45e2c486d1ab1f4fb6");
        }
        if (mLayoutLoadState != null) {//加载失败
            mLayoutLoadState.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        }
    }

    private void enableLoadingFullScreen(boolean isEnable) {
        if (Wormhole.check(810644461)) {
            Wormhole.hook("93e244dc3181ff8f0e82b53d495b9435");
        }
        // An early return here also leaves the visibility of mLayoutLoading unchanged, even though
        // setLoadState still records the new state.
        if (hasCancelCallback() || getActivity() == null || mFragmentLoading == null || mLayoutLoading == null) {
            return;
        }
        if (isEnable) {
            // isAdded stays false until the commit actually executes, so the pending-add marker
            // stops a second call in the meantime from adding the same fragment twice.
            if (!mFragmentLoading.isCommitingAddEvent() && !mFragmentLoading.isAdded()) {//加载全屏显示
                mFragmentLoading.commitingAddEvent();
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.layout_loading, mFragmentLoading)
                        .commitAllowingStateLoss();
            }
        } else {
            if (mFragmentLoading.isAdded()) {
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .remove(mFragmentLoading)
                        .commitAllowingStateLoss();
            }
        }
        mLayoutLoading.setVisibility(isEnable ? View.VISIBLE : View.GONE);
    }

    private boolean hasValue(int oldValue, int value) {
        if (Wormhole.check(-980334561)) {
            Wormhole.hook("8c14ccaf86399d248721c3a878fc7582");
        }
        // Checks that every bit of value is set in oldValue; for example, hasValue(3, 2) gives 3 &
        // 2 = 2, so true, and hasValue(4, 1) gives 0, so false.
        return (oldValue & value) == value;
    }

    public int getLoadState() {
        if (Wormhole.check(-1202460730)) {
            Wormhole.hook("bf3ec0485a90f8ab2678eea55cff56bc");
        }
        return mLoadState;
    }

    public void setLoadState(int loadState) {
        if (Wormhole.check(1105832299)) {
            Wormhole.hook("42932d8aa72ecbf60c7adc68245b552e");
        }
        if (getHomePageFragment() != null) {
            getHomePageFragment().setOnBusy(hasValue(loadState, STATE_LOADING_DIALOG));
        }
        enableLoadingFullScreen(hasValue(loadState, STATE_LOADING_FULL_SCREEN));
        enableFail(hasValue(loadState, STATE_FAIL));

        mLoadState = loadState;
    }
}
