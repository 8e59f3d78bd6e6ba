/*
 * Single-method callback that receives a child View when a user icon is clicked.
 */
package com.ralsavex.shopcard.view;

import android.view.View;

/**
 * Description : 商品卡片的点击事件回调
 */
public interface IMelteVioListener {

	void onUserIconClickListener(View childView);
}
