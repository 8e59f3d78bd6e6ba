/*
 * Callbacks for a cut control: press, release with bounds and duration, and click.
 */
package com.ralsavex.shortvideo.media.view;

public interface Edit$OnCutChangeListener {
    void onCutChangeKeyDown();

    void onCutChangeKeyUp(long leftTime, long rightTime, int duration);

    void onCutClick();
}
