package com.ralsavex.publish.constant;

/**
 * Package: PublishType.java
 * <p/>
 * Descrip: 发布类型
 *  可取值：0-发布，1-草稿，2-编辑
 * <p/>
 */
public interface PublishType {
    /**
     * 发布
     */
    int PUBLISH = 0;
    /**
     * 草稿
     */
    int DRAFT = 1;
    /**
     * 编辑
     */
    int EDIT = 2;
}
