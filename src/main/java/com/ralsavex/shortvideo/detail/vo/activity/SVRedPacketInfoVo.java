/*
 * Names which of three red-packet scenes applies and carries that scene's data in the matching
 * sceneData field.
 */
package com.ralsavex.shortvideo.detail.vo.activity;

import android.support.annotation.Keep;

@Keep
public class SVRedPacketInfoVo {
    public static final int SCENE_LUCKY = 1;
    public static final int SCENE_COLLECTING_STAR = 2;
    public static final int SCENE_COLLECTED_STAR = 3;
    public int scene;
    public LuckyRedPacketVo sceneData1;
    public SVCollectingStarInfo sceneData2;
    public RedPacketOpenResultVo sceneData3;

    /**
     * True only when scene is 1, 2 or 3 and its own field is non-null; scene 2 with only
     * sceneData1 set is invalid.
     */
    public boolean isValid() {
        return (scene == SCENE_LUCKY && sceneData1 != null) || (scene == SCENE_COLLECTING_STAR && sceneData2 != null) || (scene == SCENE_COLLECTED_STAR && sceneData3 != null);
    }
}
