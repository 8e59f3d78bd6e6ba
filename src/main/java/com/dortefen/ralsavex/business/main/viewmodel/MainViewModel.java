package com.dortefen.ralsavex.business.main.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralsavex.module.privacy.zzpolicy.vo.RespGetPrivacyWindow;

import app.home.ValueHolder;

/**
 * State the main page shares between MainActivity, its bottom tab bar and the tab pages; every
 * page gets the one instance scoped to MainActivity. Values are set with setValue, so the setters
 * run on the main thread.
 */
public class MainViewModel extends ViewModel {

    /** Index of the selected bottom tab; 0 is the home tab. */
    private final MutableLiveData<Integer> selectTabIndex = new MutableLiveData<>();

    /** Unread message count for the message badges; null hides the badge. */
    private final MutableLiveData<Integer> msgUnreadCount = new MutableLiveData<>();

    /** Whether the home tab's icon is switched (the home list is scrolled away from its top). */
    private final MutableLiveData<Boolean> homeTabSwitched = new MutableLiveData<>();

    /** Set when a home page asks the publish button to play its cloud animation. */
    private final MutableLiveData<Boolean> cloudShowPubAnimation = new MutableLiveData<>();

    /** Whether a widget (login guide bar or float) covers the bottom of the home page. */
    private final MutableLiveData<Boolean> widgetShow = new MutableLiveData<>();

    /**
     * One event for each tap on the home tab while the home page is shown: true when the icon was
     * switched (scroll back to the top), false otherwise (scroll to the top and refresh).
     */
    private final MutableLiveData<ValueHolder<Boolean>> rocket = new MutableLiveData<>();

    /** Events asking the home page to show its order tab. */
    private final MutableLiveData<ValueHolder<Boolean>> showOrderTabLiveData = new MutableLiveData<>();

    private final MutableLiveData<ValueHolder<Boolean>> selectShowOrderEvent = new MutableLiveData<>();

    /** Whether the privacy policy changed since the user last agreed to it. */
    private final MutableLiveData<Boolean> privacyChanged = new MutableLiveData<>();

    /** The window to show for a changed privacy policy. */
    private final MutableLiveData<RespGetPrivacyWindow> privacyWindow = new MutableLiveData<>();

    /** Whether the home operation dialog waits to be requested once the home tab shows. */
    private boolean requestHomeOperationDialog;

    /** How many goods the home feed has shown so far, for the market tab's lead bubble. */
    private final MutableLiveData<Integer> scanGoodCount = new MutableLiveData<>();

    /** True asks the home top bar to report its shown search words again. */
    private final MutableLiveData<Boolean> reportShowSearchWord = new MutableLiveData<>();

    public MutableLiveData<Boolean> getReportShowSearchWord() {
        return reportShowSearchWord;
    }

    public MutableLiveData<Integer> getSelectTabIndex() {
        return selectTabIndex;
    }

    public MutableLiveData<Integer> getMsgUnreadCount() {
        return msgUnreadCount;
    }

    public void setMsgUnreadCount(int count) {
        msgUnreadCount.setValue(count);
    }

    public MutableLiveData<Boolean> getHomeTabSwitched() {
        return homeTabSwitched;
    }

    /** Switches the home tab's icon on or off; a repeated value is not posted again. */
    public void switchIt(boolean switched) {
        if (!Boolean.valueOf(switched).equals(homeTabSwitched.getValue())) {
            homeTabSwitched.setValue(switched);
        }
    }

    public MutableLiveData<Boolean> getCloudShowPubAnimation() {
        return cloudShowPubAnimation;
    }

    public void setCloudShowPubAnimation(boolean show) {
        cloudShowPubAnimation.setValue(show);
    }

    public MutableLiveData<Boolean> getWidgetShow() {
        return widgetShow;
    }

    public void notifyWidgetShow(boolean show) {
        widgetShow.setValue(show);
    }

    public MutableLiveData<ValueHolder<Boolean>> getRocket() {
        return rocket;
    }

    public void rocketLaunch(boolean switched) {
        rocket.setValue(new ValueHolder<>(switched));
    }

    public MutableLiveData<ValueHolder<Boolean>> getShowOrderTabLiveData() {
        return showOrderTabLiveData;
    }

    public MutableLiveData<ValueHolder<Boolean>> getSelectShowOrderEvent() {
        return selectShowOrderEvent;
    }

    public MutableLiveData<Boolean> getPrivacyChanged() {
        return privacyChanged;
    }

    public MutableLiveData<RespGetPrivacyWindow> getPrivacyWindow() {
        return privacyWindow;
    }

    public MutableLiveData<Integer> getScanGoodCount() {
        return scanGoodCount;
    }

    public void countScanGood(int count) {
        scanGoodCount.setValue(count);
    }

    public boolean isRequestHomeOperationDialog() {
        return requestHomeOperationDialog;
    }

    public void setRequestHomeOperationDialog(boolean request) {
        requestHomeOperationDialog = request;
    }
}
