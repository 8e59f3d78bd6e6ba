/*
 * A text-view button that shows whether the viewer follows a user and, when tapped while not yet
 * following, checks login and sends a follow request for that user. setFollowData must be called
 * first: it stores the user data and the success callback, and without it taps do nothing.
 * setFollowStatus switches the text, colours, background and leading plus icon; a successful
 * request calls it with true and then notifies the callback. Each accepted tap also logs a page
 * event built from the same data.
 */
package com.ralsavex.module.community.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.community.business.home.vo.CyFollowData;
import com.ralsavex.module.community.business.home.vo.CyFollowRespVo;
import com.ralsavex.module.community.common.utils.CyApiRouterUtil;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.toast.Toaster;
import app.toast.ToastStyle;
import lib.platform.util.impl.UtilExport;
import app.init.annotation.MainThread2;
import lib.platform.community.module.ColorIds;
import app.ui.ids2.DrawableIds;
import app.ui.ids2.ResourceIds;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.http.HttpRequestBuilder;
import app.log.ZLog;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import community.home.api.FollowApi;
import tracking.ErrorMessageUtils;
import tracking.PageLogUtils;

import java.util.ArrayList;

@NBSInstrumented
public class CyFollowButton extends AppCompatTextView implements View.OnClickListener{

	private String TAG = this.getClass().getSimpleName() + "%s-";

	/**
	 * Pixel size of the plus icon, read once at construction and used as both its width and
	 * height.
	 */
	private int dp12;

	private CyFollowData mFollowData;
	private OnFollowSuccess onFollowSuccess;

	public CyFollowButton(Context context) {
		this(context, null);
	}

	public CyFollowButton(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CyFollowButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initAttr(context, attrs);
	}

	/**
	 * Registers the view as its own click listener, so every tap reaches onClick.
	 */
	private void initAttr(Context context, AttributeSet attrs) {
		dp12 = (int) UtilExport.app().getDimension(ResourceIds.dp12);
		setOnClickListener(this);
	}

	/**
	 * Mirrors the last value given to setFollowStatus; onClick ignores taps while it is true, and
	 * no unfollow request exists in this class.
	 */
	private boolean following = false;

	public void setFollowStatus(boolean isFollow) {
		this.following = isFollow;
		if (isFollow) {
			setText("已关注");
			setTextColor(UtilExport.app().getColorById(ColorIds.color_D8D8D8));
			setBackground(UtilExport.app().getDrawable(DrawableIds.cy_bg_home_btn_negative));
			// Removes the plus icon that the not-following branch may have set earlier.
			setCompoundDrawables(null, null, null, null);
		} else {
			setText("关注");
			setTextColor(UtilExport.app().getColorById(ColorIds.red));
			setBackground(UtilExport.app().getDrawable(DrawableIds.cy_bg_home_btn));
			Drawable drawable = UtilExport.app().getDrawable(DrawableIds.icon_plus);
			// setCompoundDrawables draws using the bounds already set on the drawable, so without
			// these bounds the icon would have zero size.
			drawable.setBounds(0 ,0, dp12, dp12);
			setCompoundDrawables(drawable, null, null, null);
		}
	}

	public void setFollowData(CyFollowData followData, OnFollowSuccess onFollowSuccess) {
		this.mFollowData = followData;
		this.onFollowSuccess = onFollowSuccess;
		// Hides the button on the viewer's own profile, since following oneself is not offered.
		if (mFollowData.isMyself()) {
			setVisibility(View.GONE);
		} else {
			setVisibility(View.VISIBLE);
		}
	}

	private void requestUserFollow() {
		// The request is tied to the hosting BaseActivity's cancellable, so any other context,
		// missing data or a blank uid makes the method return without feedback.
		if (!(getContext() instanceof BaseActivity) || mFollowData == null ||
				UtilExport.string().isNullOrEmpty(mFollowData.getUid(), true)) {
			return;
		}
		// The follow API takes a list of uids; here the list holds only this one user.
		ArrayList<String> list = new ArrayList<>();
		list.add(mFollowData.getUid());
		HttpRequestBuilder.create()
				.createDefiner(FollowApi.class)
				.setFollowParams(list, "2")
				.send(((BaseActivity) getContext()).getCancellable(), new IReqWithEntityCaller<CyFollowRespVo>() {
					@Override
					@MainThread2(isMainThread = true)
					public void onSuccess(CyFollowRespVo followRespVo, RequestTask task) {
						ZLog.traceFormat("%s %s", TAG, "CyFollowReq Success");
						// A null body is not treated as success, so the button state stays
						// unchanged.
						if (followRespVo != null) {
							// The state is updated before the callback, so the callback already
							// sees the followed look.
							setFollowStatus(true);
							if (onFollowSuccess != null) {
								onFollowSuccess.followSuccess();
							}
							// A toast appears only when the server returns a non-blank
							// description.
							if (!UtilExport.string().isNullOrEmpty(followRespVo.getDesc(), true)) {
								Toaster.makeWithStyle(followRespVo.getDesc(), ToastStyle.SUCCESS).show();
							}
						}
					}

					@Override
					@MainThread2(isMainThread = true)
					public void onFail(HttpResponse2 data, RequestTask task) {
						Toaster.makeWithStyle(ErrorMessageUtils.getErrorMessage(data), ToastStyle.FAIL).show();
						// data may be null, in which case the log shows null instead of the code
						// and message.
						ZLog.infoFormat("%s %s", TAG, "CyFollowReq onFail: " + (data == null ? null : data.respCode + "," + data.respMsg));
					}

					@Override
					@MainThread2(isMainThread = true)
					public void onError(ReqError reqError, RequestTask task) {
						Toaster.makeWithStyle("网络错误，请稍后重试", ToastStyle.ERROR).show();
						ZLog.infoFormat("%s %s", TAG, "CyFollowReq onError: " + (task == null ? null : task.getCacheKey()));
					}
				});
	}

	@Override
	public void onClick(View v) {
		// Nothing happens when no data has been set or the user is already followed.
		if (v != null && mFollowData != null && !following) {
			// The follow request is sent only after login is confirmed; otherwise the router is
			// asked to open the login page.
			CyApiRouterUtil.requestLoginResult(new CyApiRouterUtil.ILoginResultByApiRouterListener() {
				@Override
				public void onLoginResultCompleteNotify(boolean isLogin) {
					if (isLogin) {
						requestUserFollow();
					} else {
						// Not logged in: route to the login page
						ApiRequest request = ApiRouter.getInstance().createRequest();
						request.module = "main";
						request.target = "publishModule";
						request.action = "publishJumpToLogin";
						request.enqueue(null);
					}
				}
			});
			// Runs immediately, before the login result arrives, so the event is logged on every
			// accepted tap whatever the login outcome.
			traceLego();
		}
	}

	private void traceLego() {
		if (mFollowData == null) {
			return;
		}
		String pageType = mFollowData.getPageType();
		String actionType = mFollowData.getActionType();
		String[] legoParams = mFollowData.getLegoParams();
		// The event is logged only when both the page type and the action type are non-blank; the
		// parameters are passed through unchecked.
		if (!UtilExport.string().isEmpty(pageType, true) && !UtilExport.string().isEmpty(actionType, true)){
			PageLogUtils.logEvent(pageType, actionType, legoParams);
		}
	}

	public interface OnFollowSuccess {
		void followSuccess();
	}
}
