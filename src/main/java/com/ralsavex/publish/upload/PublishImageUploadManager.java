/*
 * Uploads a batch of images in parallel and reports progress, per-image results and batch
 * completion to one listener. start() may first show a confirmation dialog when not on Wi-Fi and
 * the estimated size exceeds 2 MiB, then calls launchUploaders(), which starts up to maxConcurrent
 * uploaders on the thread pool. Each uploader calls back into this manager, and onUploaderFinished
 * hands it the next pending entity until the queue is empty. Every event is posted as a Message to
 * UploadHandler, so listener methods run in posting order on the handler's thread. reset() sets
 * cancelled, which makes every callback and send method return early, so no events follow a stop
 * or a finished batch.
 */
package com.ralsavex.publish.upload;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.ralsavex.publish.utils.LegoUtils;

import app.log.ZLog;
import app.dialog.builder.DialogLauncher;
import app.dialog.builder.DialogCallback;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.util.impl.UtilRegistry;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 图片上传管理类，支持并发上传
 */

@Deprecated
@NBSInstrumented
public class PublishImageUploadManager implements PublishImageUploader.ImageUploaderStateChangeHandler{
	/** 待上传项列表 */
	public LinkedList<PublishImageUploadEntity> pendingEntities;

	/** 任务调度的线程池 */
	public ExecutorService executor;
	/**
	 * One uploader per concurrent slot; onUploaderFinished reuses each one for further entities
	 * rather than creating new ones.
	 */
	public List<PublishImageUploader> uploaders;

	public UploadListener listener;
	public String bizName;
	/**
	 * Sum of every entity's last reported fraction, so it runs from 0 to totalCount.
	 */
	public double totalProgress;
	public String jsSource  ;

	/**
	 * Number of uploader slots still running; when onUploaderFinished brings it to zero, the batch
	 * is complete.
	 */
	public volatile int pendingCount;

	/**
	 * Last fraction reported per local image path, used by updateProgress to add only the change;
	 * entities with the same path share one entry.
	 */
	public ConcurrentHashMap<String, Double> entityProgress;

	/**
	 * Batch size captured in the constructor and used as the divisor for overall progress; reset
	 * sets it to 0.
	 */
	public int totalCount;
	/** 最大上传并发数 */
	public volatile int maxConcurrent = 3;

	/**
	 * Created with the no-argument Handler constructor, so it binds to the Looper of the thread
	 * that builds the manager, and listener calls run on that thread.
	 */
	public UploadHandler handler = new UploadHandler();

	/** true if stop upload, then has no result event. */
	public volatile boolean cancelled;

	/**
	 * Set once the uploaders were launched, so entities appended later continue the upload.
	 */
	public volatile boolean started;

	public FragmentManager fragmentManager;

	/**
	 * The entries of pendingList are copied into this manager's own queue, so pendingList must not
	 * be null; later changes to that list do not reach this queue.
	 */
	public PublishImageUploadManager(@NonNull String bizName,
									 List<PublishImageUploadEntity> pendingList,
									 UploadListener listener, FragmentManager fragmentManager) {
		pendingEntities = new LinkedList<>();
		uploaders = new LinkedList<>();
		this.executor = Executors.newFixedThreadPool(3);
		this.entityProgress = new ConcurrentHashMap<String, Double>();

		this.bizName = bizName;
		this.pendingEntities.addAll(pendingList);
		this.listener = listener;
		this.totalCount = UtilRegistry.getCollectionUtil().getSize(pendingEntities);
		this.fragmentManager = fragmentManager;
	}

	// ---------------------------------

	@Override
	public void OnStartUpload(PublishImageUploadEntity entity) {
		if(cancelled) {
			return;
		}

		LegoUtils.logEvent("newPublishImageUpload", "startUpload");

		this.sendStartMessage(entity);
	}

	@Override
	public void OnUploadComplete(PublishImageUploader uploader,
								 PublishImageUploadEntity entity) {
		if(cancelled) {
			return;
		}
		if(entity != null) {
			entity.per = 1;
		}
		// Percent and overall progress are posted before SUCCESS, and onUploaderFinished may post
		// COMPLETE last, so the listener sees 100% before the success and the completion.
		this.sendPercentMessage(entity);
		this.updateProgress(entity);
		this.sendSuccessMessage(entity);
		this.onUploaderFinished(uploader);
	}

