/*
 * Turns an image URL into a cache file name made of the URL's last 127 characters, with every
 * non-word character replaced by '_' and an extension appended. The extension comes from
 * setFileExtension, or from FileUtils.getFileExtension when none was set.
 */
package com.dortefen.cache.rule;

import com.dortefen.cache.util.FileUtils;
import com.dortefen.cache.util.StringUtils;

public class ImageFileName implements BaseFileNameRule {

    /** 该文件的序列化版本号 */
    private static final long serialVersionUID = 1L;
    /** 长度最大与127个字符 */
    public static final int MAX_FILE_NAME_LENGTH = 127;
    public static final String DEFAULT_FILE_NAME = "image_default.jpg";

    private String fileExtension = null;

    @Override
    public String getFileName(String url) {
        if (StringUtils.isEmpty(url)) {
            return DEFAULT_FILE_NAME;
        }

        String extension = this.fileExtension;
        if (extension == null) {
            extension = FileUtils.getFileExtension(url);
        }

        // Keeps the tail of long URLs: a 200-character URL gives pos 73 and a 127-character stem,
        // and the appended extension can push the name past 127.
        int pos = url.length() > MAX_FILE_NAME_LENGTH ? url.length() - MAX_FILE_NAME_LENGTH : 0;
        String imageName = url.substring(pos, url.length());
        imageName = imageName.replaceAll("[\\W]", "_"); // 将[a-zA-Z_0-9]以外的字符替换为下划线

        if (!StringUtils.isEmpty(extension)) {
            imageName = new StringBuilder().append(imageName).append(".").append(extension.replaceAll("[\\W]", "_"))
                    .toString();
        }
        return imageName;
    }


    /**
     * Returns this for chaining; passing null makes getFileName derive the extension from the URL
     * again.
     */
    public ImageFileName setFileExtension(String extension) {
        this.fileExtension = extension;
        return this;
    }

}
