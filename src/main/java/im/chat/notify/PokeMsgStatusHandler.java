/*
 * Handles a notification, dispatched to this handler, that a sent poke's status changed.
 * PokeStatusFunc updates the matching stored poke on an io thread. PokeSendReadStatusAction then
 * passes the result to the read-status observers on the main thread.
 */
package im.chat.notify;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.vo.chat.ChatPokeSendMsgStatusChangedNotifyVo;

import im.callback.ResultCallback;


import rx.internal.util.ScalarSynchronousObservable;

public class PokeMsgStatusHandler extends ResultCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public void onResult(String key, Object o) {
        if (PatchProxy.proxy(new Object[]{key, o}, this, changeQuickRedirect, false, 60190, new Class[]{String.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        ChatPokeSendMsgStatusChangedNotifyVo vo = (ChatPokeSendMsgStatusChangedNotifyVo) o;
        if (PatchProxy.proxy(new Object[]{key, vo}, this, changeQuickRedirect, false, 60189, new Class[]{String.class, ChatPokeSendMsgStatusChangedNotifyVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null payload stops before the pipeline starts.
        if (vo == null) {
            return;
        }
        // The first observeOn moves the database lookup and save onto an io thread. The second
        // returns to the main thread so that the observers are called there.
        ScalarSynchronousObservable.create(vo)                                                 // 非动作型
                .observeOn(rx.schedulers.Schedulers.io())                          // 指定工作线程
                // 已读消息存库
                .map(new PokeStatusFunc(this))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())             // 指定回调线程为主线程
                .subscribe(new PokeSendReadStatusAction(this)); // 通知UI已读状态
    }

    @Override
    public String getKey() {
        return "pokeMsgStatusChanged";
    }
}
