/*
 * Looks up a venue position for a tab id, returning null if unresolved.
 */
package com.ralsavex.home.noni.guide

interface OnboardingGuideVenuePositionResolver {
    fun resolveOrNull(tabId: String): OnboardingGuideVenuePosition?
}
