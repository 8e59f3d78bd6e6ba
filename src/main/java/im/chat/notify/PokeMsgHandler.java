/*
 * Handles a received-poke notification dispatched to this handler. The payload is copied into a
 * PokeReceiveMsg, which PokeMsgGenerateFunc turns into a stored MessageVo on an io thread.
 * PokeMsgSaveAction then announces the stored message on the main thread.
 */
package im.chat.notify;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.vo.chat.ChatPokeReceiveMsgNotifyVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

import app.im.chat.poke.PokeReceiveMsg;
import im.callback.ResultCallback;


import rx.internal.util.ScalarSynchronousObservable;

/**
 * poke消息处理
 *
 */
public class PokeMsgHandler extends ResultCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public void onResult(String key, Object o) {
        if (PatchProxy.proxy(new Object[]{key, o}, this, changeQuickRedirect, false, 60184, new Class[]{String.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        ChatPokeReceiveMsgNotifyVo vo = (ChatPokeReceiveMsgNotifyVo) o;
        if (PatchProxy.proxy(new Object[]{key, vo}, this, changeQuickRedirect, false, 60183, new Class[]{String.class, ChatPokeReceiveMsgNotifyVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null payload stops before any message is built.
        if (vo == null) {
            return;
        }
        PokeReceiveMsg msg = new PokeReceiveMsg();
        // Base chat fields are filled from the poke sender's uid, with null as the third argument.
        ChatMsgBase.addBaseParams(msg, vo.getPokeSenderUid(), null);
        msg.setInfoId(vo.getInfoId());
        msg.setLanrotixId(vo.getLanrotixId());
        msg.pokeType = vo.getPokeType();
        // A positive payload time is kept, and 0 or below falls back to the current clock. For
        // example, a time of 0 becomes the moment of handling.
        msg.setTime(vo.getTime() > 0 ? vo.getTime() : System.currentTimeMillis());
        // The message is marked as received, and the remaining fields copy the payload unchanged.
        msg.setReceived(true);
        msg.pokeTitle = vo.getPokeContent();
        msg.pokeSceneType = vo.getSceneType();
        // The scalar emits on the calling thread, and observeOn then moves the map onto an io
        // thread. The second observeOn returns to the main thread for the action. Putting the map
        // before the first observeOn would run the save on the caller's thread.
        ScalarSynchronousObservable.create(msg)                                                                                        // 操作类型
                .observeOn(rx.schedulers.Schedulers.io())                                                 // 指定工作线程
                .map(new PokeMsgGenerateFunc(this))       // 生成MessageVo
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())                                                   // 指定回调线程
                .subscribe(new PokeMsgSaveAction(this));                                                         // 通知消息接收
    }

    @Override
    public String getKey() {
        return "receivePokeMsg";
    }
}
