/*
 * Runnable that, when run, builds a new MainTask on the recorder from its co_handler, the given
 * engine type and the listener, and stores it in recorder.task. StopTaskRunnable later reads that
 * same field.
 */
package asr.onesentence.recorder;

import com.tencent.cloud.qcloudasrsdk.onesentence.recorder.QCloudRecorder;

public final class StartTaskRunnable implements Runnable {

	public final String engineType;
	public final QCloudRecorder.Listener listener;
	public final QCloudRecorder recorder;

	@Override // java.lang.Runnable
	public final void run() {
		this.recorder.task = this.recorder.new MainTask(this.recorder.co_handler, this.engineType, this.listener);
	}
	public StartTaskRunnable(QCloudRecorder recorder, String engineType, QCloudRecorder.Listener listener) {
		this.recorder = recorder;
		this.engineType = engineType;
		this.listener = listener;
	}
}
