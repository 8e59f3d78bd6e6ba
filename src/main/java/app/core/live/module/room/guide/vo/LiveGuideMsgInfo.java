package app.core.live.module.room.guide.vo;

import androidx.annotation.Keep;

/**
 * The guide message a live room sends to a viewer: the text shown in the guide bubble.
 */
@Keep
public class LiveGuideMsgInfo {
    public String content;

    public String getContent() {
        return content;
    }
}
