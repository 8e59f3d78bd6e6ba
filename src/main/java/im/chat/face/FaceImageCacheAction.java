package im.chat.face;

import android.net.Uri;

import com.facebook.common.util.UriUtil;
import com.ralsavex.module.im.business.chat.face.ChatNormalFaceDisplayFragment;
import com.ralsavex.uilib.util.UIImageUtils;

import app.chat.face.ChatFaceFileUtils;
import app.log.ZLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import rx.functions.Action1;

/**
 * Runs off the main thread after a face image was shown: when the image came from the network,
 * its file in the image pipeline's disk cache is copied to the face's local file
 * (ChatFaceFileUtils.getFaceFilePathByName(gid, faceKey)), so later displays read it locally.
 * An existing local file is left as it is.
 */
public class FaceImageCacheAction implements Action1<Integer> {

    public final ChatNormalFaceDisplayFragment.FaceImageListener listener;

    public FaceImageCacheAction(ChatNormalFaceDisplayFragment.FaceImageListener listener) {
        this.listener = listener;
    }

    @Override
    public void call(Integer ignored) {
        if (listener == null || listener.imageUrl == null || listener.imageUrl.isEmpty() || listener.faceKey == null) {
            return;
        }
        Uri uri = Uri.parse(listener.imageUrl);
        if (!UriUtil.isNetworkUri(uri)) {
            return;
        }
        File target = new File(ChatFaceFileUtils.getFaceFilePathByName(listener.gid, listener.faceKey));
        if (target.exists()) {
            return;
        }
        String cachePath = UIImageUtils.getDiskCachePath(uri);
        if (cachePath == null) {
            return;
        }
        File parent = target.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return;
        }
        File tmp = new File(target.getPath() + ".tmp");
        try (InputStream in = new FileInputStream(cachePath); OutputStream out = new FileOutputStream(tmp)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            ZLog.infoError("FaceImageCacheAction copy", e);
            tmp.delete();
            return;
        }
        // Renamed only when complete, so a half-written file is never taken for the face.
        if (!tmp.renameTo(target)) {
            tmp.delete();
        }
    }
}
