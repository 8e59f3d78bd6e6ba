package common.support.live.room.track;

import android.net.Uri;
import android.text.TextUtils;

/** Adds one tracking parameter to a url (kept as is when the url is empty); used by ProfitableLiveFragment. */
public class TrackParams {
    public static String build(String url, String key, String value) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key) || value == null) {
            return url;
        }
        return Uri.parse(url).buildUpon().appendQueryParameter(key, value).build().toString();
    }
}
