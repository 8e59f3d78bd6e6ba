/*
 * Handles items chosen from the more-popup by their operate id. Ids "1" and "2" only send tracking
 * events, "3" asks the controller to report the goods, and "601" hands the jump url to the
 * controller. Any other id with a non-empty jump url is routed through Router from the goods
 * activity.
 */
package app.deer.detail.callbacks;

import android.text.TextUtils;
import android.widget.TextView;

import com.dortefen.ralsavex.lanrotix.view.MorePopWindow;
import com.dortefen.ralsavex.lanrotix.vo.PopWindowItemVo;
import com.dortefen.ralsavex.fragment.info.deer.controller.DeerInfoDetailHeadBarController;

import lib.platform.router.core.Router;
import app.util.GoodsDetailHelper;
import app.util.TextEmptyChecker;

public class HeadBarMoreItemClickListener implements MorePopWindow.OnItemClickListener {

    public final DeerInfoDetailHeadBarController controller;

    public HeadBarMoreItemClickListener(DeerInfoDetailHeadBarController controller) {
        this.controller = controller;
    }

    @Override
    public void onItemClick(PopWindowItemVo infoItem) {
        DeerInfoDetailHeadBarController controller = this.controller;
        // Items without an operate id are ignored, even if they carry a jump url.
        if (TextUtils.isEmpty(infoItem.getOperateId())) {
            return;
        }
        String operateId = infoItem.getOperateId();
        if ("1".equals(operateId)) {
            TextView unreadCountView = controller.unreadCountView;
            // A missing or blank badge sends v0 "2", and any text sends "1", which is the same
            // rule HeadBarClickListener uses.
            String unreadCount = unreadCountView == null ? null : unreadCountView.getText().toString();
            GoodsDetailHelper.trackFragmentEvent(controller.parentFragment, "pageGoodsDetail", "moreAlertMessageClick", "v0", TextEmptyChecker.isBlank(unreadCount) ? "2" : "1");
        } else if ("2".equals(operateId)) {
            GoodsDetailHelper.trackFragmentEvent(controller.parentFragment, "pageGoodsDetail", "moreAlertIWantedClick");
        } else if ("3".equals(operateId)) {
            controller.reportGoods();
        } else if ("601".equals(operateId)) {
            controller.handleOperateJump(infoItem.getJumpUrl());
        } else if (!TextUtils.isEmpty(infoItem.getJumpUrl())) {
            // Any other item with a jump url is routed directly
            Router.push(infoItem.getJumpUrl()).navigate(controller.getGoodsActivity());
        }
    }
}
