/*
 * Opens the URL of a tapped footer banner. The position indexes the host part's bannerfooter list,
 * and a non-blank URL is first tracked as FootBannerClick with the goods info id, then parsed into
 * a route and navigated from the host's activity. A blank URL makes the tap do nothing, including
 * no tracking.
 */
package app.goods.detail.section;

import android.net.Uri;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.page.interfaces.IMpwItemListener;

import app.util.GoodsDetailHelper;
import app.util.TextSpanUtils;
import app.router.RouteHelper;

public class BannerFooterItemListener implements IMpwItemListener {
	public static ChangeQuickRedirect changeQuickRedirect;

	public final FootBannerPart host;

	public BannerFooterItemListener(FootBannerPart host) {
		this.host = host;
	}

	@Override
	public void onItemClick(View view, int type, int position) {
		if (PatchProxy.proxy(new Object[]{view, new Integer(type), new Integer(position)}, this, changeQuickRedirect,
				false, 15667, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		} else {
			// The list is read again for each use, so it must still hold an entry at position when
			// the click arrives.
			if (TextSpanUtils.notBlank(this.host.goodsDetailVo.getBannerfooter().get(position).getUrl())) {
				GoodsDetailHelper.trackFragmentEvent(this.host.parentFragment, "PAGEDETAIL", "FootBannerClick", "url",
						this.host.goodsDetailVo.getBannerfooter().get(position).getUrl(), "infoid",
						String.valueOf(this.host.goodsDetailVo.getInfoId()));
				RouteHelper.parseRouteBus(Uri.parse(this.host.goodsDetailVo.getBannerfooter().get(position).getUrl())).navigate(this.host.getActivity());
			}

		}
	}
}
