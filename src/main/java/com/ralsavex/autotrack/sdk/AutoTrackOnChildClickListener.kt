package com.ralsavex.autotrack.sdk

import android.widget.ExpandableListView

/**
 *
 * @class describe ExpandableListView.OnChildClickListener需要事件自动埋点时实现该接口
 *
 * If auto event tracking is required for [ExpandableListView.OnChildClickListener], please implement this interface.
 *
 */
interface AutoTrackOnChildClickListener : ExpandableListView.OnChildClickListener, AutoTrackClickListener
