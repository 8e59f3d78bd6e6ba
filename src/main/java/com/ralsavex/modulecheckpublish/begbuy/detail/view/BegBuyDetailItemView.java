package com.ralsavex.modulecheckpublish.begbuy.detail.view;

import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.modulecheckpublish.begbuy.detail.vo.BegBuyDetailVo;

/**
 * A card of the beg-buy detail page: binds itself to the detail of the order.
 */
public interface BegBuyDetailItemView {
    void bind(BaseFragment fragment, BegBuyDetailVo begBuyDetailVo, String orderId);
}
