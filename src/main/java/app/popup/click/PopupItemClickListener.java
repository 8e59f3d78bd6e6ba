/*
 * Reports the chosen entry of a MorePopupWindow back through a LegacyJsRequest, sending that
 * entry's title and operate id.
 */
package app.popup.click;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.lanrotix.vo.PopWindowItemVo;
import com.dortefen.ralsavex.widget.MorePopupWindow;

import app.webcontainer.dialog.api.LegacyJsRequest;

/**
 * “更多”浮层项点击监听器，把被选浮层项的标题和 operateId 通过请求器回传。
 */
public final class PopupItemClickListener implements MorePopupWindow.OnItemClickListener {

    public final LegacyJsRequest host;

    public PopupItemClickListener(LegacyJsRequest host) {
        this.host = host;
    }

    @Override
    public final void onItemClick(PopWindowItemVo item) {
        if (PatchProxy.proxy(new Object[]{host, item}, null, TitleBarButtonBinder.changeQuickRedirect, true, 34871,
                new Class[]{LegacyJsRequest.class, PopWindowItemVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // With no host the selection is dropped silently; otherwise the host is completed with the
        // string "0", the title, the key "operateId" and the item's operate id, in that order.
        if (host != null) {
            host.completeWithStringVarargs("0", item.getTitle(), "operateId", item.getOperateId());
        }
    }
}
