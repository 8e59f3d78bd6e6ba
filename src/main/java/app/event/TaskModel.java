/*
 * Event payload carrying a Runnable task; both constructors leave it null for the caller to
 * assign.
 */
package app.event;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class TaskModel extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    public Runnable task;

    @Deprecated
    public TaskModel(Context context) {
    }
    public TaskModel(){

    }
}
