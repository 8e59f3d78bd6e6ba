/*
 * Makes a banner text span in the goods detail header clickable. A click with a non-blank banner
 * URL logs a tracking event carrying that URL and the goods info id, then turns the URL into a
 * route and navigates from the header's activity. Drawing paints the span underlined in the r4
 * color. Both methods first offer the call to PatchProxy and return early when a patch handles it.
 */
package app.goods.detail.section;

import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.goodsdetail.BannerTopVo;

import app.router.RouteHelper;
import app.util.AppHelper;
import app.util.GoodsDetailHelper;
import app.util.TextSpanUtils;

@NBSInstrumented
public class BannerLinkSpan extends ClickableSpan {
    public static ChangeQuickRedirect changeQuickRedirect;
	public final GoodsDetailHeaderViewHolder section;
	public final BannerTopVo banner;

	public BannerLinkSpan(GoodsDetailHeaderViewHolder section, BannerTopVo banner) {
		this.section = section;
		this.banner = banner;
	}

	@Override
	public void onClick(View widget) {
		// Returning here also skips the instrumentation enter call, so enter and exit stay paired.
		if (PatchProxy.proxy(new Object[]{widget}, this, changeQuickRedirect, false, 15844, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(widget);

		// Track the click and open the banner link
		if (TextSpanUtils.notBlank(banner.getUrl())) {
			GoodsDetailHelper.trackFragmentEvent(section.parentFragment,"PAGEDETAIL","TopBannerClick","url",banner.getUrl(),"infoid",String.valueOf(section.goodsDetailVo.getInfoId()));
			RouteHelper.parseRouteBus(Uri.parse(banner.getUrl()))
					.navigate(section.getActivity());
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		if (PatchProxy.proxy(new Object[]{ds}, this, changeQuickRedirect, false, 15843, new Class[]{TextPaint.class}, Void.TYPE).isSupported) {
			return;
		}

		// The super call applies the default link color and underline first, and the lines below
		// then override the color.
		super.updateDrawState(ds);
		ds.setColor(AppHelper.getColor2(R.color.r4));
		ds.setUnderlineText(true);
	}
}
