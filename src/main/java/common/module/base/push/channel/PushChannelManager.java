package common.module.base.push.channel;

/**
 * The push channel manager, one per process. XiaomiPushReceiver only takes hold of it; the channel
 * decisions themselves are made by com.ralsavex.module.push.PushManager.
 */
public final class PushChannelManager {
    public static final PushChannelManager INSTANCE = new PushChannelManager();

    private PushChannelManager() {
    }
}
