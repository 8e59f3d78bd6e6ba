package com.ralsavex.alrator;

import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteContentProviderTest {

    /** A client of another process arrives as a new proxy on each call; once unregistered it gets no calls. */
    @Test
    public void unregisteredClientIsNotCalled() throws Exception {
        final int[] calls = {0};
        Binder client = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                calls[0]++;
                return true;
            }
        };
        CallerService service = CallerService.Stub.asInterface(
                new RemoteContentProvider().call("", null, null).getBinder("ICallerService"));
        service.registerClient("c", ICallerClient.Stub.asInterface(client));
        service.unregisterClient("c", ICallerClient.Stub.asInterface(client));
        service.callByClass("c", null, null, true);
        assertEquals(0, calls[0]);
    }
}
