/*
 * Service route that adds an int route type and a target Class to the shared fields, with setters
 * returning ClassRoute for chaining.
 */
package com.ralsavex.zzrouter.vo;

/**
 * 服务路由
 */
public class ClassRoute extends BaseRoute<ClassRoute> {
    /** 路由类型 */
    private int type;
    /** 目标类 */
    private Class targetClass;

    public int getType() {
        return type;
    }

    public ClassRoute setType(int type) {
        this.type = type;
        return this;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public ClassRoute setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        return this;
    }
}
