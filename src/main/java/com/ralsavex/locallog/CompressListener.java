/*
 * Callback that receives the zip files produced by a compression run.
 */
package com.ralsavex.locallog;

import java.io.File;
import java.util.List;

public interface CompressListener {
    /**
     * 完成压缩回调
     * @param zipFiles 完成压缩的file
     */
    public void onCompressCompleted(List<File> zipFiles);
}
