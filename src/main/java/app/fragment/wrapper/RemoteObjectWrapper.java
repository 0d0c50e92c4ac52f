/*
 * Binder proxy for IObjectWrapper that adds no calls of its own beyond BaseProxy.
 */
package app.fragment.wrapper;

import android.os.IBinder;

import app.internal.BaseProxy;

public final class RemoteObjectWrapper extends BaseProxy implements IObjectWrapper {
    RemoteObjectWrapper(IBinder binder) {
     super(binder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
