package com.dortefen.ralsavex.activity;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.CheckLoginBaseActivity;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;

/**
 * Base screen with a head bar showing a title and a back button. Subclasses change the title
 * through getHeadBarTitle and the back behaviour through onHeadBarLeftClick.
 */
public class MpwHeadBarBaseActivity extends CheckLoginBaseActivity {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getLayoutResId() {
        return R.layout.ad;
    }

    /**
     * Runs before the head bar is set up, so a subclass can prepare anything getHeadBarTitle
     * depends on.
     */
    public void preProcess() {
        //需要在子界面实现该方法
    }

    public void initHeadBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 899, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ((ZZTextView) findViewById(R.id.ezi)).setText(getHeadBarTitle());
        findViewById(R.id.bbh).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 904, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                onHeadBarLeftClick(v);
            }
        });
    }

    /**
     * Defaults to the activity title. Override this to show something else when the bar is first
     * built.
     */
    public CharSequence getHeadBarTitle() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 902, new Class[0], CharSequence.class);
        if (result.isSupported) {
            return (CharSequence) result.result;
        }
        return getTitle();
    }

    /**
     * By default the back button just closes the screen.
     */
    public void onHeadBarLeftClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 901, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        finish();
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setHeadBarBottomLineVisibility(int visibility) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(visibility)}, this, changeQuickRedirect, false, 900, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        findViewById(R.id.cvl).setVisibility(visibility);
    }

    public void setHeadBarTitle(String title) {
        if (PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 903, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        ((ZZTextView) findViewById(R.id.ezi)).setText(title);
    }

    @Override
    public void realOnCreate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 898, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The order matters: the base creation runs first, then preProcess, then initHeadBar, then
        // the content and feedback hooks. This ensures the layout exists and subclass preparation
        // has run before the title is read.
        super.realOnCreate();
        preProcess();
        initHeadBar();
        initContentFragment();
        initFeedbackEntry();
    }

    /**
     * Runs after the head bar is set up; subclasses put their page fragment in here.
     */
    public void initContentFragment() {
    }

    /**
     * Runs last; subclasses that offer a feedback entry in the head bar set it up here.
     */
    public void initFeedbackEntry() {
    }
}
