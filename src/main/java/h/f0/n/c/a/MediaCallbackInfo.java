package h.f0.n.c.a;

/**
 * What a media previewer reports to its result callback: the kind of event (close, slide or a
 * feedback type; null is taken as close), and the position and urls of the item shown then.
 */
public class MediaCallbackInfo {

    public String type;

    public String imageUrl;

    public String videoUrl;

    public int position;

    @Override
    public String toString() {
        return "MediaCallbackInfo{type=" + type + ", imageUrl=" + imageUrl + ", videoUrl=" + videoUrl
                + ", position=" + position + "}";
    }
}
