package com.dortefen.downloader.core;

/**
 * How a download ended: code 0 with the file's absolute path on success, {@link #CODE_CANCELED}
 * when it was canceled, any other code (an HTTP status, or -1 for an I/O failure) on error.
 */
public class DownloadResult {

	public static final int CODE_SUCCESS = 0;
	public static final int CODE_CANCELED = Integer.MIN_VALUE;
	public static final int CODE_IO_ERROR = -1;

	private final int code;
	private final String url;
	private final String absolutePath;
	private final int position;
	private final String message;

	public DownloadResult(int code, String url, String absolutePath, int position, String message) {
		this.code = code;
		this.url = url;
		this.absolutePath = absolutePath;
		this.position = position;
		this.message = message;
	}

	public int getCode() {
		return code;
	}

	public String getAbsolutePath() {
		return absolutePath;
	}

	/** The position the task was given by its caller (-1 when none). */
	public int getPosition() {
		return position;
	}

	@Override
	public String toString() {
		return "DownloadResult{code=" + code + ", url=" + url + ", path=" + absolutePath + ", message=" + message + "}";
	}
}
