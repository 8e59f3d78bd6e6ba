/*
 * Listens for room engine events about guest seats and seat requests and relays them to the
 * connection observers of the shared LiveCoreViewObserver2 context through
 * forEachConnectionObserver. Seat lists are rebuilt as UserInfo lists, and removed users get one
 * bulk update followed by one exit notice each. A room dismissal is logged, the room is detached
 * from the context, and observers are notified. Being kicked off a seat stops the camera and
 * microphone only where the view had them set to auto-open, and then reports that the connection
 * ended.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live;

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomObserver;

import io.trtc.tuikit.atomicxcore.api.live.deprecated.LiveCoreViewDefine;
import io.trtc.tuikit.atomicxcore.api.live.deprecated.LiveCoreViewDeprecated;
import io.trtc.tuikit.atomicxcore.impl.common.TuikitLogSender;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CoGuestRoomObserver extends TUIRoomObserver {

  /**
   * Shared state for all handlers: the observer iteration, the logger, the instance key, detach,
   * and a weak reference to the core view.
   */
  public final LiveCoreViewObserver2 context;

  public CoGuestRoomObserver(LiveCoreViewObserver2 context) {
    this.context = context;
  }

  @Override
  public final void onSeatListChanged(List seatedList, List changedList, List removedList) {
    // Each SeatInfo is copied into a new UserInfo holding its id, name and avatar. A null entry
    // still adds an empty UserInfo, so each output list has the same size as its input, and a null
    // list yields an empty list.
    List seatedUsers = new ArrayList();
    if (seatedList != null) {
      Iterator iterator = seatedList.iterator();
      while (iterator.hasNext()) {
        TUIRoomDefine.SeatInfo val = (TUIRoomDefine.SeatInfo)iterator.next();
        TUIRoomDefine.UserInfo userInfo = new TUIRoomDefine.UserInfo();
        if (val != null) {
          userInfo.userId = val.userId;
          userInfo.userName = val.userName;
          userInfo.avatarUrl = val.avatarUrl;
        }
        seatedUsers.add(userInfo);
      }
    }

    // Same copying rule as for the seated list.
    List changedUsers = new ArrayList();
    if (changedList != null) {
      Iterator iterator = changedList.iterator();
      while (iterator.hasNext()) {
        TUIRoomDefine.SeatInfo val = (TUIRoomDefine.SeatInfo)iterator.next();
        TUIRoomDefine.UserInfo userInfo = new TUIRoomDefine.UserInfo();
        if (val != null) {
          userInfo.userId = val.userId;
          userInfo.userName = val.userName;
          userInfo.avatarUrl = val.avatarUrl;
        }
        changedUsers.add(userInfo);
      }
    }

    // Same copying rule, and these users also drive the per-user exit notices below.
    List removedUsers = new ArrayList();
    if (removedList != null) {
      Iterator iterator = removedList.iterator();
      while (iterator.hasNext()) {
        TUIRoomDefine.SeatInfo val = (TUIRoomDefine.SeatInfo)iterator.next();
        TUIRoomDefine.UserInfo userInfo = new TUIRoomDefine.UserInfo();
        if (val != null) {
          userInfo.userId = val.userId;
          userInfo.userName = val.userName;
          userInfo.avatarUrl = val.avatarUrl;
        }
        removedUsers.add(userInfo);
      }
    }

    // The bulk update goes out first. forEachConnectionObserver is called once here and then once
    // more for each removed user, so 2 removed users mean 3 calls in total.
    context.forEachConnectionObserver(new ConnectionObserverAction() {
      @Override
      public final void invoke(LiveCoreViewDefine.ConnectionObserver observer) {
        CoGuestRoomObserver.notifyConnectedUsersUpdated(seatedUsers, changedUsers, removedUsers, observer);
      }
    });

    Iterator iterator = removedUsers.iterator();
    while (iterator.hasNext()) {
      // An empty UserInfo made from a null SeatInfo is still reported as an exit.
      TUIRoomDefine.UserInfo userInfo = (TUIRoomDefine.UserInfo)iterator.next();
      context.forEachConnectionObserver(new ConnectionObserverAction() {
        @Override
        public final void invoke(LiveCoreViewDefine.ConnectionObserver observer) {
          CoGuestRoomObserver.notifyUserConnectionExited(userInfo, observer);
        }
      });
    }
  }

  @Override
  public final void onRoomDismissed(String roomId, TUIRoomDefine.RoomDismissedReason reason) {
    // The message carries the context's instanceKey together with the room ID and the dismissal
    // reason.
    TuikitLogSender logSender = context.logger;
    String message = "roomEngineObserver onRoomDismissed oid:" + context.instanceKey + ",roomId:" + roomId + ",reason:" + reason;
    logSender.logAt(0, message);
    // The room is detached only for a non-null ID, but observers are notified either way and may
    // receive null.
    if (roomId != null) {
      context.detach(roomId);
    }

    context.forEachConnectionObserver(new ConnectionObserverAction() {
      @Override
      public final void invoke(LiveCoreViewDefine.ConnectionObserver observer) {
        CoGuestRoomObserver.notifyRoomDismissed(roomId, observer);
      }
    });
  }

  @Override
  public final void onKickedOffSeat(int index, TUIRoomDefine.UserInfo operateUser) {
    // The view is read through a weak reference and fetched again before each step. If it has been
    // collected, every device step is skipped, and the camera is always handled before the
    // microphone.
    LiveCoreViewDeprecated coreView = (LiveCoreViewDeprecated)context.weakRef.get();
    if (coreView != null && coreView.getCoGuestAutoOpenCamera()) {
      LiveCoreViewDeprecated coreView1 = (LiveCoreViewDeprecated)context.weakRef.get();
      if (coreView1 != null) {
        // The device is stopped first, and the auto-open flag is cleared only after that and only
        // if it was set.
        coreView1.stopCamera();
      }

      LiveCoreViewDeprecated coreView2 = (LiveCoreViewDeprecated)context.weakRef.get();
      if (coreView2 != null) {
        coreView2.setCoGuestAutoOpenCamera(false);
      }
    }

    LiveCoreViewDeprecated coreView3 = (LiveCoreViewDeprecated)context.weakRef.get();
    if (coreView3 != null && coreView3.getCoGuestAutoOpenMicrophone()) {
      LiveCoreViewDeprecated coreView1 = (LiveCoreViewDeprecated)context.weakRef.get();
      if (coreView1 != null) {
        coreView1.stopMicrophone();
      }

      LiveCoreViewDeprecated coreView2 = (LiveCoreViewDeprecated)context.weakRef.get();
      if (coreView2 != null) {
        coreView2.setCoGuestAutoOpenMicrophone(false);
      }
    }

    // Observers hear that the connection was terminated whether or not any device was stopped.
    context.forEachConnectionObserver(new ConnectionObserverAction() {
      @Override
      public final void invoke(LiveCoreViewDefine.ConnectionObserver observer) {
        CoGuestRoomObserver.notifyUserConnectionTerminated(observer);
      }
    });
  }

  @Override
  public final void onRequestReceived(TUIRoomDefine.Request request) {
    // Only take-seat requests are relayed, and null requests and any other actions are ignored.
    if (request != null && request.requestAction == TUIRoomDefine.RequestAction.REQUEST_TO_TAKE_SEAT) {
      context.forEachConnectionObserver(new ConnectionObserverAction() {
        @Override
        public final void invoke(LiveCoreViewDefine.ConnectionObserver observer) {
          CoGuestRoomObserver.notifyConnectionRequest(request, observer);
        }
      });
    }
  }

  @Override
  public final void onRequestCancelled(TUIRoomDefine.Request request, TUIRoomDefine.UserInfo userInfo) {
    // Only cancellations of take-seat requests are relayed to observers.
    if (request.requestAction == TUIRoomDefine.RequestAction.REQUEST_TO_TAKE_SEAT) {
      context.forEachConnectionObserver(new ConnectionObserverAction() {
        @Override
        public final void invoke(LiveCoreViewDefine.ConnectionObserver observer) {
          CoGuestRoomObserver.notifyConnectionCancelled(request, observer);
        }
      });
    }
  }

  /**
   * The static helpers take the observer last, so each anonymous action passes its captured values
   * through, and each helper skips a null observer.
   */
  public static final void notifyConnectedUsersUpdated(List seatedUsers, List changedUsers, List removedUsers, LiveCoreViewDefine.ConnectionObserver observer) {
    if (observer != null) {
      observer.onConnectedUsersUpdated(seatedUsers, changedUsers, removedUsers);
    }
  }

  public static final void notifyUserConnectionExited(TUIRoomDefine.UserInfo userInfo, LiveCoreViewDefine.ConnectionObserver observer) {
    if (observer != null) {
      observer.onUserConnectionExited(userInfo);
    }
  }

  public static final void notifyRoomDismissed(String roomId, LiveCoreViewDefine.ConnectionObserver observer) {
    if (observer != null) {
      observer.onRoomDismissed(roomId);
    }
  }

  public static final void notifyUserConnectionTerminated(LiveCoreViewDefine.ConnectionObserver observer) {
    if (observer != null) {
      observer.onUserConnectionTerminated();
    }
  }

  /**
   * Builds a fresh UserInfo from the request's user id, name and avatar for each observer, so
   * observers do not share one object.
   */
  public static final void notifyConnectionRequest(TUIRoomDefine.Request request, LiveCoreViewDefine.ConnectionObserver observer) {
    if (observer != null) {
      TUIRoomDefine.UserInfo sourceUser = new TUIRoomDefine.UserInfo();
      sourceUser.userId = request.userId;
      sourceUser.userName = request.userName;
      sourceUser.avatarUrl = request.avatarUrl;
      observer.onUserConnectionRequest(sourceUser);
    }
  }

  /**
   * Uses the same mapping as notifyConnectionRequest but reports a cancellation instead.
   */
  public static final void notifyConnectionCancelled(TUIRoomDefine.Request request, LiveCoreViewDefine.ConnectionObserver observer) {
    if (observer != null) {
      TUIRoomDefine.UserInfo sourceUser = new TUIRoomDefine.UserInfo();
      sourceUser.userId = request.userId;
      sourceUser.userName = request.userName;
      sourceUser.avatarUrl = request.avatarUrl;
      observer.onUserConnectionCancelled(sourceUser);
    }
  }
}
