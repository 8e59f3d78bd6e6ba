/*
 * Resizes a ZZSimpleDraweeView after its final image loads, so that the view has a fixed height
 * and a width that keeps the image's aspect ratio. onFinalImageSet casts the loaded info to
 * ImageInfo and passes it to updateLayout, which sets the height and derives the width from the
 * image's own size.
 */
package app.goods.detail.info;

import android.graphics.drawable.Animatable;
import android.view.ViewGroup;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.home.util.ScreenUtils;
import info.deer.detail.DetailExtraFragment;

/**
 * 图片宽高比例监听器
 */
public class AspectRatioImageListener2 extends BaseControllerListener {

	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * The view whose layout params are changed; it must already have layout params, because
	 * updateLayout writes into them directly.
	 */
	public final ZZSimpleDraweeView imageView;

	public AspectRatioImageListener2(DetailExtraFragment owner, ZZSimpleDraweeView imageView) {
		super();
		this.imageView = imageView;
	}


	@Override
	public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
		// When PatchProxy reports the call as supported, the method returns without running its
		// own body; every such guard below works the same way.
		if(PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 17915, new Class[]{String.class, Object.class, Animatable.class}, Void.TYPE).isSupported) {
			return;
		}
		updateLayout(id, (ImageInfo) imageInfo, animatable);
	}

	private void updateLayout(String id, ImageInfo imageInfo, Animatable animatable) {
		if(PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 17914, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
			return;
		}
		ViewGroup.LayoutParams paramsOri = imageView.getLayoutParams();
		// The height is always 20 dip (40 * 0.5) converted to pixels, and it is written before the
		// null and zero checks below.
		paramsOri.height = ScreenUtils.dipToPx(40 * 0.5f);
		if (imageInfo == null) {
			return;
		}
		// A zero dimension would divide by zero or give a zero width, so the view is left
		// unresized.
		if (imageInfo.getWidth() == 0 || imageInfo.getHeight() == 0) {
			return;
		}
		// Width scales with the height, for example a 60 px height and a 200x100 image give 60 /
		// 100 * 200 = 120 px; the float math avoids integer division before the cast truncates.
		paramsOri.width = (int) (paramsOri.height * 1.0F / imageInfo.getHeight() * imageInfo.getWidth());
		imageView.setLayoutParams(paramsOri);
	}
}
