/*
 * Base activity that wires each screen into shared app services. onCreate tags the activity with
 * its simple class name, optionally installs swipe-back and registers it on the event bus;
 * onDestroy reverses this, dismisses the busy dialog and cancels and stops the lazily created
 * request queue. onStart and onStop report visibility to PushMessageUtils, and kick-out and
 * system-message events matching the tag are shown at once when an activity is visible, or cached
 * and replayed on the next onStart. It also adds transition animations to activity starts and
 * finish, and keeps one busy dialog that the setOnBusy methods create, reuse and dismiss.
 */
package com.dortefen.ralsavex.framework.swipeback;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dortefen.bangbang.im.sdk.core.chat.SystemMsgQuery;
import com.dortefen.bangbang.im.sdk.dao.SystemMsg;
import com.ralsavex.im.sdk.db.bean.SystemMsgRecord;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZLoadingDialog;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.event.detail.KeywordEvent;
import com.dortefen.ralsavex.event.detail.SystemMsgEvent;
import com.dortefen.ralsavex.fragment.OrderDetailFragment3;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.share.framework.ZZShare;
import com.dortefen.ralsavex.utils.DialogHelper;
import com.dortefen.ralsavex.utils.PushMessageUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.DialogEntity;
import com.dortefen.ralsavex.vo.ActivityPopWinVo;
import com.dortefen.ralsavex.vo.message.DialogMsgVo;
import com.dortefen.ralsavex.vo.message.OrderDetailDialogMsgVo;

/**
 * Activity基类
 * 
 *
 */
public class BaseActivity extends FragmentActivity implements View.OnClickListener {

	/**
	 * Set to the simple class name in onCreate; events are shown only when their keyword or text
	 * equals it, and it is handed to PushMessageUtils.
	 */
	protected String TAG = "";
	/**
	 * The last resumed activity whose shouldRememberTop returned true. It is cleared when that
	 * activity is destroyed.
	 */
	public static volatile BaseActivity mCurrentTopActivity;
	/**
	 * 忙对话框
	 */
	private ZZLoadingDialog mBusyDialog;
	/**
	 * 是否开启滑动
	 */
	protected boolean mSwipeState = false;

	/**
	 * Stays -1 until a caller uses setPageID.
	 */
	private int pageID = -1;

	/**
	 * Holds a system-message event that arrived while no activity was visible; onStart replays it
	 * and clears it, and only the latest such event is kept.
	 */
	private SystemMsgEvent mCacheDialog;

	/**
	 * Same caching for the kick-out event, which onStart replays before any cached system message.
	 */
	private KeywordEvent mCacheKickOutDialog;

	/**
	 * Subclasses return false to keep themselves out of mCurrentTopActivity.
	 */
	protected boolean shouldRememberTop() {
		return true;
	}

	/**
	 * Created only when mSwipeState is already true as onCreate runs, so a subclass must set the
	 * flag before calling super.onCreate; onPostCreate relies on the same flag.
	 */
	private SwipeBackHelper mHelper;

	private RequestQueue requestQueue;

