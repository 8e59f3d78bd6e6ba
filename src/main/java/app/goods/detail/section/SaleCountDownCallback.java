/*
 * Reacts to the sale countdown view. When the sale starts or finishes, it writes a schedule status
 * into the section's goods detail data, 2 on start and 3 on finish. It then posts a GoodsIdEvent
 * carrying the goods info id. Once the section reports it is cancelled, both methods return at
 * once, so a later countdown neither changes the data nor posts events.
 */
package app.goods.detail.section;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.view.GDCountDownView;

import app.event2.EventProxy;
import app.request.goods.GoodsIdEvent;

public class SaleCountDownCallback implements GDCountDownView.Callback {
    public static ChangeQuickRedirect changeQuickRedirect;
	public final GoodsDetailHeaderViewHolder section;

	public SaleCountDownCallback(GoodsDetailHeaderViewHolder section) {
		this.section = section;
	}

	@Override
	public void onSaleStarted() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15841, new Class[0], Void.TYPE).isSupported || section.isCancelled()) {
			return;
		}
		// Update the schedule state and notify listeners about the goods
		section.goodsDetailVo.setScheduleStatus(2);
		GoodsIdEvent goodsIdEvent = new GoodsIdEvent();
		goodsIdEvent.goodsId = section.goodsDetailVo.getInfoId();
		EventProxy.postEvent(goodsIdEvent);
	}

	@Override
	public void onSaleFinished() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15842, new Class[0], Void.TYPE).isSupported || section.isCancelled()) {
			return;
		}
		section.goodsDetailVo.setScheduleStatus(3);
		GoodsIdEvent goodsIdEvent = new GoodsIdEvent();
		goodsIdEvent.goodsId = section.goodsDetailVo.getInfoId();
		EventProxy.postEvent(goodsIdEvent);
	}
}
