/*
 * Exposes a static notifyState entry point that receives a one-sentence recognizer listener and an
 * integer state.
 */
package asr.onesentence;

import com.tencent.cloud.qcloudasrsdk.onesentence.QCloudOneSentenceRecognizerListener;

final public class RecognizerNotifier {

    public static void notifyState(QCloudOneSentenceRecognizerListener listener, int state) {

    }
}
