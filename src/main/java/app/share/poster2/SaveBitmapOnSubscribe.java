/*
 * Does the background part of saving a shared image to the album. It decodes the byte array,
 * writes it as a JPEG under the public DCIM directory, asks the media scanner to index it and
 * reports the path to the subscriber. SaveImagePermissionCallback subscribes it on the io
 * scheduler, which keeps this file-system work off the UI thread, and observes the results on the
 * main thread. Instrumentation calls bracket the work in matching pre and suf pairs. PatchProxy
 * checks can replace the whole call, the subscriber step or only the file-writing step.
 */
package app.share.poster2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.util.text.StringUtils2;
import rx.Subscriber;
import rx.Observable;
import rx.Observer;

@NBSInstrumented
public class SaveBitmapOnSubscribe implements Observable.OnSubscribe {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Must be non-null, because its length is read when decoding.
     */
    public final byte[] data;
    public final FragmentActivity activity;

    public SaveBitmapOnSubscribe(byte[] data, FragmentActivity activity) {
        this.data = data;
        this.activity = activity;
    }

    @Override public void call(final Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 38833, new Class[] {Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // The inner preRunMethod and sufRunMethod pair runs only when the patch check below does
        // not handle the subscriber, so each pre call is matched by a suf call on every normal
        // path.
        final Observer subscriber = (Subscriber) o;
        if (!PatchProxy.proxy(new Object[]{subscriber}, this, changeQuickRedirect, false, 38832, new Class[] {Subscriber.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            // With currentTimeMillis 12345 the path becomes
            // <DCIM>/sampleapp/sampleapp_poster_12345.jpg; the .jpg name matches the JPEG encoding
            // used below.
            String fileName = StringUtils2.appendAndBuild(new StringBuilder().append("sampleapp_poster_").append(System.currentTimeMillis()), ".jpg") ;
            String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
            String filePath = StringUtils2.concat(dirPath, "/sampleapp", "/", fileName);
            // decodeByteArray returns null for bytes that are not a decodable image. The later
            // compress call then throws, the catch prints it, saved stays false and the subscriber
            // gets onError.
            Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeByteArray(data, 0, data.length);
            PatchProxyResult result = PatchProxy.proxy(new Object[]{bitmap, new Integer(100), filePath}, null, BitmapUtil2.changeQuickRedirect, true, 38822,
                    new Class[] {Bitmap.class, int.class, String.class}, File.class);
            File file;
            if (result.isSupported) {
                file = (File) result.result;
            } else {
                // 以JPEG保存，文件已存在时直接使用已有文件
                file = new File(filePath);
                boolean saved = false;
                FileOutputStream out = null;
                try {
                    if (file.exists()) {
                        saved = true;
                    } else if (FileUtil2.createFileAndParentDir(file)) {
                        out = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                        saved = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // The decoded bitmap is local to this call, so it is recycled whether or not
                    // the write succeeded.
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }
                // Clearing file on failure sends this case to onError below, even when
                // createFileAndParentDir has left an empty file on disk.
                if (!saved) {
                    file = null;
                }
            }
            // A patched result may also be null or point to a missing file, so both conditions are
            // checked before success is reported.
            if (file == null || !file.exists()) {
                subscriber.onError(new Throwable("保存失败"));
            } else {
                // 发送广播，通知图库更新
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(file)));
                // onNext carries the path string that ImageSaveObserver casts and passes to
                // onSuccess; onCompleted follows only on this success path.
                subscriber.onNext(filePath);
                subscriber.onCompleted();
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
