// Stand-in for the Tencent COS upload SDK (com.tencent.cos.xml, not served by any registry).
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
