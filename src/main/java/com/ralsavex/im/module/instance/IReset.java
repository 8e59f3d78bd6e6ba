/*
 * Declares a single contract for putting an implementer back into its initial state.
 */
package com.ralsavex.im.module.instance;

public interface IReset {
    /**
     * 重置到最初状态
     */
    void reset();
}
