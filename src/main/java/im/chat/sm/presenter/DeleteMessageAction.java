/*
 * Rx action that deletes one message, by id, through the session manager; the presenter argument
 * is not kept.
 */
package im.chat.sm.presenter;

import im.sdk.facade.ImFacade;

import rx.functions.Action1;

/**
 * 删除单条消息
 */
public class DeleteMessageAction implements Action1<Long> {
    public DeleteMessageAction(ChatSmPresenter presenter) {
    }

    @Override
    public void call(Long messageId) {
        ImFacade.getSessionManager().deleteMessage(messageId);
    }
}
