package com.ralsavex.autotrack.sdk

/**
 * @class describe 事件自动埋点接口,所有需要进行自动埋点的监听器都需要实现该接口
 * Event auto-tracking interface. - All listeners that require event auto-tracking must implement this interface.
 */
interface AutoTrackClickListener
