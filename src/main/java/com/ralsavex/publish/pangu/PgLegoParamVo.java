package com.ralsavex.publish.pangu;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 发布链路的埋点公共参数：发布类型、发布链路、入口、弹窗类型、来源渠道、登录状态与实验分组。
 * 在发布的各个页面之间随路由参数 "legoParamInfo" 传递，由 PublishLegoLogger 等拼进每条埋点。
 */
public class PgLegoParamVo implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    /** 发布类型：publish / edit / draft / thirdPartInfo */
    private String publishType;
    /** 发布链路（usePgPost） */
    private String publishChain;
    /** 发布入口 */
    private String publishEnter;
    /** 发布弹窗类型 */
    private String windowType;
    /** 来源渠道 */
    private String fromChannel;
    /** 进入发布时是否已登录，"true" / "false" */
    private String hasLogin;
    /** 发布登录实验分组 */
    private String abTestLogin;
    /** 发布弹窗实验分组 */
    private String publishDialogAbTest;
    /** 分组名 */
    private String groupName;
    /** 是否为 AI 发布 */
    private boolean aiPublish;

    public PgLegoParamVo() {
    }

    /**
     * 复制一份参数；source 为 null 时得到空参数。
     */
    public PgLegoParamVo(PgLegoParamVo source) {
        if (source != null) {
            publishType = source.publishType;
            publishChain = source.publishChain;
            publishEnter = source.publishEnter;
            windowType = source.windowType;
            fromChannel = source.fromChannel;
            hasLogin = source.hasLogin;
            abTestLogin = source.abTestLogin;
            publishDialogAbTest = source.publishDialogAbTest;
            groupName = source.groupName;
            aiPublish = source.aiPublish;
        }
    }

    /**
     * 新建一份 source 的副本（never null），供下一个页面修改而不影响当前页面的参数。
     */
    public static PgLegoParamVo create(PgLegoParamVo source) {
        return new PgLegoParamVo(source);
    }

    protected PgLegoParamVo(Parcel in) {
        publishType = in.readString();
        publishChain = in.readString();
        publishEnter = in.readString();
        windowType = in.readString();
        fromChannel = in.readString();
        hasLogin = in.readString();
        abTestLogin = in.readString();
        publishDialogAbTest = in.readString();
        groupName = in.readString();
        aiPublish = in.readByte() != 0;
    }

    public String getPublishType() {
        return publishType;
    }

    public PgLegoParamVo setPublishType(String publishType) {
        this.publishType = publishType;
        return this;
    }

    public String getPublishChain() {
        return publishChain;
    }

    public PgLegoParamVo setPublishChain(String publishChain) {
        this.publishChain = publishChain;
        return this;
    }

    public String getPublishEnter() {
        return publishEnter;
    }

    public PgLegoParamVo setPublishEnter(String publishEnter) {
        this.publishEnter = publishEnter;
        return this;
    }

    public String getWindowType() {
        return windowType;
    }

    public PgLegoParamVo setWindowType(String windowType) {
        this.windowType = windowType;
        return this;
    }

    public String getFromChannel() {
        return fromChannel;
    }

    public PgLegoParamVo setFromChannel(String fromChannel) {
        this.fromChannel = fromChannel;
        return this;
    }

    public String getHasLogin() {
        return hasLogin;
    }

    public PgLegoParamVo setHasLogin(boolean hasLogin) {
        this.hasLogin = String.valueOf(hasLogin);
        return this;
    }

    public String getAbTestLogin() {
        return abTestLogin;
    }

    public PgLegoParamVo setAbTestLogin(String abTestLogin) {
        this.abTestLogin = abTestLogin;
        return this;
    }

    public String getPublishDialogAbTest() {
        return publishDialogAbTest;
    }

    public PgLegoParamVo setPublishDialogAbTest(String publishDialogAbTest) {
        this.publishDialogAbTest = publishDialogAbTest;
        return this;
    }

    public String getGroupName() {
        return groupName;
    }

    public PgLegoParamVo setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public boolean isAiPublish() {
        return aiPublish;
    }

    public PgLegoParamVo setAiPublish(boolean aiPublish) {
        this.aiPublish = aiPublish;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(publishType);
        dest.writeString(publishChain);
        dest.writeString(publishEnter);
        dest.writeString(windowType);
        dest.writeString(fromChannel);
        dest.writeString(hasLogin);
        dest.writeString(abTestLogin);
        dest.writeString(publishDialogAbTest);
        dest.writeString(groupName);
        dest.writeByte((byte) (aiPublish ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PgLegoParamVo> CREATOR = new Creator<PgLegoParamVo>() {
        @Override
        public PgLegoParamVo createFromParcel(Parcel in) {
            return new PgLegoParamVo(in);
        }

        @Override
        public PgLegoParamVo[] newArray(int size) {
            return new PgLegoParamVo[size];
        }
    };
}
