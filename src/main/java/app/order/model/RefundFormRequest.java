/*
 * Event gathering refund form data: order identifiers, tip title and options, HTML content, price,
 * contact details, image URLs, shipping fields and an int amount.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class RefundFormRequest extends CallbackEvent {

public static ChangeQuickRedirect changeQuickRedirect;
public String orderNumber;
public int requestType;
public String tipTitle;
public String[] tipOptions;
public String contentHtml;
public String price;
public String orderId;
public String reason;
public String remark;
public String contact;
public String phone;
public String[] imageUrls;
public String address;
public int amount;
public String trackingNo;
public String companyName;
public String expressNo;
/**
 * refundType defaults to 2 rather than 0, so a form whose type is never set still carries 2.
 */
public int refundType = 2;
}
