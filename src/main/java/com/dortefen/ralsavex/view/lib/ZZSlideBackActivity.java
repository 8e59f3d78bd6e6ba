/*
 * Makes the base library's slide-back activity available under this package name without adding
 * any members.
 */
package com.dortefen.ralsavex.view.lib;

public class ZZSlideBackActivity extends com.ralsavex.base.page.lib.ZZSlideBackActivity {


}
