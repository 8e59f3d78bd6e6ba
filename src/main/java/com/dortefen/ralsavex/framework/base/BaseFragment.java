package com.dortefen.ralsavex.framework.base;

/**
 * The fragment base that the older screens name by this package. It is the framework's view
 * BaseFragment (busy dialog, request queue, page visibility) under its earlier name.
 */
public class BaseFragment extends com.dortefen.ralsavex.framework.view.BaseFragment {
}
