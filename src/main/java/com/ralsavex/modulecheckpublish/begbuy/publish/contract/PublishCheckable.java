package com.ralsavex.modulecheckpublish.begbuy.publish.contract;

/**
 * 可校验是否允许发布的child
 *
 */
public interface PublishCheckable {

    /**
     * 是否可发布
     * @return true 允许发布，false，不允许
     */
    boolean isReadyToPublish();
}
