/*
 * Base for chat row holders: a subclass first gets initViews on the inflated row, then bindMessage
 * for each message shown. getMaxWidth gives every holder one bubble width limit, computed once
 * from the screen and dimension resources and cached in a static field.
 */
package app.chat.adapter.binder;

import android.content.Context;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

import app.activity.tracker.DimenRes2;
import app.log.ZLog;
import app.util.impl.UtilRegistry;

/**
 * Description : app.chat.adapter.binder.BaseChatHolder
 * Holder基类
 */
public abstract class BaseChatHolder<T extends ChatMsgBase> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ChatAdapter adapter;

    public BaseChatHolder(ChatAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * 初始化消息
     *
     * @param view 消息子布局
     */
    public abstract void initViews(View view);

    public abstract void bindMessage(final T message, final int position);

    /**
     * Shared by all holders and computed lazily; zero means not yet computed.
     */
    public static int maxWidth;

    public int getMaxWidth(Context context) {
        // When a Robust patch handles this method, its result is returned instead of running the
        // body.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 58072, new Class[]{Context.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return (int) proxy.result;
        }
        if (maxWidth == 0) {
            int displayWidth = context.getResources().getDisplayMetrics().widthPixels;
            if (displayWidth <= 0) {
                displayWidth = 1080;
            }
            float padding = UtilRegistry.getAppUtil().getDimension(DimenRes2.chat_margin_between_icon_and_msg) + UtilRegistry.getAppUtil().getDimension(DimenRes2.chat_user_icon_size);

            // Screen width minus icon, gap and root padding on both sides; a missing width falls
            // back to 1080. With 1080 px and resources of 150 and 30, this gives 1080 - (150 + 30)
            // * 2 = 720.
            maxWidth = (int) (displayWidth - (padding + UtilRegistry.getAppUtil().getDimension(DimenRes2.chat_root_left_right_padding)) * 2);
        }
        ZLog.verboseFormat("sMaxWidth = %s", maxWidth);
        return maxWidth;
    }
}
