/*
 * Runs the fragment's user-info request. A caller marks it with setPending, and runIfPending later
 * performs the request once.
 */
package com.dortefen.ralsavex.fragment;

/**
 * 个人主页信息的请求任务，请求失败后在下次显示时重试
 */
/* package */class RefreshRunnable implements Runnable {
    final MyselfFragment fragment;
    boolean pending = false;

    /* package */ RefreshRunnable(MyselfFragment fragment) {
        this.fragment = fragment;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    @Override
    public void run() {
        fragment.requestUserInfo();
    }

    public void runIfPending() {
        if (pending) {
            run();
            // The flag is cleared after the run, so a second call does nothing until
            // setPending(true) is called again.
            pending = false;
        }
    }
}
