/*
 * A routed activity that hosts the article comment fragment. Route parameters feed the fields
 * postId, showKeyBoard and articleComment, and createCommentFragment builds the fragment from
 * them. onCreate sets the layout and adds the fragment into R.id.abw. Each lifecycle and key
 * override wraps its super call in NBS instrumentation calls: begin or start markers run before
 * super, and end markers run after it.
 */
package com.ralsavex.community;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

@Route(action = "jump", pageType = "imageTextPost", tradeLine = "core")
@RouteParam
@NBSInstrumented
public class CyArticleActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Nothing in this class assigns these three fields. They are only read in
     * createCommentFragment, so unset ones stay null or 0.
     */
    @RouteParam(name = "postId")
    private String mPostsId;
    @RouteParam(name = "showKeyBoard")
    private int mShowKeyBoard;
    @RouteParam(name = "articleComment")
    private int mArticleComment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 26410, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Tracing starts before super.onCreate and the end marker runs last, so the timed span
        // covers the base setup, the layout inflation and the fragment transaction.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m6);
        // This runs only on a fresh create, so on recreation the restored fragment is kept.
        // commitAllowingStateLoss does not throw if state was already saved. The
        // transaction can then be lost on restore.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.abw, createCommentFragment()).commitAllowingStateLoss();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @NonNull
    public Fragment createCommentFragment() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26411, new Class[0], Fragment.class);
        if (result.isSupported) {
            return (Fragment) result.result;
        }
        // The arguments are the post id, an empty string, articleComment and then showKeyBoard,
        // which differs from the order the fields are declared.
        return CyArticleCommentFragment.newInstance(mPostsId, "", mArticleComment, mShowKeyBoard);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26412, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The begin and end markers bracket super.onRestart so the measured span is exactly the
        // base work.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 26413, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The key code is reported before passing on. The result of super.onKeyDown is returned
        // unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26414, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The start is reported to the state monitor before super.onStart, and activityStartEndIns
        // runs after it.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26415, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The stop is reported before super.onStop, with no end marker afterward.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26416, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The begin and end markers bracket super.onResume, which also covers the base class's
        // resume work.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
}
