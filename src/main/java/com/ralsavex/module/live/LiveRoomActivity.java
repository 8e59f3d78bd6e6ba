/*
 * Shows a live room for the routed roomId by placing a LiveRoomFragment over the window content.
 * init turns off the page's own content view and translucent status bar, realOnCreate keeps the
 * screen on and attaches the fragment, and back presses go to the fragment first.
 */
package com.ralsavex.module.live;

import android.os.Bundle;
import android.view.WindowManager;

import com.dortefen.ralsavex.module.log.util.Logger;
import com.ralsavex.base.page.CheckLoginBaseActivity;
import com.ralsavex.uilib.common2.StatusBarUtils;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

/**
 * 直播间页面
 *
 */
@Route(action = "jump", pageType = "answerroom", tradeLine = "video")
@RouteParam
public class LiveRoomActivity extends CheckLoginBaseActivity {

    @RouteParam(name = "roomId")
    private String roomId;

    private LiveRoomFragment roomFragment;

    @Override
    public void init() {
        super.init();
        // No translucent status bar on this page.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The room fragment fills android.R.id.content; the page has no layout of its own.
        setmIsNeedSetContentView(false);
    }

    protected boolean useDefaultStatusBar() {
        return false;
    }

    @Override
    public void realOnCreate() {
        super.realOnCreate();

        // The screen stays awake while the room is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtils.setDarkMode(this, false);

        roomFragment = LiveRoomFragment.newInstance(roomId);
        // commitAllowingStateLoss lets the transaction proceed even after state has been saved,
        // instead of throwing.
        getSupportFragmentManager().beginTransaction().
                replace(android.R.id.content, roomFragment)
                .commitAllowingStateLoss();
    }

    /**
     * Not calling super means no state, fragment state included, is saved.
     */
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // DO NOTHING
    }

    @Override
    public void onBackPressed() {
		// Activity back handling runs only if the fragment is absent or does not consume the
		// press.
		if (roomFragment == null || !roomFragment.handleBackPressed()) {
			// Exceptions from the default back handling are logged rather than crashing the page.
			try {
				super.onBackPressed();
			} catch (Exception e) {
				Logger.error("liveChat_live room onbackpressed error", e);
			}
		}
    }

}
