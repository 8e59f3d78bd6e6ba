package com.ralsavex.im.module.connect

/**
 * Both methods take the number of sends already made for the message.
 */
interface SendRetryStrategy {

  /**
   * 发送多少次后，是否可以再次重试
   * @return true 可以发送，false不可发送
   */
  fun canReSend(sendTimes: Int): Boolean

  /**
   * 发送多少次后的超时时间
   * @return ms
   */
  fun getSendTimeoutMs(sendTimes: Int): Long
}
