/*
 * Shows a status icon beside an outgoing chat message, chosen by the message's send status, and
 * exposes that icon to the adapter through its right-message-status interface. initViews must run
 * before bindMessage, because binding uses the icon view found there, and that view sends its
 * clicks to the adapter.
 */
package app.chat.adapter.binder;

import android.view.View;

import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.uilib.image.ZZImageView;

import app.activity.tracker.DrawableIds;
import app.activity.tracker.ViewIds;
import app.util2.AppResources;

public class RightStatusViewHolder extends BaseChatHolder<ChatMsgBase> implements ChatAdapter.IRightMessageStatus {

    public ZZImageView messageStatus;

    /**
     * 构造函数。
     *
     * @param adapter 聊天页对应的adapter
     */
    public RightStatusViewHolder(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindMessage(ChatMsgBase msg, int position) {
        // A null message leaves the icon as an earlier bind left it, and only the position tag
        // below is refreshed.
        if (msg != null) {
            // 根据发送状态切换右侧的状态图标
            switch (msg.getSendStatus()) {
                // Status 1 shows the loading drawable and runs the loading animation that the
                // adapter shares across rows.
                case 1:
                    getMessageStatus().setImageDrawable(AppResources.appUtil().getDrawable(DrawableIds.ic_img_chat_loading));
                    getMessageStatus().startAnimation(adapter.loadingAnimation);
                    getMessageStatus().setVisibility(View.VISIBLE);
                    break;
                // Statuses 3, 4 and 5 clear both the drawable and the animation, and GONE takes
                // the icon out of the layout.
                case 3:
                case 4:
                case 5:
                    getMessageStatus().setImageDrawable(null);
                    getMessageStatus().setVisibility(View.GONE);
                    getMessageStatus().clearAnimation();
                    break;
                case 6:
                    getMessageStatus().setImageDrawable(AppResources.appUtil().getDrawable(DrawableIds.ic_img_chat_stop));
                    getMessageStatus().clearAnimation();
                    getMessageStatus().setVisibility(View.VISIBLE);
                    break;
                // Any status not listed, such as 0 or 2, shows the warning drawable with no
                // animation.
                default:
                    getMessageStatus().setImageDrawable(AppResources.appUtil().getDrawable(DrawableIds.ic_img_chat_warning));
                    getMessageStatus().clearAnimation();
                    getMessageStatus().setVisibility(View.VISIBLE);
                    break;
            }
        }
        // Tags the icon with the row position, so a click that reaches the adapter carries its
        // row.
        messageStatus.setTag(position);
    }

    @Override
    public void initViews(View view) {
        messageStatus = (ZZImageView) view.findViewById(ViewIds.img_message_status);
        messageStatus.setOnClickListener(adapter);
    }

    @Override
    public ZZImageView getMessageStatus() {
        return messageStatus;
    }

}
