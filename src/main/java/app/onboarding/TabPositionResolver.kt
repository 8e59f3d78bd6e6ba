package app.onboarding

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.home.noni.guide.OnboardingGuideVenuePosition
import com.ralsavex.home.noni.guide.OnboardingGuideVenuePositionResolver

/**
 * Resolves a first-level tab id to its venue position from the tab order: the first tab is the
 * recommend tab, the next three are LEFT, CENTER and RIGHT. Other tabs and unknown ids have no position.
 */
class TabPositionResolver(
    private val availableTabIds: List<String>
) : OnboardingGuideVenuePositionResolver {

    override fun resolveOrNull(tabId: String): OnboardingGuideVenuePosition? {
        return when (availableTabIds.indexOf(tabId)) {
            1 -> OnboardingGuideVenuePosition.LEFT
            2 -> OnboardingGuideVenuePosition.CENTER
            3 -> OnboardingGuideVenuePosition.RIGHT
            else -> null
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
