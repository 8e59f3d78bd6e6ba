// Stand-in for the Tencent Cloud one-sentence ASR SDK's request parameters
// (com.tencent.cloud.qcloudasrsdk, not served by any registry).
package com.tencent.cloud.qcloudasrsdk.onesentence.common;

public class QCloudOneSentenceRecognitionParams {
    public int filterDirty;
    public int filterModal;
    public int filterPunc;
    public int convertNumMode;
    public String hotwordId;
    public String engSerViceType;
    public int reinforceHotword;
}
