/*
 * Rx predicate that passes a message only the first time its target uid is seen in
 * ChatGuideProvider.shownTargets, and only when the session holds no type-993 messages for that
 * uid.
 */
package app.chat.goods;

import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.common.utils.LruHashMap;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

import im.sdk.facade.ImFacade;
import rx.functions.Func1;

/**
 * 只放行首次出现、且没有 993 类型消息的对方用户的消息
 */
public class GuideVisibilityFilter implements Func1<ChatMsgBase, Boolean> {

    public final ChatGuideProvider guideProvider;

    public GuideVisibilityFilter(ChatGuideProvider guideProvider) {
        this.guideProvider = guideProvider;
    }

    @Override
    public Boolean call(ChatMsgBase msg) {
        LruHashMap shownTargets = ChatGuideProvider.shownTargets;
        boolean shown;
        synchronized (shownTargets) {
            // 记录已处理过的对方用户
            if ("1".equals(shownTargets.get(String.valueOf(msg.getTargetUid())))) {
                shown = true;
            } else {
                shownTargets.put(String.valueOf(msg.getTargetUid()), "1");
                shown = false;
            }
        }
        boolean filtered = shown
                || !UtilExport.ARRAY.isEmpty(ImFacade.getSessionManager().listMessages(msg.getTargetUid(), 993, 10));
        return !filtered;
    }
}
