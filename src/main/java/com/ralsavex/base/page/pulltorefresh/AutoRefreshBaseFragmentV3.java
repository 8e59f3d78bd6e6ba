/*
 * Fragment base that reruns updateData when the fragment is shown again, either by being un-hidden
 * or by a later onResume. onHiddenChanged keeps isSelected in step with visibility. Both paths
 * check it together with refreshWhenResume, optionally show the busy state, then call
 * onResumeRefresh. The first onResume after creation never refreshes.
 */
package com.ralsavex.base.page.pulltorefresh;

import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.log.ZLog;

public abstract class AutoRefreshBaseFragmentV3 extends PullToRefreshBaseFragmentV3 {
    public static ChangeQuickRedirect changeQuickRedirect;
    private boolean refreshWhenResume = true;
    private boolean showBusyWhenResume = false;
    /**
     * Only onHiddenChanged changes this, so a fragment that is never hidden stays selected and
     * refreshes on every later resume while refreshWhenResume is true.
     */
    private boolean isSelected = true;
    /**
     * Starts true so that the onResume following creation is skipped; it is cleared there and
     * never set again.
     */
    private boolean isFirstResume = true;

    public final boolean isSelected() {
        return this.isSelected;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 37476, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (PatchProxy.proxy(new Object[]{new Byte(hidden ? (byte)1 : 0)}, this, changeQuickRedirect, false, 37477, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onHiddenChanged(hidden);
        // Shown means hidden is false; fragments switched with hide and show do not get onResume
        // for that change, so the refresh has to happen here.
        this.isSelected = !hidden;
        if (this.isSelected() && this.shouldRefreshWhenResume()) {
            if (this.shouldRefreshShowLoading()) {
                this.setOnBusy(true);
            }

            this.onResumeRefresh();
        }

    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37478, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        ZLog.traceFormat("%s -> onResume", TAG);
        if (this.isFirstResume) {
            this.isFirstResume = false;
        } else {
            if (this.isSelected() && this.shouldRefreshWhenResume()) {
                if (this.shouldRefreshShowLoading()) {
                    this.setOnBusy(true);
                }

                this.onResumeRefresh();
            }

        }
    }

    /**
     * Public and not final, so a subclass can change what a refresh does; by default it calls
     * updateData.
     */
    public void onResumeRefresh() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37479, new Class[0], Void.TYPE).isSupported) {
            this.updateData();
        }
    }

    public AutoRefreshBaseFragmentV3() {
    }

    /**
     * Defaults are refresh on, busy indicator off; both flags are read at the next show or resume.
     */
    public void setRefreshShowLoading(boolean showBusyWhenResume) {
        this.showBusyWhenResume = showBusyWhenResume;
    }

    public void setRefreshWhenResume(boolean refreshWhenResume) {
        this.refreshWhenResume = refreshWhenResume;
    }

    public boolean shouldRefreshWhenResume() {
        return this.refreshWhenResume;
    }

    public boolean shouldRefreshShowLoading() {
        return this.showBusyWhenResume;
    }
}
