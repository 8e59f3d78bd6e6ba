/*
 * Mutable holder of four string settings for a video request: a request id, a cover compression
 * quality, a cover minimum pixel value and a callback. Setters and getters pass values through
 * unchanged.
 */
package app.data.model;

import com.meituan.robust.ChangeQuickRedirect;

public class VideoParams {

	public static ChangeQuickRedirect changeQuickRedirect;
	// 请求ID
	private String requestId;

	// 封面压缩质量
	private String videoCoverCompressQuality;

	// 封面最小像素
	private String videoCoverMinPixel;

	// 回调
	private String callback;

	/**
	 * Setters store the argument as given with no checks, and passing null clears the stored
	 * value.
	 */
	public void setCallback(String callback) {
		this.callback = callback;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public void setVideoCoverCompressQuality(String videoCoverCompressQuality) {
		this.videoCoverCompressQuality = videoCoverCompressQuality;
	}

	public void setVideoCoverMinPixel(String videoCoverMinPixel) {
		this.videoCoverMinPixel = videoCoverMinPixel;
	}

	public String getCallback() {
		return callback;
	}

	public String getRequestId() {
		return requestId;
	}

	/**
	 * Quality and pixel limits are kept as strings, so any numeric check is left to whoever reads
	 * them.
	 */
	public String getVideoCoverCompressQuality() {
		return videoCoverCompressQuality;
	}

	public String getVideoCoverMinPixel() {
		return videoCoverMinPixel;
	}
}
