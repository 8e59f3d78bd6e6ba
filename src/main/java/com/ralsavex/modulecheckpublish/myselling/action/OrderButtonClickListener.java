package com.ralsavex.modulecheckpublish.myselling.action;

import android.view.View;

/**
 * The click handler of one button of a goods card; {@link SellingButtonAction} is the one the
 * cards use.
 */
public interface OrderButtonClickListener extends View.OnClickListener {
}
