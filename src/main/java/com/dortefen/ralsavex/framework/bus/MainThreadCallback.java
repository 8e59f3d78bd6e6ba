/*
 * Runnable posted to the main looper so RequestEvent.callBackToMainThread runs again there.
 */
package com.dortefen.ralsavex.framework.bus;

/**
 * 执行主线程回调
 *
 */
class MainThreadCallback implements Runnable {

  final RequestEvent requestEvent;

  MainThreadCallback(RequestEvent event) {
    this.requestEvent = event;
  }

  @Override
  public void run() {
    requestEvent.callBackToMainThread();
  }
}
