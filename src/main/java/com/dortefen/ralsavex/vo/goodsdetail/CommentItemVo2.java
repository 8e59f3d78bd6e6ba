package com.dortefen.ralsavex.vo.goodsdetail;

/**
 * One entry of a goods detail page's comment list, as carried by CommentListEvent. It is the goods
 * comment of {@link GoodsCommentVo}.
 */
public class CommentItemVo2 extends GoodsCommentVo {
}
