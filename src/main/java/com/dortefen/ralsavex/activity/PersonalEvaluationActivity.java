/*
 * Shows the "personalEvaluation" page under a head bar titled "全部交易评价" (all trade reviews), with
 * its bottom line hidden. The login check is switched off. A new PersonalEvaluationFragment
 * receives the intent's extras as its arguments and is placed in R.id.ar3. Each override first
 * asks PatchProxy.proxy, and when a patch reports isSupported, the method returns without running
 * its own body.
 */
package com.dortefen.ralsavex.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.PersonalEvaluationFragment;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.zzrouter.annotation.Route;

@Route(action = "jump", pageType = "personalEvaluation", tradeLine = "core")
@NBSInstrumented
public class PersonalEvaluationActivity extends MpwHeadBarBaseActivity {
    /**
     * Redirect handed to every PatchProxy.proxy call in this class along with the method's id and
     * argument types.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Assigned in initHeadBar from R.id.ezi; it stays null until that method has run.
     */
    ZZTextView mTvHeadTitle;
    /**
     * Tab popup under the title: EvaluationPopupClickListener shows it, EvaluationTabClickListener
     * dismisses it after a tab is picked. Null while the page sets none up.
     */
    PopupWindow evaluationPopup;
    /**
     * Arrow beside the title: R.drawable.oe while evaluationPopup is open, R.drawable.od after
     * PopupDismissListener runs.
     */
    ImageView helpIcon;

    @Override
    public void init() {
if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1019, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.init();
        // Set after super.init() so the page opens without a login check whatever default the
        // parent applies.
        enableCheckLogin(false);
    }

    @Override
    public void realOnCreate() {
if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1020, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.realOnCreate();

        // Unlike the other activities, there is no tag lookup here. A fresh fragment is created on
        // every realOnCreate, and replace removes whatever fragment R.id.ar3 already holds, so
        // fragments do not stack.
        PersonalEvaluationFragment fragment = new PersonalEvaluationFragment();
        // The fragment receives the intent extras unchanged; if the intent has none, getExtras
        // returns null and the fragment gets no arguments.
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.ar3, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onStart() {
if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1015, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1012, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 1016, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1017, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onRestart() {
if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1018, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 1013, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initHeadBar() {
if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1021, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initHeadBar();
        // Looked up only after super.initHeadBar() returns; the cast assumes R.id.ezi is a
        // ZZTextView.
        mTvHeadTitle = (ZZTextView)findViewById(R.id.ezi);
        // Fixed title; nothing from the intent changes it.
        mTvHeadTitle.setText("全部交易评价");
        // GONE removes the head bar's bottom line from the layout entirely instead of only making
        // it invisible.
        setHeadBarBottomLineVisibility(View.GONE);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1014, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Create instrumentation brackets super.onCreate, so its span covers the parent's create
        // steps.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }
}