	public RequestQueue getRequestQueue() {
		// Created on first use, one per activity; onDestroy cancels every request in it and stops
		// it.
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(this);
		}
		return requestQueue;
	}

	private ActivityPopWinVo mActivityPopWinVo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The tag is assigned before super.onCreate, so code running during it already sees the
		// tag.
		this.TAG = this.getActivityUniqueTag(this.getClass());
		super.onCreate(savedInstanceState);
		if (mSwipeState) {
			mHelper = new SwipeBackHelper(this);
			mHelper.initLayout();
		}
		// Subscribes the onEventMainThread methods below; onDestroy calls unregister2 to undo it.
		EventManager.register2(this);
	}

	@Override
	protected void onPostCreate(final Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		if (mSwipeState) {
			mHelper.attachToActivity();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		Logger.debug("zdstest", this.getClass().getSimpleName() + " onPause");
	}

	@Override
	protected void onStart() {
		ZZSimpleDraweeView.checkInit();
		super.onStart();
		Logger.debug("zdstest", this.getClass().getSimpleName() + " onStart");
		PushMessageUtils.setVisibleActivity(true, TAG);
		PushMessageUtils.updateNotifyState(true, TAG);
		// Replay runs after the visibility flags above are set, kick-out first, and each cache is
		// cleared after use.
		if (mCacheKickOutDialog != null) {
			onEventMainThread(mCacheKickOutDialog);
			mCacheKickOutDialog = null;
		}
		if (mCacheDialog != null) {
			onEventMainThread(mCacheDialog);
			mCacheDialog = null;
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		Logger.debug("zdstest", this.getClass().getSimpleName() + " onStop");
		PushMessageUtils.setVisibleActivity(false, TAG);
		PushMessageUtils.updateNotifyState(false, TAG);
	}

	@Override
	protected void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		Logger.debug("zdstest", this.getClass().getSimpleName()
				+ " onSaveInstanceState");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Dismissed here so the dialog is not left attached to the destroyed window.
		if (mBusyDialog != null) {
			mBusyDialog.dismiss();
			mBusyDialog = null;
		}

		if (requestQueue != null) {
			// Every pending request is cancelled through the accept-all filter before the queue is
			// stopped.
			requestQueue.cancelAll(new AcceptAllFilter(this));
			requestQueue.stop();
		}

		EventManager.unregister2(this);

		// Cleared only if this is still the remembered activity, so destroying an older activity
		// leaves a newer top activity in place.
		if (mCurrentTopActivity == this) {
			mCurrentTopActivity = null;
		}
	}

	public void onEventMainThread(KeywordEvent event) {
		// Only the activity whose TAG equals the event keyword reacts; if no activity is visible
		// the event is cached for onStart instead of showing the dialog.
		if (StringUtils.isEqual(TAG, event.getKeyword())) {
			if (PushMessageUtils.hasVisibleActivity()) {
				DialogHelper.showDefaultDialog(this);
			} else {
				mCacheKickOutDialog = event;
			}
		}
	}

	/**
	 * SystemMsgEvent事件回调
	 */
	public void onEventMainThread(SystemMsgEvent event) {
		// The stored message is converted to a record first; if no DialogMsgVo comes back, or the
		// event text is not this TAG, nothing happens.
		DialogMsgVo vo = DialogMsgVo.createInstance(toRecord(event.getSystemMsg()));
		if (vo != null) {
			if (StringUtils.isEqual(TAG, event.getText())) {
				if (!PushMessageUtils.hasVisibleActivity()) {
					mCacheDialog = event;
				} else {
					// Target page 0 or below shows a plain message dialog; a positive page shows a
					// select dialog whose menu can jump to that page through DialogMenuCallback.
					if (vo.getTargetPage() <= 0) {
						// 不需要跳转的操作
						DialogHelper.showMessageDialog(this, vo);
					} else {
						DialogHelper.showSelectDialog(this, vo,
								new DialogMenuCallback(this, vo));
					}
					// After either dialog is shown, the message is loaded asynchronously by its id
					// with a null callback.
					SystemMsgQuery systemMsgQuery = new SystemMsgQuery();
					systemMsgQuery.loadSystemMsgAsync(vo.getMsgId(), null);
				}
			}
		}
	}

	/**
	 * DialogMsgVo reads a SystemMsgRecord: the id, tid, type, time and raw content of the stored
	 * message are copied into one. Null stays null.
	 */
	private static SystemMsgRecord toRecord(SystemMsg msg) {
		if (msg == null) {
			return null;
		}
		SystemMsgRecord record = new SystemMsgRecord();
		record.setMsgId(msg.getMsgid());
		record.setTid(msg.getTid());
		record.setType(msg.getType());
		record.setTime(msg.getTime());
		record.setOriginalContent(msg.getContent());
		return record;
	}

	/**
	 * 是否忽略跳转到目标页面
	 * 
	 */
	protected boolean ignoreJumpToTargetPage(int targetPage) {
		// The base class never ignores a jump; subclasses override this to suppress jumps to
		// particular pages.
		boolean ignoreJump = false;
		return ignoreJump;
	}

	/**
	 * 根据私信弹框跳转到目标页面
	 */
	protected void jumpToTargetPageByDialog(DialogMsgVo vo) {
		if (vo == null) {
			return;
		}
		if (!ignoreJumpToTargetPage(vo.getTargetPage())) {
			// Only target page 5 is handled: it opens the order through OrderDetailFragment3 when
			// the converted vo has a non-empty id; every other page does nothing.
			switch (vo.getTargetPage()) {
			case 5:
				OrderDetailDialogMsgVo orderDetailVo = OrderDetailDialogMsgVo
						.createInstance(vo);
				if (orderDetailVo != null && !StringUtils.isEmptyOrNull((orderDetailVo.getId()))) {
					OrderDetailFragment3.startOrderInfo(this,
							orderDetailVo.getId());
				}
				break;

			default:
				break;
			}
		}
	}

	/**
	 * With isAnim true this goes through the overridden startActivity and gets the transition;
	 * with false it calls super directly, so no transition is overridden.
	 */
	public void startActivity(Intent intent, boolean isAnim) {
		if (isAnim) {
			this.startActivity(intent);
			return;
		}

		super.startActivity(intent);
	}

	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
		// Every plain startActivity on this activity gets the R.anim.v and R.anim.z transition.
		overridePendingTransition(R.anim.v, R.anim.z);
	}

    @Override
	public void startActivityForResult(final Intent intent, final int requestCode) {
		// Requests for a result are animated by default.
		startActivityForResult(intent, requestCode, true);
	}
    
	public void startActivityNoAnim(Intent intent) {
		super.startActivity(intent);
		overridePendingTransition(-1, -1);
	}

    /**
     * A NullPointerException from the start is printed and swallowed, and the transition is still
     * applied afterwards.
     */
    public void startActivityForResult(final Intent intent, final int requestCode, boolean isAnim) {
        if (isAnim) {
            try {
                super.startActivityForResult(intent, requestCode);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            overridePendingTransition(R.anim.v, R.anim.z);
        } else {
            try {
                super.startActivityForResult(intent, requestCode);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            overridePendingTransition(-1, -1);
        }
    }

	@Override
	public void startActivityFromFragment(Fragment fragment, Intent intent,
			int requestCode) {
		// Starts made on behalf of fragments get the same transition as startActivity.
		super.startActivityFromFragment(fragment, intent, requestCode);
		overridePendingTransition(R.anim.v, R.anim.z);
	}

	@Override
	public void finish() {
		super.finish();
		// Applied after every finish, so closing always uses the R.anim.u and R.anim.a0
		// transition.
		overridePendingTransition(R.anim.u, R.anim.a0);
	}

	public void onClick(View view) {
		switch (view.getId()) {
		// Only a click from the view with id android.R.id.content hides the keyboard; every other
		// id is ignored.
		case android.R.id.content:
			hideZZSoftKeyboard();
			break;
		}
	}

	public void hideZZSoftKeyboard() {
		InputMethodManager mInputMethodManager = (InputMethodManager) this
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyboard is hidden only while the input method is active and some view has focus,
		// using that view's window token.
		if (mInputMethodManager.isActive()) {
			View localView = this.getCurrentFocus();
			if (localView != null) {
				mInputMethodManager.hideSoftInputFromWindow(
						localView.getWindowToken(), 0);
			}
		}
	}

	public String getTag() {
		return this.TAG;
	}

	
	/**
	 * A null class gives null; otherwise the simple name, so two activity classes with the same
	 * simple name in different packages share one tag.
	 */
	static public String getActivityUniqueTag(Class<?> cl) {
		if (cl == null) {
			return null;
		}
		return cl.getSimpleName();
	}

	public void setPageID(int pageID) {
		this.pageID = pageID;
	}

	/**
	 * pageID
	 */
	public int getPageID() {
		return pageID;
	}

	public ActivityPopWinVo getActivityPopWinVo() {
		return mActivityPopWinVo;
	}

	public void setActivityPopWinVo(ActivityPopWinVo mActivityPopWinVo) {
		this.mActivityPopWinVo = mActivityPopWinVo;
	}

	/**
	 * 是否弹出busy
	 */
	public final void setOnBusy(boolean isBusy) {
		// Cancelable defaults to true.
		setOnBusy(isBusy, true);
	}

	/**
	 * 添加条件设置是否能在忙的时候取消dialog
	 */
	public final void setCanCloseContextOnBusy(boolean isBusy, boolean canCancel) {
		// The dialog is created non-cancelable, then setmCanCloseContext applies canCancel only
		// when showing and a dialog exists.
		setOnBusy(isBusy, false);
		if (isBusy && mBusyDialog != null) {
			mBusyDialog.setmCanCloseContext(canCancel);
		}
	}

	public final void setOnBusy(boolean isBusy, boolean cancelable) {
		// From SDK 18 up, a destroyed activity returns here, so neither showing nor hiding
		// happens.
		if (Build.VERSION.SDK_INT >= 18) {
			if (this == null || isDestroyed()) {
				return;
			}
		}
		if (isBusy) {
			// An existing dialog is reused, so cancelable only takes effect when the dialog is
			// first created; for example setOnBusy(true) followed by
			// setCanCloseContextOnBusy(true, false) keeps the first, cancelable dialog.
			if (mBusyDialog == null) {
				mBusyDialog = new ZZLoadingDialog.Builder(this)
						.setCancelable(cancelable)
						.setText(getText(R.string.kl).toString())
						.setOnBusyDialog(true).create();
			}
			try {
				// Not shown while finishing, and any exception from show is logged instead of
				// thrown.
				if (!isFinishing()) {
					mBusyDialog.show();
				}
			} catch (Exception e) {
				Logger.debug(TAG, " mBusyDialog.show() error");
			}
		} else if (mBusyDialog != null && mBusyDialog.isShowing()) {
			mBusyDialog.dismiss();
			mBusyDialog = null;
		}
	}

	/**
	 * 设置显示忙状态和文案
	 */
	public final void setOnBusyWithString(boolean isBusy, String text,
			boolean cancelable) {
		if (isBusy) {
			// The text is used only when the dialog is created: showing "A" and then "B" without
			// hiding in between still shows "A".
			if (mBusyDialog == null) {
				mBusyDialog = new ZZLoadingDialog.Builder(this)
						.setCancelable(cancelable).setText(text)
						.setOnBusyDialog(true).create();
			}
			mBusyDialog.show();
		} else {
			// Unlike setOnBusy, hiding here dismisses and drops the dialog whether or not it is
			// showing.
			if (mBusyDialog != null) {
				mBusyDialog.dismiss();
				mBusyDialog = null;
			}
		}
	}

	/**
	 * 设置显示忙状态和文案
	 */
	public final void setOnBusyWithString(boolean isBusy, String text) {
		setOnBusyWithString(isBusy, text, true);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed, and never reaches super, while both DialogEntity flags isAnimaion and
		// isShow are set.
		if (keyCode == KeyEvent.KEYCODE_BACK && DialogEntity.isAnimaion
				&& DialogEntity.isShow) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
    
	@Override
	protected void onRestart() {
		super.onRestart();
        // Coming back to the activity while a share is in progress hides the busy dialog.
        if (ZZShare.isSharing()) {
            setOnBusy(false);
        }
	}

	@Override
	protected void onResume() {
		super.onResume();
		Logger.debug("zdstest", this.getClass().getSimpleName() + " onResume");
		// onResume sets mCurrentTopActivity; onDestroy clears it for this activity.
		if (shouldRememberTop()) {
			mCurrentTopActivity = this;
		}
	}
}
