package im.login.push.common;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.Map;

/**
 * A media push message: a notification to show with a template layout (layoutName, or the base
 * banner when empty), its texts and images, how to alert (sound, vibrate, lights), and what the
 * arrival receipt and the click carry (channel, biz, token, extra). resources maps a kind
 * ("TEXT", "drawable") to view-id-name -> value; a drawable value is a drawable name or a
 * network URL.
 */
public class DetailViewBinder {

    public static ChangeQuickRedirect changeQuickRedirect;

    public int notifyId;
    public int channel;
    public String title;
    public String description;
    public String imageUrl;
    public String layoutName;
    public Map<String, Map<String, String>> resources;
    public boolean playSound;
    public boolean vibrate;
    public boolean lights;
    public String extra;
    public String biz;
    public String token;

    /**
     * True for an http or https address, which must be downloaded before it can be shown.
     */
    public static boolean isNetworkUrl(String url) {
        if (url == null) {
            return false;
        }
        String lower = url.trim().toLowerCase();
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    /**
     * The view-id-name -> drawable map of the custom layout, or null when there is none.
     */
    public Map<String, String> getDrawableMap() {
        return resources == null ? null : resources.get("drawable");
    }

    @Override
    public String toString() {
        return "MediaMessage{channel=" + channel + ", title=" + title + ", description=" + description
                + ", imageUrl=" + imageUrl + ", layoutName=" + layoutName + ", resources=" + resources
                + ", playSound=" + playSound + ", vibrate=" + vibrate + ", lights=" + lights
                + ", extra=" + extra + ", biz=" + biz + ", token=" + token + "}";
    }
}
