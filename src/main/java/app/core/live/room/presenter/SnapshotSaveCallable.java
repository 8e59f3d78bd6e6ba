package app.core.live.room.presenter;

import android.graphics.Bitmap;

import com.ralsavex.module.live.liveroom.ProfitableLivePresenter;

import app.util.AppHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Saves the room snapshot of ProfitableLivePresenter.snapshotAndUploadImage to a jpg in the cache dir (worker
 * thread) and gives its path.
 */
public class SnapshotSaveCallable implements Callable<String> {

    private final ProfitableLivePresenter presenter;
    private final Bitmap bitmap;

    public SnapshotSaveCallable(ProfitableLivePresenter presenter, Bitmap bitmap) {
        this.presenter = presenter;
        this.bitmap = bitmap;
    }

    @Override
    public String call() throws IOException {
        File dir = new File(AppHelper.getCacheDirPath(), "live_snapshot");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, "snapshot_" + presenter.getCurrentLiveRoomId() + "_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } finally {
            out.close();
        }
        return file.getAbsolutePath();
    }
}
