/*
 * Mutable holder that carries one notification from decoding to dispatch. cmd and subcmd name its
 * source, while type, marks and keys tag it further. object holds the decoded payload, whose class
 * varies, so readers check it with instanceof before casting. Every string field starts as an
 * empty string and object starts as null, so unset strings read as "" rather than null.
 */
package com.dortefen.bangbang.im.sdk.core.common;

public class NotifyEntity {
    /**
     * 消息cmd
     */
    private String cmd = "";
    /**
     * 消息标识，可能为 notify，ack_notify，push_notify 等...
     */
    private String subcmd = "";
    /**
     * 类型
     */
    private String type = "";
    /**
     * 其他标识
     */
    private String otherMarks = "";
    /**
     * 关键字
     */
    private String key = "";
    /**
     * obj 对象
     */
    private Object object;
    /**
     * 额外标识
     */
    private String extraMark = "";
    /**
     * 通知内容的关键字（如 UserNotifyKey、ConnectNotifyKey 的值），区别于分发用的 key
     */
    private String notifyKey = "";

    /**
     * Sets the two identifying strings through their setters; a null argument is stored as null
     * and replaces the empty default.
     */
    public NotifyEntity(String cmd, String subCmd) {
        setCmd(cmd);
        setSubcmd(subCmd);
    }

    /**
     * Leaves every string field empty and object null.
     */
    public NotifyEntity() {
    }

    /**
     * 获取subcmd
     *
     * @return subcmd
     */
    public String getSubcmd() {
        return this.subcmd;
    }

    /**
     * 设置  Detail 关联的object
     *
     * @param object 关联object
     */
    public void setObject(Object object) {
        // Replaces any earlier payload; XmlMessageParser, for example, swaps the protobuf content
        // for a Message.
        this.object = object;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getCmd() {
        return cmd;
    }

    public String getType() {
        return type;
    }

    public String getOtherMarks() {
        return otherMarks;
    }

    public String getNotifyKey() {
        return notifyKey;
    }

    public void setNotifyKey(String notifyKey) {
        this.notifyKey = notifyKey;
    }

    public String getKey() {
        return key;
    }

    /**
     * @param subcmd the request subcmd
     */
    public void setSubcmd(String subcmd) {
        this.subcmd = subcmd;
    }

    /**
     * object 未设置情况下返回null;
     *
     * @return return object, need check instance.
     */
    public Object getObject() {
        return object;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExtraMark() {
        return extraMark;
    }

    public void setOtherMarks(String otherMarks) {
        this.otherMarks = otherMarks;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setExtraMark(String extraMark) {
        this.extraMark = extraMark;
    }

    @Override
    public String toString() {
        // The text leaves out extraMark and notifyKey, so two entities that differ only in those
        // print alike.
        return "NotifyEntity{" +
                "cmd='" + cmd + '\'' +
                ", subcmd='" + subcmd + '\'' +
                ", type='" + type + '\'' +
                ", otherMarks='" + otherMarks + '\'' +
                ", key='" + key + '\'' +
                ", object=" + object +
                '}';
    }
}
