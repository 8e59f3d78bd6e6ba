package com.dortefen.ralsavex.framework.base;

/**
 * The fragment base of the older system message screens: the framework's BaseFragment (busy
 * dialog, request queue, page visibility) under the name those screens use.
 */
public class ZZFragment extends BaseFragment {
}
