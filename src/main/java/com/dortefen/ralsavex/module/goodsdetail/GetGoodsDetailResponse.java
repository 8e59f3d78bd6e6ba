/*
 * Receives the goods-detail reply. The parsed GoodsDetailVo is stored on the event and the event
 * is finished. Then, if the reply was not null, the item's counters are republished as a
 * PagingEvent. The failure and error paths only log and finish the event, so its goods detail
 * stays unset.
 */
package com.dortefen.ralsavex.module.goodsdetail;

import com.dortefen.ralsavex.event.detail.PagingEvent;
import com.dortefen.ralsavex.event.goodsdetail.GoodsDetailEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;

class GetGoodsDetailResponse extends ZZStringResponse {

	final GoodsDetailEvent event;
	final GetGoodsDetailModule module;

	GetGoodsDetailResponse(GetGoodsDetailModule module, Class clazz,
			GoodsDetailEvent event) {
		super(clazz);
		this.module = module;
		this.event = event;
	}

	@Override
	public void onSuccess(Object obj) {
		handleSuccess((GoodsDetailVo) obj);
	}

	public void handleSuccess(GoodsDetailVo goodsDetailVo) {
		Logger.log("GetGoodsDetailInfoModule", "onSuccess" + goodsDetailVo);
		
		event.setGoodsDetail(goodsDetailVo); // 详情
		
		// finish runs before the PagingEvent is posted, and it runs even when the detail is null.
		module.finish(event);
		
		// The PagingEvent's fields carry the counts. filter holds the infoId request param,
		// pageIndex the view count, pageSize the collect count cast to int, and total the comment
		// count. For example, 5 views and 2 favorites give pageIndex 5 and pageSize 2.
		if (goodsDetailVo != null) {
			PagingEvent pagingEvent = new PagingEvent();
			pagingEvent.setFilter(event.getParams().get("infoId")); // 商品Id
			pagingEvent.setPageIndex(goodsDetailVo.getViewCount()); // 浏览次数
			pagingEvent.setPageSize((int) goodsDetailVo.getCollectCount()); // 收藏次数
			pagingEvent.setTotal(goodsDetailVo.getCommentCount()); // 留言数
			EventManager.postEvent(pagingEvent);
		}
	}

	@Override
	public void onFail(String msg) {
		Logger.log("GetGoodsDetailInfoModule", "onFail" + msg.toString());

		module.finish(event);
	}

	@Override
	public void onError(VolleyError error) {
		Logger.log("GetGoodsDetailInfoModule", "onError" + error.toString());

		module.finish(event);
	}
}
