/*
 * Prepares chat images and hands them to an uploader. enqueue builds an ImageUploadTask, and
 * compressAndUpload prepares the file on an io thread, either through SDK compression or by
 * re-encoding non-JPEG or rotated images. It then fills in the hash, size and dimensions and, back
 * on the main thread, reports compression done and queues the task on ChatImageUploadUtil,
 * starting it on first use. The shared instance from getInstance wraps a listener that writes
 * compress and success results into the stored SmMessageVo on an io thread, then forwards each
 * callback on the main thread to the listener field. Most methods first ask PatchProxy whether to
 * divert the call, and when it reports the call as supported its result replaces the method body.
 */
package chat.image.upload;

import android.graphics.BitmapFactory;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.module.data.pb.EZZUserType;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.im.sdk.db.bean.SmMessageVo;
import com.ralsavex.module.im.common.utils.upload.ChatImageUploadUtil;
import com.ralsavex.uilib.util.UIImageUtils;

import app.log.ZLog;
import app.util.impl.PerceptualHash;
import app.util.impl.UtilRegistry;
import app.activity.tracker.NetworkLogUtil;
import app.im.chat.support.FileUtil2;
import app.im.chat.support.ImageCompressor;
import app.im.chat.support.MsgNotifier;
import im.sdk.facade.ImFacade;
import picservice.compress.PicCompressor;

import java.io.File;
import java.util.LinkedList;

import rx.Observable;
import rx.Observer;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * 聊天图片上传代理类
 *
 */
public class ChatImageUploadProxy2 {
	/**
	 * 实例
	 */
	public static volatile ChatImageUploadProxy2 instance;

	/**
	 * Passed to every PatchProxy.proxy call in this class, where it decides whether that call is
	 * diverted from the body shown here.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 图片上传工具类
	 */
	public ChatImageUploadUtil uploadUtil;

	/**
	 * Set by addPendingImage so that uploadUtil.startUploading runs only before the first queued
	 * task; nothing in this class resets it.
	 */
	public boolean started = false;

	/**
	 * Holds the listener given to the constructor. enqueue and compressAndUpload report errors and
	 * compress completion to this object, never to listener. For the shared instance it is the
	 * wrapper built in getInstance, which saves to storage and then forwards to listener.
	 */
	public ChatImageUploadUtil.UploadListener fallbackListener;

	/**
	 * 外部设置的监听
	 */
	public ChatImageUploadUtil.UploadListener listener;

	/**
	 * 构造器
	 */
	public ChatImageUploadProxy2(ChatImageUploadUtil.UploadListener listener) {
		// The empty list goes to ChatImageUploadUtil and this class keeps no reference to it, so
		// tasks reach it only through uploadUtil.addPendingImage.
		LinkedList<ImageUploadTask> datas = new LinkedList<>();
		// The same listener object goes to uploadUtil and to fallbackListener, so callbacks from
		// the uploader and errors raised in this class reach one place.
		uploadUtil = new ChatImageUploadUtil(datas, listener, null);
		fallbackListener = listener;
	}

