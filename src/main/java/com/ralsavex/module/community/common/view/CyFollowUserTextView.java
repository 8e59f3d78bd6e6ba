/*
 * Shows a follow button for another user and sends the follow request when it is tapped.
 * setFollowData stores the button data and the listener. If the login uid is blank it first
 * fetches the uid through CyApiRouterUtil. bindFollowView then either hides the view for the
 * user's own entry, or styles it from the follow status and makes the view its own click listener.
 * A tap on a followable entry checks login: if logged in it calls requestUserFollow, otherwise it
 * sets mWaitingLogin and opens the login page with FLAG as the token. While attached, the view is
 * registered with ApiRouter so that onLoginResult can resume the follow, and the request's result
 * restyles the button, notifies the listener and updates the stored data.
 */
package com.ralsavex.module.community.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.module.community.business.home.vo.CyFollowBtnVo;
import com.ralsavex.module.community.business.home.vo.CyFollowRespVo;
import com.ralsavex.module.community.common.utils.CyApiRouterUtil;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import app.platform.community.core.R;
import community.home.api.FollowApi;
import tracking.ErrorMessageUtils;
import tracking.PageLogUtils;
import app.http.HttpResponse2;
import app.http.HttpRequestBuilder;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.file.annotation.MainThreadOnly;
import app.platform.util.export.UtilExport;
import app.log.ZLog;

import java.util.ArrayList;

/**
 * <p>Description :  TextView 样式关注user 带状态处理
 */
@NBSInstrumented
@ApiController(controller = "notification", module = "main")
public class CyFollowUserTextView extends AppCompatTextView implements View.OnClickListener {

	/**
	 * Static redirect passed to every PatchProxy.proxy call in this class; whenever a call reports
	 * isSupported, the method returns before running its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Notified with the new status only after a successful follow request; every non-null
	 * setFollowData call replaces it, including with null.
	 */
	private IFollowStatusChangeListener mStatusChangeListener;
	/**
	 * Current button data. It stays null until setFollowData gets a non-null value, and onClick,
	 * requestUserFollow and traceLego do nothing while it is null.
	 */
	private CyFollowBtnVo mFollowBtnVo;
	/**
	 * The runtime class's simple name, sent as LOGIN_TOKEN when opening login and compared with
	 * the returned login token. Every instance of the same class shares this value, so
	 * mWaitingLogin is what limits the resumed follow to the view that opened login.
	 */
	public final String FLAG = getClass().getSimpleName();
	/**
	 * Set only when a tap opens the login page, and cleared by the first matching login result, so
	 * one login round trip triggers at most one follow.
	 */
	private boolean mWaitingLogin;
	/**
	 * Format prefix for ZLog, built from the simple class name plus "%s-".
	 */
	private final String TAG = getClass().getSimpleName() + "%s-";

	public interface IFollowStatusChangeListener{
		void onFollowStatusChange(String status);
	}

	public CyFollowUserTextView(Context context) {
		this(context, null);
	}

