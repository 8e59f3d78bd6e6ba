/*
 * Handles taps on the goods detail gallery images. Each tap is tracked. When the goods image list
 * is non-empty, a preview opens at the tapped position and the parent fragment is told a preview
 * is showing.
 */
package app.goods.detail.section;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.adapter.goods.GoodsImageShowAdapter;
import com.dortefen.ralsavex.utils.ListUtils;

import app.util.GoodsDetailHelper;
import app.goodsdetail.share.GoodsDetailShareHelper;

import java.util.ArrayList;

public class ImageClickHandler implements GoodsImageShowAdapter.OnImageClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
	public final GoodsImageSection section;

	public ImageClickHandler(GoodsImageSection section) {
		this.section = section;
	}

	@Override
	public void onImageClick(int imgPosition) {
		if (PatchProxy.proxy(new Object[]{new Integer(imgPosition)}, this, changeQuickRedirect, false, 15827, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Tracking runs before the emptiness check, so taps are logged even when no preview can
		// open.
		GoodsDetailHelper.trackFragmentEvent(section.parentFragment,"pageGoodsDetail","topPhotoClick");
		if (!ListUtils.isEmpty(section.goodsDetailVo.getImageList())) {
			GoodsDetailShareHelper.showImagePreview(section.getFragmentManager(), (ArrayList<String>) section.goodsDetailVo.getImageList(), imgPosition);
			section.parentFragment.onImageReviewShow();
		}
	}
}