	/**
	 * 获取实例
	 *
	 * @return 返回值
	 */
	public static ChatImageUploadProxy2 getInstance() {
		// A supported patch result is returned as the instance without touching the instance
		// field.
		PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 61157, new Class[]{}, ChatImageUploadProxy2.class);
		if (patchResult.isSupported) {
			return (ChatImageUploadProxy2) patchResult.result;
		}
		// Double-checked locking: the unlocked check keeps later calls cheap, and the volatile
		// field lets other threads see the fully built object once it is published.
		if (instance == null) {
			synchronized (ChatImageUploadProxy2.class) {
				if (instance == null) {
					// Each callback reads instance.listener at the time it fires rather than
					// capturing it, so assigning listener later redirects all further callbacks.
					// With listener null, most callbacks are simply dropped, but the storage
					// writes still happen and onSuccess sends the message itself.
					instance = new ChatImageUploadProxy2(new ChatImageUploadUtil.UploadListener() {
						public static ChangeQuickRedirect changeQuickRedirect;

						@Override
						public void startUpload() {
							if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61166, new Class[0], Void.TYPE).isSupported) {
								return;
							}
							ChatImageUploadUtil.UploadListener target = instance.listener;
							if (target != null) {
								target.startUpload();
							}
						}

						@Override
						public void onStart(ImageUploadTask entity) {
							if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 61170, new Class[]{ImageUploadTask.class}, Void.TYPE).isSupported) {
								return;
							}
							// onStart only logs and forwards; it does no storage work.
							ZLog.debug("ChatImageUploadProxy -> listener onStart");
							ChatImageUploadUtil.UploadListener target = instance.listener;
							if (target != null) {
								target.onStart(entity);
							}
						}

						@Override
						public void onSuccess(ImageUploadTask entity) {
							if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 61168, new Class[]{ImageUploadTask.class}, Void.TYPE).isSupported) {
								return;
							}
							// Logs whether the task and the external listener are present. A null
							// task skips both the storage write and any forwarding, so the
							// listener hears nothing in that case.
							ZLog.debug("ChatImageUploadProxy listener listener entity:" + (entity != null) + " listener:" + (instance.listener != null));
							if (entity != null) {
								// subscribeOn puts the storage work on an io thread and observeOn
								// delivers the result on the main thread, so the listener is
								// called only after saveSmMessage has returned.
								Observable.create(new Observable.OnSubscribe() {
									public static ChangeQuickRedirect changeQuickRedirect;

									@Override
									public void call(Object o) {
										if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 61181, new Class[]{Object.class}, Void.TYPE).isSupported) {
											return;
										}
										NBSRunnableInstrumentation.preRunMethod(this);
										Observer t = (rx.Subscriber) o;
										if (!PatchProxy.proxy(new Object[]{t}, this, changeQuickRedirect, false, 61180, new Class[]{rx.Subscriber.class}, Void.TYPE).isSupported) {
											NBSRunnableInstrumentation.preRunMethod(this);
											// The lookup uses clientId, which enqueue set from the
											// messageId passed by the caller.
											SmMessageVo vo = ImFacade.getConnectionManager().findSmMessage(entity.clientId);
											if (vo != null) {
												// If no stored message matches, the write is skipped
												// but the task is still emitted below, so the
												// listener is notified either way.
												MessageVo data = vo.generate();
												data.setImgUrl(entity.url);
												vo.setSendStatus(1);
												vo.updatePrepare(data);
												ImFacade.getConnectionManager().saveSmMessage(vo, true, false);
												ZLog.debugFormat("ChatImageUploadProxy -> listener onSuccess %s %s", vo.getDataPrepare(), vo.getData());
											}
											// Emits exactly one item and then completes, which
											// runs the success action below once.
											t.onNext(entity);
											t.onCompleted();
											NBSRunnableInstrumentation.sufRunMethod(this);
										}
										NBSRunnableInstrumentation.sufRunMethod(this);
									}
								}).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1() {
									public static ChangeQuickRedirect changeQuickRedirect;

									@Override
									public void call(Object o) {
										if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 61177, new Class[]{Object.class}, Void.TYPE).isSupported) {
											return;
										}
										NBSRunnableInstrumentation.preRunMethod(this);
										if (!PatchProxy.proxy(new Object[]{(ImageUploadTask) o}, this, changeQuickRedirect, false, 61176, new Class[]{ImageUploadTask.class}, Void.TYPE).isSupported) {
											NBSRunnableInstrumentation.preRunMethod(this);
											ChatImageUploadUtil.UploadListener target = instance.listener;
											// With no external listener, the message is sent
											// directly through the message sender, so a finished
											// upload is still delivered when no screen is
											// listening.
											if (target == null) {
												ImFacade.getMessageSender().sendMessage(entity.clientId, EZZUserType.ZZ_USER_UNKNOWN);
											} else {
												target.onSuccess(entity);
											}
											NBSRunnableInstrumentation.sufRunMethod(this);
										}
										NBSRunnableInstrumentation.sufRunMethod(this);
									}
								}, new Action1() {
									// Any exception from the storage step ends up here and is only
									// logged, so the external listener is not told about it.
									public static ChangeQuickRedirect changeQuickRedirect;

									@Override
									public void call(Object o) {
										if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 61179, new Class[]{Object.class}, Void.TYPE).isSupported) {
											return;
										}
										NBSRunnableInstrumentation.preRunMethod(this);
										Throwable it = (Throwable) o;
										if (!PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 61178, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
											NBSRunnableInstrumentation.preRunMethod(this);
											ZLog.traceError("ChatImage.onSuccess", it);
											NBSRunnableInstrumentation.sufRunMethod(this);
										}
										NBSRunnableInstrumentation.sufRunMethod(this);
									}
								});
							}
						}

						// The status write is scheduled on an io thread and subscribe returns at
						// once. The event log and the failure notice below therefore run on the
						// calling thread, possibly before the status is saved and before the
						// listener is called.
						@Override
						public void onError(ImageUploadTask entity) {
							if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 61173, new Class[]{ImageUploadTask.class}, Void.TYPE).isSupported) {
								return;
							}
							ZLog.debug("ChatImageUploadProxy -> listener onError");
							Observable.create(new Observable.OnSubscribe() {
								public static ChangeQuickRedirect changeQuickRedirect;

								@Override
								public void call(Object o) {
									if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 61187, new Class[]{Object.class}, Void.TYPE).isSupported) {
										return;
									}
									NBSRunnableInstrumentation.preRunMethod(this);
									Observer t = (rx.Subscriber) o;
									if (!PatchProxy.proxy(new Object[]{t}, this, changeQuickRedirect, false, 61186, new Class[]{rx.Subscriber.class}, Void.TYPE).isSupported) {
										NBSRunnableInstrumentation.preRunMethod(this);
										// Unlike onSuccess, this sets the status by id without
										// loading the message first, and emits the task whether or
										// not a message exists.
										ImFacade.getConnectionManager().setSmMessageStatus(entity.clientId, 2);
										t.onNext(entity);
										t.onCompleted();
										NBSRunnableInstrumentation.sufRunMethod(this);
									}
									NBSRunnableInstrumentation.sufRunMethod(this);
								}
							}).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1() {
								public static ChangeQuickRedirect changeQuickRedirect;

								@Override
								public void call(Object o) {
									if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 61183, new Class[]{Object.class}, Void.TYPE).isSupported) {
										return;
									}
									NBSRunnableInstrumentation.preRunMethod(this);
									if (!PatchProxy.proxy(new Object[]{(ImageUploadTask) o}, this, changeQuickRedirect, false, 61182, new Class[]{ImageUploadTask.class}, Void.TYPE).isSupported) {
										NBSRunnableInstrumentation.preRunMethod(this);
										ChatImageUploadUtil.UploadListener target = instance.listener;
										if (target != null) {
											target.onError(entity);
										}
										NBSRunnableInstrumentation.sufRunMethod(this);
									}
									NBSRunnableInstrumentation.sufRunMethod(this);
								}
							}, new Action1() {
								public static ChangeQuickRedirect changeQuickRedirect;

								@Override
								public void call(Object o) {
									if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 61185, new Class[]{Object.class}, Void.TYPE).isSupported) {
										return;
									}
									NBSRunnableInstrumentation.preRunMethod(this);
									Throwable it = (Throwable) o;
									if (!PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 61184, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
										NBSRunnableInstrumentation.preRunMethod(this);
										// This logs every error raised by the onError chain.
										ZLog.traceError("ChatImage.onCompressCompleted", it);
										NBSRunnableInstrumentation.sufRunMethod(this);
									}
									NBSRunnableInstrumentation.sufRunMethod(this);
								}
							});
							// Each call records one attempted upload and one failure.
							NetworkLogUtil.logEventWithState("pageChooseImage", "uploadFail", "className", "ChatImageUploadProxy", "uploadNum", "1",
								"failNum", "1");
							// The failure notice is raised even when no external listener is set.
							MsgNotifier.notifySendMsgFailed();
						}

						@Override
						public void onLoadingPercent(ImageUploadTask entity) {
							if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 61171, new Class[]{ImageUploadTask.class}, Void.TYPE).isSupported) {
								return;
							}
							if (entity != null) {
								// Progress is logged only for a non-null task, but forwarding
								// happens either way.
								ZLog.debug("ChatImageUploadProxy -> listener onLoadingPercent " + entity.progress);
							}
							ChatImageUploadUtil.UploadListener target = instance.listener;
							if (target != null) {
								target.onLoadingPercent(entity);
							}
						}

						@Override
						public void update(double act) {
							// The double is boxed for PatchProxy only; the listener receives the
							// original value.
							if (PatchProxy.proxy(new Object[]{new Double(act)}, this, changeQuickRedirect, false, 61167, new Class[]{Double.TYPE}, Void.TYPE).isSupported) {
								return;
							}
							ChatImageUploadUtil.UploadListener target = instance.listener;
							if (target != null) {
								target.update(act);
							}
						}

						@Override
						public void onComplete() {
							if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61169, new Class[0], Void.TYPE).isSupported) {
								return;
							}
							ChatImageUploadUtil.UploadListener target = instance.listener;
							if (target != null) {
								target.onComplete();
							}
						}

						@Override
						public void onUploadNotwifiCancel() {
							if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61172, new Class[0], Void.TYPE).isSupported) {
								return;
							}
							ChatImageUploadUtil.UploadListener target = instance.listener;
							if (target != null) {
								target.onUploadNotwifiCancel();
							}
						}

						@Override
						public void onCompressStart(ImageUploadTask entity) {
							if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 61174, new Class[]{ImageUploadTask.class}, Void.TYPE).isSupported) {
								return;
							}
							ChatImageUploadUtil.UploadListener target = instance.listener;
							if (target != null) {
								target.onCompressStart(entity);
							}
						}

						@Override
						public void onCompressCompleted(ImageUploadTask entity) {
							if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 61175, new Class[]{ImageUploadTask.class}, Void.TYPE).isSupported) {
								return;
							}
							ZLog.debug("ChatImageUploadProxy -> listener onCompressCompleted");
							// Copies the prepared file's local path, MD5, perceptual hash, width,
							// height and byte size into the stored message, so the record
							// describes the file that will be uploaded. The size is stored as
							// text, so for example 204800 becomes "204800".
							Observable.create(new Observable.OnSubscribe() {
								public static ChangeQuickRedirect changeQuickRedirect;

								@Override
								public void call(Object o) {
									if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 61193, new Class[]{Object.class}, Void.TYPE).isSupported) {
										return;
									}
									NBSRunnableInstrumentation.preRunMethod(this);
									Observer t = (rx.Subscriber) o;
									if (!PatchProxy.proxy(new Object[]{t}, this, changeQuickRedirect, false, 61192, new Class[]{rx.Subscriber.class}, Void.TYPE).isSupported) {
										NBSRunnableInstrumentation.preRunMethod(this);
										SmMessageVo vo = ImFacade.getConnectionManager().findSmMessage(entity.clientId);
										if (vo != null) {
											MessageVo data = vo.generate();
											data.setImgLocalPath(entity.localPath);
											data.setImgMd5(entity.imgMd5);
											data.setPhash(entity.phash);
											data.setImgWidth(entity.width);
											data.setImgHeight(entity.height);
											data.setImgSize(String.valueOf(entity.imgSize));
											vo.updatePrepare(data);
											ZLog.debugFormat("ChatImageUploadProxy -> listener onCompressCompleted %s %s", vo.getDataPrepare(), vo.getData());
											ImFacade.getConnectionManager().saveSmMessage(vo, true, false);
										}
										// The task is emitted even when no stored message matched,
										// so the listener still hears that compression finished.
										t.onNext(entity);
										t.onCompleted();
										NBSRunnableInstrumentation.sufRunMethod(this);
									}
									NBSRunnableInstrumentation.sufRunMethod(this);
								}
							}).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1() {
								public static ChangeQuickRedirect changeQuickRedirect;

								@Override
								public void call(Object o) {
									if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 61189, new Class[]{Object.class}, Void.TYPE).isSupported) {
										return;
									}
									NBSRunnableInstrumentation.preRunMethod(this);
									if (!PatchProxy.proxy(new Object[]{(ImageUploadTask) o}, this, changeQuickRedirect, false, 61188, new Class[]{ImageUploadTask.class}, Void.TYPE).isSupported) {
										NBSRunnableInstrumentation.preRunMethod(this);
										ChatImageUploadUtil.UploadListener target = instance.listener;
										if (target != null) {
											target.onCompressCompleted(entity);
										}
										NBSRunnableInstrumentation.sufRunMethod(this);
									}
									NBSRunnableInstrumentation.sufRunMethod(this);
								}
							}, new Action1() {
								public static ChangeQuickRedirect changeQuickRedirect;

								@Override
								public void call(Object o) {
									if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 61191, new Class[]{Object.class}, Void.TYPE).isSupported) {
										return;
									}
									NBSRunnableInstrumentation.preRunMethod(this);
									Throwable it = (Throwable) o;
									if (!PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 61190, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
										NBSRunnableInstrumentation.preRunMethod(this);
										// Logs failures from the compress-completed storage step.
										ZLog.traceError("ChatImage.onCompressCompleted", it);
										NBSRunnableInstrumentation.sufRunMethod(this);
									}
									NBSRunnableInstrumentation.sufRunMethod(this);
								}
							});
						}
					});
				}
			}
		}
		// On a patched path the method returns the patch result instead and this line is not
		// reached.
		return instance;
	}

	/**
	 * 上传图片
	 *
	 * @param messageId   聊天记录id
	 * @param currentTime 时间戳
	 * @param localPath   图片路径
	 * @param isCompress  是否压缩
	 */
	public void upload(long messageId, long currentTime, String localPath, boolean isCompress) {
		// Booleans are passed to PatchProxy as bytes, 1 for true and 0 for false.
		if (PatchProxy.proxy(new Object[]{new Long(messageId), new Long(currentTime), localPath, new Byte(isCompress ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 61158, new Class[]{Long.TYPE, Long.TYPE, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// upload always asks for SDK compression (compressFast true), so callers of upload never
		// get the MIME-type and rotation branch.
		enqueue(messageId, currentTime, localPath, isCompress, true);
	}

	/**
	 * 上传图片
	 *
	 * @param messageId   聊天记录id
	 * @param currentTime 时间戳
	 * @param localPath   图片路径
	 * @param isCompress  是否压缩
	 */
	public void enqueue(long messageId, long currentTime, String localPath, boolean isCompress,
											boolean compressFast) {
		if (PatchProxy.proxy(new Object[]{new Long(messageId), new Long(currentTime), localPath, new Byte(isCompress ? (byte) 1 : (byte) 0), new Byte(compressFast ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 61159, new Class[]{Long.TYPE, Long.TYPE, String.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Only clientId and imagePath are set here; compressAndUpload fills in every other field
		// that the callbacks read.
		final ImageUploadTask task = new ImageUploadTask();
		task.clientId = messageId;
		task.imagePath = localPath;
		// Without an uploader the error is reported at once on the caller's thread, and no
		// compression is attempted.
		if (uploadUtil == null) {
			fallbackListener.onError(task);
		} else {
			compressAndUpload(task, isCompress, compressFast);
		}
	}

	/**
	 * The third argument picks between PicCompressor and the MIME-type and rotation check. The
	 * result reaches fallbackListener and the queue through the Subscriber below.
	 */
	public final void compressAndUpload(ImageUploadTask task, boolean isCompress, boolean compressPicBySDK) {
		if (PatchProxy.proxy(new Object[]{task, new Byte(isCompress ? (byte) 1 : (byte) 0), new Byte(compressPicBySDK ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 61161, new Class[]{ImageUploadTask.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
		// Emits the single task; subscribeOn moves the preparation below onto an io thread, and
		// observeOn returns the result to the main thread.
		Observable<ImageUploadTask> compressAndUpload = ScalarSynchronousObservable.create(task)
			.subscribeOn(rx.schedulers.Schedulers.io())
			.lift(new r.f.a.x<>(new Func1() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public Object call(Object o) {
					// Returns the prepared task, or null when no local file exists, which the
					// Subscriber treats as an error.
					PatchProxyResult dispatchResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 61197, new Class[]{Object.class}, Object.class);
					if (dispatchResult.isSupported) {
						return dispatchResult.result;
					}
					NBSRunnableInstrumentation.preRunMethod(this);
					ImageUploadTask entity = (ImageUploadTask) o;
					PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 61196, new Class[]{ImageUploadTask.class}, ImageUploadTask.class);
					if (patchResult.isSupported) {
						entity = (ImageUploadTask) patchResult.result;
					} else {
						NBSRunnableInstrumentation.preRunMethod(this);
						String localPath = entity.imagePath;
						File result = null; // 压缩结果文件对象
						// If the SDK returns null, entity.localPath keeps its earlier value, which
						// is never set for tasks built by enqueue.
						if (compressPicBySDK) {
							PicCompressor.CompressParams.Builder builder = new PicCompressor.CompressParams.Builder();
							builder.scene = "chat";
							builder.srcPath = localPath;
							result = PicCompressor.compressToFile(builder.build());
							if (ZLog.isInitialized() && result != null) {
								ZLog.debugFormat("chatImageCompress compress sizeBefore %s", FileUtil2.formatFileSize(localPath));
								ZLog.debugFormat("chatImageCompress compress sizeAfter  %s", FileUtil2.formatFileSize(result.getPath()));
							}
						} else if (!UtilRegistry.getStringUtil().isNullOrEmpty(localPath, false)) {
							BitmapFactory.Options options = new BitmapFactory.Options();
							// Reads only the header, filling outMimeType without decoding pixels.
							options.inJustDecodeBounds = true;
							NBSBitmapFactoryInstrumentation.decodeFile(localPath, options);
							ZLog.infoFormat("chatImageCompress MimeType %s", options.outMimeType);
							// 非 jpeg 或旋转过的图片需要重新转换格式
							boolean needFormat = !UtilRegistry.getStringUtil().isEqual(options.outMimeType, "image/jpeg");
							if (!needFormat) {
								// A JPEG whose rotation reads 90 or 270 is re-encoded, while one
								// reading 0 or 180 is used unchanged. A PNG always goes through
								// ImageCompressor.
								int degree = UIImageUtils.readImageRotation(localPath);
								if (degree == 90 || degree == 270) {
									needFormat = true;
								}
							}
							if (needFormat) {
								result = ImageCompressor.compressImageToFile(localPath);
								if (ZLog.isInitialized() && result != null) {
									ZLog.debugFormat("chatImageCompress format sizeBefore %s", FileUtil2.formatFileSize(localPath));
									ZLog.debugFormat("chatImageCompress format sizeAfter  %s", FileUtil2.formatFileSize(result.getPath()));
								}
							} else {
								// The original file is uploaded as it is, so compressedPath ends
								// up as the absolute form of imagePath.
								result = new File(localPath);
							}
						}
						// compressedPath and localPath get the same absolute path, and the later
						// steps read localPath.
						if (result != null) {
							entity.compressedPath = result.getAbsolutePath();
							entity.localPath = result.getAbsolutePath();
						}
						String imgLocalPath = entity.localPath;
						// When the file is missing the task becomes null, so the Subscriber
						// reports an error instead of queueing it.
						if (FileUtil2.isFileExists(imgLocalPath)) {
							if (ZLog.isInitialized()) {
								ZLog.debugFormat("chatImageCompress sizeUpload  %s", FileUtil2.formatFileSize(imgLocalPath));
							}
							File resultFile = new File(imgLocalPath);
							// Every prepared task gets the same fixed upload endpoint.
							entity.uploadUrl = "https://mediaproxy.example/media/picture/upload/";
							entity.imgMd5 = UtilRegistry.getFileUtil().getMD5(resultFile);
							entity.phash = new PerceptualHash().hashFileHex(imgLocalPath);
							// getImageSize returns width at index 0 and height at index 1.
							int[] wh = UIImageUtils.getImageSize(imgLocalPath);
							entity.width = wh[0];
							entity.height = wh[1];
							// The recorded size is that of the file actually uploaded, for example
							// the compressed output, not the original picture.
							entity.imgSize = resultFile.length();
							// Two pre and two suf instrumentation calls run on both branches,
							// keeping them paired.
							NBSRunnableInstrumentation.sufRunMethod(this);
						} else {
							NBSRunnableInstrumentation.sufRunMethod(this);
							entity = null;
						}
					}
					NBSRunnableInstrumentation.sufRunMethod(this);
					return entity;
				}
			}))
			.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
		// Runs on the main thread because of observeOn, so the started flag in addPendingImage is
		// only touched from that thread here.
		compressAndUpload.subscribe(new rx.Subscriber() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
				// Any exception during preparation is logged and reported with the original task,
				// which has no upload fields filled in.
				ZLog.traceError("ChatImage.compressAndUpload", e);
				fallbackListener.onError(task);
			}

			@Override
			public void onNext(Object o) {
				if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 61195, new Class[]{Object.class}, Void.TYPE).isSupported) {
					return;
				}
				ImageUploadTask data = (ImageUploadTask) o;
				if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 61194, new Class[]{ImageUploadTask.class}, Void.TYPE).isSupported) {
					return;
				}
				// A null here means the Func1 found no file at the local path.
				if (data == null) {
					fallbackListener.onError(task);
				} else {
					// Compression is reported before the task is queued, so the storage write of
					// the file details is scheduled before uploading starts, although it runs on
					// another thread.
					fallbackListener.onCompressCompleted(task);
					addPendingImage(task);
				}
			}
		});
	}

	/**
	 * 添加上传
	 *
	 */
	private void addPendingImage(final ImageUploadTask task) {
		if (PatchProxy.proxy(new Object[]{task}, this, changeQuickRedirect, false, 61164, new Class[]{ImageUploadTask.class}, Void.TYPE).isSupported) {
			return;
		}
		// On the first task, startUploading runs before the task is added; later tasks are only
		// appended.
		if (!started) {
			uploadUtil.startUploading();
			started = true;
		}
		// The task passed here has already had its endpoint, hashes, size and dimensions set by
		// compressAndUpload.
		uploadUtil.addPendingImage(task);
	}
}
