/*
 * Resizes the live badge in a recommended official-user row after its image loads. The width
 * follows the image's aspect ratio at the fixed badge height, and when no usable width comes out
 * it falls back to the badge's width dimension.
 */
package app.community.home.listener;

import android.graphics.drawable.Animatable;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.community.business.home.adapter.CyHomeRecOfficialDelegate;
import app.util.impl.UtilRegistry;
import app.ui.ids2.ResourceIds;

public class LiveIconSizeListener2 extends BaseControllerListener {

	public static ChangeQuickRedirect changeQuickRedirect;
	public final CyHomeRecOfficialDelegate.RecUserDelegateViewHolder holder;

	public LiveIconSizeListener2(CyHomeRecOfficialDelegate delegate, CyHomeRecOfficialDelegate.RecUserDelegateViewHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable animatable) {
		// When changeQuickRedirect handles either this call or the typed one below, the method
		// returns before resizing.
		if (PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 53274, new Class[]{String.class, Object.class, Animatable.class}, Void.TYPE).isSupported) {
			return;
		}
		ImageInfo info = (ImageInfo) imageInfo;
		if (PatchProxy.proxy(new Object[]{id, info, animatable}, this, changeQuickRedirect, false, 53273, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onFinalImageSet(id, info, animatable);
		// Null info leaves the badge's existing width in place.
		if (info != null) {
			ViewGroup.LayoutParams layoutParams = holder.sdvLiveIcon.getLayoutParams();
			int w = 0;
			// Scale the width to the fixed icon height, keeping the image's aspect ratio
			if (info.getHeight() != 0) {
				float ratio = (float) info.getWidth();
				// For a 60x20 image with a 16px height dimension this gives 60 * 16 / 20 = 48; any
				// fraction is dropped by the int cast.
				w = (int) (ratio * UtilRegistry.getAppUtil().getDimension(ResourceIds.sdv_live_icon_height) / info.getHeight());
			}
			// Here the fallback is the separate width dimension, not the height, so a zero-size
			// image still gets the badge's default width.
			layoutParams.width = w <= 0 ? (int) UtilRegistry.getAppUtil().getDimension(ResourceIds.sdv_live_icon_width) : w;
			// requestLayout makes the changed LayoutParams width take effect on the next layout
			// pass.
			holder.sdvLiveIcon.requestLayout();
		}
	}
}
