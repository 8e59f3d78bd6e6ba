package im.chat.notify;

/**
 * 缓存消息处理：作为消息通知订阅者 {@link MsgCacheSubscriber} 的来源
 */
public class MsgCacheHandler {
}
