/*
 * Pairs a public info id with a task id; @Keep stops code shrinkers from renaming or removing
 * them.
 */
package com.dortefen.ralsavex.vo;

import androidx.annotation.Keep;

@Keep
public class WebRefreshTaskVo {

    public String infoid;
    public String taskId;

}
