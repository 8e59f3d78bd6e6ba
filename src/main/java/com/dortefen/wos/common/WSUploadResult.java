/*
 * Holds the outcome of an upload: a result code plus an optional error, URL, MD5, length,
 * thumbnail name and path. The constructors fix the code, error and URL, and setters fill the
 * remaining fields after construction.
 */
package com.dortefen.wos.common;

/**
 * Upload result
 *
 */
public class WSUploadResult {

  private int code;
  private String error;
  private String url;
  private String md5;
  private long length;
  /**
   * Stored as given; getThumb may turn it into a full URL, while getThumbName returns it raw.
   */
  private String thumb; // 缩略图
  private String thumbMd5;
  private String absolutePath;

  /**
   * With only a code given, error and url stay null.
   */
  public WSUploadResult(int code) {
    this.code = code;
  }

  public WSUploadResult(int code, String url) {
    this.code = code;
    this.url = url;
  }

  public WSUploadResult(int code, String error, String url) {
    this.code = code;
    this.error = error;
    this.url = url;
  }

  public int getCode() {
    return code;
  }

  /**
   * 获得返回错误信息
   */
  public String getError() {
    return error;
  }

  /**
   * 获得返回文件URl
   */
  public String getUrl() {
    return url;
  }

  /**
   * A thumb not starting with "http" is taken as a bare name and prefixed with the image host, so
   * "a.jpg" becomes that host path plus "a.jpg". Null, and values already starting with "http",
   * come back unchanged.
   */
  public String getThumb() {
      if (thumb != null && !thumb.startsWith("http")) {
          return "https://img.example/images/" + thumb;
      }
      return thumb;
  }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public String getThumbMd5() {
        return thumbMd5;
    }

    public void setThumbMd5(String thumbMd5) {
        this.thumbMd5 = thumbMd5;
    }

    public String getAbsolutePath() {
        return absolutePath;
    }

    public void setAbsolutePath(String absolutePath) {
        this.absolutePath = absolutePath;
    }

    /**
     * Returns the stored thumb without the host prefix that getThumb adds.
     */
    public String getThumbName() {
        return thumb;
    }

    @Override
    public String toString() {
        // absolutePath is not part of this text; every other field is.
        final StringBuilder sb = new StringBuilder("WSUploadResult{");
        sb.append("code=").append(code);
        sb.append(", error='").append(error).append('\'');
        sb.append(", url='").append(url).append('\'');
        sb.append(", md5='").append(md5).append('\'');
        sb.append(", length=").append(length);
        sb.append(", thumb='").append(thumb).append('\'');
        sb.append(", thumbMd5='").append(thumbMd5).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
