/*
 * Shows the voucher fragment inside a dialog-styled layout that serves as the whole content view,
 * and ties the activity's life to that dialog. getLayoutResId builds the layout, installs it as
 * the content view and returns 0 so the resource-based setContentView skips it. realOnCreate then
 * adds the fragment on a fresh start and shows the dialog 50 ms later. Back presses and finish
 * only ask the dialog to dismiss, and its onDismiss callback calls realFinish, which closes the
 * activity with no transition. Most methods first consult the patch proxy and return early, with
 * the proxy's result where there is one, when it reports the call as supported.
 */
package com.dortefen.ralsavex.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.fragment.VoucherFragmentV3;
import com.dortefen.ralsavex.framework.view.CheckLoginBaseActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.dialog_style_layout.DialogStyleLayout;

import app.label.style.LabelStyle;
import app.tracking.zpm.ZpmTracker;
@NBSInstrumented
public class VoucherActivityV2 extends CheckLoginBaseActivity {

    /**
     * Passed to every patch proxy check in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created in getLayoutResId and null before then, so finish and onBackPressed both check it
     * before use.
     */
    private DialogStyleLayout mDialogStyleLayout;
    /**
     * Bundle given to onCreate, kept so realOnCreate can tell a fresh start (null) from a
     * recreation.
     */
    private Bundle mSaveInstance;

    /**
     * Finishes through the superclass, then overrides the transition with 0, 0 so the activity
     * closes with no animation; it is called from the dialog's onDismiss and from
     * onSaveInstanceState.
     */
    private void realFinish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1723, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1724, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The activity really finishes once the dialog reports its dismissal
        if (mDialogStyleLayout != null) {
            // Does not call super.finish; with no dialog yet, finish has no effect.
            mDialogStyleLayout.dismiss();
        }
    }

    @Override
    public int getLayoutResId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1717, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        mDialogStyleLayout = new DialogStyleLayout(this);
        // The style values are passed as they stand; the colour is black with alpha 0x7d (125 of
        // 255, about 49% opacity), and one value is 16 dp converted to pixels.
        LabelStyle labelStyle = new LabelStyle(4,
                36,
                Color.argb(0x7d, 0x00, 0x00, 0x00),
                true,
                true,
                UtilExport.MATH.dp2px(16f),
                1f,
                0.85f,
                0,
                0);
        mDialogStyleLayout.setDialogStyle(labelStyle);
        // The callback links the dialog to the activity: each show is tracked, and a completed
        // dismissal ends the activity.
        mDialogStyleLayout.setCallback(new DialogStyleLayout.Callback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onShow() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1726, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Reports a popup-shown event to the tracker each time the dialog is shown.
                ZpmTracker.INSTANCE.trackPopupShowDirectBasic("J2275", "\u7ea2\u5305\u5f39\u7a97", "0");
            }

            @Override
            public void onShowCanceled() {
                // nothing
            }

            @Override
            public void onDismiss() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1727, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Only here does a dismissal requested by finish or onBackPressed become a real
                // finish.
                realFinish();
            }

            @Override
            public void onDismissCanceled() {
                // nothing
            }
        });

        setContentView(mDialogStyleLayout);
        // The content view is already set; 0 makes setContentView(int) skip
        return 0;
    }

    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1716, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.init();
        // Runs after the base init, so this flag setting is applied last.
        setmIsNeedSetContentView(true);
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1721, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Dismisses instead of calling super.onBackPressed, so back plays the dialog's dismissal
        // and the finish comes from onDismiss; with no dialog yet, back does nothing.
        if (mDialogStyleLayout != null) {
            mDialogStyleLayout.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1720, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Stored before super.onCreate, so the value is already in place for realOnCreate.
        this.mSaveInstance = savedInstanceState;
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 1722, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onSaveInstanceState(outState);
        // Finishes as soon as state is saved; a recreated instance would get a non-null bundle,
        // and realOnCreate adds no fragment in that case.
        realFinish();
    }

    @Override
    public void realOnCreate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1719, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.realOnCreate();
        // Only a fresh start adds the fragment and shows the dialog; on recreation neither happens
        // here.
        if (mSaveInstance == null) {
            final VoucherFragmentV3 voucherFragment = new VoucherFragmentV3();
            // The launching intent's extras become the fragment's arguments.
            voucherFragment.setArguments(getIntent().getExtras());
            // Places the fragment in the dialog's content container; commitAllowingStateLoss
            // avoids the exception a plain commit throws once state has been saved.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(mDialogStyleLayout.getContentContainerId(), voucherFragment)
                    .commitAllowingStateLoss();
            // Show runs 50 ms later from the layout's message queue, after the fragment
            // transaction posted just above has had a chance to run.
            mDialogStyleLayout.postDelayed(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1728, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    mDialogStyleLayout.show();
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            }, 50);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        if (PatchProxy.proxy(new Object[]{layoutResID}, this, changeQuickRedirect, false, 1718, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Inflating resource id 0 would throw a not-found error, so the value from getLayoutResId
        // stops here; any other id goes to the superclass.
        if (layoutResID == 0) {
            return;
        }
        super.setContentView(layoutResID);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 1711, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Hands the event to the gesture instrumentation first; the result is the superclass's.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{keyCode, event}, this, changeQuickRedirect, false, 1713, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Records the key code before normal handling; the result is the superclass's.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1712, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The begin and end calls bracket super.onStart, so the measured span covers the
        // superclass work.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1710, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stop is reported once, before super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1714, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Begin and end bracket super.onResume, as in onStart.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1715, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Begin and end bracket super.onRestart, as in onStart.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
}
