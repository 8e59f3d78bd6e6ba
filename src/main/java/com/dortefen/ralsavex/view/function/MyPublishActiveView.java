/*
 * A deprecated panel, inflated from a layout, that shows a diagnosis with a picture, title,
 * description and either a close control or an action button. getView inflates the layout, caches
 * its parts and registers this object as their click listener. initView then fills those parts
 * from a PublishDiagnoseVo or hides them. Pressing the button sends a DiagnoseFeatEvent with this
 * object as callback. The reply arrives in eventCallBackMainThread, which either shows an error
 * toast or marks the vo diagnosed, redraws through initView and posts ActiveDiagnoseDoneEvent.
 * getView must run before initView, because initView returns silently while any cached part is
 * null.
 */
package com.dortefen.ralsavex.view.function;

import android.net.Uri;
import android.support.v4.widget.Space;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.DiagnoseFeatEvent;
import com.dortefen.ralsavex.event.ActiveDiagnoseDoneEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.vo.publish.PublishDiagnoseVo;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.toast.ToastStyle;

/**
 * 诊断view
 */
@Deprecated
public class MyPublishActiveView implements View.OnClickListener, EventCallback {
	/**
	 *  整个View的根控件
	 */
	private View mView;
	/**
	 * 关闭按钮
     */
	private View mCloseView;
	/**
	 *  配图
     */
	private SimpleDraweeView mPicView;
	/**
	 * 诊断标题
     */
	private TextView mTitleView;
	/**
	 * 诊断描述
     */
	private TextView mDescriptionView;
	/**
	 * 按钮
     */
	private TextView mBtnView;
	/**
	 * 间隔控件
     */
	private Space mIconAndTitleSpace,mTitleAndDescriptionSpace,mDescriptionAndBtnSpace;


	/**
	 * Unlike eventCallBackMainThread, this callback takes no action on the event it receives.
	 */
	@Override
	public void eventCallBack(BaseEvent event) {
		if (WormholeHelper.isHooked(299976665)) {
			WormholeHelper.onHook("6d78b5c70e8fcd1d57be98dca6c51597");
		}
	}

	/**
	 * 主线程回调
	 *
	 * @param event
     */
	@Override
	public void eventCallBackMainThread(BaseEvent event) {
			if (WormholeHelper.isHooked(1336222480)) {
				WormholeHelper.onHook("b551e8fb03bc70ead445bd4017ad6315");
			}
			// Only DiagnoseFeatEvent replies are handled, and any other event type reaching this
			// callback is ignored.
			if (event instanceof DiagnoseFeatEvent) {
				dealdiagnosefeatEvent((DiagnoseFeatEvent) event);
			}
	}
	/**
	 * Handles the reply to the request made in sendActiveBtnEvent: a null vo on the event means
	 * failure and a non-null vo means new data to show.
	 */
	private void  dealdiagnosefeatEvent (DiagnoseFeatEvent event ){
		if (WormholeHelper.isHooked(-1718083842)) {
			WormholeHelper.onHook("8c9ea0dfc09e74e6ed2f9a94a8d6bf5a");
		}
		if (event != null) {
			if (event.getDiagnoseVo() == null) {
				// On failure a toast appears only when the error message is non-empty; otherwise
				// nothing happens and the panel keeps its current content.
				if (!StringUtils.isNullOrEmpty(event.getErrMsg())) {
					ZZToast.makeText(event.getErrMsg(), ToastStyle.ERROR).show();
				}

			} else {
				// The vo is flagged as diagnosed before the redraw, and ActiveDiagnoseDoneEvent is
				// posted only after initView has applied the new content.
				event.getDiagnoseVo().setDiagnosed(true);
				initView(event.getDiagnoseVo());
				EventBus.post(new ActiveDiagnoseDoneEvent());
			}
		}
	}
	private void sendActiveBtnEvent() {
		if (WormholeHelper.isHooked(1476873716)) {
			WormholeHelper.onHook("0ffb65ef39de22fbefd8d01a1eb9c3b5");
		}
		DiagnoseFeatEvent event = new DiagnoseFeatEvent();
		// Registering this object as the callback is what routes the result back into
		// eventCallBackMainThread.
		event.setCallBack(this);
		EventBus.send(event);
	}

