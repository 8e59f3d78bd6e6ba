/*
 * Bridges download-engine callbacks to a MusicDownloadUtil.OnMusicDownloadListener: progress,
 * completion and error events become progress percentages, a success with a file path, or failure
 * messages. Every callback that is not taken over by the Robust patch proxy hands musicUtil and a
 * label for its event to MusicDownloadUtil.requireUtil, including those that forward nothing. The
 * listener may be null, in which case only the requireUtil call happens.
 */
package app.shortvideo.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.shortvideo.utils.MusicDownloadUtil;

import app.transfer.db.callback.DownloadCallback;
import app.util.impl.UtilRegistry;

public class MusicDownloadListenerAdapter extends DownloadCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Only passed on to MusicDownloadUtil.requireUtil by each callback; nothing else here reads
     * it.
     */
    public final MusicDownloadUtil musicUtil;
    /**
     * Optional receiver of progress, success and failure; every callback that forwards to it
     * checks it for null first.
     */
    public final MusicDownloadUtil.OnMusicDownloadListener listener;

    public MusicDownloadListenerAdapter(MusicDownloadUtil musicUtil, MusicDownloadUtil.OnMusicDownloadListener listener) {
        this.musicUtil = musicUtil;
        this.listener = listener;
    }

    @Override
    public void onPending(com.ralsavex.module.filetransfer.download.db.LaunchDownloadModel entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 89213, new Class[]{com.ralsavex.module.filetransfer.download.db.LaunchDownloadModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Pending, chunk, start, stop, cancel and resume events send nothing to the listener; they
        // only report through requireUtil.
        MusicDownloadUtil.requireUtil(musicUtil, "onPending");
    }

    @Override
    public void onChunkDownloading(com.ralsavex.module.filetransfer.download.db.ChunkDownloadModel chunk) {
        if (PatchProxy.proxy(new Object[]{chunk}, this, changeQuickRedirect, false, 89215, new Class[]{com.ralsavex.module.filetransfer.download.db.ChunkDownloadModel.class}, Void.TYPE).isSupported) {
            return;
        }
        MusicDownloadUtil.requireUtil(musicUtil, "onChunkDownloading");
    }

    @Override
    public void onChunkComplete(com.ralsavex.module.filetransfer.download.db.ChunkDownloadModel chunk) {
        if (PatchProxy.proxy(new Object[]{chunk}, this, changeQuickRedirect, false, 89216, new Class[]{com.ralsavex.module.filetransfer.download.db.ChunkDownloadModel.class}, Void.TYPE).isSupported) {
            return;
        }
        MusicDownloadUtil.requireUtil(musicUtil, "onChunkComplete");
    }

    @Override
    public void onStart(com.ralsavex.module.filetransfer.download.db.LaunchDownloadModel entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 89214, new Class[]{com.ralsavex.module.filetransfer.download.db.LaunchDownloadModel.class}, Void.TYPE).isSupported) {
            return;
        }
        MusicDownloadUtil.requireUtil(musicUtil, "onStart");
    }

    @Override
    public void onDownloading(com.ralsavex.module.filetransfer.download.db.LaunchDownloadModel entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 89217, new Class[]{com.ralsavex.module.filetransfer.download.db.LaunchDownloadModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Percentage of entity.soFarSize over entity.totalSize, cut toward zero by the int cast: 37 of 200 gives
        // 18.
        int per = (int) (entity.soFarSize * 100.0 / entity.totalSize);
        if (null != listener) {
            // Progress is sent before requireUtil runs; this is the only callback that sends
            // progress alone, while onComplete sends its percentage with the success.
            listener.onDownloadMusicProgress(per);
        }
        MusicDownloadUtil.requireUtil(musicUtil, "onDownloading--->per: " + per);
    }

    @Override
    public void onComplete(com.ralsavex.module.filetransfer.download.db.LaunchDownloadModel entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 89218, new Class[]{com.ralsavex.module.filetransfer.download.db.LaunchDownloadModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same percentage as in onDownloading, computed before the listener check, so entity must
        // not be null here, unlike in onCompleteInstantly. With totalSize 0 the double division
        // gives NaN, cast to 0, when soFarSize is also 0, and otherwise Infinity, which the cast
        // turns into Integer.MAX_VALUE.
        int per = (int) (entity.soFarSize * 100.0 / entity.totalSize);
        if (null != listener) {
            // Success is reported with entity.filePath only when isNullOrEmpty(entity.filePath, true) is false;
            // otherwise the missing-local-file failure message is sent instead.
            if (UtilRegistry.getStringUtil().isNullOrEmpty(entity.filePath, true)) {
                listener.onDownloadMusicFail("本地文件不存在，请重新下载");
            } else {
                listener.onDownloadMusicSuccess(entity.filePath, per);
            }
        }
        // The logged percentage is the one computed above, even when the listener was given a
        // failure.
        MusicDownloadUtil.requireUtil(musicUtil, "onComplete--->per: " + per);
    }

    @Override
    public void onError(com.ralsavex.module.filetransfer.download.db.LaunchDownloadModel entity, Exception e, int errCode) {
        if (PatchProxy.proxy(new Object[]{entity, e, Integer.valueOf(errCode)}, this, changeQuickRedirect, false, 89220, new Class[]{com.ralsavex.module.filetransfer.download.db.LaunchDownloadModel.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (null != listener) {
            // The exception's own message is forwarded when e is present; only a null e falls back
            // to the fixed retry text. errCode is not passed on.
            listener.onDownloadMusicFail(null != e ? e.getMessage() : "下载出错，请重新下载");
        }
        MusicDownloadUtil.requireUtil(musicUtil, "onError");
    }

    @Override
    public void onCompleteInstantly(com.ralsavex.module.filetransfer.download.db.LaunchDownloadModel entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 89219, new Class[]{com.ralsavex.module.filetransfer.download.db.LaunchDownloadModel.class}, Void.TYPE).isSupported) {
            return;
        }
        if (null != listener) {
            // A null entity is accepted and reported as the missing-file failure; success always
            // carries 100 because no sizes are read.
            if (null == entity || UtilRegistry.getStringUtil().isNullOrEmpty(entity.filePath, true)) {
                listener.onDownloadMusicFail("本地文件不存在，请重新下载");
            } else {
                listener.onDownloadMusicSuccess(entity.filePath, 100);
            }
        }
        MusicDownloadUtil.requireUtil(musicUtil, "onCompeteInstantly");
    }

    @Override
    public void onStop(com.ralsavex.module.filetransfer.download.db.LaunchDownloadModel entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 89221, new Class[]{com.ralsavex.module.filetransfer.download.db.LaunchDownloadModel.class}, Void.TYPE).isSupported) {
            return;
        }
        MusicDownloadUtil.requireUtil(musicUtil, "onStop");
    }

    @Override
    public void onCancel(com.ralsavex.module.filetransfer.download.db.LaunchDownloadModel entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 89222, new Class[]{com.ralsavex.module.filetransfer.download.db.LaunchDownloadModel.class}, Void.TYPE).isSupported) {
            return;
        }
        MusicDownloadUtil.requireUtil(musicUtil, "onCancel");
    }

    @Override
    public void onResume(com.ralsavex.module.filetransfer.download.db.LaunchDownloadModel entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 89223, new Class[]{com.ralsavex.module.filetransfer.download.db.LaunchDownloadModel.class}, Void.TYPE).isSupported) {
            return;
        }
        MusicDownloadUtil.requireUtil(musicUtil, "onResume");
    }
}
