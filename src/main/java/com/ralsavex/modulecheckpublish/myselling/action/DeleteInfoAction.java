/*
 * Deletes the bound item. After the base click logging it marks the fragment busy and sends
 * OpGoodsRequest with the item's info id, or an empty one when the descriptor has no data. It
 * posts a refresh event only when the server answers true.
 */
package com.ralsavex.modulecheckpublish.myselling.action;

import com.ralsavex.check.base.listener.ResultListener;
import com.ralsavex.modulecheckpublish.myselling.request.OpGoodsRequest;
import com.ralsavex.netcontroller.entity.RequestBuilder;

/**
 * Description : 删除商品 Action 类
 */
public class DeleteInfoAction extends SellingButtonAction {
    @Override
    protected void execute() {
        super.execute();
        if (fragment != null) {
            fragment.setOnBusy(true);
            RequestBuilder.create().request(OpGoodsRequest.class)
                    .setKeyword(button.getData() == null ? "" : button.getData().getInfoId())
                    .execute(fragment.getCancellable(), new ResultListener<Boolean>() {
                        @Override
                        public void onResult(Boolean vo) {
                            // Busy is cleared before the result is checked, so a false answer
                            // still releases the page.
                            fragment.setOnBusy(false);
                            if (vo) {
                                postInfoRefresh();
                            }
                        }
                    });

        }
    }
}
