package app.im.chat.poke;

import com.meituan.robust.ChangeQuickRedirect;

import im.util.RangeChecker;

public class ChatMsgTypes extends RangeChecker {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Only types 1003, 1008 and 1009 count; every other value returns false.
     */
    public static boolean isPokeRelatedType(int type) {
        return 1003 == type
                || 1008 == type
                || 1009 == type;
    }

    public static boolean isNotNineType(int type) {
        return 9 != type;
    }

    /**
     * A tip the client shows in the chat (risk tips, prompts, guides): every type outside the
     * 1 to 99 range of messages users send.
     */
    public static boolean isSystemTip(int type) {
        return !isInRange(type);
    }
}
