/*
 * CounterVo request with a result code, an order id, and score, content and image URL strings.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;

import app.event.CounterVo;

public class ReviewRequest extends CounterVo {

public static ChangeQuickRedirect changeQuickRedirect;
public int resultCode;
public String orderId;
public String score;
public String content;
public String imageUrl;
}
