/*
 * Callback with two overloads that deliver a MenuCallbackEntity; the second one also passes a
 * position.
 */
package com.dortefen.ralsavex.view.custompopwindow;

public interface MenuModuleCallBack {
	public void callback(MenuCallbackEntity entity);
	public void callback(MenuCallbackEntity entity, int position);
}
