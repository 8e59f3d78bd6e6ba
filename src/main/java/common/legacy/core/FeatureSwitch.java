package common.legacy.core;

import com.ralsavex.module.privacy.zzpolicy.ZZPrivacyPolicyExt;

/**
 * Whether the features that collect data (the ad SDK) may start: only after the privacy
 * agreement.
 */
public final class FeatureSwitch {

    private FeatureSwitch() {
    }

    public static boolean isEnabled() {
        return ZZPrivacyPolicyExt.isPrivacyAgreed();
    }
}
