/*
 * Brokers calls between processes: a client process calls this provider's call method to get a
 * binder, registers ICallerClient objects under a class name or under a callback id, and later
 * calls made through that binder are relayed to those clients. Clients are kept in lists per class
 * name and callbacks in a map by id, each map guarded by its own lock because binder calls can
 * arrive on several threads at once. callByClass either asks the newest client for a byte array
 * reply or sends the call to every client and returns null, while callCallback relays to the one
 * client stored for an id.
 */
package com.ralsavex.alrator;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.lib.util.log.Logger;
import com.ralsavex.alrator.bean.SerializeMethod;
import com.ralsavex.alrator.bean.SerializeObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemoteContentProvider extends BaseContentProvider {
    /**
     * Passed to PatchProxy.proxy at the start of each method; when the returned result reports
     * isSupported, that result is returned and the rest of the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Class name to its clients in registration order, so the last entry is the one-to-one target;
     * only read or changed under clientLock, and a name's entry is removed once its list empties.
     */
    private final Map<String, List<ICallerClient>> clientsByClass = new HashMap<>();
    /**
     * Callback id to the single client that registered it; only read or changed under
     * callbackLock.
     */
    private final Map<Long, ICallerClient> mCallbackMap = new HashMap<>();
    /**
     * Separate locks, so callback registration and lookup never wait on changes to the client
     * lists.
     */
    private final Object clientLock = new Object();
    private final Object callbackLock = new Object();

    @Override
    public boolean onCreate() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48554, new Class[0], Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        Logger.i("AlraTor: Provider onCreate");
        // Returning true reports to the system that the provider loaded.
        return true;
    }

    /**
     * Ignores method, arg and extras: every call returns a new Bundle carrying the same stub under
     * the key ICallerService, which is how a client process obtains the binder for the methods
     * below.
     */
    @Override
    @SuppressLint({"PrivateApi"})
    @Nullable
    public Bundle call(@NonNull String method, @Nullable String arg, @Nullable Bundle extras) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{method, arg, extras}, this, changeQuickRedirect, false, 48555, new Class[]{String.class, String.class, Bundle.class}, Bundle.class);
        if (patchProxyResult.isSupported) {
            return (Bundle) patchProxyResult.result;
        }
        Logger.i("AlraTor: Provider call");
        Bundle reply = new Bundle();
        if (Build.VERSION.SDK_INT >= 18) {
            reply.putBinder("ICallerService", this.callerStub);
        } else {
            // Bundle.putBinder is not available before API 18, use the hidden putIBinder instead
            try {
                Method declaredMethod = Bundle.class.getDeclaredMethod("putIBinder", String.class, IBinder.class);
                declaredMethod.invoke(reply, "ICallerService", this.callerStub);
            } catch (Throwable throwable) {
                // If reflection fails, the error is only logged and the reply goes back without
                // the binder, so the caller finds no ICallerService entry in it.
                Logger.error("AlraTor: Provider call error", throwable);
            }
        }
        return reply;
    }

    /**
     * One stub serves the provider's whole lifetime; its methods run on binder threads, so every
     * access to the shared maps below takes the matching lock.
     */
    private CallerService.Stub callerStub = new CallerService.Stub() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void registerClient(String className, ICallerClient iCallerClient) throws RemoteException {
            if (PatchProxy.proxy(new Object[]{className, iCallerClient}, this, changeQuickRedirect, false, 48558, new Class[]{String.class, ICallerClient.class}, Void.TYPE).isSupported) {
                return;
            }
            Logger.logf("AlraTor: Service, register cls:%s", className);
            // Empty names and null clients are logged and dropped; the remote caller gets no
            // error.
            if (TextUtils.isEmpty(className) || iCallerClient == null) {
                Logger.w("AlraTor: Service, register param invalid");
                return;
            }
            synchronized (RemoteContentProvider.this.clientLock) {
                List list = (List) RemoteContentProvider.this.clientsByClass.get(className);
                // The first client for a name creates its list, which stays until the last client
                // for that name unregisters.
                if (list == null) {
                    list = new ArrayList();
                    RemoteContentProvider.this.clientsByClass.put(className, list);
                }
                // A client already listed is not added again and keeps its place, so registering
                // it again does not make it the one-to-one target. Each call brings a new proxy
                // for the same client, so match on its binder.
                for (int i = 0; i < list.size(); i++) {
                    if (((ICallerClient) list.get(i)).asBinder() == iCallerClient.asBinder()) {
                        return;
                    }
                }
                // Appended at the end, so the newest distinct client becomes the one callByClass
                // picks when oneToOne is set.
                list.add(iCallerClient);
            }
        }

        @Override
        public void unregisterClient(String className, ICallerClient iCallerClient) throws RemoteException {
            if (PatchProxy.proxy(new Object[]{className, iCallerClient}, this, changeQuickRedirect, false, 48559, new Class[]{String.class, ICallerClient.class}, Void.TYPE).isSupported) {
                return;
            }
            Logger.logf("AlraTor: Service, unregister cls:%s", className);
            if (TextUtils.isEmpty(className) || iCallerClient == null) {
                Logger.w("AlraTor: Service, unregister param invalid");
                return;
            }
            synchronized (RemoteContentProvider.this.clientLock) {
                List list = (List) RemoteContentProvider.this.clientsByClass.get(className);
                if (list == null) {
                    return;
                }
                // Each call brings a new proxy for the same client, so match on its binder.
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (((ICallerClient) list.get(i)).asBinder() == iCallerClient.asBinder()) {
                        // Removing while walking backward leaves the indexes still to be checked
                        // unchanged, and every matching entry is removed, not just the first.
                        list.remove(i);
                    }
                }
                // Dropping the empty list makes getClients return null, so callByClass treats the
                // name as unregistered.
                if (list.isEmpty()) {
                    Logger.i("AlraTor: Service, unregister callerClient empty");
                    RemoteContentProvider.this.clientsByClass.remove(className);
                }
            }
        }

        @Override
        public void registerCallback(long callbackId, String className, ICallerClient iCallerClient) throws RemoteException {
            if (PatchProxy.proxy(new Object[]{new Long(callbackId), className, iCallerClient}, this, changeQuickRedirect, false, 48560, new Class[]{Long.TYPE, String.class, ICallerClient.class}, Void.TYPE).isSupported) {
                return;
            }
            Logger.logf("AlraTor: Service, register callback id:%d, cls:%s", Long.valueOf(callbackId), className);
            // Ids must be positive; zero or negative ids are rejected here and in releaseCallback
            // and callCallback.
            if (callbackId <= 0 || TextUtils.isEmpty(className) || iCallerClient == null) {
                Logger.w("AlraTor: Service, register callback param invalid");
                return;
            }
            synchronized (RemoteContentProvider.this.callbackLock) {
                // The first client for an id wins: a later registration with the same id is
                // ignored, not replaced. className is checked above but never stored.
                if (!RemoteContentProvider.this.mCallbackMap.containsKey(Long.valueOf(callbackId))) {
                    RemoteContentProvider.this.mCallbackMap.put(Long.valueOf(callbackId), iCallerClient);
                }
            }
        }

        @Override
        public void releaseCallback(long callbackId) throws RemoteException {
            if (PatchProxy.proxy(new Object[]{new Long(callbackId)}, this, changeQuickRedirect, false, 48561, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            Logger.logf("AlraTor: Service, unregister callback id:%d", Long.valueOf(callbackId));
            if (callbackId <= 0) {
                return;
            }
            synchronized (RemoteContentProvider.this.callbackLock) {
                // The entry is removed before the client is told, so it is gone even if the remote
                // releaseCallback call throws.
                ICallerClient iCallerClient = RemoteContentProvider.this.mCallbackMap.remove(Long.valueOf(callbackId));
                if (iCallerClient != null) {
                    Logger.i("AlraTor: Service, unregister callback, call client");
                    iCallerClient.releaseCallback(callbackId);
                }
            }
        }

        @Override
        public byte[] callByClass(String className, SerializeMethod serializeMethod, SerializeObject[] args, boolean oneToOne) throws RemoteException {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{className, serializeMethod, args, new Byte(oneToOne ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 48562, new Class[]{String.class, SerializeMethod.class, SerializeObject[].class, Boolean.TYPE}, byte[].class);
            if (patchProxyResult.isSupported) {
                return (byte[]) patchProxyResult.result;
            }
            Logger.logf("AlraTor: Service call, cls:%s, oneToOne:%b", className, Boolean.valueOf(oneToOne));
            // Works on a copy, so clients that register or leave while the calls below run do not
            // change this loop.
            List<ICallerClient> clients = RemoteContentProvider.this.getClients(className);
            if (clients == null || clients.isEmpty()) {
                Logger.w("AlraTor: Service call, clients empty");
                return null;
            } else if (oneToOne) {
                // only the most recently registered client answers
                return clients.get(clients.size() - 1).callByClass(className, serializeMethod, args, oneToOne);
            } else {
                // Broadcast: each client is called with oneToOne false and its reply is discarded;
                // a RemoteException from one client propagates out and the clients after it are
                // not called.
                for (ICallerClient iCallerClient : clients) {
                    iCallerClient.callByClass(className, serializeMethod, args, false);
                }
                return null;
            }
        }

        @Override
        public byte[] callCallback(long callbackId, String className, SerializeMethod serializeMethod, SerializeObject[] args) throws RemoteException {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Long(callbackId), className, serializeMethod, args}, this, changeQuickRedirect, false, 48563, new Class[]{Long.TYPE, String.class, SerializeMethod.class, SerializeObject[].class}, byte[].class);
            if (patchProxyResult.isSupported) {
                return (byte[]) patchProxyResult.result;
            }
            Logger.logf("AlraTor: Service call, id:%d, cls:%s", Long.valueOf(callbackId), className);
            if (callbackId <= 0 || TextUtils.isEmpty(className)) {
                Logger.w("AlraTor: Service callback, param invalid");
                return null;
            }
            ICallerClient iCallerClient = null;
            synchronized (RemoteContentProvider.this.callbackLock) {
                // Only the lookup holds the lock; the remote call below runs outside it, so a slow
                // client does not hold up other callback operations.
                iCallerClient = RemoteContentProvider.this.mCallbackMap.get(Long.valueOf(callbackId));
            }
            if (iCallerClient == null) {
                Logger.w("AlraTor: Service callback, client empty");
                return null;
            }
            return iCallerClient.callCallback(callbackId, className, serializeMethod, args);
        }
    };

    /**
     * Returns null for an empty name, an unknown name or an empty list, so callers need only one
     * null-or-empty check before using the result.
     */
    private List<ICallerClient> getClients(String className) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{className}, this, changeQuickRedirect, false, 48556, new Class[]{String.class}, List.class);
        if (patchProxyResult.isSupported) {
            return (List) patchProxyResult.result;
        }
        if (TextUtils.isEmpty(className)) {
            return null;
        }
        synchronized (this.clientLock) {
            List<ICallerClient> list = this.clientsByClass.get(className);
            if (list == null || list.isEmpty()) {
                return null;
            }
            // copy so callers can iterate outside the lock
            return new ArrayList(list);
        }
    }
}
