/*
 * Displays a voice message as its status text with an inline speaker icon, and forwards taps to
 * the chat adapter. initViews finds the text view, caps its width and registers this holder as its
 * click listener; bindMessage casts to ChatMsgVoice, and setMessageText builds the spanned text.
 * The bound position is stored as the text view's tag and onClick reads it back, so taps are
 * forwarded only after a bind.
 */
package app.chat.adapter.binder;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgVoice;
import com.ralsavex.uilib.emojicon.EmojiconTextView;

import app.util.text.StringUtils2;
import app.activity.tracker.DrawableIds;
import app.activity.tracker.ViewIds;
import app.span.CenteredImageSpan;
import app.util.impl.UtilRegistry;

@NBSInstrumented
public class VoiceMsgHolder extends BaseChatHolder implements View.OnClickListener {
    
    public static ChangeQuickRedirect changeQuickRedirect;

    public EmojiconTextView messageText;

    public VoiceMsgHolder(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindMessage(final ChatMsgBase msgBase, int position) {
        if (PatchProxy.proxy(new Object[]{msgBase, Integer.valueOf(position)}, this, changeQuickRedirect, false, 58191, new Class[]{ChatMsgBase.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Throws ClassCastException if any other message type reaches this holder.
        ChatMsgVoice voiceMsg = (ChatMsgVoice) msgBase;
        setMessageText(voiceMsg, position);
    }

    private void setMessageText(ChatMsgVoice voiceMsg, int position) {
        if (PatchProxy.proxy(new Object[]{voiceMsg, new Integer(position)}, this, changeQuickRedirect, false, 58188, new Class[]{ChatMsgVoice.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        SpannableString spannableString;
        if (voiceMsg.isReceived()) {
            // Received messages put the icon after the text: two spaces are appended and the span
            // covers only the last one. A 3-character status therefore gives a 5-character string
            // with the icon at index 4 and one plain space as the gap.
            spannableString = new SpannableString(voiceMsg.getStatusText() + "  ");
            spannableString.setSpan(new CenteredImageSpan(loadIconDrawable(DrawableIds.ic_chat_voice_msg_left)), spannableString.length() - 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // Sent messages mirror this: two leading spaces, the icon on index 0, and the second
            // space separating it from the text.
            spannableString = new SpannableString(StringUtils2.newBuilderWithString("  ").append(voiceMsg.getStatusText()).toString());
            spannableString.setSpan(new CenteredImageSpan(loadIconDrawable(DrawableIds.ic_chat_voice_msg_right)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        messageText.setText(spannableString);
        // onClick passes this position to the adapter.
        messageText.setTag(position);
    }

    @Override
    public void initViews(View convertView) {
        if (PatchProxy.proxy(new Object[]{convertView}, this, changeQuickRedirect, false, 58187, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        messageText = (EmojiconTextView) convertView.findViewById(ViewIds.tv_message_content);
        int maxWidth = getMaxWidth(convertView.getContext());
        // A non-positive max width leaves the layout's own maximum in effect.
        if (maxWidth > 0) {
            messageText.setMaxWidth(maxWidth);
        }
        messageText.setOnClickListener(this);
    }

    /**
     * Returns the drawable with bounds of 18 dp square in pixels, so both icons draw at the same
     * size; when PatchProxy handles the call, its result is returned instead.
     */
    public final Drawable loadIconDrawable(int resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(resId)}, this, changeQuickRedirect, false, 58189, new Class[]{Integer.TYPE}, Drawable.class);
        if (result.isSupported) {
            return (Drawable) result.result;
        }
        Drawable drawable = UtilRegistry.getAppUtil().getDrawable(resId);
        int sizePx = UtilRegistry.getMathUtil().dp2px(18f);
        drawable.setBounds(0, 0, sizePx, sizePx);
        return drawable;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 58190, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick autoTrackClick = AutoTrackClick.INSTANCE;
        autoTrackClick.autoTrackOnClick(v);
        // Taps are forwarded only when the tag is an Integer position and an adapter is present.
        if (v.getTag() instanceof Integer && this.adapter != null) {
            this.adapter.notifyItemClick(v, 24, (Integer) v.getTag(), null);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
