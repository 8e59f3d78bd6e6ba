/*
 * Shows a received poke as a title chosen by poke type, followed by a body. The body is the poke
 * title, or a default string when the poke title is empty, then a newline, then a settings phrase.
 * The settings phrase is turned into a PokeSettingSpan link. initViews sets the movement method
 * and the image once, and bindPokePrompt rebuilds the text on every bind.
 */
package app.chat.adapter.binder;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.activity.tracker.ChatColors;
import app.activity.tracker.DrawableIds;
import app.activity.tracker.StringRes2;
import app.activity.tracker.ViewIds;
import app.util.TextEmptyChecker;
import app.im.chat.poke.PokeReceiveMsg;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

public class PokeReceiveHolder extends BaseChatHolder {

    public ZZTextView title;
    public ZZTextView content;


    public PokeReceiveHolder(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void initViews(View view) {
        title = view.findViewById(ViewIds.tv_title);
        content = view.findViewById(ViewIds.tv_content);
        // Without the link movement method, PokeSettingSpan would never get its onClick.
        content.setMovementMethod(new LinkMovementMethod());
        UIImageUtils.loadImageNoAutoPlay((SimpleDraweeView) view.findViewById(ViewIds.sdv_image), StringUtils2.newBuilderWithString("res:///").append(DrawableIds.ic_img_chat_middle_poke).toString());
    }

    @Override
    public void bindMessage(ChatMsgBase chatMsgBase, int position) {
        PokeReceiveMsg pokeReceiveMsg = (PokeReceiveMsg) chatMsgBase;
        bindPokePrompt(pokeReceiveMsg, position);

    }

    private void bindPokePrompt(PokeReceiveMsg pokeReceiveMsg, int position) {
        // type 1 is a phone chat, every other type is shown as an sms chat
        int titleRes = pokeReceiveMsg.pokeType == 1 ? StringRes2.chat_poke_receive_title_phone_chat : StringRes2.chat_poke_receive_title_sms_chat;
        title.setText(UtilRegistry.getAppUtil().getStringById(titleRes));
        String settingString = UtilRegistry.getAppUtil().getStringById(StringRes2.chat_poke_receive_setting);
        // An empty pokeTitle falls back to the default content string, so the first line is never
        // blank.
        String content = StringUtils2.concatStringCharString(
                TextEmptyChecker.isEmpty(pokeReceiveMsg.pokeTitle) ? UtilRegistry.getAppUtil().getStringById(StringRes2.chat_poke_receive_content) : pokeReceiveMsg.pokeTitle,
                '\n',
                settingString
        );
        // lastIndexOf targets the appended phrase even if the first line contains the same words;
        // for example, "X\nS" with settings "S" gives start 2 and span [2,3).
        int settingStart = content.lastIndexOf(settingString);
        SpannableString str = new SpannableString(content);
        int color = UtilRegistry.getAppUtil().getColorById(ChatColors.colorTextLink);
        str.setSpan(new PokeSettingSpan(this, color), settingStart, settingStart + settingString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The prefix "this." is needed because the local String named content hides the field.
        this.content.setText(str);
    }
}
