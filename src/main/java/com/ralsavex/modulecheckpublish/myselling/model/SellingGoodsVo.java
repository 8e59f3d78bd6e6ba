/*
 * Adds nothing to SimpleGoods and only gives the type its own name.
 */
package com.ralsavex.modulecheckpublish.myselling.model;

import android.support.annotation.Keep;

@Keep
public class SellingGoodsVo extends SimpleGoods {

}
