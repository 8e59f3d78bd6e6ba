/*
 * Holds a notification that arrived while pushes were disabled: ImControlManager stores the header
 * and parsed body with message null, and dispatchReceived later passes resp to the PushListener.
 */
package com.belnotec.imcontrol;

import com.belnotec.imsocket.CSHeader;
import com.belnotec.protocol.ImBase$CProtocolServerResp;

import java.io.Serializable;

/**
 * 响应包实体类，推送未开启时暂存收到的推送数据
 */
public class ReceiveEntity implements Serializable {
  public CSHeader csHeader; // 包头
  public ImBase$CProtocolServerResp resp; // 包体
  public MessageQueueObject message; // 包实体

  public ReceiveEntity(CSHeader csHeader2, ImBase$CProtocolServerResp resp2, MessageQueueObject message2) { // 字段赋值
    csHeader = csHeader2;
    resp = resp2;
    message = message2;
  }

}