	@Override
	public void onLoadingPercent(float per, PublishImageUploader uploader, PublishImageUploadEntity entity) {
		if(cancelled) {
			return;
		}
		if(entity != null) {
			entity.per = per;
		}
		this.sendPercentMessage(entity);
		this.updateProgress(entity);
	}

	@Override
	public void OnUploadError(PublishImageUploader uploader,
							  PublishImageUploadEntity entity) {
		if(cancelled) {
			return;
		}
		// Errors leave the progress totals unchanged, but the slot is still freed, so the batch
		// goes on and COMPLETE is still posted.
		this.sendErrorMessage(entity);
		this.onUploaderFinished(uploader);
	}

	/**
	 * reset runs first so cancelled is already set when shutdownNow interrupts running tasks, and
	 * callbacks from those tasks are dropped.
	 */
	public void stopUpload() {
		reset();
		if (!executor.isShutdown()) {
			executor.shutdownNow();
		}
	}

	/**
	 * maxConcurrent goes back to 3 because launchUploaders may have lowered it to the batch size.
	 */
	public final synchronized void reset() {
		cancelled = true;
		this.uploaders.clear();
		this.pendingEntities.clear();
		this.entityProgress.clear();
		this.totalProgress = 0;
		this.totalCount = 0;
		this.pendingCount = 0;
		this.maxConcurrent = 3;
	}

	/**
	 * take the next entity waiting for upload.
	 */
	public final PublishImageUploadEntity pollNextEntity() {
		// Returns null when the queue is empty.
		return pendingEntities.pollFirst();
	}

	/**
	 * mark the entity as succeeded and post a success message.
	 */
	private void sendSuccessMessage(PublishImageUploadEntity entity) {
		if(cancelled) {
			return;
		}
		if(entity != null) {
			entity.code = 2;
		}
		Message msg = Message.obtain();
		msg.what = UploadHandler.SUCCESS;
		msg.obj = entity;
		handler.sendMessage(msg);
	}

	/**
	 * post a message that the whole upload is complete.
	 */
	public final void sendCompleteMessage() {
		if(cancelled) {
			return;
		}
		Message msg = Message.obtain();
		msg.what = UploadHandler.COMPLETE;
		handler.sendMessage(msg);
	}

	private void sendErrorMessage(PublishImageUploadEntity entity) {
		if(cancelled) {
			return;
		}
		if(entity != null) {
			entity.code = 1;
		}
		Message msg = Message.obtain();
		msg.what = UploadHandler.ERROR;
		msg.obj = entity;
		handler.sendMessage(msg);
	}

	/**
	 * post a message with the entity's current percent.
	 */
	public final void sendPercentMessage(PublishImageUploadEntity entity) {
		if(cancelled) {
			return;
		}
		Message msg = Message.obtain();
		msg.what = UploadHandler.PERCENT;
		msg.obj = entity;
		handler.sendMessage(msg);
	}

	public final void sendStartMessage(PublishImageUploadEntity entity) {
		if(cancelled) {
			return;
		}
		Message msg = Message.obtain();
		msg.what = UploadHandler.START;
		msg.obj = entity;
		handler.sendMessage(msg);
	}

	public final synchronized void updateProgress(PublishImageUploadEntity entity) {
		if(cancelled) {
			return;
		}
		if(entity != null) {
			Double oldProgress = entityProgress.get(entity.getLocalImagePath());
			if (oldProgress == null) {
				oldProgress = 0d;
			}
			// Example with totalCount 4: reports of 0.5 and then 1.0 for one image add 0.5 and
			// then 0.5, giving totalProgress 1.0 and an update of 1.0 / 4 = 0.25.
			this.totalProgress = this.totalProgress + entity.per - oldProgress;
			entityProgress.put(entity.getLocalImagePath(), entity.per);
		}

		Message msg = Message.obtain();
		msg.what = UploadHandler.UPDATE;
		// Both branches are promoted to double, so the 0 is boxed as a Double and the cast in
		// UploadHandler holds.
		msg.obj = this.totalCount == 0 ? 0 : (this.totalProgress / this.totalCount);
		this.handler.sendMessage(msg);
	}

