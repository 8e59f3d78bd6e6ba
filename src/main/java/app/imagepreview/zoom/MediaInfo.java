/*
 * Plain holder for one media entry: image, video and cover URLs, a title, an int media type, the
 * underlying LuxuryMediaData and file details, all as public mutable fields with no logic.
 */
package app.imagepreview.zoom;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.base.imagepreviewer.common.LuxuryMediaData;

/**
 * 媒体数据类
 */
public class MediaInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String imageUrl;
    public String videoUrl;
    public String title;
    public int mediaType;
    public String coverUrl;
    public LuxuryMediaData mediaData;
    public Details details;

    public static class Details {
        public int width;
        public String path;
        public String extension;
        public String mimeType;
    }
}
