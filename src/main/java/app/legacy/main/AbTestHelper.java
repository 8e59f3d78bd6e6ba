package app.legacy.main;

import android.text.TextUtils;

import app.abtest2.RemoteConfig;

/**
 * The remote switches the search entry page reads (RemoteConfig): whether hint words passed in
 * from outside are sent with the hot word request, which hot word channel to ask for, and whether
 * the second version of the hot words ranking is shown.
 */
public final class AbTestHelper {

    private AbTestHelper() {
    }

    /** True when the config "searchHintEnabled" is "1". */
    public static boolean isSearchHintEnabled() {
        return RemoteConfig.getInstance().isHit("searchHintEnabled", "1");
    }

    /** The hot word channel of the config "searchHotWordChannel"; "" when unset. */
    public static String getChannel() {
        String channel = RemoteConfig.getInstance().getValue("searchHotWordChannel");
        return TextUtils.isEmpty(channel) ? "" : channel;
    }

    /** True when the config "searchRankingV2" is "1". */
    public static boolean isRankingV2() {
        return RemoteConfig.getInstance().isHit("searchRankingV2", "1");
    }
}
