/*
 * Base activity for pages with a shared head-bar layout: a title text view and a left button that
 * closes the page. realOnCreate runs the parent setup, then the preProcess hook, then initHeadBar.
 * This order lets subclasses prepare state before getHeadBarTitle is read. Subclasses can change
 * the title source by overriding getHeadBarTitle, or change the shown text later through
 * setHeadBarTitle.
 */
package com.ralsavex.base.page;

import android.view.View;

import app.lifecycle.res.IdRes;
import app.lifecycle.res.LayoutRes;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;

public class MpwHeadBarBaseActivity extends CheckLoginBaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    public CharSequence getHeadBarTitle() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37189, new Class[0], CharSequence.class);
        if (result.isSupported) {
            return (CharSequence) result.result;
        }
        // Defaults to the Activity's own title.
        return getTitle();
    }

    public void onHeadBarLeftClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 37188, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The default left-button action closes the page. Subclasses can override it to change
        // that.
        finish();
    }

    @Override
    public int getLayoutResId() {
        // initHeadBar and setHeadBarTitle look up their views in this layout. A subclass that
        // returns another layout must still contain those ids.
        return LayoutRes.activity_common_with_head_bar;
    }

    @Override
    public void realOnCreate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37186, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.realOnCreate();
        preProcess();
        initHeadBar();
    }

    /**
     * Empty hook that runs after the parent setup and before initHeadBar.
     */
    public void preProcess() {
    }

    public void initHeadBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37187, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ((ZZTextView) findViewById(IdRes.tv_head_bar_title)).setText(getHeadBarTitle());
        // The click passes through tracking before the handler. The handler is called on the
        // activity, so a subclass override of onHeadBarLeftClick takes effect.
        findViewById(IdRes.img_head_bar_left).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                // Inverted check: the body runs only when the patch proxy does not take over.
                if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 37191, new Class[]{View.class}, Void.TYPE).isSupported) {
                    NBSActionInstrumentation.onClickEventEnter(view);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                    MpwHeadBarBaseActivity.this.onHeadBarLeftClick(view);
                    NBSActionInstrumentation.onClickEventExit();
                }
            }
        });
    }

    /**
     * Looks up the title view on every call, so it works only after the layout has been set.
     */
    public void setHeadBarTitle(String title) {
        if (!PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 37190, new Class[]{String.class}, Void.TYPE).isSupported) {
            ((ZZTextView) findViewById(IdRes.tv_head_bar_title)).setText(title);
        }
    }
}
