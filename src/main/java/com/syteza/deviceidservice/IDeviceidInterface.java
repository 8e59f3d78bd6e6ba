/*
 * Declares a Binder interface whose Stub and Proxy method bodies are native, so the Java side
 * fixes only the signatures and the interface descriptor.
 */
package com.syteza.deviceidservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface IDeviceidInterface extends IInterface {
  static abstract class Stub extends Binder implements IDeviceidInterface {
    private static class Proxy implements IDeviceidInterface {
      
      public native boolean c();
      
      public native String a();
      
      public native String b(String p1);
      
      public native String a(String p1);
      
      public native String b();
      
      @Override
      public native IBinder asBinder();
    }
    
    public Stub() {
      // Registers this stub under the descriptor, so queryLocalInterface on it returns this object
      // to in-process callers instead of a proxy.
      attachInterface(this, "com.syteza.deviceidservice.IDeviceidInterface");
    }
    
    public static native IDeviceidInterface a(IBinder p1);
    
    @Override
    public native boolean onTransact(int p1, Parcel p2, Parcel p3, int p4);
  }
}
