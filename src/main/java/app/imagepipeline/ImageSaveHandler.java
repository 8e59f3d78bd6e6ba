/*
 * Shows the user the outcome of an image save and, on success, asks the media scanner to index the
 * saved file. Code that saves images posts a Message to this Handler: its what code picks the
 * outcome and its obj carries the file path as a String. The toasts then run on the handler's
 * looper. Success goes through notifySystemScanFile, which can also be called on its own.
 */
package app.imagepipeline;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.coreutils.impl.UtilExport;

import ui.popup.ResourceIds;

import java.net.URLConnection;

@NBSInstrumented
public class ImageSaveHandler extends Handler {
    public static ChangeQuickRedirect changeQuickRedirect;

    public Context mContext;
    public transient NBSRunnableInspect nbsHandler;

    public ImageSaveHandler(Looper looper) {
        super(looper);
        this.nbsHandler = new NBSRunnableInspect();
        // Resources and toasts use the context from UtilExport.APP, fetched once here.
        mContext = UtilExport.APP.getApplicationContext();
    }

    public static void notifySystemScanFile(Context context, String file) {
        if (PatchProxy.proxy(new Object[]{context, file}, null, changeQuickRedirect, true, 91307, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Nothing is scanned without a context and a non-empty path.
        if (context == null || UtilExport.STRING.isNullOrEmpty(file, false)) {
            return;
        }
        try {
            String mimeType = null;
            String[] mimeTypes = null;
            // A MIME type is guessed only for .jpg, .png and .jpeg endings; for any other path, or
            // an empty guess, mimeTypes stays null and the scanner infers the type from the file.
            if (!TextUtils.isEmpty(file)) {
                if (file.endsWith(".jpg")) {
                    mimeType = URLConnection.guessContentTypeFromName("jpg");
                } else if (file.endsWith(".png")) {
                    mimeType = URLConnection.guessContentTypeFromName("png");
                } else if (file.endsWith(".jpeg")) {
                    mimeType = URLConnection.guessContentTypeFromName("jpeg");
                }
                if (!TextUtils.isEmpty(mimeType)) {
                    mimeTypes = new String[]{mimeType};
                }
            }
            // Any exception from the scan request is printed and swallowed, so a failed indexing
            // does not affect a save that has already succeeded.
            MediaScannerConnection.scanFile(context, new String[]{file}, mimeTypes, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleMessage(Message message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 91306, new Class[]{Message.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        super.handleMessage(message);
        // obj must be a String or null; any other type makes this cast throw.
        final String file = (String) message.obj;
        // Code 0 means saved and 1 means the file already existed; any other code means failure.
        // Only the saved case uses a long toast and triggers a media scan.
        switch (message.what) {
            case 0:
                String tipMsg = mContext.getResources().getString(ResourceIds.image_save_complete, file);
                Toast.makeText(mContext, tipMsg, Toast.LENGTH_LONG).show();
                notifySystemScanFile(mContext, file);
                break;
            case 1:
                // 文件已存在
                String hasSaveMsg = mContext.getResources().getString(ResourceIds.image_has_save, file);
                Toast.makeText(mContext, hasSaveMsg, Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(mContext, ResourceIds.image_save_fail, Toast.LENGTH_SHORT).show();
                break;
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
