// Stand-in for the Tencent Cloud one-sentence ASR SDK's recognizer (com.tencent.cloud.qcloudasrsdk,
// not served by any registry). There is no cloud service here: a recognition starts, stops at once
// and reports an exception as its result, so callers take their failure path.
package com.tencent.cloud.qcloudasrsdk.onesentence;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.qcloudasrsdk.onesentence.common.QCloudOneSentenceRecognitionParams;

public class QCloudOneSentenceRecognizer {
    public final Context context;
    public final String appId;
    public final String secretId;
    public final String secretKey;
    public QCloudOneSentenceRecognitionParams defaultParams = new QCloudOneSentenceRecognitionParams();
    private QCloudOneSentenceRecognizerListener callback;
    private QCloudOneSentenceRecognizerAudioPathListener audioPathListener;
    private boolean recording;

    public QCloudOneSentenceRecognizer(Context context, String appId, String secretId, String secretKey) {
        this.context = context;
        this.appId = appId;
        this.secretId = secretId;
        this.secretKey = secretKey;
    }

    public void setCallback(QCloudOneSentenceRecognizerListener callback) {
        this.callback = callback;
    }

    public void setQCloudOneSentenceRecognizerAudioPathListener(QCloudOneSentenceRecognizerAudioPathListener listener) {
        this.audioPathListener = listener;
    }

    public void setDefaultParams(int filterDirty, int filterModal, int filterPunc, int convertNumMode,
                                 String hotwordId, String engSerViceType) {
        QCloudOneSentenceRecognitionParams params = new QCloudOneSentenceRecognitionParams();
        params.filterDirty = filterDirty;
        params.filterModal = filterModal;
        params.filterPunc = filterPunc;
        params.convertNumMode = convertNumMode;
        params.hotwordId = hotwordId;
        params.engSerViceType = engSerViceType;
        defaultParams = params;
    }

    public void recognizeWithRecorder() {
        final QCloudOneSentenceRecognizerListener listener = callback;
        if (listener == null || recording) {
            return;
        }
        recording = true;
        listener.didStartRecord();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                stopRecognizeWithRecorder();
                listener.recognizeResult(QCloudOneSentenceRecognizer.this, null,
                        new Exception("speech recognition service is not available"));
            }
        });
    }

    public void stopRecognizeWithRecorder() {
        if (!recording) {
            return;
        }
        recording = false;
        if (callback != null) {
            callback.didStopRecord();
        }
    }
}
