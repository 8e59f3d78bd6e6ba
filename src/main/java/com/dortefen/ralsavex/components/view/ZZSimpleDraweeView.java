package com.dortefen.ralsavex.components.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dortefen.ralsavex.ImageConfig;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AndroidUtil;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimensUtil;

/**
 * Description:自定义SimpleDraweeView
 */
public class ZZSimpleDraweeView extends SimpleDraweeView {
	public ZZSimpleDraweeView(Context context) {
		super(context);
	}

	public ZZSimpleDraweeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ZZSimpleDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public ZZSimpleDraweeView(Context context, GenericDraweeHierarchy hierarchy) {
		super(context, hierarchy);
	}

	/**
	 * Initializes Fresco only when it is not already initialized and a context is available; a
	 * failure is printed and reported, not rethrown.
	 */
	public static void checkInit() {
		if (Wormhole.check(-1620286466)) {
			Wormhole.hook("33228dd86a738371e8ebb2006c43b778");
		}

		if (!Fresco.hasBeenInitialized()) {
			if (AppUtils.context != null) {
				try {
					Fresco.initialize(AppUtils.context, ImageConfig.getPipelineConfig(AppUtils.context));
				} catch (Exception e) {
					e.printStackTrace();
					AndroidUtil.postCatchException("Fresco", "app utils context is null = " + (AppUtils.context == null) + " , " + e.toString());
				}
			}
		}
	}

	@Override
	public void setController(DraweeController draweeController) {
		if (Wormhole.check(1079963965)) {
			Wormhole.hook("31031f85dc24de8ef5bd954aac777039");
		}


		// Takes the view's controller builder, seeded from the incoming controller, so its image
		// request can be read and changed; the cast assumes the pipeline builder type.
		PipelineDraweeControllerBuilder builder = (PipelineDraweeControllerBuilder) getControllerBuilder().setOldController(draweeController);
		ImageRequest imageRequest = builder.getImageRequest();
		// Before layout the measured size is 0, so the controller is used as given, as it is when
		// it carries no image request.
		if (imageRequest == null || getMeasuredHeight() == 0 || getMeasuredWidth() == 0) {
			super.setController(draweeController);
			return;
		}
		ImageRequestBuilder bdrBuilder = ImageRequestBuilder.fromRequest(imageRequest);
		// 小尺寸图片用 RGB_565 解码以节省内存
		Bitmap.Config config = Bitmap.Config.ARGB_8888;
		// Both sides must be under 300dp: a 200x200dp view gets RGB_565, but 300x100dp keeps
		// ARGB_8888 because the width is not under 300dp.
		if (getMeasuredHeight() < DimensUtil.dip2px(300) && getMeasuredWidth() < DimensUtil.dip2px(300)) {
			config = Bitmap.Config.RGB_565;
		}
		// Copies the request's existing decode options and changes only the bitmap config.
		imageRequest = bdrBuilder.setImageDecodeOptions(new ImageDecodeOptionsBuilder().setFrom(imageRequest.getImageDecodeOptions()).setBitmapConfig(config).build()).build();
		super.setController(builder.setImageRequest(imageRequest).build());
	}

	public void setImageDrawableId(int imgResId) {
		if (Wormhole.check(761961320)) {
			Wormhole.hook("5e483cc1749c4c3de9a1056598d8c953");
		}

		setImageURI(Uri.parse("res://" + AppUtils.getApplicationContent().getPackageName() + "/" + imgResId));
	}
}