	public  MyPublishActiveView() {

	}
	/**
	 * Each call inflates a new tree and overwrites every cached field, so initView and onClick's
	 * close branch then act only on the latest tree. Inflating with a null parent means the root
	 * gets no layout params from a container.
	 */
	public View getView() {
		if (WormholeHelper.isHooked(56477305)) {
			WormholeHelper.onHook("8ef30b6fe2be6fd1abf5c212d5548525");
		}
		mView = LayoutInflater.from(ResourceUtils.context).inflate(R.layout.a0m, null);
		mCloseView = mView.findViewById(R.id.agf);
		mPicView = (SimpleDraweeView)mView.findViewById(R.id.c6a);
		mTitleView = (TextView)mView.findViewById(R.id.c6c);
		mDescriptionView = (TextView)mView.findViewById(R.id.c6e);
		mBtnView = (TextView)mView.findViewById(R.id.c6g);
		mIconAndTitleSpace = (Space)mView.findViewById(R.id.c6b);
		mTitleAndDescriptionSpace = (Space)mView.findViewById(R.id.c6d);
		mDescriptionAndBtnSpace = (Space)mView.findViewById(R.id.c6f);
		mCloseView.setOnClickListener(this);
		mBtnView.setOnClickListener(this);
		return mView;
	}

	/**
	 * 当有数据的时候
	 * @param vo {@link PublishDiagnoseVo}
	 */
	public void initView(PublishDiagnoseVo vo){
		if (WormholeHelper.isHooked(-33008882)) {
			WormholeHelper.onHook("daabeb5a69d8b5a9d1e9f69f285f147d");
		}
		// Guards against initView running before getView, which is when these fields are still
		// null.
		if(mView == null || mPicView == null || mCloseView==null ||mTitleView==null || mDescriptionView == null
				|| mBtnView == null || mIconAndTitleSpace==null || mTitleAndDescriptionSpace ==null || mDescriptionAndBtnSpace==null){
			return;
		}
		if (vo != null && vo.isShowDiagnose()){
			// The button text picks one of two layouts: with text, the spacers and close control
			// are hidden and the button is shown; with null or empty text, the spacers and close
			// control are shown and the button is hidden.
			boolean haveBtn = !StringUtils.isNullOrEmpty(vo.getButtonDesc());
			if (haveBtn){
				mIconAndTitleSpace.setVisibility(View.GONE);
				mTitleAndDescriptionSpace.setVisibility(View.GONE);
				mDescriptionAndBtnSpace.setVisibility(View.GONE);
				mCloseView.setVisibility(View.GONE);
				mBtnView.setVisibility(View.VISIBLE);
			}else {
				mIconAndTitleSpace.setVisibility(View.VISIBLE);
				mTitleAndDescriptionSpace.setVisibility(View.VISIBLE);
				mDescriptionAndBtnSpace.setVisibility(View.VISIBLE);
				mCloseView.setVisibility(View.VISIBLE);
				mBtnView.setVisibility(View.GONE);
			}
			mTitleView.setVisibility(View.VISIBLE);
			mDescriptionView.setVisibility(View.VISIBLE);
			mPicView.setVisibility(View.VISIBLE);
			mTitleView.setText(vo.getDiagnoseTitle());
			mDescriptionView.setText(vo.getDiagnoseDesc());
			if (haveBtn) {
				mBtnView.setText(vo.getButtonDesc());
			}
			// The image is set only for a non-empty picture string, so an empty one leaves
			// whatever image was already shown.
			if (!StringUtils.isNullOrEmpty(vo.getPic())) {
				mPicView.setImageURI(Uri.parse(vo.getPic()));
			}
		}else {
			// A null vo or isShowDiagnose false hides every direct child, while the root itself
			// stays visible. This cast, and the one in onClick, require the layout root to be a
			// ViewGroup.
			for(int index = 0;index < ((ViewGroup)mView).getChildCount(); index++){
				((ViewGroup)mView).getChildAt(index).setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onClick(View v) {
		if (WormholeHelper.isHooked(-2043261460)) {
			WormholeHelper.onHook("56e81f23ff8d4066ce1e3eaa57baf9db");
		}
		// Close hides the children the same way as the empty case in initView, and the button
		// starts a new diagnosis request.
		switch (v.getId()){
			//关闭
			case R.id.agf:
				if (mView != null) {
					for (int i = 0; i < ((ViewGroup) mView).getChildCount(); i++) {
						((ViewGroup) mView).getChildAt(i).setVisibility(View.GONE);
					}
				}
				break;
			//按钮
			case R.id.c6g:
				sendActiveBtnEvent();
				break;
			default:
				break;
		}
	}
}
