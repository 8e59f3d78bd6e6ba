/*
 * Adapts PicUploadManager.UploadListener to the smaller PicUploadWrapListener. Success, error,
 * completion, per-entity progress and start are forwarded only when a listener is set, and each
 * forwarding method first lets a hot patch take the call. onStart, update and
 * onUploadNotwifiCancel are ignored. TencentVideoUploadManager uses it to route cover-image events
 * back to itself.
 */
package com.ralsavex.video.upload;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.picservcie.PicUploadManager;
import com.ralsavex.module.picservcie.entity.PicUploadEntity;

public class ZZPictureUploadListenerWrapper implements PicUploadManager.UploadListener {

	/**
	 * May be null, in which case every event is dropped.
	 */
	public PicUploadWrapListener listener;

	public ZZPictureUploadListenerWrapper(PicUploadWrapListener listener) {
		this.listener = listener;
	}

	@Override
	public void onStart(PicUploadEntity obj) {

	}

	/**
	 * Ignored; progress reaches the wrapped listener only through onLoadingPercent, which carries
	 * the entity.
	 */
	@Override
	public void update(double progress) {

	}

	@Override
	public void onSuccess(PicUploadEntity obj) {
		if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 93877, new Class[]{PicUploadEntity.class}, Void.TYPE).isSupported) {
			return;
		}
		if (listener != null) {
			listener.onUploadPictureSuccess(obj);
		}
	}

	@Override
	public void onError(@Nullable PicUploadEntity obj) {
		if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 93878, new Class[]{PicUploadEntity.class}, Void.TYPE).isSupported) {
			return;
		}
		if (listener != null) {
			listener.onUploadPictureError(obj);
		}
	}

	/**
	 * Not forwarded, so the wrapped listener gets no callback of its own for this cancel.
	 */
	@Override
	public void onUploadNotwifiCancel() {

	}

	/**
	 * TencentVideoUploadManager starts the video upload from the forwarded completion, so dropping
	 * this event would stall the whole upload.
	 */
	@Override
	public void onComplete() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93879, new Class[0],
												 Void.TYPE).isSupported) {
			return;
		}
		if (listener != null) {
			listener.onUploadPictureComplete();
		}
	}

	@Override
	public void onLoadingPercent(PicUploadEntity obj) {
		if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 93876,
												 new Class[]{PicUploadEntity.class}, Void.TYPE).isSupported) {
			return;
		}
		if (listener != null) {
			listener.onUploadPicturePercent(obj);
		}
	}

	@Override
	public void startUpload() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93875, new Class[0],
												 Void.TYPE).isSupported) {
			return;
		}
		if (listener != null) {
			listener.startPictureUpload();
		}
	}


	/**
	 * Smaller callback set that TencentVideoUploadManager implements to follow the cover-image
	 * upload.
	 */
	public interface PicUploadWrapListener {

		void onUploadPictureSuccess(PicUploadEntity obj);

		void onUploadPictureError(@Nullable PicUploadEntity obj);

		void onUploadPictureComplete();

		void onUploadPicturePercent(PicUploadEntity obj);

		void startPictureUpload();

	}

	/**
	 * Hot-patch hook checked at the start of each forwarding method.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

}
