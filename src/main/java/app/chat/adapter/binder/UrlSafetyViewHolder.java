/*
 * Shows an icon that rates the safety of a link in a message, based on the message's spam-check
 * data. Clicks on the icon go to the adapter, tagged with the row position.
 */
package app.chat.adapter.binder;

import android.view.View;

import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.uilib.image.ZZImageView;

import app.activity.tracker.DrawableIds;
import app.activity.tracker.ViewIds;
import app.util2.AppResources;

/**
 * 消息为安全提示
 *
 */
public class UrlSafetyViewHolder extends BaseChatHolder<ChatMsgBase> {

    public ZZImageView safetyIcon;

    /**
     * 构造函数。
     *
     * @param adapter 聊天页对应的adapter
     */
    public UrlSafetyViewHolder(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindMessage(ChatMsgBase msg, int position) {
        safetyIcon.setTag(position);
        // Hiding the icon first keeps a recycled view from showing the previous row's icon when
        // this message has no rating.
        safetyIcon.setVisibility(View.GONE);
        if (msg.getSpamBellVo() != null) {
            int drawableRes = 0;
            // 1:官方 2:安全 3:未知 4:有不安全信息
            switch (AppResources.parseUtil().parseInt(msg.getSpamBellVo().getUrlType(), 0)) {
                case 1:
                    drawableRes = DrawableIds.ic_url_official;
                    break;
                case 2:
                    drawableRes = DrawableIds.ic_url_safe;
                    break;
                case 3:
                    drawableRes = DrawableIds.ic_url_unknown;
                    break;
                case 4:
                    drawableRes = DrawableIds.ic_url_unsafe;
                    break;
            }
            // Any type outside 1 to 4 leaves drawableRes at 0, so the icon stays hidden.
            if (drawableRes > 0) {
                safetyIcon.setImageResource(drawableRes);
                safetyIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initViews(View view) {
        safetyIcon = view.findViewById(ViewIds.img_message_url_safety);
        safetyIcon.setOnClickListener(adapter);
    }

}
