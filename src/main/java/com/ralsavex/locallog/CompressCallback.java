/*
 * Callback that receives the zip files produced by one compression run.
 */
package com.ralsavex.locallog;

import java.io.File;
import java.util.List;

/**
 * Desc: 压缩回调
 */
public interface CompressCallback {
    void onCompressCompleted(List<File> compressedFiles);
}
