/*
 * Contract for any object that can hand back its hosting BaseActivity.
 */
package com.dortefen.ralsavex.presentation.view;

import com.ralsavex.base.page.BaseActivity;

public interface ActivityProvider {
    BaseActivity getBaseActivity();
}
