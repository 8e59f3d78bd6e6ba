/*
 * Event payload holding one key string and one value string, both null at first.
 */
package app.event;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class KeyValueModel extends CallbackEvent{
   public static ChangeQuickRedirect changeQuickRedirect;

   public String key;
   public String value;

}
