/*
 * Subscriber that passes the holder's hint model to finish on the holder's outer object when the
 * stream either completes or fails.
 */
package app.task.network;

import reactive.RxSubscriber;

public class BattleUsersCollector extends RxSubscriber {
    public final ServiceInfoSyncTask.ServiceInfoParams holder;

    public BattleUsersCollector(ServiceInfoSyncTask.ServiceInfoParams holder) {
        this.holder = holder;
    }

    @Override
    public void onCompleted() {
        holder.outer.finish(holder.hintModel);
    }

    @Override
    public void onError(Throwable e) {
        holder.outer.finish(holder.hintModel);
    }

    @Override
    public void onNext(Object o) {
        // Each item is cast to Boolean, so a non-Boolean item throws ClassCastException.
        Boolean result = (Boolean) o;
    }
}
