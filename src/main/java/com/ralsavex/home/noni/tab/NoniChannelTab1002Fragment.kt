/*
 * Concrete channel tab that adds only page-tracking metadata to NoniChannelTabFragment's inherited
 * behavior.
 */
package com.ralsavex.home.noni.tab

import app.track2.PageTrack

@PageTrack(level = 1, id = "G1002")
class NoniChannelTab1002Fragment : NoniChannelTabFragment() {
}
