// Stand-in for the Tingyun APM agent (com.networkbench, not served by any registry); the project
// declares NBSScreenRecordControl in this package, and this file gives the part of the agent it uses.
package com.networkbench.agent.impl.session.screen;

import android.graphics.Rect;
import android.view.View;

public interface ScreenRecordInterface {

    void startScreenRecord();

    void stopScreenRecord();

    void pauseScreenRecord();

    void resumeScreenRecord();

    void maskSensitiveRegion(View view);

    void unMaskSensitiveRegion(View view);

    void maskSensitiveRegion(Rect rect);

    void unMaskSensitiveRegion(Rect rect);

    void maskSensitiveRegion(float posX, float posY);

    void unmaskSensitiveRegion(float posX, float posY);
}
