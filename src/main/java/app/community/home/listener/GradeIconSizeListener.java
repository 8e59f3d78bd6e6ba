/*
 * Resizes the grade icon in a recommended-post row once its image has loaded. The image loader
 * calls onFinalImageSet, and the row holder given at construction supplies the icon view. The
 * icon's width is then derived from the image's aspect ratio at the fixed icon height, and the
 * view is re-laid out.
 */
package app.community.home.listener;

import android.graphics.drawable.Animatable;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.community.business.home.adapter.CyNewHomePostRecommendContentDelegate;
import app.util.impl.UtilRegistry;
import app.ui.ids2.ResourceIds;

public class GradeIconSizeListener extends BaseControllerListener {

	public static ChangeQuickRedirect changeQuickRedirect;
	public final CyNewHomePostRecommendContentDelegate.PostDelegateViewHolder holder;

	public GradeIconSizeListener(CyNewHomePostRecommendContentDelegate delegate, CyNewHomePostRecommendContentDelegate.PostDelegateViewHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable animatable) {
		if (PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 53437, new Class[]{String.class, Object.class, Animatable.class}, Void.TYPE).isSupported) {
			return;
		}
		// A null passes this cast and is handled below, while an object of any other type would
		// throw here.
		ImageInfo info = (ImageInfo) imageInfo;
		if (PatchProxy.proxy(new Object[]{id, info, animatable}, this, changeQuickRedirect, false, 53436, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onFinalImageSet(id, info, animatable);
		// With no image info there is nothing to size from, so the current width is kept.
		if (info != null) {
			ViewGroup.LayoutParams layoutParams = holder.identifyGradeIconView.getLayoutParams();
			int w = 0;
			// Scale the width to the fixed icon height, keeping the image's aspect ratio
			if (info.getHeight() != 0) {
				float ratio = (float) info.getWidth();
				// Width times target height over image height, truncated to int: a 90x30 image
				// with a 20px height dimension gives 90 * 20 / 30 = 60.
				w = (int) (ratio * UtilRegistry.getAppUtil().getDimension(ResourceIds.sdv_identify_grade_icon_height) / info.getHeight());
			}
			// A zero image height, or a result that truncates to 0, falls back to the height
			// dimension, which makes the icon square.
			layoutParams.width = w <= 0 ? (int) UtilRegistry.getAppUtil().getDimension(ResourceIds.sdv_identify_grade_icon_height) : w;
			// Setting the width on LayoutParams does not re-measure the view by itself, so
			// requestLayout is needed before the new width shows.
			holder.identifyGradeIconView.requestLayout();
		}
	}
}
