package com.ralsavex.flutter.zzbuzkit.nativeapi;

import static org.junit.Assert.assertEquals;

import com.ralsavex.flutter.wrapper.nativeapi.NativeApiMethod;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Flutter key-value cache: a Dart int small enough for 32 bits arrives as an Integer. */
@RunWith(RobolectricTestRunner.class)
public class KVCacheApiTest {

    /** Keeps what the Flutter side would get back. */
    static class Answer implements NativeApiMethod.Callback2 {
        Object value;
        String error;

        @Override
        public void success() {
            value = "ok";
        }

        @Override
        public void successWithData(Map<String, Object> data) {
            value = data.get("value");
        }

        @Override
        public void error(int code, String errorMessage) {
            error = errorMessage;
        }
    }

    @Test
    public void aSmallLongIsStoredAndReadBack() {
        KVCacheApi api = new KVCacheApi();
        Map<String, Object> set = new HashMap<>();
        set.put("key", "kvcache_test_count");
        set.put("value", 5);
        Answer stored = new Answer();
        api.setLong(new NativeApiMethod.Arguments(set), stored);

        Map<String, Object> get = new HashMap<>();
        get.put("key", "kvcache_test_count");
        get.put("defalutValue", 0);
        Answer read = new Answer();
        api.getLong(new NativeApiMethod.Arguments(get), read);

        assertEquals("ok", stored.value);
        assertEquals(5L, read.value);
    }
}
