/*
 * Runs one queued encode task of the recorder. The task converts its input to little-endian bytes
 * and writes them to its output stream. The outcome, or the exception, is stored with set_ret, and
 * the task wakes whoever is waiting on it.
 */
package asr.onesentence.recorder;

import android.util.Log;

import app.util.text.StringUtils2;

import com.tencent.cloud.qcloudasrsdk.onesentence.recorder.QCloudRecorder;
import com.tencent.cloud.qcloudasrsdk.onesentence.utils.AAILogger;

import java.io.IOException;
import java.util.Objects;

public final class EncodeTaskRunnable implements Runnable {

	public final QCloudRecorder.EncodeTask task;

	@Override // java.lang.Runnable
	public final void run() {
		QCloudRecorder.EncodeTask encodeTask = this.task;
		Objects.requireNonNull(encodeTask);
		try {
			// A cancelled task reports a CancelException and wakes its waiters without writing
			// anything; this path returns before is_done_ is set.
			if (encodeTask.cancel_) {
				encodeTask.set_ret(null, new QCloudRecorder.CancelException(null));
				encodeTask.wake();
				return;
			}
			encodeTask.os_.write(encodeTask.convertToByteArrayLE(encodeTask.in_), 0, encodeTask.in_.length);
			encodeTask.set_ret(null, null);
		} catch (IOException e) {
			AAILogger.e(QCloudRecorder.TAG, StringUtils2.newBuilderWithString("error: ").append(Log.getStackTraceString(e)).toString());
			encodeTask.set_ret(null, e);
		}
		encodeTask.is_done_ = true;
		encodeTask.wake();
	}
	public EncodeTaskRunnable(QCloudRecorder.EncodeTask encodeTask) {
		this.task = encodeTask;
	}
}
