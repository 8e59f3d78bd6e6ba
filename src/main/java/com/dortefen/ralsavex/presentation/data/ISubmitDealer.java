/*
 * Defines one no-argument submit() action that any submittable operation implements.
 */
package com.dortefen.ralsavex.presentation.data;

/**
 * 提交接口
 * 任何需要实现提交的操作都需要实现此接口
 */
public interface ISubmitDealer {

    void submit();
}
