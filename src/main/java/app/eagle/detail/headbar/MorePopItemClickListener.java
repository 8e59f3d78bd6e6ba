/*
 * Dispatches clicks on more-popup items by operate id. Ids 1 and 2 only record tracking events, 3
 * runs the controller's shortcut action, and 601 opens the item's jump URL through the controller.
 * Any other id with a jump URL is routed through RouteHelper to the goods detail activity. Two
 * Robust patch hooks, this listener's and the controller's, can each take the click first.
 */
package app.eagle.detail.headbar;

import android.text.TextUtils;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.shortvideo.view.MorePopWindow;
import com.ralsavex.shortvideo.vo.PopWindowItemVo;
import com.dortefen.ralsavex.fragment.info.eagle.controller.EagleInfoDetailHeadBarController;

import app.router.RouteHelper;
import app.util.GoodsDetailHelper;
import app.util.TextSpanUtils;

/**
 * @desc ：更多弹窗 -> 条目点击回调，按 operateId 分发
 */

public class MorePopItemClickListener implements MorePopWindow.OnItemClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final EagleInfoDetailHeadBarController controller;

    public MorePopItemClickListener(EagleInfoDetailHeadBarController controller) {
        this.controller = controller;
    }

    @Override
    public void onItemClick(PopWindowItemVo popWindowItemVo) {
        if (PatchProxy.proxy(new Object[]{popWindowItemVo}, this, changeQuickRedirect, false, 19539,
                new Class[]{PopWindowItemVo.class}, void.class).isSupported) {
            return;
        }
        // An item with a null or empty operate id is ignored, so its jump URL is not followed
        // either.
        if (PatchProxy.proxy(new Object[]{popWindowItemVo}, controller, EagleInfoDetailHeadBarController.changeQuickRedirect, false, 19505,
                new Class[]{PopWindowItemVo.class}, void.class).isSupported || TextUtils.isEmpty(popWindowItemVo.getOperateId())) {
            return;
        }
        String operateId = popWindowItemVo.getOperateId();
        if ("1".equals(operateId)) {
            TextView messageView = controller.messageTextView;
            // messageTextView can be null once PopDismissListener has cleared it, and that reports
            // "2", the same as blank text.
            String textMessage = messageView == null ? null : messageView.getText().toString();
            GoodsDetailHelper.trackFragmentEvent(controller.parentFragment, "pageGoodsDetail", "moreAlertMessageClick", "v0", TextSpanUtils.isBlank(textMessage) ? "2" : "1");
        } else if ("2".equals(operateId)) {
            GoodsDetailHelper.trackFragmentEvent(controller.parentFragment, "pageGoodsDetail", "moreAlertIWantedClick");
        } else if ("3".equals(operateId)) {
            controller.handleShortcutClick();
        } else if ("601".equals(operateId)) {
            // The jump URL is passed on without the emptiness check that the fallback branch below
            // applies.
            controller.openOperateUrl(popWindowItemVo.getJumpUrl());
        } else if (!TextUtils.isEmpty(popWindowItemVo.getJumpUrl())) {
            // getGoodsDetailActivity() returns null when the fragment is unbound or hosted by
            // another activity, and that value is passed to navigate as it is.
            RouteHelper.parse(popWindowItemVo.getJumpUrl()).navigate(controller.getGoodsDetailActivity());
        }
    }

}
