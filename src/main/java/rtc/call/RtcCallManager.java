/*
 * Provides one process-wide IRTCManager that forwards each call-control method to a
 * TRTCManagerImpl delegate. getInstance builds the instance lazily with double-checked locking.
 * Every interface method first offers the call to the Robust patch proxy under its own id. If a
 * patch handles it, the method returns at once, or returns the patch's value for the boolean
 * methods; otherwise the same arguments go unchanged to the delegate. This class keeps no call
 * state of its own, so any ordering rules between init, startCall and the rest are the delegate's.
 */
package rtc.call;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.zzrtc.callback.ICallCallback;
import com.ralsavex.module.zzrtc.callback.IReceiveCallCallback;
import com.ralsavex.module.zzrtc.callback.IStatusCallback;
import com.ralsavex.module.zzrtc.impl.IRTCManager;
import com.ralsavex.module.zzrtc.impl.TRTCManagerImpl;
import com.ralsavex.module.zzrtc.vo.CallParamVo;
import com.ralsavex.module.zzrtc.vo.InitVo;

public class RtcCallManager implements IRTCManager {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * volatile lets the unlocked read in getInstance see a fully built manager. The delegate is
     * assigned before the write to instance, so any thread that reads a non-null instance also
     * sees its delegate.
     */
    public volatile static RtcCallManager instance;

    /**
     * Only getInstance sets this field. An instance made with the implicit public constructor
     * keeps it null, and every forwarded call then throws NullPointerException. The field is read
     * on each call, so a reassignment applies from the next call.
     */
    public IRTCManager delegate;

    public static RtcCallManager getInstance() {
        ChangeQuickRedirect changeQuickRedirect = RtcCallManager.changeQuickRedirect;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 76504, new Class[]{}, RtcCallManager.class);
        // A patch result replaces the singleton entirely and is returned without touching the
        // instance field.
        if (result.isSupported) {
            return (RtcCallManager) result.result;
        }
        if (instance == null) {
            synchronized (RtcCallManager.class) {
                // The second null check under the class lock stops two threads that both saw null
                // from each creating a manager.
                if (instance == null) {
                    RtcCallManager manager = new RtcCallManager();
                    manager.delegate = new TRTCManagerImpl();
                    instance = manager;
                }
            }
        }
        return instance;
    }

    @Override
    public void init(Context context, InitVo initVo) {
        ChangeQuickRedirect changeQuickRedirect = RtcCallManager.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{context, initVo}, this, changeQuickRedirect, false, 76505, new Class[]{Context.class, InitVo.class}, Void.TYPE).isSupported) {
            return;
        }
        delegate.init(context, initVo);
    }

    @Override
    public void setStatusCallback(boolean registerToWeb, IStatusCallback callback) {
        ChangeQuickRedirect changeQuickRedirect = RtcCallManager.changeQuickRedirect;
        // Boolean arguments reach the proxy as a Byte of 1 or 0, while the class array still
        // declares Boolean.TYPE.
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(registerToWeb ? (byte) 1 : 0), callback}, this, changeQuickRedirect, false, 76506, new Class[]{Boolean.TYPE, IStatusCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        delegate.setStatusCallback(registerToWeb, callback);
    }

    @Override
    public void startCall(CallParamVo vo, ICallCallback callback) {
        ChangeQuickRedirect changeQuickRedirect = RtcCallManager.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{vo, callback}, this, changeQuickRedirect, false, 76507, new Class[]{CallParamVo.class, ICallCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        delegate.startCall(vo, callback);
    }

    @Override
    public void receiveCall(CallParamVo vo, IReceiveCallCallback callback) {
        ChangeQuickRedirect changeQuickRedirect = RtcCallManager.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{vo, callback}, this, changeQuickRedirect, false, 76508, new Class[]{CallParamVo.class, IReceiveCallCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        delegate.receiveCall(vo, callback);
    }

    @Override
    public void accept() {
        ChangeQuickRedirect changeQuickRedirect = RtcCallManager.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76509, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        delegate.accept();
    }

    @Override
    public void refuse() {
        ChangeQuickRedirect changeQuickRedirect = RtcCallManager.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76510, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        delegate.refuse();
    }

    @Override
    public boolean onToggleMicMute() {
        ChangeQuickRedirect changeQuickRedirect = RtcCallManager.changeQuickRedirect;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76511, new Class[0], Boolean.TYPE);
        // When a patch handles the toggle, its result is unboxed as a Boolean; otherwise the
        // delegate's return value is passed back unchanged.
        return result.isSupported ? ((Boolean) result.result).booleanValue() : delegate.onToggleMicMute();
    }

    @Override
    public boolean onToggleMicMode() {
        ChangeQuickRedirect changeQuickRedirect = RtcCallManager.changeQuickRedirect;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76512, new Class[0], Boolean.TYPE);
        return result.isSupported ? ((Boolean) result.result).booleanValue() : delegate.onToggleMicMode();
    }

    @Override
    public void cancel() {
        ChangeQuickRedirect changeQuickRedirect = RtcCallManager.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76513, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        delegate.cancel();
    }

    @Override
    public void hangup() {
        ChangeQuickRedirect changeQuickRedirect = RtcCallManager.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76514, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        delegate.hangup();
    }

    @Override
    public void busy(String callRoomId, String shopUid, String userUid) {
        ChangeQuickRedirect changeQuickRedirect = RtcCallManager.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{callRoomId, shopUid, userUid}, this, changeQuickRedirect, false, 76515, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The three strings are forwarded as given, with no null or empty checks here.
        delegate.busy(callRoomId, shopUid, userUid);
    }

    @Override
    public void setBusy(boolean isBusy) {
        ChangeQuickRedirect changeQuickRedirect = RtcCallManager.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(isBusy ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 76516, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        delegate.setBusy(isBusy);
    }

    @Override
    public boolean isBusy() {
        ChangeQuickRedirect changeQuickRedirect = RtcCallManager.changeQuickRedirect;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76517, new Class[0], Boolean.TYPE);
        // isBusy reports the delegate's state, not a flag kept in this class, so it reflects
        // setBusy only as far as the delegate stores that value.
        return result.isSupported ? ((Boolean) result.result).booleanValue() : delegate.isBusy();
    }
}
