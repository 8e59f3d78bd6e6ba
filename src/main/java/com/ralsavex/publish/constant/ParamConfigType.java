/*
 * Parameter display modes: 0 default, 1 required only, 2 optional only, 3 all shown as optional.
 */
package com.ralsavex.publish.constant;

public interface ParamConfigType {

    int TYPE_DEFAULT = 0;
    /**
     * 只展示必选项参数
     */
    int TYPE_ONLY_SHOW_REQUIRED_PARAM = 1;
    /**
     * 只展示可选参数
     */
    int TYPE_ONLY_SHOW_OPTIONAL_PARAM = 2;
    /**
     * 全部展示(全部参数均为可选)
     */
    int TYPE_ALL_PARAM_IS_OPTIONAL = 3;

}
