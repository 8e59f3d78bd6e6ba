package com.ralsavex.router.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ralsavex.router.api.bean.ApiReq;
import com.ralsavex.router.api.bean.ApiResp;
import com.ralsavex.router.api.bean.ControllerBean;

/**
 * Binder interface between the router service and the api services of other processes: binding of
 * controllers, requests (post to one handler, broadcast to all) and responses.
 */
public interface IApiRouter extends IInterface {

    void bindController(ControllerBean controllerBean) throws RemoteException;

    void unbindController(ControllerBean controllerBean) throws RemoteException;

    void onResponse(ApiResp apiResp) throws RemoteException;

    void post(ApiReq apiReq) throws RemoteException;

    void broadcast(ApiReq apiReq) throws RemoteException;

    /**
     * Local side of the binder. asInterface gives the local object when the binder lives in this
     * process and a proxy that marshals each call otherwise.
     */
    abstract class IApiRouterStub extends Binder implements IApiRouter {
        private static final String DESCRIPTOR = "com.ralsavex.router.api.IApiRouter";
        static final int TRANSACTION_BIND_CONTROLLER = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_UNBIND_CONTROLLER = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_ON_RESPONSE = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_POST = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_BROADCAST = IBinder.FIRST_CALL_TRANSACTION + 4;

        public IApiRouterStub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IApiRouter asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IApiRouter) {
                return (IApiRouter) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_BIND_CONTROLLER:
                    data.enforceInterface(DESCRIPTOR);
                    bindController(data.readInt() != 0 ? ControllerBean.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_UNBIND_CONTROLLER:
                    data.enforceInterface(DESCRIPTOR);
                    unbindController(data.readInt() != 0 ? ControllerBean.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_ON_RESPONSE:
                    data.enforceInterface(DESCRIPTOR);
                    onResponse(data.readInt() != 0 ? ApiResp.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_POST:
                    data.enforceInterface(DESCRIPTOR);
                    post((ApiReq) data.readParcelable(ApiReq.class.getClassLoader()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_BROADCAST:
                    data.enforceInterface(DESCRIPTOR);
                    broadcast((ApiReq) data.readParcelable(ApiReq.class.getClassLoader()));
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IApiRouter {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void bindController(ControllerBean controllerBean) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                if (controllerBean != null) {
                    data.writeInt(1);
                    controllerBean.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                call(TRANSACTION_BIND_CONTROLLER, data);
            }

            @Override
            public void unbindController(ControllerBean controllerBean) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                if (controllerBean != null) {
                    data.writeInt(1);
                    controllerBean.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                call(TRANSACTION_UNBIND_CONTROLLER, data);
            }

            @Override
            public void onResponse(ApiResp apiResp) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                if (apiResp != null) {
                    data.writeInt(1);
                    apiResp.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                call(TRANSACTION_ON_RESPONSE, data);
            }

            @Override
            public void post(ApiReq apiReq) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeParcelable(apiReq, 0);
                call(TRANSACTION_POST, data);
            }

            @Override
            public void broadcast(ApiReq apiReq) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeParcelable(apiReq, 0);
                call(TRANSACTION_BROADCAST, data);
            }

            /**
             * Sends the call, waits for the reply and rethrows an exception written by the other
             * side. Both parcels are recycled.
             */
            private void call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
