/*
 * Lets an adapter report an integer module type, as ChildAdapter does.
 */
package com.dortefen.ralsavex.fragment.neko;

@Deprecated
public interface ISequenceType {

    /**
     * 获取模块类型
     */
    int getModuleType();
    
}