	public CyFollowUserTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CyFollowUserTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	/**
	 * Converts dp to px for a 2dp icon gap, 14dp horizontal padding and 6dp vertical padding, and
	 * sets 12sp text.
	 */
	private void initView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55136, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		setCompoundDrawablePadding(UtilExport.math().dp2px(2.0f));
		setGravity(Gravity.CENTER);
		int padding = UtilExport.math().dp2px(14.0f);
		int verPadding = UtilExport.math().dp2px(6.0f);
		setPadding(padding,verPadding,padding,verPadding);
		setTextSize(12.0f);
	}

	/**
	 * Writes the status into the stored data and rebinds with the current listener. If no data is
	 * stored yet, it passes null, so the view is hidden.
	 */
	public void setFollowStatusData(String status) {
		if (PatchProxy.proxy(new Object[]{status}, this, changeQuickRedirect, false, 55137, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		if (mFollowBtnVo != null) {
			mFollowBtnVo.setFollowStatus(status);
		}
		setFollowData(mFollowBtnVo);
	}

	public void setFollowData(final CyFollowBtnVo vo){
		if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 55138, new Class[]{CyFollowBtnVo.class}, Void.TYPE).isSupported) {
			return;
		}
		setFollowData(vo, mStatusChangeListener);
	}

	/**
	 * A null vo hides the view and keeps the previous data and listener unchanged. Otherwise both
	 * are replaced before binding. When the login uid is null or empty, binding waits for the
	 * CyApiRouterUtil callback instead of running here.
	 */
	public void setFollowData(final CyFollowBtnVo vo, final IFollowStatusChangeListener listener) {
		if (PatchProxy.proxy(new Object[]{vo, listener}, this, changeQuickRedirect, false, 55139, new Class[]{CyFollowBtnVo.class, IFollowStatusChangeListener.class}, Void.TYPE).isSupported) {
			return;
		}
		if (vo == null) {
			setVisibility(GONE);
			return;
		}
		mFollowBtnVo = vo;
		mStatusChangeListener = listener;
		if (UtilExport.string().isNullOrEmpty(mFollowBtnVo.getLoginUid(), true)) {
			CyApiRouterUtil.requestLoginInfo(new CyApiRouterUtil.ILoginGetInfoByApiRouterListener() {
				@Override
				public void onLoginInfoComplete(String uid) {
					if (PatchProxy.proxy(new Object[]{uid}, this, changeQuickRedirect, false, 55151, new Class[]{String.class}, Void.TYPE).isSupported) {
						return;
					}
					// The uid is stored on the data first, so a later setFollowData with the same
					// object finds it non-empty and binds directly.
					mFollowBtnVo.setLoginUid(uid);
					bindFollowView(mFollowBtnVo);
				}
			});
		} else {
			bindFollowView(mFollowBtnVo);
		}
	}

	/**
	 * The parameter shadows the field of the same name; only the passed object is read. The click
	 * listener is attached only in the visible branch.
	 */
	private void bindFollowView(CyFollowBtnVo mFollowBtnVo) {
		if (PatchProxy.proxy(new Object[]{mFollowBtnVo}, this, changeQuickRedirect, false, 55140, new Class[]{CyFollowBtnVo.class}, Void.TYPE).isSupported) {
			return;
		}
		if (mFollowBtnVo.isMyself()) {
			setVisibility(GONE);
		} else {
			setVisibility(VISIBLE);
			setFollowStatus(mFollowBtnVo.getFollowStatus());
			setOnClickListener(this);
		}
	}


	@Override
	public void onAttachedToWindow() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55141, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onAttachedToWindow();
		ApiRouter.getInstance().register(this);
	}

	@Override
	public void onDetachedFromWindow() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55142, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onDetachedFromWindow();
		ApiRouter.getInstance().unregister(this);
	}

	/**
	 * Handles "notificationLoginResult" off the work thread. It returns early on a null message or
	 * bundle, a different action, missing LoginResultParams, a token other than FLAG, or when no
	 * login is pending. The wait flag is cleared before checking success, so a failed login also
	 * ends the wait; only a successful login calls requestUserFollow.
	 */
	@ApiAction(action = "notificationLoginResult", workThread = false)
	public void onLoginResult(EventMessage eventMessage) {
		if (PatchProxy.proxy(new Object[]{eventMessage}, this, changeQuickRedirect, false, 55143, new Class[]{EventMessage.class}, Void.TYPE).isSupported) {
			return;
		}
		if (eventMessage == null || eventMessage.bundle == null) {
			return;
		}
		if (!"notificationLoginResult".equals(eventMessage.action)) {
			return;
		}
		LoginResultParams resultParams = eventMessage.bundle.getParcelable("loginResultParams");
		if (resultParams == null || !FLAG.equals(resultParams.getLoginToken()) || !mWaitingLogin) {
			return;
		}
		mWaitingLogin = false;
		if (resultParams.isLoginSuccess()) {
			requestUserFollow();
		}
	}

	private void setFollowStatus(String status) {
		if (PatchProxy.proxy(new Object[]{status}, this, changeQuickRedirect, false, 55144, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		// "0" 表示未关注
		if ("0".equals(status)) {
			setText("关注");
			setEnabled(true);
			setTextColor(UtilExport.app().getColorById(R.color.red));
			setBackground(UtilExport.app().getDrawable(R.drawable.cy_bg_home_btn));
			setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_plus, 0, 0, 0);
		} else {
			setText("已关注");
			setEnabled(false);
			setTextColor(UtilExport.app().getColorById(R.color.color_D8D8D8));
			setBackground(UtilExport.app().getDrawable(R.drawable.cy_bg_home_btn_negative));
			setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
		}
	}

	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 55145, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		// The instrumentation exit call must run on this early return as well as at the end, so
		// that every enter call is paired with an exit.
		if (v == null || mFollowBtnVo == null) {
			NBSActionInstrumentation.onClickEventExit();
			return;
		}
		// Only entries marked isAddFellow start the login check and follow. traceLego below logs
		// every tap with non-null data either way.
		if (mFollowBtnVo.isAddFellow()) {
			CyApiRouterUtil.requestLoginResult(new CyApiRouterUtil.ILoginResultByApiRouterListener() {
				@Override
				public void onLoginResultCompleteNotify(boolean isSuccess) {
					if (PatchProxy.proxy(new Object[]{new Byte(isSuccess ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 55152, new Class[]{boolean.class}, Void.TYPE).isSupported) {
						return;
					}
					if (isSuccess) {
						requestUserFollow();
					} else {
						// The flag must be set before the login page opens, or onLoginResult would
						// ignore the result that comes back with this FLAG token.
						mWaitingLogin = true;
						RouteHelper.newJumpRouteBus()
								.setTradeLine("core")
								.setPageType("login")
								.setAction("jump")
								.addParam("LOGIN_TOKEN", FLAG)
								.start(getContext());
					}
				}
			});

		}
		traceLego();
		NBSActionInstrumentation.onClickEventExit();
	}

	/**
	 * Needs a BaseActivity context, for its cancellable, and a uid that is not null or empty;
	 * otherwise it returns silently. The request sends a one-element list with the target uid and
	 * "2" through FollowApi, tied to the activity's cancellable.
	 */
	private void requestUserFollow() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55147, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (!(getContext() instanceof BaseActivity) || mFollowBtnVo == null || UtilExport.string().isNullOrEmpty(mFollowBtnVo.getUid(), true)) {
			return;
		}
		final BaseActivity activity = (BaseActivity) getContext();
		ArrayList<String> usersIdList = new ArrayList<>();
		usersIdList.add(mFollowBtnVo.getUid());

		HttpRequestBuilder.create().createDefiner(FollowApi.class)
				.setFollowParams(usersIdList, "2")
				.sendWithParams(activity.getCancellable(), new IReqWithEntityCaller<CyFollowRespVo>() {
					@MainThreadOnly(isMainThread = true)
					@Override
					public void onSuccess(CyFollowRespVo data, RequestTask task) {
						if (PatchProxy.proxy(new Object[]{data, task}, this, changeQuickRedirect, false, 55156, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
							return;
						}
						if (PatchProxy.proxy(new Object[]{data, task}, this, changeQuickRedirect, false, 55153, new Class[]{CyFollowRespVo.class, RequestTask.class}, Void.TYPE).isSupported) {
							return;
						}
						ZLog.traceFormat(TAG, "CyFollowReq Success");
						// The desc is toasted only when it is non-blank. The status is applied
						// only when it is non-blank: the button is restyled, then the listener is
						// told, then the stored data is updated. A blank status leaves the button
						// as it was.
						if (data != null) {
							if (!UtilExport.string().isNullOrEmpty(data.getDesc(), true)) {
								Toaster.makeText(data.getDesc(), ToastStyle.SUCCESS).show();
							}
							if (!UtilExport.string().isNullOrEmpty(data.getFollowStatus(), true)) {
								setFollowStatus(data.getFollowStatus());
								if (mStatusChangeListener != null) {
									mStatusChangeListener.onFollowStatusChange(data.getFollowStatus());
								}

								if (mFollowBtnVo != null) {
									mFollowBtnVo.setFollowStatus(data.getFollowStatus());
								}
							}
						}
					}

					@MainThreadOnly(isMainThread = true)
					@Override
					public void onFail(HttpResponse2 httpResponse, RequestTask task) {
						if (PatchProxy.proxy(new Object[]{httpResponse, task}, this, changeQuickRedirect, false, 55154, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
							return;
						}
						// Toasts the error text from ErrorMessageUtils and logs respMsg and
						// respCode, or "null" when there is no response.
						Toaster.makeText(ErrorMessageUtils.getErrorMessage(httpResponse), ToastStyle.FAIL).show();
						ZLog.infoFormat(TAG, "CyFollowReq onFail: " + (httpResponse == null ? null : httpResponse.respMsg + "," + httpResponse.respCode));
					}

					@MainThreadOnly(isMainThread = true)
					@Override
					public void onError(ReqError reqError, RequestTask task) {
						if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 55155, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
							return;
						}
						// Network-level errors always show the same fixed toast; the log records
						// the task's cache key, or null when there is no task.
						Toaster.makeText("网络错误，请稍后重试", ToastStyle.ERROR).show();
						ZLog.infoFormat(TAG, "CyFollowReq onError: " + (task == null ? null : task.getCacheKey()));
					}
				});
	}

	/**
	 * Logs the click with position and tabId only when both pageType and actionType are non-empty;
	 * otherwise nothing is logged.
	 */
	private void traceLego() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55146, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (mFollowBtnVo == null) {
			return;
		}
		String pageType = mFollowBtnVo.getPageType();
		String actionType = mFollowBtnVo.getActionType();
		if (!UtilExport.string().isEmpty(pageType, true)
				&& !UtilExport.string().isEmpty(actionType, true)) {
			PageLogUtils.logEvent(pageType, actionType,
					"position", mFollowBtnVo.getPosition(),
					"tabId", mFollowBtnVo.getTabId());
		}
	}
}
