/*
 * Routes a chosen item of the more popup by its operate id. Ids 1 and 2 only send analytics, 3
 * starts reporting on the controller, and 601 hands the jump url to the controller. Any other id
 * with a jump url is opened through RouteHelper. Items with a null or empty operate id are
 * ignored.
 */
package app.goods.detail.section;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.lanrotix.view.MorePopWindow;
import com.dortefen.ralsavex.lanrotix.vo.PopWindowItemVo;
import com.dortefen.ralsavex.fragment.goods.GoodsDetailHeadBarController;

import app.util.GoodsDetailHelper;
import app.util.TextEmptyChecker;
import app.router.RouteHelper;

/**
 * Function: 更多浮层item点击事件
 */
public class MoreItemClickListener implements MorePopWindow.OnItemClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final GoodsDetailHeadBarController controller;

    public MoreItemClickListener(GoodsDetailHeadBarController controller) {
        this.controller = controller;
    }

    @Override
    public void onItemClick(PopWindowItemVo item) {
        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 15721, new Class[]{PopWindowItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{item}, controller, GoodsDetailHeadBarController.changeQuickRedirect, false, 15704, new Class[]{PopWindowItemVo.class}, Void.TYPE).isSupported
                || TextUtils.isEmpty(item.getOperateId())) {
            return;
        }
        String operateId = item.getOperateId();
        if ("1".equals(operateId)) {
            TextView badge = controller.unreadBadge;
            // A missing or blank badge reports v0 as "2"; any text, e.g. "5", reports "1".
            String unreadNumber = badge == null ? null : badge.getText().toString();
            GoodsDetailHelper.trackFragmentEvent(controller.getFragment(), "pageGoodsDetail", "moreAlertMessageClick", "v0", TextEmptyChecker.isBlank(unreadNumber) ? "2" : "1");
        } else if ("2".equals(operateId)) {
            GoodsDetailHelper.trackFragmentEvent(controller.getFragment(), "pageGoodsDetail", "moreAlertIWantedClick");
        } else if ("3".equals(operateId)) {
            controller.onReportClick();
        } else if ("601".equals(operateId)) {
            controller.handleJumpUrl(item.getJumpUrl());
        } else if (!TextUtils.isEmpty(item.getJumpUrl()) && controller.getActivity() != null) {
            // 其余条目按跳转地址路由
            RouteHelper.parseRouteBus(Uri.parse(item.getJumpUrl())).navigate(controller.getActivity());
        }
    }
}
