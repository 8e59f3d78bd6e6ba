/*
 * Event payload holding a label string and a selected flag that starts false.
 */
package app.event;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class SelectableModel extends CallbackEvent{
   public static ChangeQuickRedirect changeQuickRedirect;

   public String label;
   public boolean selected = false;

}
