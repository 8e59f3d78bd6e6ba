// Stand-in for the Tingyun APM agent (com.networkbench, not served by any registry).
// Records no gesture.
package com.networkbench.agent.impl.instrumentation;

import android.view.MotionEvent;

public class NBSGestureInstrument {

    public static void dispatchTouchEvent(MotionEvent event) {
    }
}
