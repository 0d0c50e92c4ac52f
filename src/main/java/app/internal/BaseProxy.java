/*
 * Common base for binder proxies. A subclass passes in the remote IBinder and its interface
 * descriptor once, and asBinder returns that binder to the IPC framework.
 */
package app.internal;

import android.os.IBinder;
import android.os.IInterface;

/** Base of the binder proxies: keeps the remote binder and the interface descriptor it speaks. */
public class BaseProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final String getInterfaceDescriptor() {
        return descriptor;
    }
}
