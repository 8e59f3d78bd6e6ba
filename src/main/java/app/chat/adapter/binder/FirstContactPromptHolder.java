/*
 * Shows a chat row that warns about a first contact. The row has a fixed title, a fixed image and
 * a description in which one phrase becomes a coloured link only when the message allows poking.
 * initViews finds the views and sets the static content once per holder. bindMessage casts the
 * message to PokeReplyMsg and rebuilds the description on every bind. Because the holder is reused
 * for other positions, the position tag and the text are both replaced each time.
 */
package app.chat.adapter.binder;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.uilib.util.UIImageUtils;

import app.activity.tracker.ChatColors;
import app.activity.tracker.DrawableIds;
import app.activity.tracker.StringRes2;
import app.activity.tracker.ViewIds;
import app.im.chat.poke.PokeReplyMsg;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

/**
 * 首次沟通防风险-提示
 */
public class FirstContactPromptHolder extends BaseChatHolder {

    public TextView title;
    public TextView content;

    public FirstContactPromptHolder(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void initViews(View view) {
        title = view.findViewById(ViewIds.tv_title);
        content = view.findViewById(ViewIds.tv_content);
        title.setText(StringRes2.first_received_communication_prompt_title);
        // The link movement method lets clickable spans in the description receive taps; without
        // it the link is drawn but does nothing.
        content.setMovementMethod(new LinkMovementMethod());
        UIImageUtils.loadImageNoAutoPlay((SimpleDraweeView) view.findViewById(ViewIds.sdv_image), StringUtils2.newBuilderWithString("res:///").append(DrawableIds.ic_img_chat_middle_risk_tip).toString());
    }

    @Override
    public void bindMessage(ChatMsgBase chatMsgBase, int position) {
        PokeReplyMsg pokeReplyMsg = (PokeReplyMsg) chatMsgBase;
        bindContactPrompt(pokeReplyMsg, position);
    }

    private void bindContactPrompt(PokeReplyMsg pokeReplyMsg, int position) {
        // The tag is rewritten on every bind so that it always holds this row's current position,
        // not a previous one.
        content.setTag(position);
        String desc = UtilRegistry.getAppUtil().getStringById(StringRes2.chat_poke_prompt_title);
        if (pokeReplyMsg.canPoke) {
            String linkText = UtilRegistry.getAppUtil().getStringById(StringRes2.chat_poke_prompt_title_highlight);
            // indexOf returns -1 when the highlight phrase does not occur in the description; the
            // else branch then shows plain text.
            int linkBegin = desc.indexOf(linkText);
            if (linkBegin >= 0) {
                SpannableString str = new SpannableString(desc);
                int color = content.getContext().getResources().getColor(ChatColors.colorTextLink);
                // The span covers [linkBegin, linkBegin + length); for example, a description "abc
                // link" with linkText "link" gives begin 4 and end 8.
                str.setSpan(new ActionLinkSpan(this, color), linkBegin, linkBegin + linkText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                content.setText(str);
            } else {
                content.setText(desc);
            }
        } else {
            content.setText(desc);
        }
    }
}
