package com.ralsavex.module.community.business.publish.fragment;

import community.post.publish.model.PublishPlaceholder;

/**
 * 获取页面数据的接口
 */
public interface CyIPublishParamsProvider {

    /**
     * 获取页面数据
     */
    boolean onGetPublishParams(PublishPlaceholder param);
}
