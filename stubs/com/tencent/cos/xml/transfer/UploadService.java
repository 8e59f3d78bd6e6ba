// Stand-in for the Tencent COS upload SDK (com.tencent.cos.xml, not served by any registry).
// The older upload entry point; no COS connection, so there is nothing to pause.
package com.tencent.cos.xml.transfer;

public class UploadService {
    public void pause() {
    }
}
