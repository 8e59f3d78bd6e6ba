/*
 * Keeps only the newest search result page open. On its first onResume a page registers a local
 * broadcast receiver and then broadcasts its own token. Every other page of this kind that is
 * still registered receives it and finishes, unless the broadcast asks to keep the last page. The
 * token is the page's creation time in milliseconds.
 */
package com.dortefen.ralsavex.framework.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.util.text.StringUtils2;

/**
 * Description 基类的Activity
 *
 */
public class BaseSearchResultActivity extends TempBaseActivity {
	/**
	 * Action string shared by the sender and the receivers; only pages of this class register for
	 * it.
	 */
	public static final String ACTION_SEARCH_RESULT_PAGE = "com.dortefen.zz." + "search_result_page";

	public static ChangeQuickRedirect changeQuickRedirect;

	private final String ACTIVITY_TOKEN = "activityToken";

	private final String SEARCH_IGNORE_LAST_CLOSE = "ignoreLastClose";
	
	public long getZZActivityToken() {
		return mActivityToken;
	}

	/**
	 * Set in onCreate and compared in InnerBroadcastReceiver to tell the page's own broadcast from
	 * another page's.
	 */
	private long mActivityToken;

	private LocalBroadcastManager mLocalBroadcastManager;

	private InnerBroadcastReceiver mReceiver;

	/**
	 * Read only when the first onResume sends the broadcast, so it must be set before that to
	 * affect this page's announcement.
	 */
	private boolean ignoreBroadcast = false;
	public static final String TAG = BaseSearchResultActivity.class.getSimpleName();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 21969, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onCreate(savedInstanceState);
		mActivityToken = System.currentTimeMillis();
	}

	@Override
	public void onDestroy() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21971, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onDestroy();
		if (null != mLocalBroadcastManager) {
			// Unregisters here unless the receiver already did so before finishing.
			mLocalBroadcastManager.unregisterReceiver(mReceiver);
			mLocalBroadcastManager = null;
		}
	}
	
	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21970, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onResume();
		// A null manager means the receiver is not registered, so registering and announcing
		// happen once per page. A page whose receiver has fired finishes and does not announce
		// again.
		if (null == mLocalBroadcastManager) {
			mLocalBroadcastManager = LocalBroadcastManager.getInstance(getApplicationContext());
			IntentFilter intentFilter = StringUtils2.newIntentFilterWithAction(ACTION_SEARCH_RESULT_PAGE);
			mReceiver = new InnerBroadcastReceiver();
			// Registering before sending means this page also receives its own broadcast, which
			// the token check then skips.
			mLocalBroadcastManager.registerReceiver(mReceiver, intentFilter);
			Intent intent = new Intent();
			intent.putExtra(ACTIVITY_TOKEN, getZZActivityToken());
			intent.setAction(ACTION_SEARCH_RESULT_PAGE);
			if(ignoreBroadcast) {
				intent.putExtra(SEARCH_IGNORE_LAST_CLOSE, true);//不给上一个页面发消息
			}
			mLocalBroadcastManager.sendBroadcast(intent);
			
		}
	}
	
	public class InnerBroadcastReceiver extends BroadcastReceiver {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public void onReceive(Context context, Intent intent) {
			if (PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 21972, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported) {
				return;
			}
			// Skips the page's own announcement; a missing token extra reads as 0.
			if (null != intent && intent.getLongExtra(ACTIVITY_TOKEN, 0) == getZZActivityToken()) {
				return;
			}

			// Only the presence of the extra is checked, so any value counts.
			if (intent != null && intent.hasExtra(SEARCH_IGNORE_LAST_CLOSE)) {
				return;
			}
			
			// Unregistering first stops later announcements from reaching this page while it
			// finishes, and lets onDestroy skip its own unregister.
			if (null != mLocalBroadcastManager) {
				mLocalBroadcastManager.unregisterReceiver(mReceiver);
				mLocalBroadcastManager = null;
			}
			finish();
		}
	}

	public void setIgnoreBroadcast(boolean ignoreBroadcast) {
		this.ignoreBroadcast = ignoreBroadcast;
	}

	/** Same as setIgnoreBroadcast: true keeps the earlier result page open. */
	public void setIgnoreLastClose(boolean ignoreLastClose) {
		setIgnoreBroadcast(ignoreLastClose);
	}
}
