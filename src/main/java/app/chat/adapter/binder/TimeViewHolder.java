/*
 * Shows a formatted time header above a message when the adapter says this row needs one, and
 * collapses the header otherwise.
 */
package app.chat.adapter.binder;

import android.view.View;
import android.widget.LinearLayout;

import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.uilib.common.ZZTextView;

import app.activity.tracker.ViewIds;
import app.im.chat.support.TimeFormatter;
import app.util2.AppResources;

/**
 * 消息为时间提示
 *
 */
public class TimeViewHolder extends BaseChatHolder {

    /**
     * Pixel height of 28dp, computed on the first construction and then shared by every instance;
     * zero means it has not been computed yet.
     */
    public static int timeBarHeight =
            0;

    public View timeLayout;

    public ZZTextView timeText;

    /**
     * 构造函数。
     *
     * @param adapter 聊天页对应的adapter
     */
    public TimeViewHolder(ChatAdapter adapter) {
        super(adapter);
        if (timeBarHeight <= 0) {
            timeBarHeight = AppResources.mathUtil().dp2px(28.0F);
        }
    }

    @Override
    public void bindMessage(ChatMsgBase msg, int position) {
        boolean isVisible = adapter.shouldShowTime(position);
        if (isVisible) {
            timeText.setText(TimeFormatter.formatChatTime(msg.getTime()));
            timeText.setVisibility(View.VISIBLE);
            timeLayout.setVisibility(View.VISIBLE);
            // Minus two is the value of WRAP_CONTENT, so only a header whose height was set to
            // something else is reset and laid out again.
            if (timeLayout.getLayoutParams() != null && -2 != timeLayout.getLayoutParams().height) {
                timeLayout.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
                timeLayout.requestLayout();
            }
        } else {
            // Only the layout is hidden; the text keeps its old value and visibility until the
            // next visible bind overwrites them.
            timeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViews(View view) {
        timeLayout = view.findViewById(ViewIds.layout_message_time);
        timeText = view.findViewById(ViewIds.tv_message_time);
    }

}
