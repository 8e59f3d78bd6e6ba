package im.chat.notify;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.vo.chat.ChatPokeSendMsgStatusChangedNotifyVo;

import im.callback.ResultCallback;

import r.f.a.x;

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
        if (vo == null) {
            return;
        }
        new ScalarSynchronousObservable<>(vo)                                                 // 非动作型
                .l(r.j.a_2.c())                          // 指定工作线程
                // 已读消息存库
                .j(new x<>(new PokeStatusFunc(this)))
                .l(r.d.c.a_2.a())             // 指定回调线程为主线程
                .q(new PokeSendReadStatusAction(this)); // 通知UI已读状态
    }

    @Override
    public String getKey() {
        return "pokeMsgStatusChanged";
    }
}
