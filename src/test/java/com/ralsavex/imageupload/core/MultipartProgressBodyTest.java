package com.ralsavex.imageupload.core;

import static org.junit.Assert.assertEquals;

import okhttp3.MultipartBody;
import okio.Buffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An upload body written twice (as a logging interceptor or a retry does) writes the whole form each time. */
@RunWith(RobolectricTestRunner.class)
public class MultipartProgressBodyTest {

    @Test
    public void aSecondWriteGoesToItsOwnSink() throws Exception {
        MultipartBody form = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("name", "value").build();
        MultipartProgressBody body = new MultipartProgressBody(form, null);
        Buffer first = new Buffer();
        body.writeTo(first);
        Buffer second = new Buffer();
        body.writeTo(second);

        assertEquals(form.contentLength(), second.size());
        assertEquals(first.readUtf8(), second.readUtf8());
    }
}
