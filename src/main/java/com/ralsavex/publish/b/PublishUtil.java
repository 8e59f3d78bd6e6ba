package com.ralsavex.publish.b;

/**
 * Description:发布宝贝工具类
 */
public class PublishUtil {
}