	/**
	 * check network and begin upload.
	 */
	public void start() {
		{
			// 1024 * 1024 * 2 = 2,097,152 bytes, compared with the decoded-size estimate from
			// getUploadResourceSize; without a FragmentManager the dialog is skipped and the
			// upload starts at once.
			boolean showWifiDialog = needWifiCheck && !UtilRegistry.getNetworkUtil().isWifi() && getUploadResourceSize() > 1024 * 1024 * 2 && fragmentManager != null;
			if(showWifiDialog) {

				DialogLauncher builder = DialogLauncher.create();
				builder.token = "titleContentLeftAndRightTwoBtnType";
				ArgsBuilder args = new ArgsBuilder();
				args.message = "当前网络不是wifi网络，确定继续上传吗";
				String left = UtilRegistry.getAppUtil().getStringById(R.string.a13);
				String right = UtilRegistry.getAppUtil().getStringById(R.string.a14);
				args.items = new String[]{left, right};
				builder.params = args;
				DialogConfig config = new DialogConfig();
				config.type = 0;
				builder.config = config;
				builder.callback = new DialogCallback() {
					@Override
					public void callback(DialogResult event) {
						// Result 1001 posts NO_WIFI, 1002 launches the upload; any other code does
						// nothing.
						switch (event.code) {
							case 1001:
								onUploadCanceled(PublishImageUploadManager.this);
								break;
							case 1002:
								openUpload(PublishImageUploadManager.this);
								break;
						}
					}
				};
				builder.show(fragmentManager);
				// Returning here leaves launching to the dialog callback alone.
				return;
			}
		}
		openUpload(PublishImageUploadManager.this);
	}

	public boolean needWifiCheck = true;

	public final synchronized void launchUploaders() {
		cancelled = false;
		started = true;

		if(listener != null){
			listener.startUpload();
		}

		// Clamps the slot count to the queue size, e.g. 2 pending images with maxConcurrent 3
		// start 2 uploaders and set pendingCount to 2.
		this.maxConcurrent = (maxConcurrent > pendingEntities.size()) ? pendingEntities
				.size() : maxConcurrent;

		this.pendingCount = this.maxConcurrent;
		this.uploaders.clear();

		// An empty queue posts COMPLETE at once and resets, so the listener still gets onComplete.
		if (maxConcurrent == 0) {
			this.sendCompleteMessage();
			this.reset();
			return;
		}

		for (int i = 0; i < this.maxConcurrent; i++) {
			// The pool is shut down after stopUpload or after a finished batch, so a new one is
			// needed before submitting.
			if(executor.isTerminated() || executor.isShutdown()){
				// 线程池已停止时重新创建
				executor = Executors.newFixedThreadPool(3);
			}
			PublishImageUploadEntity entity = this.pollNextEntity();
			PublishImageUploader uploader = new PublishImageUploader(bizName,
					entity, this);
			uploader.setEnableCompress(enableCompress);
			uploader.setJsSource(jsSource);
			this.uploaders.add(uploader);
			this.sendStartMessage(entity);

			uploader.startAsyncTaskToUpload(executor);
		}
	}

	public final void onUploaderFinished(PublishImageUploader uploader) {
		if(cancelled) {
			return;
		}

		synchronized (this) {
			// The finished uploader takes the next entity while this lock is held, so two
			// uploaders never poll the same entry.
			if (pendingEntities.size() > 0) {
				PublishImageUploadEntity entity = this.pollNextEntity();
				uploader.setImageUploadEntity(entity);
				uploader.setJsSource(jsSource);
				uploader.startAsyncTaskToUpload(executor);
			} else {
				// 上传完成，整体上传进度消息
				pendingCount--;
				if (pendingCount == 0) {
					sendCompleteMessage();
					reset();
					// shutdown, unlike shutdownNow, lets tasks already running finish;
					// launchUploaders makes a new pool next time.
					executor.shutdown();
				}
			}
		}


	}

