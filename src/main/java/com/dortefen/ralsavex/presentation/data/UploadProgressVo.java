/*
 * Pairs a file path with a progress value that starts at 0; the path is fixed at construction,
 * while the value can be updated.
 */
package com.dortefen.ralsavex.presentation.data;

public class UploadProgressVo {

	private float precent;
	private String path;

	public UploadProgressVo(String path) {
		this.path = path;
		this.precent = 0;
	}

	/**
	 * The int is widened to the float field.
	 */
	public UploadProgressVo(int precent, String path) {
		this.path = path;
		this.precent = precent;
	}

	public String getPath() {
		return this.path;
	}

	public float getPrecent() {
		return this.precent;
	}

	public void setPrecent(float precent) {
		this.precent = precent;
	}
}
