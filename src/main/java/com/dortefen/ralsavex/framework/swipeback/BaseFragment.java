/*
 * Base fragment that records its tag and host activity and forwards busy-dialog and request-queue
 * work to a BaseActivity host. mActivity is set in onCreate and cleared in onDestroy, and the busy
 * helpers do nothing when it is null or not a BaseActivity. hasCancelCallback lets RequestEvent
 * skip callbacks to a fragment that has lost its activity.
 */
package com.dortefen.ralsavex.framework.swipeback;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;

/**
 * Fragment基类
 * 
 *
 */
public class BaseFragment extends Fragment {

	/**
	 * 窗体标签
	 */
	public String TAG;

	/**
	 * 容器Activity
	 */
	public Activity mActivity;

	@Override
	public void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		// Simple class name, matching how BaseActivity builds its tag.
		TAG = getClass().getSimpleName();
		// Captured once here and nulled in onDestroy; getZZActivity falls back to it when the
		// fragment is not added.
		mActivity = getActivity();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mActivity = null;
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Showing or hiding the fragment through a transaction also updates its user-visible hint,
		// hidden meaning not visible.
		setUserVisibleHint(!hidden);
	}

	/**
	 * 获取activity：已添加时返回{@link Fragment#getActivity()}，否则返回onCreate时记录的Activity
	 */
	@Deprecated
	public Activity getZZActivity() {
		if (this.isAdded()) {
			return getActivity();
		} else {
			return mActivity;
		}

	}

	public void showFragment() {

	}

	/**
	 * Found by name through reflection in RequestEvent; true once the fragment has no activity, so
	 * pending callbacks to it are skipped.
	 */
	public boolean hasCancelCallback() {
		return getActivity() == null;
	}

	/**
	 * 获取请求队列
	 */
	public RequestQueue getRequestQueue() {
		// A BaseActivity host shares its own lazily created queue; any other host, or none, gets a
		// new queue on every call.
		RequestQueue rq = null;
		FragmentActivity activity = getActivity();
		if (activity != null && activity instanceof BaseActivity) {
			rq = ((BaseActivity) activity).getRequestQueue();
		}
		return rq == null ? Volley.newRequestQueue() : rq;
	}

	/**
	 * 是否弹出busy
	 */
	public final void setOnBusy(boolean isBusy) {
		// Forwards to the host only between onCreate and onDestroy and only for a BaseActivity
		// host; the other busy helpers below follow the same rule.
		if (mActivity != null && mActivity instanceof BaseActivity) {
			((BaseActivity) mActivity).setOnBusy(isBusy);
		}
	}

	/**
	 * 添加条件设置是否能在忙的时候取消dialog
	 */
	public final void setCanCloseContextOnBusy(boolean isBusy, boolean canCancel) {
		if (mActivity != null && mActivity instanceof BaseActivity) {
			((BaseActivity) mActivity).setCanCloseContextOnBusy(isBusy, canCancel);
		}
	}

	/**
	 * 设置显示忙状态和文案
	 */
	public final void setOnBusyWithString(boolean isBusy, String text) {
		if (mActivity != null && mActivity instanceof BaseActivity) {
			((BaseActivity) mActivity).setOnBusyWithString(isBusy, text);
		}
	}

	/**
	 * 是否弹出busy，并设置是否可取消
	 */
	public final void setOnBusy(boolean isBusy, boolean cancelable) {
		if (mActivity != null && mActivity instanceof BaseActivity) {
			((BaseActivity) mActivity).setOnBusy(isBusy, cancelable);
		}
	}

	/**
	 * 设置显示忙状态和文案
	 */
	public final void setOnBusyWithString(boolean isBusy, String text, boolean cancelable) {
		if (mActivity != null && mActivity instanceof BaseActivity) {
			((BaseActivity) mActivity).setOnBusyWithString(isBusy, text, cancelable);
		}
	}

	/**
	 * Fragment是否对用户可见
	 * 
	 */
	public final boolean isFragmentVisible() {
		// Visible means not hidden and currently resumed; hidden state or a paused fragment both
		// give false.
		return !isHidden() && isResumed();
	}
}
