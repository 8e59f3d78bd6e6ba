/*
 * Hosts the short-video recording fragment and clears the shared video-editor state at the start
 * and end of a session. On a fresh start onCreate resets the TCVideoEditerWrapper singleton
 * through release(). It then reuses a fragment already registered under the
 * "TencentRecordFragment" tag, or builds one from the launch intent, and places it in the content
 * view. Back presses and touch events are forwarded to that fragment, and finish() releases the
 * editor again after the activity closes. Most overridden methods first ask PatchProxy whether a
 * patched body replaces them, and bracket the framework call with NBS agent markers.
 */
package com.ralsavex.shortvideo.record;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.ugc.TXVideoEditer;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.shortvideo.editor.TCVideoEditerWrapper;

@NBSInstrumented
public class ShortVideoRecordActivity extends BaseActivity {

    /**
     * Static redirect handle passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set once in onCreate. Until then it is null, so back and touch handling fall through to the
     * base activity.
     */
    private ShortVideoRecordFragment fragment;

    /**
     * Resets the process-wide TCVideoEditerWrapper singleton. When an editor exists, its thumbnail
     * and process listeners are cleared first, then the editor is cancelled and released. The
     * wrapper's reference is nulled and the wrapper cleared in every case, including when no
     * editor was set.
     */
    private void release() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88620, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        TCVideoEditerWrapper instance = TCVideoEditerWrapper.getInstance();
        TXVideoEditer videoEditer = instance.editer;
        if (videoEditer != null) {
            videoEditer.setThumbnailListener(null);
            videoEditer.setVideoProcessListener(null);
            videoEditer.cancel();
            videoEditer.release();
        }
        instance.setEditer(null);
        instance.clear();
    }

    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88621, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // super.finish() runs before release(), so the editor is torn down only after the activity
        // has asked to close. A patched finish skips both steps.
        super.finish();
        release();
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88619, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // While a fragment exists, the back press is handed to it and the activity does not finish
        // itself here. The default back behaviour runs only when no fragment was attached.
        if (fragment != null) {
            fragment.onBackPressedDispatch();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 88618, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh launch rather than a restore. Only then is editor state left
        // from an earlier session released; on recreation it is kept.
        if (savedInstanceState == null) {
            release();
        }
        // After a configuration change the fragment manager can already hold the fragment under
        // this tag. Reusing it avoids a second recording fragment, and getInstance(getIntent()) is
        // used only when none is found.
        ShortVideoRecordFragment item = (ShortVideoRecordFragment) getSupportFragmentManager().findFragmentByTag("TencentRecordFragment");
        if (item == null) {
            item = ShortVideoRecordFragment.getInstance(getIntent());
        }
        // Replacing with the same tag keeps the lookup above working on the next recreation.
        // commitAllowingStateLoss does not throw if the state was already saved, unlike commit().
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(android.R.id.content, item,
                "TencentRecordFragment");
        transaction.commitAllowingStateLoss();
        fragment = item;
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When a patch handles this method, its boolean result is returned and the fragment never
        // sees the event.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 88622, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        if (fragment != null) {
            // The fragment's own handling comes first and its result is ignored. The value
            // returned is always the superclass's.
            fragment.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean canSlideBackToMe() {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{motionEvent}, this, changeQuickRedirect, false, 88613, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        // The gesture is recorded with the NBS agent before normal dispatch, so every touch passes
        // through it.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public boolean needSlideBack() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{keyCode, event}, this, changeQuickRedirect, false, 88615, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        // Only the key code is recorded; the event itself goes unchanged to the superclass.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88617, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88616, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88614, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88612, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Unlike the other lifecycle hooks, stop has a single marker, and it runs before
        // super.onStop().
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
