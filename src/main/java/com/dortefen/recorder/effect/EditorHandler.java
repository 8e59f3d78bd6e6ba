/*
 * Applies editor view updates sent by VideoEditorModel on this handler's looper. What code 1
 * carries an Integer progress value, 2 a String result path, and 3 signals that video generation
 * failed.
 */
package com.dortefen.recorder.effect;

import android.os.Handler;
import android.os.Message;

public class EditorHandler extends Handler {
    private final VideoEditorModel outer;

    public EditorHandler(VideoEditorModel model) {
        this.outer = model;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages are ignored once the model has no handler; unknown what codes do nothing.
        if (outer.mHandler == null) {
            return;
        }
        if (msg == null) {
            return;
        }
        switch (msg.what) {
            case 1:
                outer.getEditorView().setEffectProgress((Integer) msg.obj);
                break;
            case 2:

                outer.getEditorView().getVideoEditPath((String) msg.obj);
                break;
            case 3:
                outer.getEditorView().setGenVideoFailed();
                break;
        }
    }
}
