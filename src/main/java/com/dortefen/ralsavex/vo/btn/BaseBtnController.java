/*
 * Empty abstract base, so concrete subclasses must supply View.OnClickListener's onClick.
 */
package com.dortefen.ralsavex.vo.btn;

import android.view.View;

public abstract class BaseBtnController implements View.OnClickListener {
}
