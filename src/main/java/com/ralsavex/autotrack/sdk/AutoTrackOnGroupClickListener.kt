package com.ralsavex.autotrack.sdk

import android.widget.ExpandableListView

/**
 *
 * @class describe ExpandableListView.OnGroupClickListener需要事件自动埋点时实现该接口
 * If auto event tracking is required for [ExpandableListView.OnGroupClickListener], please implement this interface.
 */
interface AutoTrackOnGroupClickListener : ExpandableListView.OnGroupClickListener, AutoTrackClickListener
