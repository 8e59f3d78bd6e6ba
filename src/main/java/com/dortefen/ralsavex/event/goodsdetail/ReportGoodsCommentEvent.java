package com.dortefen.ralsavex.event.goodsdetail;

/**
 * Reports a comment of an item; its answer means the report was taken.
 */
public class ReportGoodsCommentEvent extends com.dortefen.ralsavex.framework.a.LegacyBaseEvent {
}
