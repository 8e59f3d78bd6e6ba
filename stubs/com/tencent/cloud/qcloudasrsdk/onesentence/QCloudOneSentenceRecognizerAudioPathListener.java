// Stand-in for the Tencent Cloud one-sentence ASR SDK's audio-file listener
// (com.tencent.cloud.qcloudasrsdk, not served by any registry).
package com.tencent.cloud.qcloudasrsdk.onesentence;

public interface QCloudOneSentenceRecognizerAudioPathListener {
    /** Where the recorded audio was saved. */
    void callbackAudioPath(String audioPath);
}
