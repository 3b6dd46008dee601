/*
 * Carries Wi-Fi helper calls across a Binder. asInterface returns the local object when the binder
 * lives in the caller's process. Otherwise it returns a Proxy that writes the interface token and
 * arguments into a parcel, transacts, and reads back a status and then a String. Stub.onTransact
 * reverses this on the service side: it checks the token, reads the arguments in the same order
 * and writes the implementation's result.
 */
package com.taldatra.launcher;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** The Wi-Fi user service's binder interface, as AIDL generates it from IWifiHelper.aidl. */
public interface IWifiHelper extends IInterface {
    /**
     * Every Proxy call writes this token and each Stub case checks it, so both sides must carry
     * the same string.
     */
    String DESCRIPTOR = "com.taldatra.launcher.IWifiHelper";

    String connect(String ssid, String pass, String sec, boolean hiddenSSID) throws RemoteException;

    String forget(int nid) throws RemoteException;

    String enable(int nid) throws RemoteException;

    /** Declared as {@code void destroy() = 16777114;}, the code Shizuku calls to end a user service. */
    void destroy() throws RemoteException;

    abstract class Stub extends Binder implements IWifiHelper {
        /**
         * Proxy and Stub pick the method by these codes; connect, forget and enable take
         * consecutive numbers from FIRST_CALL_TRANSACTION.
         */
        static final int TRANSACTION_connect = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_forget = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_enable = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_destroy = 16777114;

        public Stub() {
            // Registering under DESCRIPTOR lets queryLocalInterface in asInterface find this
            // object within its own process.
            attachInterface(this, DESCRIPTOR);
        }

        public static IWifiHelper asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IWifiHelper) return (IWifiHelper) local;
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The interface query is answered with the descriptor alone, before any token check.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            String result;
            switch (code) {
                case TRANSACTION_connect:
                    // enforceInterface throws SecurityException on a token mismatch, before any
                    // argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    // Arguments are read in write order: ssid, pass, sec, then the flag as an int
                    // where any non-zero value is true.
                    result = connect(data.readString(), data.readString(), data.readString(), data.readInt() != 0);
                    break;
                case TRANSACTION_forget:
                    data.enforceInterface(DESCRIPTOR);
                    result = forget(data.readInt());
                    break;
                case TRANSACTION_enable:
                    data.enforceInterface(DESCRIPTOR);
                    result = enable(data.readInt());
                    break;
                case TRANSACTION_destroy:
                    data.enforceInterface(DESCRIPTOR);
                    destroy();
                    // No string follows for destroy, which is why call skips readString for its
                    // code.
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
            // The no-exception status comes before the result, matching readException and then
            // readString in call.
            reply.writeNoException();
            reply.writeString(result);
            return true;
        }

        private static final class Proxy implements IWifiHelper {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * call recycles both parcels in finally, so data must not be used after it is passed
             * in, even when transact throws.
             */
            private String call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(code, data, reply, 0);
                    // readException rethrows an exception that the service side wrote into the
                    // reply.
                    reply.readException();
                    return code == TRANSACTION_destroy ? null : reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            private static Parcel begin() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            @Override
            public String connect(String ssid, String pass, String sec, boolean hiddenSSID) throws RemoteException {
                Parcel data = begin();
                data.writeString(ssid);
                data.writeString(pass);
                data.writeString(sec);
                data.writeInt(hiddenSSID ? 1 : 0);
                return call(TRANSACTION_connect, data);
            }

            @Override
            public String forget(int nid) throws RemoteException {
                Parcel data = begin();
                data.writeInt(nid);
                return call(TRANSACTION_forget, data);
            }

            @Override
            public String enable(int nid) throws RemoteException {
                Parcel data = begin();
                data.writeInt(nid);
                return call(TRANSACTION_enable, data);
            }

            @Override
            public void destroy() throws RemoteException {
                call(TRANSACTION_destroy, begin());
            }
        }
    }
}
