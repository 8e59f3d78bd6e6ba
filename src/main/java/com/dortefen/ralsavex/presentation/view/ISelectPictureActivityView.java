/*
 * Exposes the hosting BaseActivity to code driving picture selection.
 */
package com.dortefen.ralsavex.presentation.view;

import com.ralsavex.base.page.BaseActivity;

public interface ISelectPictureActivityView {

    BaseActivity getBaseActivity();
}
