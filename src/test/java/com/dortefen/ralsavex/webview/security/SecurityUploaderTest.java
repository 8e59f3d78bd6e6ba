package com.dortefen.ralsavex.webview.security;

import static org.junit.Assert.assertEquals;

import android.os.Message;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A success reply without its data object ends the upload as failed, so the page is told. */
@RunWith(RobolectricTestRunner.class)
public class SecurityUploaderTest {

    @Test
    public void aReplyWithoutRespDataReportsTheFailure() {
        List<String> heard = new ArrayList<>();
        SecurityUploader.UploadCallback callback = new SecurityUploader.UploadCallback() {
            @Override public void onProgress(int progress) { }
            @Override public void onFailed() { heard.add("failed"); }
            @Override public void onStart() { }
            @Override public void onComplete(SecurityUploadVo vo) { heard.add("complete"); }
        };
        SecurityUploader uploader = new SecurityUploader(new File("a.jpg"), callback, null);
        Message msg = Message.obtain();
        msg.what = SecurityUploader.SUCCESS;
        msg.obj = "{\"respCode\":\"0\"}";
        uploader.new UploadHandler(callback).handleMessage(msg);
        assertEquals("[failed]", heard.toString());
    }
}
