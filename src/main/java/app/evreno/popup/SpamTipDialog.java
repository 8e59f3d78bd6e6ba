/*
 * Shows a popup whose body is a remote image from ChatSpamPopupVo, with a close icon on top.
 * initView wires the close icon to code 1 and the image to code 0. Neither click closes the
 * dialog, so the listener decides when to dismiss it. initData then loads the image URL from the
 * arguments. When the final image arrives, its own size sets the view's aspect ratio.
 */
package app.evreno.popup;

import android.graphics.drawable.Animatable;
import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.im.vo.chat.ChatSpamPopupVo;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;
import app.dialog.builder.BaseDialog;
import app.dialog.config.ArgsBuilder;

public class SpamTipDialog extends BaseDialog<ChatSpamPopupVo> {
	
	public static ChangeQuickRedirect changeQuickRedirect;
	
	public ZZSimpleDraweeView backgroundImage;
	/**
	 * Set from the arguments in initData. It stays null when no data was passed, and then no image
	 * is requested.
	 */
	public ChatSpamPopupVo spamPopupVo;
	
	@Override
	public int getLayoutId() {
		return LayoutRes2.menu_module_middle_risk_tip_popup;
	}
	
	@Override
	public void initView(BaseDialog<ChatSpamPopupVo> dialog, @NonNull View rootView) {
		if (PatchProxy.proxy(new Object[]{dialog, rootView}, this, changeQuickRedirect, false, 61814, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
			return;
		}
		rootView.findViewById(ViewIds.img_close).setOnClickListener(new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;
			
			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 61818, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(v);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				if (!PatchProxy.proxy(new Object[]{SpamTipDialog.this, 1}, null, SpamTipDialog.changeQuickRedirect, true, 61816, new Class[]{SpamTipDialog.class, int.class}, Void.TYPE).isSupported) {
					callBack(1);
				}
				NBSActionInstrumentation.onClickEventExit();
			}
		});
		// Bound here, before initData loads the image into it and its listener later resizes it.
		backgroundImage = (ZZSimpleDraweeView) rootView.findViewById(ViewIds.sdv_bg);
		backgroundImage.setOnClickListener(new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;
			
			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 61819, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(v);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				// Tapping the image reports 0 and leaves the dialog open.
				if (!PatchProxy.proxy(new Object[]{SpamTipDialog.this, 0}, null, SpamTipDialog.changeQuickRedirect, true, 61817, new Class[]{SpamTipDialog.class, int.class}, Void.TYPE).isSupported) {
					callBack(0);
				}
				NBSActionInstrumentation.onClickEventExit();
			}
		});
		
	}
	
	@Override
	public void initData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61815, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		ArgsBuilder<ChatSpamPopupVo> argsBuilder = getParams();
		if (argsBuilder != null) {
			this.spamPopupVo = argsBuilder.data;
			if (spamPopupVo != null) {
				UIImageUtils.loadImageWithControllerListener(backgroundImage, spamPopupVo.getImageUrl(), new BaseControllerListener() {
					public static ChangeQuickRedirect changeQuickRedirect;
					
					@Override
					public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
						if (PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 61821, new Class[]{String.class, Object.class, Animatable.class}, Void.TYPE).isSupported) {
							return;
						}
						// The loader hands the image info over as Object. It is cast to ImageInfo
						// and then passed through a second patch check with the typed signature.
						ImageInfo info = (ImageInfo) imageInfo;
						if (PatchProxy.proxy(new Object[]{id, info, animatable}, this, changeQuickRedirect, false, 61820, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
							return;
						}
						// With no info, no sizing happens and the view keeps its current ratio.
						if (info == null) {
							return;
						}
						// Width over height as a float, so a 750x1000 image gives 0.75. Without
						// the 1.0f factor, integer division would truncate 750/1000 to 0.
						backgroundImage.setAspectRatio(info.getWidth() * 1.0f / info.getHeight());
					}
				});
			}
		}
	}
}
