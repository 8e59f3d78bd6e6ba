/*
 * Receives the engine's battle callbacks and replays each one to the battle observers the
 * dispatcher iterates, skipping null entries. The adapter keeps no state beyond its dispatcher
 * reference, so each event is forwarded within the engine's own callback. Request events are
 * narrowed to the battle ID plus the two users.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live;

import com.tencent.cloud.tuikit.engine.extension.TUILiveBattleManager;

import java.util.List;

/**
 * Bridges Engine's battle events to [dispatcher]'s battle observers.
 */
public final class BattleObserverAdapter extends TUILiveBattleManager.Observer {
    public final LiveCoreViewObserver2 dispatcher;

    public BattleObserverAdapter(LiveCoreViewObserver2 dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void onBattleStarted(TUILiveBattleManager.BattleInfo battleInfo) {
        // A null entry is skipped rather than stopping the loop, so the remaining observers are
        // still notified.
        this.dispatcher.forEachBattleObserver(observer -> {
            if (observer != null) {
                observer.onBattleStarted(battleInfo);
            }
        });
    }

    @Override
    public void onBattleEnded(TUILiveBattleManager.BattleInfo battleInfo,
                              TUILiveBattleManager.BattleStoppedReason reason) {
        // The stop reason is not passed on; observers receive only the battle info, so they cannot
        // tell how the battle ended.
        this.dispatcher.forEachBattleObserver(observer -> {
            if (observer != null) {
                observer.onBattleEnded(battleInfo);
            }
        });
    }

    @Override
    public void onUserJoinBattle(String battleId,
                                 TUILiveBattleManager.BattleUser battleUser) {
        // Join and exit events carry the battle ID and the single user concerned, passed through
        // as the engine gave them.
        this.dispatcher.forEachBattleObserver(observer -> {
            if (observer != null) {
                observer.onUserJoinBattle(battleId, battleUser);
            }
        });
    }

    @Override
    public void onUserExitBattle(String battleId,
                                 TUILiveBattleManager.BattleUser battleUser) {
        this.dispatcher.forEachBattleObserver(observer -> {
            if (observer != null) {
                observer.onUserExitBattle(battleId, battleUser);
            }
        });
    }

    @Override
    public void onBattleScoreChanged(String battleId,
                                     List<TUILiveBattleManager.BattleUser> userList) {
        // The whole user list is forwarded in one call, so each observer sees every user's score
        // as a single update.
        this.dispatcher.forEachBattleObserver(observer -> {
            if (observer != null) {
                observer.onBattleScoreChanged(battleId, userList);
            }
        });
    }

    @Override
    public void onBattleRequestReceived(TUILiveBattleManager.BattleInfo battleInfo,
                                        TUILiveBattleManager.BattleUser inviter,
                                        TUILiveBattleManager.BattleUser invitee) {
        this.dispatcher.forEachBattleObserver(observer -> {
            if (observer != null) {
                // Only battleInfo's battleId is passed, not the whole object; battleInfo must be
                // non-null, or reading the field throws once the first non-null observer is
                // reached.
                observer.onBattleRequestReceived(battleInfo.battleId, inviter, invitee);
            }
        });
    }

    @Override
    public void onBattleRequestCancelled(TUILiveBattleManager.BattleInfo battleInfo,
                                         TUILiveBattleManager.BattleUser inviter,
                                         TUILiveBattleManager.BattleUser invitee) {
        this.dispatcher.forEachBattleObserver(observer -> {
            if (observer != null) {
                // Same reduction to battleId as for a received request; the inviter and invitee
                // objects go through unchanged.
                observer.onBattleRequestCancelled(battleInfo.battleId, inviter, invitee);
            }
        });
    }

    @Override
    public void onBattleRequestTimeout(TUILiveBattleManager.BattleInfo battleInfo,
                                       TUILiveBattleManager.BattleUser inviter,
                                       TUILiveBattleManager.BattleUser invitee) {
        this.dispatcher.forEachBattleObserver(observer -> {
            if (observer != null) {
                observer.onBattleRequestTimeout(battleInfo.battleId, inviter, invitee);
            }
        });
    }

    @Override
    public void onBattleRequestAccept(TUILiveBattleManager.BattleInfo battleInfo,
                                      TUILiveBattleManager.BattleUser inviter,
                                      TUILiveBattleManager.BattleUser invitee) {
        this.dispatcher.forEachBattleObserver(observer -> {
            if (observer != null) {
                observer.onBattleRequestAccept(battleInfo.battleId, inviter, invitee);
            }
        });
    }

    @Override
    public void onBattleRequestReject(TUILiveBattleManager.BattleInfo battleInfo,
                                      TUILiveBattleManager.BattleUser inviter,
                                      TUILiveBattleManager.BattleUser invitee) {
        this.dispatcher.forEachBattleObserver(observer -> {
            if (observer != null) {
                observer.onBattleRequestReject(battleInfo.battleId, inviter, invitee);
            }
        });
    }
}
