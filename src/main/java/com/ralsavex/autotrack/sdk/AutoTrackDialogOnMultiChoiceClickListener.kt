package com.ralsavex.autotrack.sdk

import android.content.DialogInterface

/**
 *
 * @class describe DialogInterface.OnMultiChoiceClickListener需要事件自动埋点时实现该接口
 *
 * If auto event tracking is required for [DialogInterface.OnMultiChoiceClickListener], please implement this interface.
 *
 */
interface AutoTrackDialogOnMultiChoiceClickListener : DialogInterface.OnMultiChoiceClickListener, AutoTrackClickListener
