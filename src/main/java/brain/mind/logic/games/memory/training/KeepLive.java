/*
 * Binder interface with one remote call, getKeepLiveTag, plus an abstract Stub that a service
 * subclasses to answer that call over IPC.
 */
package brain.mind.logic.games.memory.training;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface KeepLive extends IInterface {

    String getKeepLiveTag() throws RemoteException;

    abstract class Stub extends Binder implements KeepLive {

        private static final String DESCRIPTOR = "brain.mind.logic.games.memory.training.IKeepLive";

        public Stub() {
            // Attaching the descriptor lets queryLocalInterface hand this object straight to
            // callers in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }
        @Override
        public IBinder asBinder() {
            return this;
        }
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Replies with the descriptor so callers can check the interface.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case FIRST_CALL_TRANSACTION: {
                    // FIRST_CALL_TRANSACTION maps to getKeepLiveTag. enforceInterface rejects a
                    // parcel written for another descriptor, and the reply carries the
                    // no-exception marker before the string. Other codes fall through to Binder's
                    // default handling.
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getKeepLiveTag();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
}
