package app.share.poster;

/**
 * What a share sends: the title, the text, the description, the share link (set as
 * {@code type} and {@code index}), the image url ({@code encodedUrl}) or image bytes, the music url,
 * the subtitle ({@code encodedTitle}), the source name ({@code hash}) and the channel
 * ({@code encodedHash}).
 */
public final class ShareImageData {

    public String type;

    public String index;

    public String linkUrl;

    public String text;

    public String title;

    public String description;

    public String encodedUrl;

    public byte[] imageBytes;

    public String musicUrl;

    public String encodedTitle = "";

    public String hash;

    public String encodedHash = "";

    /** The image url, or null. */
    public String getUrl() {
        return encodedUrl;
    }

    /** The share link. */
    public String getShareText() {
        return type;
    }

    /** The music url, or null. */
    public String getFallback() {
        return musicUrl;
    }
}
