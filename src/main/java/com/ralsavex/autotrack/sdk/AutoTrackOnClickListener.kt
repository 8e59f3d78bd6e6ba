package com.ralsavex.autotrack.sdk

import android.view.View

/**
 *
 * @class describe View.OnClickListener需要事件自动埋点时实现该接口
 * If auto event tracking is required for [View.OnClickListener] , please implement this interface.
 *
 */
interface AutoTrackOnClickListener : View.OnClickListener, AutoTrackClickListener
