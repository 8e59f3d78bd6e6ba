package app.event;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

/**
 * checked starts false; name stays null until a caller sets it.
 */
public class CheckableModel extends CallbackEvent{
   public static ChangeQuickRedirect changeQuickRedirect;

   public String name;
   public boolean checked = false;

}
