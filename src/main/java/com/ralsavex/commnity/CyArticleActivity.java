/*
 * Opens an image-and-text post page through the router. Route parameters supply the post id, a
 * keyboard flag and an article comment flag. onCreate places a CyArticleCommentFragment built from
 * them into the layout's container. The lifecycle overrides pass the class name to NBS tracing and
 * monitoring calls around the superclass calls, with create tracing starting before super.onCreate
 * and ending after the fragment transaction is committed.
 */
package com.ralsavex.commnity;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

@Route(
        tradeLine = "core",
        action = "jump",
        pageType = "imageTextPost"
)
@RouteParam
@NBSInstrumented
public class CyArticleActivity extends BaseActivity {

    /**
     * Filled from the "postId" route parameter and passed on to the fragment as the post id.
     */
    @RouteParam(name = "postId")
    private String mPostsId;

    @RouteParam(name = "showKeyBoard")
    private int mShowKeyBoard;

    @RouteParam(name = "articleComment")
    private int mArticleComment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());//开启trace
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lj);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // commitAllowingStateLoss does not throw when the activity state has already been saved,
        // but the transaction can then be lost on restore.
        fragmentManager.beginTransaction()
                .replace(R.id.a9j, createFragment())
                .commitAllowingStateLoss();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @NonNull
    protected Fragment createFragment() {
        // Protected so a subclass can supply another fragment. The second argument is always empty
        // here, and the int flags go in the order comment flag, then keyboard flag.
        return CyArticleCommentFragment.newInstance(mPostsId, "", mArticleComment, mShowKeyBoard);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key press and then leaves handling to the superclass, so the return value is
        // unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());

        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());

        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());//开启监控
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());//关闭监控
        super.onStop();
    }

}
