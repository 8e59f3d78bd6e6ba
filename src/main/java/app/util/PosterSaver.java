/*
 * Observable source that, when subscribed, decodes poster.imageBytes into a bitmap, saves it as a
 * JPEG under the public DCIM directory and notifies the media scanner. On success it emits the
 * saved path once and then completes; if no file results, it ends with onError instead. The work
 * runs on whatever thread the subscription happens on.
 */
package app.util;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.io.File;

import app.util.text.StringUtils2;
import rx.Subscriber;
import rx.Observable;
import rx.Observer;

@NBSInstrumented
public class PosterSaver implements Observable.OnSubscribe {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Supplies the image bytes, which are read at subscribe time, not at construction.
	 */
	public final SaveImageCallback poster;

	public PosterSaver(SaveImageCallback poster) {
		this.poster = poster;
	}

	@Override
	public void call(Object t) {
		if (PatchProxy.proxy(new Object[]{t}, this, changeQuickRedirect, false, 28684, new Class[]{Object.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSRunnableInstrumentation.preRunMethod(this);
		// The item is the rx.Subscriber that RxJava hands in.
		Observer subscriber = (Subscriber) t;
		if (!PatchProxy.proxy(new Object[]{subscriber}, this, changeQuickRedirect, false, 28683, new Class[]{Subscriber.class}, Void.TYPE).isSupported) {
			NBSRunnableInstrumentation.preRunMethod(this);
			// The file name is built by StringUtils2.appendTimeAndString from the prefix and the
			// .jpg suffix.
			String fileName = StringUtils2.appendTimeAndString(new StringBuilder().append("ralsavex_poster_"), ".jpg");
			// Saves into a ralsavex folder under the public DCIM directory.
			String filePath = StringUtils2.concatFourStrings(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath(), "/ralsavex", "/", fileName);
			// The image is saved at quality 100. A null return or a file that does not exist
			// counts as failure.
			File file = ImageUtils.saveJpeg(NBSBitmapFactoryInstrumentation.decodeByteArray(poster.imageBytes, 0, poster.imageBytes.length), 100, filePath);
			if (file != null && file.exists()) {
				// The scan broadcast lets the gallery pick up the new file.
				AppHelper.appContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
				subscriber.onNext(filePath);
				subscriber.onCompleted();
			} else {
				// On failure, subscribers get only this error and no path.
				subscriber.onError(new Throwable("保存失败"));
			}
			NBSRunnableInstrumentation.sufRunMethod(this);
		}
		NBSRunnableInstrumentation.sufRunMethod(this);
	}
}
