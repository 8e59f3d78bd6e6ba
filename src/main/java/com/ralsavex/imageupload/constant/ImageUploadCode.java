package com.ralsavex.imageupload.constant;

/**
 * Des:资源上传返回码
 */
public interface ImageUploadCode {
	/**正常返回 */
	int OK = 1;
	/**错误 */
	int ERROR = -1;

}
