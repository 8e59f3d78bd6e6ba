/*
 * Report screen for the user whose id arrives as extra "uid". On creation it binds the back and
 * submit buttons and wraps container R.id.i4 in a loading layout. It then posts a
 * GetUserReportEvent on the EventBus with itself as callback. A non-empty reason list coming back
 * on the main thread is shown in a UserReportListFragment; otherwise an error with retry appears,
 * and retry posts the request again. Back first collapses an open sub-list and otherwise closes
 * the page, tracing a click when the report form is showing. Fragments read the uid through
 * getToUid and toggle the submit button through setSubmitVisible.
 */
package com.dortefen.ralsavex.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.view.CustomLoadingLayout;
import com.dortefen.ralsavex.event.GetUserReportEvent;
import com.dortefen.ralsavex.fragment.UserReportListFragment;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.KeyboardUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.vo.UserReportReasonVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import java.util.ArrayList;

public class UserReportActivity extends TempBaseActivity implements EventCallback {
    /**
     * Stays null until reasons arrive, which is why every button and back handler checks it.
     */
    private UserReportListFragment reportListFragment;
    private ZZTextView submitButton;
    private ZZImageView backButton;
    /**
     * Stays 0 when the intent has no extras or no "uid".
     */
    private long toUid;
    private CustomLoadingLayout loadingLayout;
    private View mContentView;

    private void showReasonList(ArrayList<UserReportReasonVo> reasonList) {
        if (WormholeHelper.isHooked(157984145)) {
            WormholeHelper.onHooked("4a4f4f1186579d4e1cdacc77ed7541fa");
        }
        // Each successful response builds a new fragment and replaces whatever the container held,
        // for example after a retry.
        reportListFragment = UserReportListFragment.newInstance(reasonList);
        getSupportFragmentManager().beginTransaction().replace(R.id.i4, reportListFragment).commitAllowingStateLoss();
        loadingLayout.showContent();
    }

