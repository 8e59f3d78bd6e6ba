package com.ralsavex.autotrack.sdk

import android.widget.CompoundButton

/**
 *
 * @class describe CompoundButton.OnCheckedChangeListener需要事件自动埋点时实现该接口
 * If auto event tracking is required for [CompoundButton.OnCheckedChangeListener], please implement this interface.
 */
interface AutoTrackOnCheckedChangeListener : CompoundButton.OnCheckedChangeListener, AutoTrackClickListener
