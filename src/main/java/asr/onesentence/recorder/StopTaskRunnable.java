/*
 * Runnable that stops the recorder's current MainTask if one is stored. When recorder.task is
 * null, as before any StartTaskRunnable has run, it does nothing.
 */
package asr.onesentence.recorder;

import com.tencent.cloud.qcloudasrsdk.onesentence.recorder.QCloudRecorder;

public final class StopTaskRunnable implements Runnable {

	public final QCloudRecorder recorder;

	@Override // java.lang.Runnable
	public final void run() {
		QCloudRecorder.MainTask mainTask = recorder.task;
		if (mainTask != null) {
			mainTask.stop();
		}
	}
	public StopTaskRunnable(QCloudRecorder recorder) {
		this.recorder = recorder;
	}
}