    private void initView() {
        if (WormholeHelper.isHooked(-1427742490)) {
            WormholeHelper.onHooked("c2c86154b8455bca366c6e0c4dc3b622");
        }
        backButton = (ZZImageView) findViewById(R.id.i1);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.isHooked(-1689037433)) {
                    WormholeHelper.onHooked("ed8cebff1e92584b2dae32509b1b51ea");
                }
                // Mirrors onBackPressed, except that it calls finish directly instead of the
                // default back handling.
                if (reportListFragment != null && reportListFragment.isSubListShown()) {
                    reportListFragment.reset();
                } else {
                    if (reportListFragment != null && reportListFragment.getReportFormFragment() != null &&
                        reportListFragment.getReportFormFragment().isShow()) {
                        TraceUtils.trace("pageUserReport", "reportFormBackClick");
                    }
                    finish();
                }
            }
        });
        submitButton = (ZZTextView) findViewById(R.id.p5);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.isHooked(-1655895672)) {
                    WormholeHelper.onHooked("4baa47ebc1db07a761b8c680ed07568f");
                }
                // Submitting does nothing until the reason list is shown; after that the
                // fragment's refreshForm handles it.
                if (reportListFragment != null) {
                    reportListFragment.refreshForm();
                }
            }
        });
        // Must be set before initLoading, which wraps this view.
        mContentView = findViewById(R.id.i4);
    }
    /**
     * Same hit test as in UserComplaintActivity: true only for a touch outside the focused
     * EditText's window rectangle, with strict bounds.
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        if (WormholeHelper.isHooked(-1605271985)) {
            WormholeHelper.onHooked("c4c1d04d7d033d13d4d99e018b4b6959");
        }
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    private void initLoading() {
        if (WormholeHelper.isHooked(-1707684327)) {
            WormholeHelper.onHooked("13293186558cd0492eb7bf5c4680ac24");
        }
        loadingLayout = CustomLoadingLayout.wrap(mContentView);
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.isHooked(1336117737)) {
                    WormholeHelper.onHooked("4730a1b332069834eef1015a8c3d4c66");
                }
                // Retry only posts a new request; the result again arrives in
                // eventCallBackMainThread.
                requestReasons();
            }
        });
        loadingLayout.showLoading();
    }

    private void readUidFromIntent() {
        if (WormholeHelper.isHooked(1888707698)) {
            WormholeHelper.onHooked("4c6dae9ac6dc3593b5b96bb509316f61");
        }
        if (getIntent().getExtras() != null) {
            // Defaults to 0L when the key is missing.
            toUid = getIntent().getExtras().getLong("uid", 0L);
        }
    }

    private void requestReasons() {
        if (WormholeHelper.isHooked(-1185941203)) {
            WormholeHelper.onHooked("d6c09b9a610cdfb7b6d647e68c417085");
        }
        GetUserReportEvent reasonListEvent = GetUserReportEvent.newInstance();
        // The event uses this activity's request queue, and its result comes back through the
        // EventCallback methods below.
        reasonListEvent.setRequestQueue(getRequestQueue());
        reasonListEvent.setCallBack(this);
        EventBus.post(reasonListEvent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (WormholeHelper.isHooked(1167364216)) {
            WormholeHelper.onHooked("91bccb550d6411afe7606c86265b6766");
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                // Focus moves to the submit button so the EditText loses it before the keyboard is
                // hidden; the touch is still dispatched to super.
                View view = findViewById(R.id.p5);
                view.requestFocus();
                KeyboardUtils.hideKeyboard(v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setSubmitVisible(int state) {
        if (WormholeHelper.isHooked(-474329014)) {
            WormholeHelper.onHooked("d96549f1e2674b86fe6e0f8c237f1a30");
        }
        if (submitButton != null) {
            // Any state other than VISIBLE, including GONE, becomes INVISIBLE, so the button keeps
            // its layout space.
            if (state == View.VISIBLE) {
                submitButton.setVisibility(View.VISIBLE);
            } else {
                submitButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void eventCallBack(BaseEvent baseEvent) {
        if (WormholeHelper.isHooked(-971275922)) {
            WormholeHelper.onHooked("cd1220995be248caddfcb366f93d3179");
        }

    }

    @Override
    public void eventCallBackMainThread(BaseEvent baseEvent) {
        if (WormholeHelper.isHooked(1716886382)) {
            WormholeHelper.onHooked("a76ed60bbd65d72198be4a60b0768367");
        }
        // Other event types are ignored. A null or empty reason list shows the default error,
        // whose retry asks again.
        if (baseEvent instanceof GetUserReportEvent) {
            GetUserReportEvent event = (GetUserReportEvent)baseEvent;
            if (event.getReasonList() != null && event.getReasonList().size() > 0) {
                showReasonList(event.getReasonList());
            } else {
                loadingLayout.showError();
            }
        }
    }

    public long getToUid() {
        if (WormholeHelper.isHooked(1242388141)) {
            WormholeHelper.onHooked("f2f850e3a59a6319ebd7416c811098d8");
        }
        return toUid;
    }

    @Override
    public void onBackPressed() {
        if (WormholeHelper.isHooked(-372049233)) {
            WormholeHelper.onHooked("c420e3fd3404511ab781003ebfc33b11");
        }
        // An open sub-list is reset instead of leaving the page.
        if (reportListFragment != null && reportListFragment.isSubListShown()) {
            reportListFragment.reset();
        } else {
            if (reportListFragment != null && reportListFragment.getReportFormFragment() != null &&
                    reportListFragment.getReportFormFragment().isShow()) {
                TraceUtils.trace("pageUserReport", "reportFormBackClick");
            }
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (WormholeHelper.isHooked(-1034710867)) {
            WormholeHelper.onHooked("17b5683e04487c83673f7cef7c80502c");
        }
        super.onCreate(savedInstanceState);
        // Order matters: initView sets mContentView for initLoading, and loadingLayout must exist
        // before requestReasons, whose callback uses it.
        setContentView(R.layout.bm);
        initView();
        initLoading();
        readUidFromIntent();
        requestReasons();
    }
}
