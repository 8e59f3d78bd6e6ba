// Stand-in for Filament's com.google.android.filament.android.DisplayHelper (filament-android, not served by any registry):
// keeps a renderer told about its display.
// No native renderer ships here: objects keep their state and drawing does nothing.
package com.google.android.filament.android;

import android.content.Context;
import android.view.Display;

import com.google.android.filament.Renderer;

public class DisplayHelper {
    private Renderer renderer;
    private Display display;

    public DisplayHelper(Context context) {
    }

    public void attach(Renderer renderer, Display display) {
        this.renderer = renderer;
        this.display = display;
    }

    public void detach() {
        renderer = null;
        display = null;
    }
}
