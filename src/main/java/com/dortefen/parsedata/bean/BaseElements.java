package com.dortefen.parsedata.bean;

/**
 * One element of the local video/picture element configuration (video_elements_config): its id,
 * its kind ("image" or "text"), its icon (a resource or file name, a URL, or "@id" naming another
 * element), where it sits (rect, in the units of the design width), the design size the rect is
 * measured against, and when a sticker shows in a video (timeRange).
 */
public class BaseElements {
    public int id;
    public String type;
    public String icon;
    public Rect rect;
    public Design design;
    public TimeRange timeRange;

    /** Position and size in design units; a zero width or height means "use the picture's own". */
    public static class Rect {
        public int x;
        public int y;
        public int w;
        public int h;
    }

    /** The width (and height) of the design the rects were measured against. */
    public static class Design {
        public int w;
        public int h;
    }

    /**
     * Start and end of the sticker in a video: milliseconds, "0" (start or end of the video), or
     * "%p" / "%-p" (a percentage of the video from its start or from its end).
     */
    public static class TimeRange {
        public String start;
        public String end;
    }
}
