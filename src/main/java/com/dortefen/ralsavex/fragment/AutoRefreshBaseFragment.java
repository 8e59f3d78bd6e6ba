/*
 * Deprecated pull-to-refresh base that reloads the first page every time the fragment resumes or
 * becomes visible again, optionally showing the busy state first. It registers with EventProxy in
 * onCreate and unregisters in onDestroy. After a first-page result with a total count of 0 or 1 it
 * stops the automatic refresh, since refreshWhenResume is never set back to true in this class.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.event.message.PagedResult;
import app.event2.EventProxy;

/**
 * 带下拉刷新、resume时自动刷新的Fragment
 *
 * @param <V>
 */
@Deprecated
public class AutoRefreshBaseFragment<V> extends PullToRefreshBaseFragment<V> {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Public so subclasses can turn off the refresh on resume or show; also cleared by
     * handlePageLoadingResult.
     */
    public boolean refreshWhenResume = true;
    public boolean mShowBusyWhenResume = true;


    /**
     * Left empty; loading is started by updateData, which onResume and onHiddenChanged reach
     * through onResumeRefresh.
     */
    @Override
    public void firstLoadingData() {
    }

    public void onResumeRefresh() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12442, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		updateData();
    }

    @Override
    public void updateData() {
		// Inverted form of the patch guard: the body runs only when no patch handled the call.
		if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12441, new Class[0], Void.TYPE).isSupported) {
			// Always requests from the start with arguments 1 and 20; the first-page check in
			// handlePageLoadingResult depends on page 1 being loaded here.
			loadMoreData(1, 20);
		}
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12437, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onCreate(savedInstanceState);
        EventProxy.register2(this);
    }

    @Override
    public void onDestroy() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12440, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onDestroy();
        EventProxy.unregister2(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
		if (PatchProxy.proxy(new Object[]{Byte.valueOf(hidden ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 12438, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		super.onHiddenChanged(hidden);
        // Only a change to visible triggers a refresh, not hiding.
        if (!hidden && refreshWhenResume) {
            if (mShowBusyWhenResume) {
                setOnBusy(true);
            }
            onResumeRefresh();
        }
    }

    @Override
    public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12439, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onResume();
        if (refreshWhenResume) {
            if (mShowBusyWhenResume) {
                setOnBusy(true);
            }
            onResumeRefresh();
        }
    }

    /**
     * 加载完成情况对刷新作出更改
     *
     * @param event
     */
    @Override
    public void handlePageLoadingResult(PagedResult event) {
		if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 12443, new Class[]{PagedResult.class}, Void.TYPE).isSupported) {
			return;
		}
		super.handlePageLoadingResult(event);
        if (event.getPageNo() == 1) {
            // A first page reporting 0 or 1 items disables any later automatic refresh for this
            // instance.
            if (event.totalCount == 0 || event.totalCount == 1) {
                refreshWhenResume = false;
            }
        }
    }


}
