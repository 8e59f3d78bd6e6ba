package common.module.base.pushcore.message;

/**
 * Constants shared by the push channel receivers.
 */
public final class PushConstants {

    /** Start of every push log tag; a receiver appends its own "[Name]". */
    public static final String LOG_PREFIX = "ZZPush";

    private PushConstants() {
    }
}
