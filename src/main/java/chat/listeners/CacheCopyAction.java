/*
 * An RxJava Action1 that copies an image from Fresco's main disk cache, looked up by the holder's
 * imageUrl, to the path ChatFaceFileUtils gives for the holder's gid and sid. The copy is skipped
 * when a file already exists at that path. The untyped call(Object) casts its argument and
 * forwards to call(Integer), and the Integer value itself is never used.
 */
package chat.listeners;

import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.im.business.chat.ChatAdapter;

import app.im.chat.support.FileUtil2;
import app.chat.face.ChatFaceFileUtils;

import rx.functions.Action1;

@NBSInstrumented
public class CacheCopyAction implements Action1 {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final ChatAdapter.FaceLoadListener holder;

    public CacheCopyAction(ChatAdapter.FaceLoadListener holder) {
        this.holder = holder;
    }

    @Override
    public void call(Object integer) {
        if (PatchProxy.proxy(new Object[]{integer}, this, changeQuickRedirect, false, 57038, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // A non-Integer argument throws ClassCastException at this cast, while null passes it.
        // Overload resolution picks call(Integer) here, so the NBS run markers end up nested one
        // level deep.
        call((Integer) integer);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

    public void call(Integer integer) {
        if (PatchProxy.proxy(new Object[]{integer}, this, changeQuickRedirect, false, 57037, new Class[]{Integer.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // getResource returns null when the key is absent from the disk cache. The cast assumes
        // that any resource found is file-backed.
        FileBinaryResource resource = (FileBinaryResource) Fresco.getImagePipelineFactory().getMainFileCache().getResource(new SimpleCacheKey(holder.imageUrl));
        String faceFilePath = ChatFaceFileUtils.getFaceFilePath(holder.gid, holder.sid);
        // An existing file is never overwritten, so calling again for the same gid and sid does
        // nothing. The copy also needs the cached entry to still be present.
        if (resource != null && !FileUtil2.isFileExists(faceFilePath)) {
            FileUtil2.copyFile(resource.getFile().getPath(), faceFilePath);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
