/*
 * Shows, colors or hides the delivery label under a chat message according to its send status.
 * initViews must run first to find the label; bindMessage hides it when isSmMsg is true and
 * otherwise chooses the text and color from the status.
 */
package app.chat.adapter.binder;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.uilib.common.ZZTextView;

import app.activity.tracker.ChatColors;
import app.activity.tracker.StringRes2;
import app.activity.tracker.ViewIds;
import app.util.impl.UtilRegistry;

public class DeliveryStatusHolder extends BaseChatHolder<ChatMsgBase> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Every bind path sets its visibility, so a reused row never keeps the label from its previous
     * message.
     */
    public ZZTextView deliveryText;

    public DeliveryStatusHolder(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindMessage(final ChatMsgBase msgBase, int position) {
        if (PatchProxy.proxy(new Object[]{msgBase, Integer.valueOf(position)}, this, changeQuickRedirect, false, 58091, new Class[]{ChatMsgBase.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // 设置消息送达状态
        if (msgBase.isSmMsg()) {
            // isSmMsg messages never show the label, whatever their send status.
            deliveryText.setVisibility(View.GONE);
        } else {
            // 4: delivered, 5: read
            switch (msgBase.getSendStatus()) {
                case 4:
                    deliveryText.setText(StringRes2.msg_delivery);
                    // Delivered is drawn in the link color, read in a light gray.
                    deliveryText.setTextColor(UtilExport.APP.getColorById(ChatColors.colorTextLink));
                    deliveryText.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    deliveryText.setText(StringRes2.msg_been_read);
                    deliveryText.setTextColor(UtilRegistry.getAppUtil().getColorById(ChatColors.zzLightGrayColorForText));
                    deliveryText.setVisibility(View.VISIBLE);
                    break;
                // Any other status value hides the label.
                default:
                    deliveryText.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public void initViews(View convertView) {
        if (PatchProxy.proxy(new Object[]{convertView}, this, changeQuickRedirect, false, 58090, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // bindMessage dereferences deliveryText, so this lookup has to happen before any bind.
        deliveryText = convertView.findViewById(ViewIds.tv_message_delivery);
    }

}
