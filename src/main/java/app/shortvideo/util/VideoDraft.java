/*
 * Holds a video draft's title, thumbnail, frame bitmaps and a meta part with a path and start and
 * end times. The no-arg constructor leaves meta null; the title constructor creates an empty one.
 */
package app.shortvideo.util;

import android.graphics.Bitmap;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * 视频草稿实体类
 */
public class VideoDraft {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String title;
    public VideoDraftMeta meta;
    public Bitmap thumbnail;
    public List<Bitmap> frames;

    public VideoDraft() {
    }

    public VideoDraft(String title) {
        this.title = title;
        this.meta = new VideoDraftMeta();
    }

    public static class VideoDraftMeta {
        public String path;
        public long startTime;
        public long endTime;
    }
}
