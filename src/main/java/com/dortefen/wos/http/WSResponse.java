package com.dortefen.wos.http;

/**
 * The parsed answer of the storage server: code (0 = success), error message, and what the call
 * returned (signature, stored file name, file url).
 */
public class WSResponse {

    private int code;
    private String error;
    private String sig;
    private String fileName;
    private String url;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getSig() {
        return sig;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "WSResponse{code=" + code + ", error='" + error + "', fileName='" + fileName + "', url='" + url + "'}";
    }
}
