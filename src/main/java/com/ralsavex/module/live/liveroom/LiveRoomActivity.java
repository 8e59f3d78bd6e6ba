/*
 * Hosts the live auction room in a window that is kept on and fullscreen. Once realOnCreate runs,
 * one auction fragment fills the content area, paired with a controller built from the intent
 * extras, and back presses and web-dialog info are routed to that fragment.
 */
package com.ralsavex.module.live.liveroom;

import android.os.Bundle;
import android.view.WindowManager;

import com.dortefen.ralsavex.log.base.report.ErrorLogger;
import com.ralsavex.base.page.CheckLoginBaseActivity;
import com.ralsavex.base.page.PageHost;

public class LiveRoomActivity extends CheckLoginBaseActivity implements PageHost {
    private AuctionLiveFragment auctionFragment;
    LiveRoomController controller;

    @Override
    public void init() {
        super.init();
        // The base class sets no layout because the fragment fills android.R.id.content; whether
        // login is checked comes from the overridable needCheckLogin.
        setmIsNeedSetContentView(false);
        enableCheckLogin(needCheckLogin());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    protected boolean needCheckLogin() {
        return false;
    }

    @Override
    public void realOnCreate() {
        super.realOnCreate();
        // The null check keeps the fragment and controller to a single instance if realOnCreate
        // runs again.
        if (auctionFragment == null) {
            auctionFragment = AuctionLiveFragment.newInstance();
            controller = new LiveRoomController(auctionFragment, getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, auctionFragment)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onBackPressed() {
        // A true result from the fragment lets the default back handling run, and false keeps the
        // activity open. Exceptions from the default handling are logged, not thrown.
        if (auctionFragment == null || auctionFragment.handleBackPressed()) {
            try {
                super.onBackPressed();
            } catch (Exception e) {
                ErrorLogger.logError("liveChat_live room onbackpressed error", e);
            }
        }
    }

    @Override
    public void transferInfoByWebDialog(String infoStr) {
        if (auctionFragment != null) {
            auctionFragment.transferInfoByWebDialog(infoStr);
        }
    }
}
