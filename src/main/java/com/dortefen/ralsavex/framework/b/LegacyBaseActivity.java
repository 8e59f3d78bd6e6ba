package com.dortefen.ralsavex.framework.b;

import com.dortefen.ralsavex.framework.view.BaseActivity;

/**
 * The base activity of the older screens (goods detail, launch) and of the order buttons'
 * mActivity: the framework's {@link BaseActivity} with its request queue and busy
 * state.
 */
public class LegacyBaseActivity extends BaseActivity {
}
