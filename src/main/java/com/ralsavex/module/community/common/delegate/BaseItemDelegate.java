/*
 * Empty ItemViewDelegate subclass; ListItemDelegate extends it in its raw form.
 */
package com.ralsavex.module.community.common.delegate;

import com.ralsavex.module.community.common.delegate.base.ItemViewDelegate;

public abstract class BaseItemDelegate<T> extends ItemViewDelegate<T> {

}
