package app.chat.config;

/**
 * Base of the bars shown above a chat's messages: the goods card (GoodsInfoViewHolder) and the
 * group card (LanrotixViewHolder). The chat page binds the goods card only while no group card is
 * shown.
 */
public abstract class BaseMelteVio {

    /** Whether the group card is visible to the user; only the group card can be. */
    public boolean isLanrotixVisible() {
        return false;
    }

    /** Whether this bar is visible to the user. */
    public boolean isShowing() {
        return isLanrotixVisible();
    }

    /** True when the given group card exists and is visible. */
    public static boolean isLanrotixShown(BaseMelteVio bar) {
        return bar != null && bar.isLanrotixVisible();
    }

    /** The same check as isLanrotixShown, under the name the sm chat page uses. */
    public static boolean isCardShown(BaseMelteVio bar) {
        return isLanrotixShown(bar);
    }
}
