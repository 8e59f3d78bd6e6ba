/*
 * Binds a poke prompt message: a title and a tip string. When the message allows poking, the
 * highlight substring inside the tip becomes a PokeLinkSpan. The content view's tag holds the
 * position, and LinkMovementMethod routes taps to the span, which reports them to the adapter.
 * initViews also loads a fixed drawable resource icon once per holder.
 */
package app.chat.adapter.binder;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.uilib.util.UIImageUtils;

import app.activity.tracker.ChatColors;
import app.activity.tracker.DrawableIds;
import app.activity.tracker.StringRes2;
import app.activity.tracker.ViewIds;
import app.im.chat.poke.PokeMsg;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

public class PokeHolder extends BaseChatHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    public TextView title;
    public TextView content;

    public PokeHolder(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void initViews(View convertView) {
        if (PatchProxy.proxy(new Object[]{convertView}, this, changeQuickRedirect, false, 58141, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        title = (TextView) convertView.findViewById(ViewIds.tv_title);
        content = (TextView) convertView.findViewById(ViewIds.tv_content);
        // Without a movement method, ClickableSpans in a TextView receive no taps.
        content.setMovementMethod(new LinkMovementMethod());
        UIImageUtils.loadImageNoAutoPlay((SimpleDraweeView) convertView.findViewById(ViewIds.sdv_image), StringUtils2.newBuilderWithString("res:///").append(DrawableIds.ic_img_chat_middle_risk_tip).toString());
    }

    @Override
    public void bindMessage(ChatMsgBase data, int position) {
        if (PatchProxy.proxy(new Object[]{data, new Integer(position)}, this, changeQuickRedirect, false, 58143, new Class[]{ChatMsgBase.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        PokeMsg chatMsg = (PokeMsg)data;
        if (PatchProxy.proxy(new Object[]{chatMsg, new Integer(position)}, this, changeQuickRedirect, false, 58142, new Class[]{PokeMsg.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        title.setText(chatMsg.title);
        // PokeLinkSpan reads this tag as the item position when the link is tapped.
        content.setTag(position);
        String tipText = UtilRegistry.getAppUtil().getStringById(StringRes2.chat_poke_prompt_title2);
        if (chatMsg.canPoke) {
            String highlightText = UtilRegistry.getAppUtil().getStringById(StringRes2.chat_poke_prompt_title_highlight);
            // If the highlight text does not occur in the tip, indexOf returns -1 and the tip is
            // shown without a link.
            int start = tipText.indexOf(highlightText);
            if (start >= 0) {
                SpannableString string = new SpannableString(tipText);
                int linkColor = this.content.getContext().getResources().getColor(ChatColors.colorTextLink);
                final PokeLinkSpan linkSpan = new PokeLinkSpan(this, linkColor);
                // For example, with the tip "Tap poke now" and the highlight "poke", start is 4
                // and the span covers characters 4 to 8.
                string.setSpan(linkSpan, start, start + highlightText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                this.content.setText(string);
            } else {
                this.content.setText(tipText);
            }
        } else {
            this.content.setText(tipText);
        }
    }
}
