/*
 * Holds one caption placed on the video as public fields: its time span, its caption data, and its
 * on-screen position, scale and rotation.
 */
package app.shortvideo.effect.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.shortvideo.vo.EffectCaptionVo;

public class CaptionItem {
    public static ChangeQuickRedirect changeQuickRedirect;

    public long startTime;
    public long endTime;
    public EffectCaptionVo caption;

    public float positionX;
    public float positionY;
    public float scale;
    public float rotation;
}
