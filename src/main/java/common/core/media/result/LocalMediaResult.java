package common.core.media.result;

/**
 * What a media preview page reports when it closes: the position it was showing and that item's
 * picture url, plus the video url when the item is a video.
 */
public class LocalMediaResult {

    public int position;

    public String picUrl;

    public String videoUrl;
}
