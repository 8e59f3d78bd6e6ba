/*
 * Sizes the service dialog once, on the first global layout pass. It sums the heights of the
 * owner's list rows and clamps the resulting dialog height. The content view then gets whatever
 * screen height is left over. The owner's heightAdjusted flag turns every later layout pass into a
 * no-op.
 */
package app.eagle.detail.top;

import android.view.View;
import android.view.ViewTreeObserver;

import com.meituan.robust.PatchProxy;

import app.util.impl.UtilRegistry;
import app.home.util.ScreenUtils;

/**
 * <p>布局高度修改回调
 */
public final class LayoutHeightAdjuster implements ViewTreeObserver.OnGlobalLayoutListener {

	public final ServiceInfoAreaFragment owner;
	public final View contentView;
	public final View scrollView;

	public LayoutHeightAdjuster(ServiceInfoAreaFragment owner, View content, View scroll) {
		this.owner = owner;
		contentView = content;
		scrollView = scroll;
	}

	@Override
	public void onGlobalLayout() {
		if (!PatchProxy.proxy(new Object[]{contentView, scrollView}, owner, ServiceInfoAreaFragment.changeQuickRedirect, false, 19160, new Class[]{View.class, View.class}, void.class).isSupported && !owner.heightAdjusted) {
			int childrenHeight = 0;
			// The last child of the service list is left out of the sum.
			for (int i = 0; i < owner.recyclerView.getChildCount() - 1; i++) {
				childrenHeight += owner.recyclerView.getChildAt(i).getHeight();
			}
			// 弹窗高度限制在300dp到屏幕高度的85%之间
			int dialogHeight = ScreenUtils.dipToPx(80.0F) + childrenHeight;
			if (dialogHeight < ScreenUtils.dipToPx(300.0F)) {
				dialogHeight = ScreenUtils.dipToPx(300.0F);
			} else if (dialogHeight > (int) (UtilRegistry.getDeviceUtil().getDisplayHeight() * 0.85)) {
				dialogHeight = (int) (UtilRegistry.getDeviceUtil().getDisplayHeight() * 0.85);
			}
			if (contentView.getLayoutParams() != null) {
				contentView.getLayoutParams().height = UtilRegistry.getDeviceUtil().getDisplayHeight() - dialogHeight;
			}
			// Set before requestLayout so that the layout pass it triggers returns early instead
			// of resizing again.
			owner.heightAdjusted = true;
			scrollView.requestLayout();
		}
	}
}
