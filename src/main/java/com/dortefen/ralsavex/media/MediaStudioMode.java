package com.dortefen.ralsavex.media;

/**
 * Description : 多媒体工作坊相关配置信息
 *
 */
public interface MediaStudioMode extends com.ralsavex.publish.constant.MediaStudioMode {
}
