/*
 * Shows a loading overlay for a web page in one of two modes, chosen from the
 * WebviewLoadingDialogVo passed in the dialog params. The normal mode shows an animated centre
 * image, a background colour, optional text and a text colour. The full-screen mode shows a single
 * image instead, and is used when the VO carries a full-screen background URL. initView fills the
 * annotated view fields, so initData, which reads them, has to run after it. The close button and
 * the back key both report -1 through callBack, close the dialog and send the same page trace.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.WebviewLoadingDialogVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.LegoUtils2;
import app.util.ViewInjector;
import app.util.CachedValueHolder;
import app.core.common.util.TextEmptyChecker;
import app.util.impl.UtilRegistry;
import app.ui.inject.InjectView;
import app.dialog.config.ArgsBuilder;
import app.dialog.builder.BaseDialog;

/**
 * @Description: webview的等待提示框，支持可扩展（gif），可关闭，可自定义icon&文字&文字颜色&背景色
 */
@NBSInstrumented
public class WebviewLoadingDialog extends BaseDialog<WebviewLoadingDialogVo> implements View.OnClickListener {

	/**
	 * Read by PatchProxy at the start of each method; when the proxy reports the call as
	 * supported, the method returns without running its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 正常模式
	 */
	@InjectView(id = R.id.bz4)
	private View mLayoutNormal;
	/**
	 * 底部背景
	 */
	@InjectView(id = R.id.g1p)
	private FrameLayout mWebviewLoadingBg;
	/**
	 * 中间图片 gif
	 */
	@InjectView(id = R.id.cgq)
	private SimpleDraweeView mMiddleGifView;
	/**
	 * 中间文字
	 */
	@InjectView(id = R.id.cgu)
	private TextView mMiddleText;
	/**
	 * 全屏图片
	 */
	@InjectView(id = R.id.dof)
	private SimpleDraweeView mSdvFull;
	/**
	 * 关闭按钮
	 */
	@InjectView(id = R.id.c23)
	private SimpleDraweeView mCloseView;

	@Override
	public int getLayoutId() {
		return R.layout.bbn;
	}

	@Override
	public void initView(BaseDialog baseDialog, View view) {
		if (PatchProxy.proxy(new Object[]{baseDialog, view}, this, changeQuickRedirect, false, 31632,
				new Class[]{BaseDialog.class, View.class}, void.class).isSupported) {
			return;
		}
		ViewInjector.injectViews(baseDialog, view);
	}

	@Override
	public void initData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31633, new Class[0], void.class).isSupported) {
			return;
		}
		// The close button is wired before the params check, so it stays clickable even when no
		// data was passed and the rest of initData returns early.
		if (mCloseView != null) {
			mCloseView.setOnClickListener(this);
			ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mCloseView.getLayoutParams();
			// Only the top margin of the button's existing layout params is changed, taking the
			// value held by CachedValueHolder.
			lp.topMargin = CachedValueHolder.getCachedValue();
		}

		ArgsBuilder<WebviewLoadingDialogVo> params = getParams();
		if (params == null || params.data == null) {
			return;
		}
		WebviewLoadingDialogVo vo = params.data;
		// The mode depends only on the full-screen URL: an empty one selects the normal layout and
		// the method returns at its end, while a non-empty one hides the normal layout and loads
		// that image instead.
		if (UtilRegistry.getStringUtil().isEmpty(vo.getBgImageUrlFullScreen(), false)) {
			// 无全屏背景时，切到普通模式
			if (mLayoutNormal != null) {
				mLayoutNormal.setVisibility(View.VISIBLE);
			}
			if (mSdvFull != null) {
				mSdvFull.setVisibility(View.GONE);
			}
			if (mMiddleGifView != null) {
				// The centre image URL is normalized with 0 as the size argument, while the
				// full-screen one below uses the display height; autoplay makes an animated image
				// start as soon as it has loaded.
				AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
								.setUri(UIImageUtils.normalizeImageUrl(params.data.getPicName(), 0))
								.setAutoPlayAnimations(true) //设置加载图片完成后是否直接进行播放
								.build();
				mMiddleGifView.setController(controller);
			}

			if (mWebviewLoadingBg != null) {
				mWebviewLoadingBg.setBackgroundColor(params.data.getColor());
			}

			// Text is replaced only when non-empty, so the layout's own text stays otherwise; the
			// text colour is applied in either case.
			if (mMiddleText != null && !TextEmptyChecker.isNullOrEmptyString(params.data.getText())) {
				mMiddleText.setText(params.data.getText());
			}
			if (mMiddleText != null) {
				mMiddleText.setTextColor(params.data.getTextColor());
			}
			return;
		}

		// 处理全屏背景，切换成全屏模式
		if (mLayoutNormal != null) {
			mLayoutNormal.setVisibility(View.GONE);
		}
		if (mSdvFull != null) {
			mSdvFull.setVisibility(View.VISIBLE);
			// setOldController hands mSdvFull's current controller to the builder so Fresco can
			// reuse it rather than start from scratch.
			AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
							.setUri(UIImageUtils.normalizeImageUrl(vo.getBgImageUrlFullScreen(), UtilRegistry.getDeviceUtil().getDisplayHeight()))
							.setAutoPlayAnimations(true)
							.setOldController(mSdvFull.getController())
							.build();
			mSdvFull.setController(controller);
		}
	}

	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31634, new Class[]{View.class},
				void.class).isSupported) {
			return;
		}
		// Enter and exit instrumentation calls bracket the whole handler body.
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		callBack(-1);
		closeDialog();
		LegoUtils2.sendPageTrace("ZHUANZHUANM", "loadDialogClose");
		NBSActionInstrumentation.onClickEventExit();
	}

	/**
	 * Does what the close button does, without the click instrumentation, so both ways out reach
	 * the caller as -1 and send the same trace.
	 */
	@Override
	public void onBackPress() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31635, new Class[0], void.class).isSupported) {
			return;
		}
		//覆盖返回点击事件，统一回调这里
		callBack(-1);
		closeDialog();
		LegoUtils2.sendPageTrace("ZHUANZHUANM", "loadDialogClose");
	}
}
