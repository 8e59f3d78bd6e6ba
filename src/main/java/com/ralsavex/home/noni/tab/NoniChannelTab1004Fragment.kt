/*
 * Channel tab page registered under page-track id G1004, level 1, with no behaviour of its own.
 */
package com.ralsavex.home.noni.tab

import app.track2.PageTrack

@PageTrack(id = "G1004", level = 1)
class NoniChannelTab1004Fragment : NoniChannelTabFragment()
