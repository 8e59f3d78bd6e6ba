/*
 * Reacts to IM connection results for the conversation list fragment. When no first load is
 * pending, a visible fragment with an empty list is reloaded with refreshList(true) after success
 * and refreshList(false) after failure. A hidden fragment is only marked for refresh, and a
 * fragment whose callback is cancelled is left alone. Drops are only logged.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.bangbang.im.sdk.core.common.receiver.ConnectReceiver;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.ListUtils;

/**
 * Both onLoginSuccess (connected) and onLoginFailed (failed) cancel the 20 s timeout and run any pending first load.
 */
class SocketStateListener implements ConnectReceiver {
    final PrivateMessageListFragment fragment;

    SocketStateListener(PrivateMessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoginSuccess() {
        Logger.log(fragment.TAG, "socket connect success");
        cancelCheckLoginTask();
        if (!fragment.hasCancelCallback()) {
            if (fragment.firstLoadPending) {
                fragment.firstLoadAllUserInfo();
                // Cleared after the load call, so a later connection event takes the normal reload
                // path instead of loading again.
                fragment.firstLoadPending = false;
            } else if (fragment.isFragmentVisible()) {
                if (ListUtils.isEmpty(fragment.dataList)) {
                    fragment.refreshList(true);
                }
            } else {
                fragment.shouldRefresh = true;
            }
        }
    }

    @Override
    public void onLoginFailed() {
        Logger.log(fragment.TAG, "socket connect fail");
        cancelCheckLoginTask();
        if (!fragment.hasCancelCallback()) {
            if (fragment.firstLoadPending) {
                fragment.firstLoadAllUserInfo();
                fragment.firstLoadPending = false;
            } else if (fragment.isFragmentVisible()) {
                if (ListUtils.isEmpty(fragment.dataList)) {
                    fragment.refreshList(false);
                }
            } else {
                fragment.shouldRefresh = true;
            }
        }
    }

    @Override
    public void onDropped() {
        Logger.log(fragment.TAG, "socket connect drop");
    }

    private void cancelCheckLoginTask() {
        Logger.log(fragment.TAG, "cancelCheckLoginTask");
        // Timer.cancel discards the scheduled timeout but does not stop a run already in progress,
        // so the task is also marked cancelled.
        if (fragment.loadTimer != null) {
            fragment.loadTimer.cancel();
        }
        if (fragment.loadTimeoutTask != null) {
            fragment.loadTimeoutTask.markCancelled();
        }
    }
}