	/**
	 * Estimates decoded size at 4 bytes per pixel with each side capped at 1280, e.g. a 2000×1000
	 * image counts 1280 × 1000 × 4 = 5,120,000 bytes.
	 */
	private int getUploadResourceSize() {
		int totalSize = 0;
		int REQ_IMG_HEIGHT = 1280;
		int REQ_IMG_WIDTH = 1280;
		int PIXEL_SIZE = 4;
		if(pendingEntities != null) {
			BitmapFactory.Options opts = new BitmapFactory.Options();
			for (PublishImageUploadEntity entity : pendingEntities) {
				// 加载原图大小
				opts.inJustDecodeBounds = true;
				// With inJustDecodeBounds set, only outWidth and outHeight are filled and no
				// bitmap is allocated; the same options object is reused for each entity.
				NBSBitmapFactoryInstrumentation.decodeFile(entity.getLocalImagePath(), opts);
				opts.inJustDecodeBounds = false;

				if (opts.outHeight > REQ_IMG_HEIGHT && opts.outWidth > REQ_IMG_WIDTH) {
					totalSize += REQ_IMG_HEIGHT * REQ_IMG_WIDTH * PIXEL_SIZE;
				} else if (opts.outHeight > REQ_IMG_HEIGHT && opts.outWidth <= REQ_IMG_WIDTH) {
					totalSize += REQ_IMG_HEIGHT * opts.outWidth * PIXEL_SIZE;
				} else if (opts.outHeight <= REQ_IMG_HEIGHT && opts.outWidth > REQ_IMG_WIDTH) {
					totalSize += opts.outHeight * REQ_IMG_WIDTH * PIXEL_SIZE;
				} else {
					totalSize += opts.outHeight * opts.outWidth * PIXEL_SIZE;
				}
			}
		}
		return totalSize;
	}

	private void onUploadCanceled(final PublishImageUploadManager manager) {
		if(cancelled) {
			return;
		}
		Message msg = Message.obtain();
		// Posted only while not cancelled, so the listener's onUploadNotwifiCancel is the only
		// result of declining the dialog.
		msg.what = UploadHandler.NO_WIFI;
		handler.sendMessage(msg);
	}

	private void openUpload(PublishImageUploadManager manager) {
		this.launchUploaders();
	}

	public boolean enableCompress = true;

	public static interface UploadListener {
		// 上传前兆
		public void startUpload();

		/**
		 * whole uploading is complete
		 */
		public void onComplete();

		/**
		 * a certain image is uploaded successfully.
		 */
		public void onSuccess(PublishImageUploadEntity uploadedEntity);

		public void onStart(PublishImageUploadEntity loadEntity);

		/**
		 * a certain image's upload percent has changed.
		 */
		public void onLoadingPercent(PublishImageUploadEntity entity);

		/**
		 * Getting notified that update total progress.
		 */
		public void update(double progress);

		/**
		 * not wifi. calls back when stop uploading.
		 */
		public void onUploadNotwifiCancel();

		public void onError(@Nullable PublishImageUploadEntity entity);
	}

	@NBSInstrumented
	public class UploadHandler extends Handler {
		public static final int UPDATE = 1;
		public static final int SUCCESS = 2;
		public static final int COMPLETE = 3;
		public static final int START = 4;
		public static final int PERCENT = 5;
		public static final int NO_WIFI = 6;
		public static final int ERROR = 7;
		public transient NBSRunnableInspect  nbsHandler = new NBSRunnableInspect() ;

		private UploadHandler() {
		}

		@Override
		public void handleMessage(Message msg) {
			NBSRunnableInstrumentation.preRunMethod(this);
			super.handleMessage(msg);
			// Without a listener the message is dropped, but the closing instrumentation call
			// still runs before returning.
			if(listener == null) {
				NBSRunnableInstrumentation.sufRunMethod(this);
				return;
			}
			// PERCENT is not logged, since it arrives for every progress step.
			if (msg.what != PERCENT) {
				ZLog.traceFormat("test", msg.obj == null ? "null" : msg.obj);
			}

			switch (msg.what) {
				case UPDATE:
					listener.update((Double) msg.obj);
					break;
				case SUCCESS:
					listener.onSuccess((PublishImageUploadEntity) msg.obj);
					break;
				case COMPLETE:
					listener.onComplete();
					break;
				case START:
					listener.onStart((PublishImageUploadEntity) msg.obj);
					break;
				case ERROR:
					listener.onError((PublishImageUploadEntity) msg.obj);
					break;
				case PERCENT:
					listener.onLoadingPercent((PublishImageUploadEntity) msg.obj);
					break;
				case NO_WIFI:
					listener.onUploadNotwifiCancel();
					break;
			}
			NBSRunnableInstrumentation.sufRunMethod(this);
		}
	}
}
