package com.ralsavex.alrator;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ralsavex.alrator.bean.SerializeMethod;
import com.ralsavex.alrator.bean.SerializeObject;

/**
 * Binder interface that RemoteContentProvider hands out (under "ICallerService") to the app's other
 * processes: clients register per class name and per callback id, and calls are routed to them.
 * Written in the shape aidl generates (Stub in the provider, Proxy in the calling process).
 */
public interface CallerService extends IInterface {

    void registerClient(String className, ICallerClient client) throws RemoteException;

    void unregisterClient(String className, ICallerClient client) throws RemoteException;

    void registerCallback(long callbackId, String className, ICallerClient client) throws RemoteException;

    void releaseCallback(long callbackId) throws RemoteException;

    byte[] callByClass(String className, SerializeMethod serializeMethod, SerializeObject[] args, boolean oneToOne)
            throws RemoteException;

    byte[] callCallback(long callbackId, String className, SerializeMethod serializeMethod, SerializeObject[] args)
            throws RemoteException;

    abstract class Stub extends Binder implements CallerService {
        static final String DESCRIPTOR = "com.ralsavex.alrator.CallerService";
        static final int TRANSACTION_registerClient = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_unregisterClient = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_releaseCallback = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_callByClass = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_callCallback = IBinder.FIRST_CALL_TRANSACTION + 5;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static CallerService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof CallerService) {
                return (CallerService) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static SerializeMethod readMethod(Parcel data) {
            return data.readInt() != 0 ? SerializeMethod.CREATOR.createFromParcel(data) : null;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_registerClient:
                    data.enforceInterface(DESCRIPTOR);
                    registerClient(data.readString(), ICallerClient.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_unregisterClient:
                    data.enforceInterface(DESCRIPTOR);
                    unregisterClient(data.readString(), ICallerClient.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_registerCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    long callbackId = data.readLong();
                    String className = data.readString();
                    registerCallback(callbackId, className, ICallerClient.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_releaseCallback:
                    data.enforceInterface(DESCRIPTOR);
                    releaseCallback(data.readLong());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_callByClass: {
                    data.enforceInterface(DESCRIPTOR);
                    String className = data.readString();
                    SerializeMethod method = readMethod(data);
                    SerializeObject[] args = data.createTypedArray(SerializeObject.CREATOR);
                    boolean oneToOne = data.readInt() != 0;
                    byte[] result = callByClass(className, method, args, oneToOne);
                    reply.writeNoException();
                    reply.writeByteArray(result);
                    return true;
                }
                case TRANSACTION_callCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    long callbackId = data.readLong();
                    String className = data.readString();
                    SerializeMethod method = readMethod(data);
                    SerializeObject[] args = data.createTypedArray(SerializeObject.CREATOR);
                    byte[] result = callCallback(callbackId, className, method, args);
                    reply.writeNoException();
                    reply.writeByteArray(result);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements CallerService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private Parcel start() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            private void send(int code, Parcel data, Parcel reply) throws RemoteException {
                remote.transact(code, data, reply, 0);
                reply.readException();
            }

            private void clientCall(int code, long callbackId, boolean withId, String className, ICallerClient client)
                    throws RemoteException {
                Parcel data = start();
                Parcel reply = Parcel.obtain();
                try {
                    if (withId) {
                        data.writeLong(callbackId);
                    }
                    data.writeString(className);
                    data.writeStrongBinder(client != null ? client.asBinder() : null);
                    send(code, data, reply);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerClient(String className, ICallerClient client) throws RemoteException {
                clientCall(TRANSACTION_registerClient, 0, false, className, client);
            }

            @Override
            public void unregisterClient(String className, ICallerClient client) throws RemoteException {
                clientCall(TRANSACTION_unregisterClient, 0, false, className, client);
            }

            @Override
            public void registerCallback(long callbackId, String className, ICallerClient client) throws RemoteException {
                clientCall(TRANSACTION_registerCallback, callbackId, true, className, client);
            }

            @Override
            public void releaseCallback(long callbackId) throws RemoteException {
                Parcel data = start();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeLong(callbackId);
                    send(TRANSACTION_releaseCallback, data, reply);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public byte[] callByClass(String className, SerializeMethod serializeMethod, SerializeObject[] args,
                                      boolean oneToOne) throws RemoteException {
                Parcel data = start();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeString(className);
                    ICallerClient.Stub.writeMethod(data, serializeMethod);
                    data.writeTypedArray(args, 0);
                    data.writeInt(oneToOne ? 1 : 0);
                    send(TRANSACTION_callByClass, data, reply);
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public byte[] callCallback(long callbackId, String className, SerializeMethod serializeMethod,
                                       SerializeObject[] args) throws RemoteException {
                Parcel data = start();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeLong(callbackId);
                    data.writeString(className);
                    ICallerClient.Stub.writeMethod(data, serializeMethod);
                    data.writeTypedArray(args, 0);
                    send(TRANSACTION_callCallback, data, reply);
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
