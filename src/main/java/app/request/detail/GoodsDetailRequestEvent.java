package app.request.detail;

import app.event2.CallbackEvent;

/**
 * Asks for the data of one goods-detail part. Posted by GoodsDetailPart.requestData.
 */
public class GoodsDetailRequestEvent extends CallbackEvent {
    /** Timestamp id of the detail page that asks (GoodsDetailParentFragment.getPageId). */
    public long pageId;
    /** 1: load now, 2: load later. */
    public int loadType;
    /** Info type of the goods shown on that page. */
    public int infoType;
}
