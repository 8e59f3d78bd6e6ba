// Stand-in for the Tencent Cloud one-sentence ASR SDK's listener (com.tencent.cloud.qcloudasrsdk,
// not served by any registry): the callbacks the app implements.
package com.tencent.cloud.qcloudasrsdk.onesentence;

public interface QCloudOneSentenceRecognizerListener {
    void didStartRecord();

    void didUpdateVolume(int volume);

    void didStopRecord();

    /** The recognized text, or an exception when recognition failed. */
    void recognizeResult(QCloudOneSentenceRecognizer recognizer, String result, Exception exception);
}
