package com.ralsavex.autotrack.sdk

import android.widget.RatingBar

/**
 *
 * @class describe RatingBar.OnRatingBarChangeListener需要事件自动埋点时实现该接口
 * If auto event tracking is required for [RatingBar.OnRatingBarChangeListener], please implement this interface.
 */
interface AutoTrackOnRatingBarChangeListener : RatingBar.OnRatingBarChangeListener, AutoTrackClickListener
