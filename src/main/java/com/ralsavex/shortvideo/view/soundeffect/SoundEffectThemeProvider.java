/*
 * Hands out theme instances by int code, creating each on first request and returning that same
 * instance afterwards, so its cached effect lists are shared.
 */
package com.ralsavex.shortvideo.view.soundeffect;

public class SoundEffectThemeProvider {

    private SoundEffectTheme lightTheme;
    private SoundEffectTheme darkTheme;

    // 0 selects the light theme, any other value the red one
    public SoundEffectTheme getTheme(int theme) {
        if (theme == 0) {
            if (lightTheme == null) {
                lightTheme = new LightSoundEffectTheme();
            }
            return lightTheme;
        } else {
            // The field named darkTheme holds the RedSoundEffectTheme instance.
            if (darkTheme == null) {
                darkTheme = new RedSoundEffectTheme();
            }
            return darkTheme;
        }
    }
}
