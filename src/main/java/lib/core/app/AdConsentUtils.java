package lib.core.app;

import com.ralsavex.module.privacy.zzpolicy.ZZPrivacyPolicyExt;

/**
 * Whether the ad SDKs may start: only once the user has agreed to the privacy policy. Before that,
 * and in the browse-only (incognito) mode after a refusal, no ad SDK is initialised.
 */
public final class AdConsentUtils {

    private AdConsentUtils() {
    }

    public static boolean isAllowed() {
        return ZZPrivacyPolicyExt.isPrivacyAgreed();
    }
}
