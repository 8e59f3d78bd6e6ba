package com.ralsavex.autotrack.sdk

import android.widget.TabHost

/**
 *
 * @class describe TabHost.OnTabChangeListener需要事件自动埋点时实现该接口
 *
 * If auto event tracking is required for [TabHost.OnTabChangeListener], please implement this interface.
 *
 */
interface AutoTrackOnTabChangeListener : TabHost.OnTabChangeListener, AutoTrackClickListener
