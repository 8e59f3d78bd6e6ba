/*
 * Binds the sender avatar of a chat row. initViews finds the drawee view and sends its clicks to
 * the adapter, and bindMessage loads the portrait or clears the old one, then tags the view with
 * the row position.
 */
package app.chat.adapter.binder;

import android.net.Uri;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.ViewIds;
import app.util.impl.UtilRegistry;

/**
 * Description : app.chat.adapter.binder.UserIconHolder
 * 用户头像
 */
public class UserIconHolder extends BaseChatHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ZZSimpleDraweeView icon;

    public UserIconHolder(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindMessage(final ChatMsgBase chatMessage, final int position) {
        // When a Robust patch handles this method, the body is skipped.
        if (PatchProxy.proxy(new Object[]{chatMessage, position}, this, changeQuickRedirect, false, 58181, new Class[]{ChatMsgBase.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        final String userPortrait = chatMessage.getUserPortrait();
        // A blank portrait skips loading and clears the image the reused view already holds.
        if (!UtilRegistry.getStringUtil().isNullOrEmpty(userPortrait, true)) {
            icon.setImageURI(Uri.parse(userPortrait));
        } else {
            icon.setImageURI((Uri) null);
        }
        // Tagged on every bind, blank or not, so the view passed to the adapter's listener carries
        // the current row position.
        icon.setTag(position);
    }

    @Override
    public void initViews(View root) {
        if (PatchProxy.proxy(new Object[]{root}, this, changeQuickRedirect, false, 58180, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.icon = root.findViewById(ViewIds.sdv_user_icon);
        // The adapter itself is the click listener, so it must implement View.OnClickListener.
        this.icon.setOnClickListener(this.adapter);
    }
}
