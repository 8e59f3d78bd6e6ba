/*
 * Holds the outcome of one download: code, error, duration, host, IP, URL and the path of the
 * saved file. The setters are package-private, so only code in the download package fills it,
 * while callers read it through the public getters.
 */
package com.dortefen.wos.download;

public class WSDownloadResult {

    /**
     * Starts at Integer.MIN_VALUE, the value download uses for rejected requests, so a result that
     * was never set reads as a failure.
     */
    private int code = Integer.MIN_VALUE;
    private String absolutePath;
    private String error;
    private long duration;
    private String host;
    private String ip;
    private String url;

    public int getCode() {
        return code;
    }

    void setCode(int code) {
        this.code = code;
    }

    public String getError() {
        return error;
    }

    void setError(String error) {
        this.error = error;
    }

    public long getDuration() {
        return duration;
    }

    void setDuration(long duration) {
        this.duration = duration;
    }

    public String getHost() {
        return host;
    }

    void setHost(String host) {
        this.host = host;
    }

    public String getIp() {
        return ip;
    }

    void setIp(String ip) {
        this.ip = ip;
    }

    public String getUrl() {
        return url;
    }

    void setUrl(String url) {
        this.url = url;
    }

    public String getAbsolutePath() {
        return absolutePath;
    }

    void setAbsolutePath(String absolutePath) {
        this.absolutePath = absolutePath;
    }

    @Override
    public String toString() {
        // Lists all seven fields, with strings in single quotes and null printed as "null".
        final StringBuilder sb = new StringBuilder("WSDownloadResult{");
        sb.append("code=").append(code);
        sb.append(", absolutePath='").append(absolutePath).append('\'');
        sb.append(", error='").append(error).append('\'');
        sb.append(", duration=").append(duration);
        sb.append(", host='").append(host).append('\'');
        sb.append(", ip='").append(ip).append('\'');
        sb.append(", url='").append(url).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
