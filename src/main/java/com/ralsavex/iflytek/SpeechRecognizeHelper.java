package com.ralsavex.iflytek;

import android.content.Intent;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import app.util.impl.UtilRegistry;

/**
 * Dictation for the speech test page: starts, stops and cancels listening on the device's speech recognizer.
 */
public class SpeechRecognizeHelper {

    /** startListening's answer when the device has no speech recognizer. */
    public static final int ERROR_NO_RECOGNIZER = SpeechRecognizer.ERROR_CLIENT;

    private SpeechRecognizer recognizer;

    private SpeechRecognizeHelper() {
    }

    /** 0 when listening started, else an error code. */
    public int startListening() {
        if (recognizer == null) {
            if (!SpeechRecognizer.isRecognitionAvailable(UtilRegistry.getAppUtil().getContext())) {
                return ERROR_NO_RECOGNIZER;
            }
            recognizer = SpeechRecognizer.createSpeechRecognizer(UtilRegistry.getAppUtil().getContext());
        }
        recognizer.startListening(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM));
        return 0;
    }

    public void stopListening() {
        if (recognizer != null) {
            recognizer.stopListening();
        }
    }

    public void cancel() {
        if (recognizer != null) {
            recognizer.cancel();
            recognizer.destroy();
            recognizer = null;
        }
    }

    public static class Builder {
        public SpeechRecognizeHelper build() {
            return new SpeechRecognizeHelper();
        }
    }
}
