/*
 * Rx action that passes each business-card message it receives to the presenter's addMsg, so it is
 * added to the chat.
 */
package im.chat.sm.presenter;

import app.im.chat.poke.BusinessCardMsg;

import rx.functions.Action1;

public class SendWxcardAction implements Action1<BusinessCardMsg>{
    public final ChatSmPresenter presenter;

    public SendWxcardAction(ChatSmPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void call(BusinessCardMsg message) {
        presenter.addMsg(message);
    }
}
