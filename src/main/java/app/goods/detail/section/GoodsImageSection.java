/*
 * Image gallery part of the goods detail page. A reset builds the image adapter from the goods
 * image list, attaches an ImageClickHandler and then calls requestData(true). A message click logs
 * a tracking event whose label is the current image position over the image count.
 */
package app.goods.detail.section;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.adapter.goods.GoodsDetailItemAdapter;
import com.dortefen.ralsavex.adapter.goods.GoodsImageShowAdapter;

import app.util.GoodsDetailHelper;

public class GoodsImageSection extends GoodsDetailPart {

	public GoodsImageShowAdapter imageAdapter;
	/**
	 * Static, so every instance shares it. With both at their start value of 1 the label is "1/1",
	 * and index 3 of 5 gives "3/5".
	 */
	public static int imageCount = 1;
	public static int imageIndex = 1;
	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public GoodsDetailItemAdapter getItemAdapter() {
		return imageAdapter;
	}

	@Override
	public void onReset() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15824, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15825, new Class[0], Void.TYPE).isSupported && goodsDetailVo != null) {
			// The adapter is built only once, so later resets keep it and only attach a fresh
			// click handler.
			if (imageAdapter == null) {
				imageAdapter = new GoodsImageShowAdapter(goodsDetailVo.getImageList());
			}
			imageAdapter.setmOnImageClickListener(new ImageClickHandler(this));
		}

		requestData(true);
	}

	@Override
	public void onMessageClick() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15826, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		String label = imageIndex + "/" + imageCount;
		GoodsDetailHelper.trackFragmentEvent(parentFragment,"pageGoodsDetail","imageShowCount","v0", label);
	}

}
