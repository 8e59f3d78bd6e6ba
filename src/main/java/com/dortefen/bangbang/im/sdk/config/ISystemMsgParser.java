/*
 * Parses a group id out of system notice content; SDKConfig holds the parser that InitConfig
 * supplies.
 */
package com.dortefen.bangbang.im.sdk.config;

/**
 * 解析系统通知
 */
public interface ISystemMsgParser {
    String GID_DEFAULT = "100"; // gid 默认值

    String parseGroupId(String content);
}
