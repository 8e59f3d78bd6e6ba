/*
 * Event carrying a video with name; source and quality start empty, and duration starts at 180
 * unless changed.
 */
package app.event;

import app.event2.CallbackEvent;
import com.ralsavex.uilib.vo.VideoVo;

public class VideoPlayVo extends CallbackEvent {
    public VideoVo video;
    public String source = "";
    public int duration = 180;
    public String quality = "";
    public String name;
}
