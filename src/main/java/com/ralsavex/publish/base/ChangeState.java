package com.ralsavex.publish.base;

/**
 * 观察者状态
 * 一组观察者监听一个被观察者
 * 通过状态区分不同的观察者
 */
public class ChangeState {
}
