/*
 * Reacts to a Boolean signal by showing a poke prompt for a chat message and logging that it was
 * shown. It builds a PokeReplyMsg for the message's target user and goods, marked canPoke and tied
 * to the message's server id. The reply then runs through MsgSendFunc on an io thread and
 * MsgStatusAction on the main thread. ChatPokeModel.sendPokeMessage later copies that trigger id
 * into the outgoing poke.
 */
package app.chat.goods;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

import app.activity.tracker.NetworkLogUtil;
import app.im.chat.poke.PokeReplyMsg;
import app.log.ZLog;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 弹出戳一戳提示
 */
public class ShowPokePromptAction implements Action1<Boolean> {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final ChatPokeModel pokeModel;
    public final ChatMsgBase message;
    public final ChatGoodsVo goods;

    public ShowPokePromptAction(ChatPokeModel pokeModel, ChatMsgBase message, ChatGoodsVo goods) {
        this.pokeModel = pokeModel;
        this.message = message;
        this.goods = goods;
    }

    @Override
    public void call(Boolean showPoke) {
        if (PatchProxy.proxy(new Object[]{showPoke}, this, changeQuickRedirect, false, 57394, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // A closed page suppresses both the prompt and the log event; otherwise the event is
        // logged even when showPokePromptMsg returns early.
        if (pokeModel.isClosed()) {
            return;
        }
        showPokePromptMsg();

        NetworkLogUtil.logEventWithState("PAGECHAT", "pokePromptSettingMsgShow", "sceneType", "0");
    }

    private void showPokePromptMsg() {
        // Two patch points guard this step, one static and one on the model instance, both keyed
        // on ChatPokeModel's patch field.
        if (PatchProxy.proxy(new Object[]{pokeModel, message, goods}, null, ChatPokeModel.changeQuickRedirect, true, 57392, new Class[]{ChatPokeModel.class, ChatMsgBase.class, ChatGoodsVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{message, goods}, pokeModel, ChatPokeModel.changeQuickRedirect, false, 57383, new Class[]{ChatMsgBase.class, ChatGoodsVo.class}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.log("ChatPokeModel showPokePromptMsg1");
        // Without a message or goods no prompt is built; the logs before and after this check show
        // which path ran.
        if (message == null || goods == null) {
            return;
        }
        ZLog.log("ChatPokeModel showPokePromptMsg2");
        PokeReplyMsg replyMsg = new PokeReplyMsg();
        ChatMsgBase.addBaseParams(replyMsg, message.getTargetUid(), goods);
        replyMsg.setTime(System.currentTimeMillis());
        replyMsg.canPoke = true;
        replyMsg.setTriggerMsgServerId(message.getServerId());
        // subscribeOn moves the emission and MsgSendFunc onto an io thread, and results return on
        // the main thread for MsgStatusAction.
        Observable.just(replyMsg)
                .subscribeOn(Schedulers.io())
                .map(new MsgSendFunc(pokeModel))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MsgStatusAction(pokeModel));
    }
}
