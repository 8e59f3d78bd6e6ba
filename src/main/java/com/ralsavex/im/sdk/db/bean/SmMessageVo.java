package com.ralsavex.im.sdk.db.bean;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * 小二(Sm)消息：一条消息在本地库中的一行（表由 SmMessageVoDao 定义）。
 * clientId 为本地主键，serverId 为服务端消息 id；motherUid/sonUid 为主、子账号；data 为消息内容 json。
 */
public class SmMessageVo {
    private Long clientId;
    private Long serverId;
    private String fromName;
    private Long motherUid;
    private Long sonUid;
    private Long timestamp;
    private Integer type;
    private Boolean received;
    private Integer sendStatus;
    private Integer readStatus;
    private String data;
    private Long triggerServerId;
    private Long triggerClientId;
    private Boolean backward;
    private Boolean shown;
    private String riskTipJson;
    private Integer lob;
    private String dataPrepare;

    public SmMessageVo() {
    }

    public SmMessageVo(Long clientId, Long serverId, String fromName, Long motherUid, Long sonUid, Long timestamp, Integer type, Boolean received, Integer sendStatus, Integer readStatus, String data, Long triggerServerId, Long triggerClientId, Boolean backward, Boolean shown, String riskTipJson, Integer lob, String dataPrepare) {
        this.clientId = clientId;
        this.serverId = serverId;
        this.fromName = fromName;
        this.motherUid = motherUid;
        this.sonUid = sonUid;
        this.timestamp = timestamp;
        this.type = type;
        this.received = received;
        this.sendStatus = sendStatus;
        this.readStatus = readStatus;
        this.data = data;
        this.triggerServerId = triggerServerId;
        this.triggerClientId = triggerClientId;
        this.backward = backward;
        this.shown = shown;
        this.riskTipJson = riskTipJson;
        this.lob = lob;
        this.dataPrepare = dataPrepare;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public Long getServerId() {
        return serverId;
    }

    public void setServerId(Long serverId) {
        this.serverId = serverId;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public Long getMotherUid() {
        return motherUid;
    }

    public void setMotherUid(Long motherUid) {
        this.motherUid = motherUid;
    }

    public Long getSonUid() {
        return sonUid;
    }

    public void setSonUid(Long sonUid) {
        this.sonUid = sonUid;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Boolean getReceived() {
        return received;
    }

    public void setReceived(Boolean received) {
        this.received = received;
    }

    public Integer getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(Integer sendStatus) {
        this.sendStatus = sendStatus;
    }

    public Integer getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(Integer readStatus) {
        this.readStatus = readStatus;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Long getTriggerServerId() {
        return triggerServerId;
    }

    public void setTriggerServerId(Long triggerServerId) {
        this.triggerServerId = triggerServerId;
    }

    public Long getTriggerClientId() {
        return triggerClientId;
    }

    public void setTriggerClientId(Long triggerClientId) {
        this.triggerClientId = triggerClientId;
    }

    public Boolean getBackward() {
        return backward;
    }

    public void setBackward(Boolean backward) {
        this.backward = backward;
    }

    public Boolean getShown() {
        return shown;
    }

    public void setShown(Boolean shown) {
        this.shown = shown;
    }

    public String getRiskTipJson() {
        return riskTipJson;
    }

    public void setRiskTipJson(String riskTipJson) {
        this.riskTipJson = riskTipJson;
    }

    public Integer getLob() {
        return lob;
    }

    public void setLob(Integer lob) {
        this.lob = lob;
    }

    public String getDataPrepare() {
        return dataPrepare;
    }

    public void setDataPrepare(String dataPrepare) {
        this.dataPrepare = dataPrepare;
    }

    /**
     * Builds a chat MessageVo from this row: the content fields come from the data json, the
     * identity, peer (the mother account), time and status fields from the row itself. Data that
     * is missing or not valid json gives a MessageVo with the row fields only.
     */
    public MessageVo generate() {
        MessageVo messageVo = null;
        if (data != null) {
            try {
                messageVo = new Gson().fromJson(data, MessageVo.class);
            } catch (JsonParseException e) {
                messageVo = null;
            }
        }
        if (messageVo == null) {
            messageVo = new MessageVo();
        }
        messageVo.setClientId(clientId);
        messageVo.setServerId(serverId);
        messageVo.setTargetUid(motherUid);
        messageVo.setFromName(fromName);
        messageVo.setTime(timestamp);
        messageVo.setType(type);
        messageVo.setIsReceived(received);
        messageVo.setSendStatus(sendStatus);
        messageVo.setReadStatus(readStatus);
        messageVo.setIsBackward(backward);
        messageVo.setRiskTipJson(riskTipJson);
        return messageVo;
    }

    /**
     * Writes a MessageVo built by generate() and then edited back into this row's content json,
     * both as the prepared data and as the data that generate() reads next.
     */
    public void updatePrepare(MessageVo messageVo) {
        String json = new Gson().toJson(messageVo);
        this.dataPrepare = json;
        this.data = json;
    }
}
