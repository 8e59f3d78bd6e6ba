package com.ralsavex.alrator;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ralsavex.alrator.bean.SerializeMethod;
import com.ralsavex.alrator.bean.SerializeObject;

/**
 * Binder interface of one process's AlraTor client, as RemoteContentProvider sees it: the provider
 * forwards class calls and callback calls to the client that registered for them, and tells it when
 * a callback id is released. Written in the shape aidl generates (Stub on the client side, Proxy in
 * the provider).
 */
public interface ICallerClient extends IInterface {

    /** Runs the method on the client's instance of the class; returns the serialized result. */
    byte[] callByClass(String className, SerializeMethod serializeMethod, SerializeObject[] args, boolean oneToOne)
            throws RemoteException;

    /** Runs the method on the callback object the client registered under callbackId. */
    byte[] callCallback(long callbackId, String className, SerializeMethod serializeMethod, SerializeObject[] args)
            throws RemoteException;

    /** The callback id is no longer used; the client may drop its object. */
    void releaseCallback(long callbackId) throws RemoteException;

    abstract class Stub extends Binder implements ICallerClient {
        static final String DESCRIPTOR = "com.ralsavex.alrator.ICallerClient";
        static final int TRANSACTION_callByClass = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_callCallback = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_releaseCallback = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ICallerClient asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ICallerClient) {
                return (ICallerClient) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_callByClass: {
                    data.enforceInterface(DESCRIPTOR);
                    String className = data.readString();
                    SerializeMethod method = data.readInt() != 0 ? SerializeMethod.CREATOR.createFromParcel(data) : null;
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
                    SerializeMethod method = data.readInt() != 0 ? SerializeMethod.CREATOR.createFromParcel(data) : null;
                    SerializeObject[] args = data.createTypedArray(SerializeObject.CREATOR);
                    byte[] result = callCallback(callbackId, className, method, args);
                    reply.writeNoException();
                    reply.writeByteArray(result);
                    return true;
                }
                case TRANSACTION_releaseCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    releaseCallback(data.readLong());
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements ICallerClient {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public byte[] callByClass(String className, SerializeMethod serializeMethod, SerializeObject[] args,
                                      boolean oneToOne) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(className);
                    writeMethod(data, serializeMethod);
                    data.writeTypedArray(args, 0);
                    data.writeInt(oneToOne ? 1 : 0);
                    remote.transact(TRANSACTION_callByClass, data, reply, 0);
                    reply.readException();
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public byte[] callCallback(long callbackId, String className, SerializeMethod serializeMethod,
                                       SerializeObject[] args) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeLong(callbackId);
                    data.writeString(className);
                    writeMethod(data, serializeMethod);
                    data.writeTypedArray(args, 0);
                    remote.transact(TRANSACTION_callCallback, data, reply, 0);
                    reply.readException();
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void releaseCallback(long callbackId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeLong(callbackId);
                    remote.transact(TRANSACTION_releaseCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /** A nullable parcelable goes as a 0/1 flag, then its fields. */
        static void writeMethod(Parcel data, SerializeMethod method) {
            if (method != null) {
                data.writeInt(1);
                method.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
        }
    }
}
