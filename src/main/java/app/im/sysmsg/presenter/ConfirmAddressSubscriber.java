/*
 * Acts as the source of an RxJava Observable that prepares a system message list before it is
 * emitted. When subscribed, it walks the list and, for each message of sub type 1 with a
 * confirm-type address payload, replaces that payload with the state stored locally under the
 * message id, or stores an initial state with card status 1 when nothing is stored. The same list
 * instance is then emitted once and the stream completed, so the storage work runs on whichever
 * thread the subscription runs on.
 */
package app.im.sysmsg.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.gsonutil.impl.UtilExport;
import com.ralsavex.module.im.business.sysmsg.SystemMessagePresenter;
import com.ralsavex.module.im.common.utils.sysmsg.SystemMessageLocalDataUtil;
import com.ralsavex.module.im.vo.ConfirmAddressVo;
import com.ralsavex.module.im.vo.sysmsg.SystemMsgListVo;
import com.ralsavex.storagelibrary.dao.AppInfo;
import com.ralsavex.storagelibrary.dao.AppInfoDao;

import de.greenrobot.dao.AbstractDao;

import java.util.Iterator;
import java.util.List;

import rx.Subscriber;
import rx.Observable;

@NBSInstrumented
public class ConfirmAddressSubscriber implements Observable.OnSubscribe {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final SystemMessagePresenter presenter;
    /**
     * Raw list; each element is cast to SystemMsgListVo, so an element of another type throws
     * ClassCastException.
     */
    private final List msgList;

    public ConfirmAddressSubscriber(SystemMessagePresenter presenter, List msgList) {
        this.presenter = presenter;
        this.msgList = msgList;
    }

    @Override
    public void call(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 60104, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // The argument must be an Subscriber, or this cast throws ClassCastException.
        Subscriber subscriber = (Subscriber) o;
        preprocessSystemMsgList(subscriber);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

    private void preprocessSystemMsgList(Subscriber subscriber) {
        if (PatchProxy.proxy(new Object[]{subscriber}, this, changeQuickRedirect, false, 60103, new Class[]{Subscriber.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // A null list is emitted as null; null entries and other sub types are passed through
        // unchanged.
        if (msgList != null) {
            for (Iterator it = msgList.iterator(); it.hasNext(); ) {
                SystemMsgListVo msgVo = (SystemMsgListVo) it.next();
                if (msgVo != null && msgVo.getSubType() == 1) {
                    updateConfirmAddressMsgList(presenter, msgVo);
                }
            }
        }
        // This method never calls onError; storage read failures are caught inside
        // updateConfirmAddressMsgList.
        subscriber.onNext(msgList);
        subscriber.onCompleted();
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

    /**
     * Attaches the locally stored confirm-address state to the message, or stores the initial state if none exists yet.
     */
    private static void updateConfirmAddressMsgList(SystemMessagePresenter presenter, SystemMsgListVo msgVo) {
        // Two guards run in turn, one for this static helper and one for the presenter's
        // per-message method; either can take over and skip the body.
        if (PatchProxy.proxy(new Object[]{presenter, msgVo}, null, SystemMessagePresenter.changeQuickRedirect, true, 60090, new Class[]{SystemMessagePresenter.class, SystemMsgListVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{msgVo}, presenter, SystemMessagePresenter.changeQuickRedirect, false, 60077, new Class[]{SystemMsgListVo.class}, Void.TYPE).isSupported) {
            return;
        }
        ConfirmAddressVo confirmAddressVo = msgVo.parseConfirmAddress();
        // Messages with no parsable payload, or whose payload is not the confirm type, keep their
        // original data and store nothing.
        if (confirmAddressVo == null || !confirmAddressVo.isTypeConfirm()) {
            return;
        }
        long msgId = msgVo.getMsgId();
        SystemMessageLocalDataUtil util = SystemMessageLocalDataUtil.getInstance();
        // A third guard may supply the stored value directly in place of the database lookup
        // below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{"ConfirmAddress", msgId, ConfirmAddressVo.class}, util, SystemMessageLocalDataUtil.changeQuickRedirect, false, 61051, new Class[]{String.class, Long.TYPE, Class.class}, Object.class);
        Object localValue;
        if (proxyResult.isSupported) {
            localValue = proxyResult.result;
        } else if (msgId != 0L) {
            try {
                AbstractDao dao = util.getAppInfoDao();
                if (dao != null) {
                    // Example: message id 42 is looked up under the key SM-ConfirmAddress-42;
                    // unique() yields null when no row matches.
                    String key = "SM-ConfirmAddress-" + msgId;
                    AppInfo info = (AppInfo) dao.queryBuilder().where(AppInfoDao.Properties.Key.eq(key)).unique();
                    String value;
                    if (info != null && (value = info.getValue()) != null) {
                        localValue = UtilExport.GSON.fromJson(value, ConfirmAddressVo.class);
                    } else {
                        localValue = null;
                    }
                } else {
                    localValue = null;
                }
            } catch (Throwable t) {
                t.printStackTrace();
                localValue = null;
            }
        } else {
            localValue = null;
        }
        ConfirmAddressVo localVo = (ConfirmAddressVo) localValue;
        // No stored value: status 1 is set on the parsed payload and saved synchronously;
        // otherwise the stored object replaces the parsed one entirely.
        if (localVo == null) {
            confirmAddressVo.setCardStatus(1);
            util.putValue("ConfirmAddress", msgId, confirmAddressVo);
        } else {
            confirmAddressVo = localVo;
        }
        msgVo.setConfirmAddress(confirmAddressVo);
    }
}
