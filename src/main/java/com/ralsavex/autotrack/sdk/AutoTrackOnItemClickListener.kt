package com.ralsavex.autotrack.sdk

import android.widget.AdapterView

/**
 *
 * @class describe AdapterView.OnItemClickListener需要事件自动埋点时实现该接口
 *
 * If auto event tracking is required for [AdapterView.OnItemClickListener], please implement this interface.
 *
 */
interface AutoTrackOnItemClickListener : AdapterView.OnItemClickListener, AutoTrackClickListener
