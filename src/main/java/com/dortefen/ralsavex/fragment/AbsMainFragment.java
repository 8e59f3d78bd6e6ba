/*
 * Abstract subclass of BaseFragment that declares no members of its own.
 */
package com.dortefen.ralsavex.fragment;

import com.ralsavex.base.page.BaseFragment;

public abstract class AbsMainFragment extends BaseFragment{
}
