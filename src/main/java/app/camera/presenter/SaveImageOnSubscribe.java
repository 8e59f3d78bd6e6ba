/*
 * Saves one captured image and emits the path of the saved file. The file is named from the byte
 * array's content hash through createImageFile, so the same bytes saved again get a suffixed name
 * instead of overwriting the earlier file. The file then gets EXIF tags from the cached location,
 * the current time and the device brand and model.
 */
package app.camera.presenter;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.vo.LocationVo;

import app.task.network.LocationCache;
import app.log.ZLog;
import app.util.AppHelper;
import app.util.FileUtil2;
import app.exif.ExifWriter;
import lib.device.info.DeviceInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Objects;

import rx.Observable;
import rx.Subscriber;

/**
 * 保存图片到设备上
 */
public final class SaveImageOnSubscribe implements Observable.OnSubscribe<String> {
    public final CameraPresenter presenter;
    /**
     * Kept by reference; the same array is both hashed and written.
     */
    public final byte[] data;

    public SaveImageOnSubscribe(CameraPresenter presenter, final byte[] data) {
        this.presenter = presenter;
        this.data = data;
    }

    /**
     * Writes the image bytes to a new file in the app dir's "ralsavex" folder, adds EXIF data
     * and emits the absolute path. onCompleted runs in finally, so a failed save completes with no
     * onNext and never calls onError.
     */
    @Override public final void call(Subscriber<? super String> sub) {
        CameraPresenter presenter = this.presenter;
        byte[] data = this.data;
        Objects.requireNonNull(presenter);
        if (PatchProxy.proxy(new Object[]{data, sub}, presenter, CameraPresenter.changeQuickRedirect, false, 26806,
                new Class[]{byte[].class, Subscriber.class}, Void.TYPE).isSupported) {
            return;
        }
        // Declared outside the try so the catch blocks can log the path and the finally block can
        // close the stream.
        File file = null;
        FileOutputStream stream = null;
        try {
            File dir = new File(AppHelper.getAppDir(), "ralsavex");
            // The directory must exist before createImageFile checks for names in it and the
            // stream opens the file.
            FileUtil2.ensureDir(dir);
            file = presenter.createImageFile(dir, Arrays.hashCode(data));
            stream = new FileOutputStream(file);
            stream.write(data);
            // Closed before EXIF writing so the bytes are complete on disk; the later closeQuietly
            // repeats this on an already closed stream.
            stream.close();
            LocationVo vo = LocationCache.getLocation();
            // With no cached location, latitude and longitude are both written as 0.0.
            ExifWriter.create(file.getAbsolutePath())
                    .save(vo == null ? 0.0 : vo.getLatitude(),
                            vo != null ? vo.getLongitude() : 0.0,
                            System.currentTimeMillis(), DeviceInfo.getInstance().getBrand(),
                            DeviceInfo.getInstance().getModel(),
                            "examplecam", -1, -1, 0.0, 0.0, "examplecam");
            // Emitted only after the EXIF save succeeds; if that save throws, the image file stays
            // on disk but no path is emitted.
            sub.onNext(file.getAbsolutePath());
            file.length();
            file.getAbsolutePath();
        } catch (Exception e) {
            ZLog.traceMessage("CameraPresenter--> Cannot write to " + (file != null ? file.getAbsolutePath() : "") + e);
        } catch (Error e) {
            ZLog.traceMessage("CameraPresenter--> Cannot write to " + (file != null ? file.getAbsolutePath() : "") + e);
            System.gc();
        } finally {
            FileUtil2.closeQuietly(stream);
            sub.onCompleted();
        }
    }
}
