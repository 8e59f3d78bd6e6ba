/*
 * Event bean with no fields; only its type carries meaning.
 */
package com.ralsavex.checkorder.confirmorder.event;

import com.ralsavex.check.base.bean.BaseBean;

public class EmptyEvent extends BaseBean {
}
