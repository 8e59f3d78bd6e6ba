/*
 * Singleton network-change listener that tracks whether the king-card state is on for the current
 * mobile connection. On each available, non-Wi-Fi network change it bumps a request counter and
 * starts a KingCardRequest tagged with that counter. Results come back through
 * updateKingCardState, which drops any result whose code is no longer the latest. An accepted
 * change shows a popup on the current activity, stores the flag, updates NetworkStatus and sends a
 * trace event. A value can also be parked with setPendingEnabled and applied later, under the
 * current code, by applyPendingState.
 */
package com.ralsavex.receiver.king;

import android.content.Context;
import android.net.NetworkInfo;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.LegoTracker;
import com.dortefen.ralsavex.l.log.core.Logger;
import com.ralsavex.base.network.NetworkStatus;
import com.ralsavex.base.page.BaseActivity;
import app.im.chat.support.ActivityTracker;
import com.ralsavex.module.im.view.popup.TotalStationInfoVo;
import im.station.popup.TotalStationHelper;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.receiver.NetworkChangedReceiver;

public class KingCardManager implements NetworkChangedReceiver.Listener {

    /**
     * Volatile so the double-checked lazy init in getInstance hands other threads a fully built
     * object.
     */
    public static volatile KingCardManager instance;
    /**
     * Incremented before each request, and only a result tagged with the current value is applied,
     * so older in-flight replies are ignored.
     */
    private int requestCode;
    private boolean kingCardEnabled;
    /**
     * Boxed so that null means nothing is pending; applyPendingState applies the value and then
     * clears it.
     */
    private Boolean pendingEnabled;

    public static KingCardManager getInstance() {
        if (instance == null) {
            synchronized (KingCardManager.class) {
                if (instance == null) {
                    instance = new KingCardManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void onReceive(Context context, NetworkInfo info) {
        if (context == null) {
            kingCardEnabled = false;
            Logger.debug("ignore notwork change, args is null, set king card false");
            return;
        }
        if (!SystemUtil.isNetworkInfoAvailable(info)) {
            Logger.debug("ignore notwork change, notwork not available, set king card false");
            return;
        }
        // Wi-Fi never counts as king-card use, so the flag is cleared directly, without a popup,
        // NetworkStatus update or trace event.
        if (SystemUtil.isWifi(info)) {
            kingCardEnabled = false;
            Logger.debug("ignore notwork change, reset king card false");
            return;
        }
        // Pre-increment: with requestCode at 3, this request carries 4, and a late reply tagged 3
        // then fails the code check and is discarded.
        RequestBuilder.getInstance().create(KingCardRequest.class).setListener(this).request(info, ++requestCode);
    }

    public void updateKingCardState(boolean enabled, int code) {
        if (requestCode != code) {
            Logger.debug("notify notwork change, code = " + requestCode + ", last code = " + code);
            return;
        }
        // An enabled result always goes through, even when the flag is already on, so the popup is
        // shown again. A disabled result acts only on a change from true to false.
        if (kingCardEnabled != enabled || enabled) {
            if (enabled) {
                BaseActivity activity = ActivityTracker.getInstance().getCurrentActivity();
                TotalStationInfoVo info = new TotalStationInfoVo();
                info.setContent("正在使用腾讯王卡免流服务，不会产生流量费用");
                info.setPlaceId(R.drawable.b18);
                info.setContentMaxLines(2);
                TotalStationHelper.show(activity, info);
            } else {
                BaseActivity activity = ActivityTracker.getInstance().getCurrentActivity();
                TotalStationInfoVo info = new TotalStationInfoVo();
                info.setContent("已切换至普通移动网络，将会产生流量费用，请您留意");
                info.setPlaceId(R.drawable.b17);
                info.setContentMaxLines(2);
                TotalStationHelper.show(activity, info);
            }

            kingCardEnabled = enabled;
            // NetworkStatus's connected value is set to the king-card flag itself, not to general
            // connectivity.
            NetworkStatus.getInstance().setConnected(enabled);
            LegoTracker.sendTraceWithParam("kingCard", "netChange", "state", enabled ? "1" : "0");
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Any two KingCardManager objects compare equal, whatever their identity.
        return super.equals(obj) || (obj != null && obj.getClass() == KingCardManager.class);
    }

    public void setPendingEnabled(boolean pendingEnabled) {
        this.pendingEnabled = pendingEnabled;
    }
    public void applyPendingState() {
        if (pendingEnabled != null) {
            // Passes the current requestCode, so the staleness check in updateKingCardState always
            // accepts the pending value.
            updateKingCardState(pendingEnabled, requestCode);
            pendingEnabled = null;
        }
    }

    public int getRequestCode() {
        return requestCode;
    }

    public boolean isKingCardEnabled() {
        return kingCardEnabled;
    }
}
