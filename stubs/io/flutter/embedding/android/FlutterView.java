// Stand-in for the Flutter engine embedding (io.flutter, not served by any registry).
// A plain frame that renders nothing: there is no Flutter engine to draw it.
package io.flutter.embedding.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener;

import java.util.HashSet;
import java.util.Set;

public class FlutterView extends FrameLayout {
    private final Set<FlutterEngineAttachmentListener> attachmentListeners = new HashSet<>();
    private final Set<FlutterUiDisplayListener> displayListeners = new HashSet<>();
    private FlutterEngine flutterEngine;

    public interface FlutterEngineAttachmentListener {
        void onFlutterEngineAttachedToFlutterView(FlutterEngine engine);

        void onFlutterEngineDetachedFromFlutterView();
    }

    public FlutterView(Context context) {
        super(context);
    }

    public FlutterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachToFlutterEngine(FlutterEngine engine) {
        flutterEngine = engine;
        for (FlutterEngineAttachmentListener listener : new HashSet<>(attachmentListeners)) {
            listener.onFlutterEngineAttachedToFlutterView(engine);
        }
    }

    public void detachFromFlutterEngine() {
        if (flutterEngine == null) {
            return;
        }
        flutterEngine = null;
        for (FlutterEngineAttachmentListener listener : new HashSet<>(attachmentListeners)) {
            listener.onFlutterEngineDetachedFromFlutterView();
        }
    }

    public FlutterEngine getAttachedFlutterEngine() {
        return flutterEngine;
    }

    public void addFlutterEngineAttachmentListener(FlutterEngineAttachmentListener listener) {
        attachmentListeners.add(listener);
    }

    public void removeFlutterEngineAttachmentListener(FlutterEngineAttachmentListener listener) {
        attachmentListeners.remove(listener);
    }

    /** No frame is ever rendered, so the listeners are kept but never called. */
    public void addOnFirstFrameRenderedListener(FlutterUiDisplayListener listener) {
        displayListeners.add(listener);
    }

    public void removeOnFirstFrameRenderedListener(FlutterUiDisplayListener listener) {
        displayListeners.remove(listener);
    }
}
