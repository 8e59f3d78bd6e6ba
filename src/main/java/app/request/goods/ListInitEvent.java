/*
 * CallbackEvent subclass with a no-argument constructor and no instance fields of its own.
 */
package app.request.goods;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;

import java.util.ArrayList;

public class ListInitEvent extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ListInitEvent() {
        new ArrayList<>();
    }
}
