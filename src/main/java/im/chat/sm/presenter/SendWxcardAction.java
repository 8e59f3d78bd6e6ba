package im.chat.sm.presenter;

import app.im.chat.poke.BusinessCardMsg;

import rx.functions.Action1;

public class SendWxcardAction implements Action1<BusinessCardMsg>{
    public final ChatSmPresenter.WxcardSource source;

    public SendWxcardAction(ChatSmPresenter.WxcardSource source){
        this.source = source;
    }

    @Override
    public void call(BusinessCardMsg message) {
        // Final Rx step: adds the card message built upstream to the presenter's chat.
        source.parent.presenter.addMsg(message);
    }
}
