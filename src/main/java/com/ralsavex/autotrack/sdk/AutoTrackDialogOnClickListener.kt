package com.ralsavex.autotrack.sdk

import android.content.DialogInterface

/**
 *
 * @class describe DialogInterface.OnClickListener需要事件自动埋点时实现该接口
 * If auto event tracking is required for [DialogInterface.OnClickListener], please implement this interface.
 */
interface AutoTrackDialogOnClickListener : DialogInterface.OnClickListener, AutoTrackClickListener
