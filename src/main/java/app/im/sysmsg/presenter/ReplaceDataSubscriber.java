/*
 * Adapts an Rx subscription to OnReplaceLocalDataListener. Each emitted list is forwarded to the
 * listener, completion does nothing, and an error is printed before the subscription ends. The
 * presenter argument is not stored.
 */
package app.im.sysmsg.presenter;

import com.ralsavex.module.im.business.sysmsg.SystemMessagePresenter;
import com.ralsavex.module.im.vo.sysmsg.SystemMsgListVo;

import java.util.List;

public class ReplaceDataSubscriber extends rx.Subscriber<List<SystemMsgListVo>> {
    public final SystemMessagePresenter.OnReplaceLocalDataListener listener;

    public ReplaceDataSubscriber(SystemMessagePresenter presenter, SystemMessagePresenter.OnReplaceLocalDataListener onReplaceLocalDataListener) {
        this.listener = onReplaceLocalDataListener;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {

        throwable.printStackTrace();
        unsubscribe();
    }

    @Override
    public void onNext(List<SystemMsgListVo> items) {

        listener.onReplaceLocalDataFinished(items);
    }
}
