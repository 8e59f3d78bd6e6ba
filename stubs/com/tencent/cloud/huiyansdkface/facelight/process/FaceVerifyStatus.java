// Stand-in for the Tencent face-verify SDK (com.tencent.cloud.huiyansdkface, not served by any registry).
package com.tencent.cloud.huiyansdkface.facelight.process;

public class FaceVerifyStatus {
    public enum Mode { ACT, NUM, REFLECTION, GRADE }
}
