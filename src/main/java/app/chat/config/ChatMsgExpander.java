package app.chat.config;

import com.google.gson.Gson;
import com.ralsavex.module.im.vo.chat.ChatSpamBellVo;

/**
 * Reads the risk-tip ("spam bell") JSON a chat message carries into its model.
 */
public final class ChatMsgExpander {

    private static final Gson GSON = new Gson();

    private ChatMsgExpander() {
    }

    /** The parsed spam bell, or null when the JSON is empty or does not parse. */
    public static ChatSpamBellVo parseSpamBell(String json) {
        if (json == null || json.trim().length() == 0) {
            return null;
        }
        try {
            return GSON.fromJson(json, ChatSpamBellVo.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
