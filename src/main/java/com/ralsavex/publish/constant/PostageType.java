package com.ralsavex.publish.constant;

/**
 * Package: PostageType.java
 * <p/>
 * Descrip: 邮费方式类型
 * <p/>
 */
public interface PostageType {
    /**
     * 固定邮费
     */
    int FIXED_FREIGHT = 0;
    /**
     * 待议
     */
    int PENDING_DISCUSSION = 1;
    /**
     * 免邮
     */
    int FREE_FREIGHT = 2;
    /**
     * 根据距离预估
     */
    int ESTIMATE_BY_DISTANCE = 3;
}
