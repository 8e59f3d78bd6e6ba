// Stand-in for Filament's com.google.android.filament.Skybox (filament-android, not served by any registry):
// the scene background.
// No native renderer ships here: objects keep their state and drawing does nothing.
package com.google.android.filament;

public class Skybox {
}
