/*
 * A fixed-size image button that shows a user's follow state and acts on taps. bindData stores a
 * CyFollowBtnVo and a listener. When the vo has no login uid, it fetches one first. refreshButton
 * then either hides the view for the user's own entry or shows an icon chosen from the follow
 * status. A tap either opens the vo's jump URL or, after a login check, sends a follow request; a
 * successful response updates the icon, the listener and the stored vo. Taps are also reported for
 * tracing, and the stored vo is shared state read by every click and response handler.
 */
package com.ralsavex.module.community.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.library.log.common.PanguLogger;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.community.business.home.request.FollowRequest;
import com.ralsavex.module.community.business.home.vo.CyFollowBtnVo;
import com.ralsavex.module.community.business.home.vo.CyFollowRespVo;
import com.ralsavex.module.community.common.util.CyLoginUtil;
import com.ralsavex.module.community.common.util.CyErrorUtil;
import com.ralsavex.module.community.common.util.CyTraceUtil;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import com.ralsavex.netcontroller.error.ReqError;
import app.net.callback2.RequestTask;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.router.api.RouterApi;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ToastUtil;
import com.ralsavex.util.helper.ResourceHelper;
import app.init.annotation.MainThread2;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class CyFollowUserImageView extends ZZImageView implements View.OnClickListener {
	/**
	 * Log tag built from the runtime class name, so subclasses log under their own name.
	 */
	private String TAG = getClass().getSimpleName() + "%s-";

	/**
	 * Fixed measured size in pixels, computed once in initView from 60dp by 24dp.
	 */
	private int width;
	private int height;
	/**
	 * Last bound vo; onClick, reportClick and the request callbacks all read it, and a successful
	 * follow writes the new status back into it.
	 */
	private CyFollowBtnVo followBtnVo;
	private OnFollowStatusListener followListener;

	public CyFollowUserImageView(Context context) {
		super(context);
		initView();
	}

	public CyFollowUserImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public CyFollowUserImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	private void initView() {
		// Every constructor calls this, so the size exists before the first measure pass.
		width = ResourceHelper.dimension().dp2px(60);
		height = ResourceHelper.dimension().dp2px(24);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Parent measure specs are ignored: the view always reports 60dp by 24dp, and
		// setMeasuredDimension alone satisfies the measure contract without calling super.
		setMeasuredDimension(width, height);
	}

	public void bindData(CyFollowBtnVo vo, OnFollowStatusListener listener) {
		// A null vo hides the button and returns before the stored vo and listener are replaced.
		if (vo == null) {
			setVisibility(GONE);
			return;
		}
		followBtnVo = vo;
		followListener = listener;

		// without a login uid, fetch it first to decide whether this is the user's own entry
		if (ResourceHelper.string().isEmpty(followBtnVo.getLoginUid(), true)) {
			// The uid arrives in a callback, so the button keeps its prior visibility and icon
			// until refreshButton runs there.
			CyLoginUtil.request(new CyLoginUtil.StringCallback() {
				@Override
				public void onResult(String loginUid) {
					followBtnVo.setLoginUid(loginUid);
					refreshButton(followBtnVo);
				}
			});
		} else {
			refreshButton(followBtnVo);
		}
	}

	private void refreshButton(@NonNull CyFollowBtnVo vo) {
		if (vo.isMyself()) {
			setVisibility(GONE);
			return;
		}

		setVisibility(VISIBLE);
		setImageResource(getFollowIcon(vo.getFollowStatus()));
		// Setting the click listener here means taps are only handled once a visible, non-own
		// entry has been bound.
		setOnClickListener(this);

	}

	/**
	 * Maps status strings to drawables: "1" gives the see-ta icon, "2" the into-store icon, and
	 * anything else, including null, the add-follow icon.
	 */
	private int getFollowIcon(String followStatus) {
		if ("1".equals(followStatus)) {
			return com.ralsavex.module.community.R.drawable.cy_icon_see_ta;
		} else if ("2".equals(followStatus)) {
			return com.ralsavex.module.community.R.drawable.cy_icon_into_store;
		}

		return com.ralsavex.module.community.R.drawable.cy_icon_add_fellow;
	}

	@Override
	public void onClick(View v) {
		NBSActionInstrumentation.onClickEventEnter(v, this);
		if (v == null || followBtnVo == null) {
			// Exits instrumentation before the early return so enter and exit calls stay paired.
			NBSActionInstrumentation.onClickEventExit();
			return;
		}

		// See-ta and into-store both just navigate; only add-follow sends a request, and only for
		// a logged-in user, otherwise the login page is requested through the router.
		if (followBtnVo.isSeeTa() || followBtnVo.isIntoStore()) {
			RouterBuilder.fromUrl(followBtnVo.getJumpUrl()).navigate(getContext());
		} else if (followBtnVo.isAddFellow()) {
			CyLoginUtil.checkLogin(new CyLoginUtil.LoginCallback() {
				@Override
				public void onLoginChecked(boolean isLogin) {
					if (isLogin) {
						requestFollow();
					} else {
						RouterApi.getInstance().newRequest().setModule("main").setController("publishModule")
								.setAction("publishJumpToLogin").build().send(null);
					}
				}
			});
		}

		// Runs after whichever branch ran, so the tap is reported even when no branch matched.
		reportClick();
		NBSActionInstrumentation.onClickEventExit();
	}

	private void reportClick() {
		if (followBtnVo == null) {
			return;
		}

		String pageType = followBtnVo.getPageType();
		String actionType = followBtnVo.getActionType();

		// Tracing is skipped entirely when the vo carries no page type or action type.
		if (ResourceHelper.string().isNullOrEmpty(pageType, true) || ResourceHelper.string().isNullOrEmpty(actionType, true)) {
			return;
		}

		// Stays empty if none of the three flags is set, and is still sent as the type value.
		String type = "";
		if (followBtnVo.isSeeTa()) {
			type = "seeTa";
		} else if (followBtnVo.isIntoStore()) {
			type = "intoStore";
		} else if (followBtnVo.isAddFellow()) {
			type = "addFollow";
		}

		CyTraceUtil.trace(pageType, actionType, "type", type, "position", followBtnVo.getPosition(), "tabId", followBtnVo.getTabId());
	}

	private void requestFollow() {
		// The activity supplies the cancellable passed with the request; other contexts, or a
		// missing uid, send nothing.
		if (!(getContext() instanceof BaseActivity) || followBtnVo == null) {
			return;
		}

		if (ResourceHelper.string().isEmpty(followBtnVo.getUid(), true)) {
			return;
		}

		BaseActivity activity = (BaseActivity) getContext();

		// The request takes a list of ids, so the single uid is wrapped in one.
		List<String> userIds = new ArrayList<>();
		userIds.add(followBtnVo.getUid());
		HttpRequestBuilder.getInstance().create(FollowRequest.class)
				.withObjIdsAndType(userIds, "2")
				.send(activity.getCancellable(), new IReqWithEntityCaller<CyFollowRespVo>() {
					@Override
					@MainThread2(isMainThread = true)
					public void onSuccess(CyFollowRespVo data, RequestTask reqInfo) {
						PanguLogger.d(TAG, "CyFollowReq Success");
						if (data == null) {
							return;
						}

						if (!ResourceHelper.string().isEmpty(data.getDesc(), true)) {
							ToastUtil.make(data.getDesc(), ToastStyle.SUCCESS).show();
						}

						// An empty status in the response leaves the icon, listener and vo
						// unchanged; a non-empty one updates all three in that order.
						if (!ResourceHelper.string().isEmpty(data.getFollowStatus(), true)) {
							setImageResource(getFollowIcon(data.getFollowStatus()));

							if (followListener != null) {
								followListener.onFollowStatusChanged(data.getFollowStatus());
							}

							// Writing the status back keeps a later refreshButton on the same vo
							// showing the new icon.
							if (followBtnVo != null) {
								followBtnVo.setFollowStatus(data.getFollowStatus());
							}
						}
					}

					@Override
					@MainThread2(isMainThread = true)
					public void onFail(HttpResponse2 errorCode, RequestTask reqInfo) {
						// 关注失败toast
						ToastUtil.make(CyErrorUtil.getFailMessage(errorCode), ToastStyle.FAIL).show();

						// The response may be null, so its message and code are logged only when
						// present.
						PanguLogger.i(TAG, "CyFollowReq onFail: " + (errorCode == null ? null : errorCode.errorMsg + "," + errorCode.respCode)
						);
					}

					@Override
					@MainThread2(isMainThread = true)
					public void onError(ReqError error, RequestTask reqInfo) {
						// 关注失败toast
						ToastUtil.make(CyErrorUtil.getErrorMessage(error), ToastStyle.ERROR).show();

						PanguLogger.i(TAG, "CyFollowReq onError: " + (reqInfo == null ? null : reqInfo.getUrl()));
					}
				});
	}

	/**
	 * Receives the follow status returned by a successful follow request.
	 */
	public interface OnFollowStatusListener {
		void onFollowStatusChanged(String followStatus);
	}
}
