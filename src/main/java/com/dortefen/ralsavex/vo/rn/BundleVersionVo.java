/*
 * Describes one bundle by name, version, remote URL and local file path. setNameAndVersion parses
 * a bundle file name into name and version, and getSaveFileName joins the two with an underscore,
 * so for an underscore-free name, name_version plus the format suffix parses back to the same
 * pair.
 */
package com.dortefen.ralsavex.vo.rn;

import com.dortefen.ralsavex.reactnative.config.ZZReactNativeConfig;
import com.dortefen.ralsavex.utils.StringUtils;

import java.io.File;

public class BundleVersionVo {

    private String name;
    private String version;
    private String url;
    private String filePath;

    public String getBundleName() {
        return name;
    }

    public String getBundleVersion() {
        return version;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getRemoteUrl() {
        return url;
    }

    public String getSaveFileName() {
        return name + "_" + version;
    }

    public void setBundleName(String bundleName) {
        this.name = bundleName;
    }

    public void setBundleVersion(String bundleVersion) {
        this.version = bundleVersion;
    }

    /**
     * Runs only for a non-empty name ending in the bundle format suffix; otherwise no field
     * changes. Example: "dir/home_12" plus the suffix gives name "home" and version "12". Parts
     * after a second underscore are ignored, and with no underscore name and version stay as they
     * were.
     */
    public void setNameAndVersion(String fileName) {
        if (!StringUtils.isNullOrEmpty(fileName)) {
            if (fileName.endsWith(ZZReactNativeConfig.BUNDLE_FILE_FORMAT)) {
                // lastIndexOf gives -1 when there is no separator, so start becomes 0 and the
                // whole name is parsed; filePath is stored only when a separator was found.
                int start = fileName.lastIndexOf(File.separator)+1;
                int end = fileName.lastIndexOf(ZZReactNativeConfig.BUNDLE_FILE_FORMAT);
                if (start > 0) {
                    filePath = fileName; //保存文件路径
                }
                String[] temp = fileName.substring(start, end).split("_");
                if (temp.length >= 2) {
                    name = temp[0];
                    if (name != null && name.endsWith(ZZReactNativeConfig.BUNDLE_FILE_FORMAT)) {
                        name = name.substring(0, name.indexOf(ZZReactNativeConfig.BUNDLE_FILE_FORMAT));
                    }
                    this.version = temp[1];
                }
            }
        }
    }

    public void setRemoteUrl(String url) {
        this.url = url;
    }
}
