/*
 * An upload job that is given a thumbnail URL with its content type, then executed.
 */
package com.dortefen.wos.http;

public interface WSUploader {
    //设置缩略图
    void setThumb(String thumbUrl, String contentType);

    //执行上传
    void execute();
}
