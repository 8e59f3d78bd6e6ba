/*
 * Logs a FootBannerShow event each time the footer banner pager settles on a page whose URL is
 * non-blank. It uses the same url and infoid keys as the click listener, and it ignores scroll
 * progress and scroll state changes.
 */
package app.goods.detail.section;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.view.home.CenterViewPager;

import app.util.GoodsDetailHelper;
import app.util.TextSpanUtils;

public class BannerFooterPageListener implements CenterViewPager.OnPageChangeListener {
	public static ChangeQuickRedirect changeQuickRedirect;

	public final FootBannerPart host;

	public BannerFooterPageListener(FootBannerPart part) {
		this.host = part;
	}

	@Override
	public void onPageScrolled(int i, float v, int i2) {
	}

	@Override
	public void onPageSelected(int i) {
		if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 15668, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// i indexes the bannerfooter list directly, so pages and list entries must correspond one
		// to one; a blank URL sends nothing.
		if (TextSpanUtils.notBlank(this.host.goodsDetailVo.getBannerfooter().get(i).getUrl())) {
			GoodsDetailHelper.trackFragmentEvent(this.host.parentFragment, "PAGEDETAIL", "FootBannerShow", "url", this.host.goodsDetailVo.getBannerfooter().get(i).getUrl(), "infoid", String.valueOf(this.host.goodsDetailVo.getInfoId()));
		}
	}

	@Override
	public void onPageScrollStateChanged(int i) {

	}
}
