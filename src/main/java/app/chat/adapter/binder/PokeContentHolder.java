/*
 * Shows a sent poke message: the title view gets the formatted text and the content view gets the
 * raw text of the PokeSendMsg. initViews must run before bindMessage, because both fields are null
 * until it looks the views up.
 */
package app.chat.adapter.binder;

import android.view.View;

import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.uilib.common.ZZTextView;

import app.activity.tracker.ViewIds;
import app.im.chat.poke.PokeSendMsg;

public class PokeContentHolder extends BaseChatHolder {

    public ZZTextView pokeTitle;
    public ZZTextView pokeContent;

    public PokeContentHolder(ChatAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindMessage(ChatMsgBase chatMsgBase, int position) {
        PokeSendMsg pokeSendMsg = (PokeSendMsg) chatMsgBase;
        bindPokePrompt(pokeSendMsg, position);
    }

    private void bindPokePrompt(PokeSendMsg pokeSendMsg, int position) {
        // Both texts come from the same message; they differ only in formatting.
        this.pokeTitle.setText(pokeSendMsg.getTextContentFormatted());
        this.pokeContent.setText(pokeSendMsg.getTextContent());
    }

    @Override
    public void initViews(View view) {
        pokeTitle = view.findViewById(ViewIds.tv_poke_title);
        pokeContent = view.findViewById(ViewIds.tv_poke_content);

    }
}
