/*
 * Abstract parent for command-channel replies: each subclass turns raw reply bytes into a protobuf
 * object in decode and prints that object in toString. The base only carries the ApiCommand that
 * the reply belongs to.
 */
package com.ralsavex.im.module.api.respmsg;

import com.meituan.robust.ChangeQuickRedirect;

import im.command.ApiCommand;

/**
 * IM有端 命令管道回包的抽象父类，所有子类需要实现解包响应数据
 */
public abstract class BaseRespDataVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Assigned through setCmd and null until a caller sets it.
     */
    private ApiCommand cmd;

    public ApiCommand getCmd() {
        return cmd;
    }

    public void setCmd(ApiCommand cmd) {
        this.cmd = cmd;
    }

    /**
     * 解包responseData
     */
    public abstract boolean decode(byte[] respData);

    /**
     * 上面decode(byte[] respData)就是把回包的数据[byte数组]->pb对象
     * 想强制使用protobuf自带解析toString()的方法就overrid一下toString
     * @return String
     */
    @Override
    public abstract String toString();
}
