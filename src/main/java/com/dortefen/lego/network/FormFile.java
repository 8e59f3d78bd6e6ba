/*
 * Multipart part whose payload is either a file on disk or an in-memory byte array, chosen by
 * constructor; HttpMutiPart reads its headers through ContentBody, then calls writeTo to stream
 * the bytes. Length and payload come from the file when set, else from the array, else nothing.
 */
package com.dortefen.lego.network;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

// 简化的上传文件服务器的工具类   
public class FormFile extends ContentBody{
    /* Content 的 name值 */
    private String formName;
    /* 上传的文件 */
    private File file;
    /* 服务器上传对应的文件名称 */
    private String fileName;
    /* mime 类型 */
    private String mimeType = "application/octet-stream";
    
    /* 如果是内存中的文件，通过data传入 */
    private byte[] data;
    

    public FormFile(String formName, String fileName, File file, String mimeType) {
        this.formName = formName;
        this.fileName = fileName;
        this.file = file;
        // A null or empty mimeType keeps the application/octet-stream default.
        if (!TextUtils.isEmpty(mimeType)) {
            this.mimeType = mimeType;
        }
        // With no filename, the file's own name is used, e.g. /x/marking.zip gives marking.zip;
        // this dereferences file, so a null file here throws NullPointerException.
        if (TextUtils.isEmpty(this.fileName)) {
            this.fileName = file.getName();
        }
    }
    
    /**
     * Keeps fileName as given; if it is null, the disposition header omits the filename clause.
     */
    public FormFile(String formName, String fileName, byte[] data, String mimeType) {
        this.fileName = fileName;
        this.formName = formName;
        this.data = data;
        if (!TextUtils.isEmpty(mimeType)) {
            this.mimeType = mimeType;
        }
    }
    

    public FormFile(String formName, File file, String mimeType) {
        this(formName, null, file, mimeType);
    }
    
    public FormFile(String formName, File file) {
        this(formName, null, file, null);
    }
    

    public FormFile(String formName, String fileName, byte[] data) {
        this(formName, fileName, data, null);
    }


    @Override
    String getFilename() {
        return fileName;
    }

    @Override
    String getMimeType() {
        return mimeType;
    }

    @Override
    String getName() {
        return formName;
    }

    @Override
    public String getTransferEncoding() {
        return "binary";
    }
    
    @Override
    public void writeTo(OutputStream out) throws IOException {
        if (out == null) {
            throw new IllegalArgumentException("Output stream may not be null");
        }
        // Copies in 4096-byte chunks and closes only its own input stream; out is flushed but left
        // open for the rest of the multipart body.
        if (file != null) {
            InputStream in = new FileInputStream(file);
            try {
                byte[] buffer = new byte[4096];
                int l;
                while ((l = in.read(buffer)) != -1) {
                    out.write(buffer, 0, l);
                }
                out.flush();
            } finally {
                if (in != null) {
                    try { in.close(); } catch (IOException e) {}
                }
            }
        } else if (data != null) {
            out.write(data, 0, data.length);
        }
    }

    @Override
    public long getContentLength() {
        // E.g. 10 bytes of data gives 10; with neither source it is 0, never negative, so
        // getTotalLength can still sum it.
        return file != null ? file.length() : data != null ? data.length : 0;
    }
}
