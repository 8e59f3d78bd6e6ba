/*
 * Captures a local file for upload: its path, name, size, extension and SHA-1 and MD5 hashes, all
 * taken once at construction. The unique name starts as the MD5 plus the extension, and callers
 * replace it through setUniqueName. flush re-reads the size and hashes if the file has changed on
 * disk.
 */
package com.dortefen.wos.cache;

import com.dortefen.wos.util.WSFileUtil;

import java.io.File;

public class WSFile {
    private File file;
    private String filePath;
    private String fileName;
    private String sha1;
    private String md5;
    private long size;
    private String extension;
    private String uniqueName;

    public WSFile(String filePath) {
        this(new File(filePath));
    }

    public WSFile(File file) {
        this.file = file;
        this.filePath = file.getAbsolutePath();
        this.size = file.length();
        // The default here is empty, so a file named data gets the unique name "<md5>." with a
        // trailing dot, while data.bin gets "<md5>.bin".
        this.extension = WSFileUtil.getExtension(file.getName(), "");

        // A single call returns both hashes, with SHA-1 at index 0 and MD5 at index 1.
        String[] temp = WSFileUtil.shaAndMd5(file);
        sha1 = temp[0];
        md5 = temp[1];
        this.fileName = file.getName();
        this.uniqueName = md5 + "." + this.extension;
    }

    /**
     * Keeps the old values if the file is gone or is not a regular file. Neither uniqueName nor
     * extension is recomputed, so the unique name can stop matching a new MD5.
     */
    public void flush() {
        if (file != null && file.exists() && file.isFile()) {
            this.size = file.length();
            String[] temp = WSFileUtil.shaAndMd5(file);
            sha1 = temp[0];
            md5 = temp[1];
        }
    }

    public File getFile() {
        return file;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getSha1() {
        return sha1;
    }

    public String getMd5() {
        return md5;
    }

    public long getSize() {
        return size;
    }

    public String getFileName() {
        return fileName;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public void setUniqueName(String uniqueName) {
        this.uniqueName = uniqueName;
    }

    public String getExtension() {
        return extension;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("WSFile{");
        sb.append("file=").append(file);
        sb.append(", filePath='").append(filePath).append('\'');
        sb.append(", fileName='").append(fileName).append('\'');
        sb.append(", sha1='").append(sha1).append('\'');
        sb.append(", md5='").append(md5).append('\'');
        sb.append(", size=").append(size);
        sb.append(", extension='").append(extension).append('\'');
        sb.append(", uniqueName='").append(uniqueName).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
