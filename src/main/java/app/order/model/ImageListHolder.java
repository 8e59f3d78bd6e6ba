/*
 * Event with an order id, a description and an ArrayList of image URL strings. The list is null
 * until assigned.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.ArrayList;

import app.event2.CallbackEvent;

public class ImageListHolder extends CallbackEvent {

public static ChangeQuickRedirect changeQuickRedirect;
public String orderId;
public ArrayList<String> imageUrls;
public String description;
}
