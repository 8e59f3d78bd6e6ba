/*
 * Handles clicks on the action views inside each friend-circle list row. It reads the row position
 * from the clicked view's tag, fetches that row's FriendShipResultVo from the owner's
 * friendAdapter, and branches on the view id. Depending on the branch, it opens a screen through
 * FriendCircleFragment helpers (user home page, goods detail, search result, delete or relay
 * dialog), starts GoodsDetailActivity, sends a UserInfoRequest, or dispatches a MsgEvent or
 * InfoEvent on EventManager with the owner as callback. Some branches also log tracking events.
 * Nothing happens when the row item is null or the fragment has no Activity.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivity;
import com.dortefen.ralsavex.event.home.InfoEvent;
import com.dortefen.ralsavex.event.home.MsgEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.LongParser;
import com.dortefen.ralsavex.utils.UserInfoRequest;
import com.dortefen.ralsavex.vo.home.FriendShipResultVo;

/**
 * Holds no per-row state, because the row is identified only by the Integer tag on each clicked
 * view.
 */
public class FriendActionClickListener implements View.OnClickListener {
    
    final FriendCircleFragment owner;
    
    public FriendActionClickListener(FriendCircleFragment outer){
        owner = outer;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onClick(View v) {
        // The plain tag must be an Integer position. A missing tag makes the unboxing throw
        // NullPointerException, and a tag of any other type throws ClassCastException.
        int position = (Integer) v.getTag();
        FriendShipResultVo vo = (FriendShipResultVo) owner.friendAdapter
                .getItem(position);
        if (vo != null) {
            // A fragment without an Activity cannot start screens or requests, so the click is
            // dropped.
            if (owner.getActivity() != null) {
                switch (v.getId()) {
                // 打招呼、夸奖
                case R.id.k0:
                    if (vo.msg != null) {
                        // actID picks the action. A value of 1 with a positive userid sends a
                        // UserInfoRequest with argument 1, carrying the user's nickname and photo,
                        // and ShareHelloCallback only logs the outcome. A value of 2 is acted on
                        // only while praisedByMe is 0, so an already praised row ignores further
                        // clicks. Any other actID does nothing.
                        if (vo.msg.getActID() == 1 && vo.msg.userid > 0) {
                            Logger.debug(owner.TAG, "打招呼 - " + vo.getMsg().getNickName());
                            LegoUtils.trackEvent("pageFriendsCircle", "friendHelloClick");
                            UserInfoRequest.create(owner.getActivity(), owner.getRequestQueue(),
                                    String.valueOf(vo.msg.userid),
                                    1).setUserInfo(
                                    vo.msg.getNickName(),
                                    vo.msg.photo)
                                    .setListener(new ShareHelloCallback(this))
                                    .send();
                        } else if (vo.msg.getActID() == 2 && vo.msg.praisedByMe == 0) {
                            LegoUtils.trackEvent("pageFriendsCircle", "praiseFriendClick");
                            // 点赞
                            Logger.debug(owner.TAG, "夸奖 - " + vo.getMsg().getNickName());
                            // msgId is passed through setStartTime and userid through setEndTime,
                            // together with the msg itself. The owner fragment receives the result
                            // as callback.
                            MsgEvent evt = new MsgEvent();
                            evt.setStartTime(vo.msg.msgId);
                            evt.setEndTime(vo.msg.userid);
                            evt.msg = vo.msg;
                            evt.setRequestQueue(owner.getRequestQueue());
                            evt.setCallBack(owner);
                            EventManager.dispatchEvent(evt);
                        }
                    }
                    break;
                case R.id.jw:
                    if (vo.msg != null && vo.msg.userid > 0) {
                        owner.openUserHomePage(vo.msg.userid,
                                vo.msg.getNickName(), vo.msg.photo);
                    }
                    break;
                // 留言
                case R.id.kf:
                    // Opens GoodsDetailActivity with a LOCATION_MESSAGE flag set to true and the
                    // info id as a String extra. The tracking event below is logged even when info
                    // is null.
                    if (vo.info != null) {
                        Intent intent = new Intent(owner.getActivity(),
                                GoodsDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("LOCATION_MESSAGE",
                                true);
                        bundle.putString("INFO_ID", String
                                .valueOf(vo.info.getInfoId()));
                        intent.putExtras(bundle);
                        owner.startActivity(intent);
                    }
                    LegoUtils
                            .trackEvent("pageFriendsCircle", "friendLeaveMessageClick");
                    break;
                // 城市
                case R.id.kg:
                    if (vo.info != null) {
                        Logger.debug(owner.TAG, "城市");
                        owner.openSearchResult(vo.info);
                    }
                    break;
                // 卖家
                case R.id.jx:
                // Both ids share the seller branch, and a sellerUid of 0 or less means there is no
                // seller page to open.
                case R.id.km: {
                    if (vo.info != null && vo.info.sellerUid > 0) {
                        owner.openUserHomePage(
                                vo.info.sellerUid,
                                vo.info.sellerNickName, vo.info.sellerPhoto);  
                    }
                    break;
                }
                // 根据标签类型打开转发者或卖家的主页
                case R.id.k7: {
                    // The extra tag keyed by R.id.k decides whose page opens: 1 opens the relayer
                    // and 2 the seller. Any other value does nothing, and each case still requires
                    // a positive uid.
                    int type = LongParser.toInt(v.getTag(R.id.k));
                    if (type == 1) {
                        if (vo.info != null && vo.info.relay != null && vo.info.relay.relayUid > 0) {
                        	owner.openUserHomePage(vo.info.relay.getRelayUid(),
                                            vo.info.relay.getRelayName(), vo.info
                                            .relay.getRelayPhoto());
                        }
                    } else if (type == 2) {
                        if (vo.info != null && vo.info.sellerUid > 0) {
                        	owner.openUserHomePage(vo.info.sellerUid,
                                            vo.info.sellerNickName, vo.info.sellerPhoto);
                        }
                    }
                    break;
                }
                // 转
                case R.id.k5:
                    if (vo.info != null && vo.info.relay!=null&& vo.info.relay.relayUid > 0) {
                        owner.openUserHomePage(vo.info.relay
                                .getRelayUid(), vo.info.relay
                                .getRelayName(), vo.info.relay
                                .getRelayPhoto());
                    }

                    break;
                // 加油
                case R.id.ko:
                    // Only an ordinary row (type 0) whose info allows relaying dispatches an
                    // InfoEvent. Every other click on this view goes to showDeleteDialog instead,
                    // even when info is null.
                    if (vo.info != null && vo.type==0 && vo.info.canRelay == 1) {
                        Logger.debug(owner.TAG, "加油");
                        InfoEvent evt = new InfoEvent();
                        evt.info = vo.info;
                        evt.setInfoId(vo.info.getInfoId());
                        evt.setRequestQueue(owner.getRequestQueue());
                        evt.setCallBack(owner);
                        EventManager.dispatchEvent(evt);
                        //加油转动画
                        if(v instanceof TextView){
                        	// getCompoundDrawables returns the left, top, right and bottom
                        	// drawables, so index 0 is the left one. Only an AnimationDrawable in
                        	// that slot is animated.
                        	Drawable[] drawables = ((TextView)v).getCompoundDrawables();
                        	if(drawables.length>1){
                        		final Drawable drawable = drawables[0];
                        		if(drawable!=null && drawable instanceof AnimationDrawable){
                        			final AnimationDrawable anim = (AnimationDrawable)drawable;
                        			// start does nothing on an animation that is already running,
                        			// so the animation is stopped first to make it replay from the
                        			// first frame.
                        			if(anim.isRunning()){
                        				anim.stop();
                        			}
                        			anim.start();
                        			// AnimationStopRunnable stops the animation 847 ms later on
                        			// the root view's queue, so each click plays it for that fixed
                        			// time.
                        			owner.rootView.postDelayed(new AnimationStopRunnable(this, anim), 847);
                        		}
                        	}
                        }
                    } else {
                        owner.showDeleteDialog(vo.info);
                    }
                    break;
                // 以下两个都是打开商品详情
                case R.id.k9:
                // Both ids open the goods detail when info is present. The tracked v0 value comes
                // from relationType (1 or 2) for type 0 rows and is 0 for type 1 rows. Any other
                // combination logs nothing.
                case R.id.k_:
                    Logger.info(owner.TAG, "点击进入商品详情");
                    if (vo.info != null) {
                        owner.openGoodsDetail(vo.info);
                    }
                    //点击帖子打埋点
                    if(vo.type==0 && vo.info != null){
                    	if(vo.info.relationType == 1){
                    		LegoUtils.trackEventWithParam("pageFriendsCircle", "friendInfoClick","v0",""+1);
                    	}else if(vo.info.relationType == 2){
                    		LegoUtils.trackEventWithParam("pageFriendsCircle", "friendInfoClick","v0",""+2);
                    	}
                    }else if(vo.type==1){
                    	LegoUtils.trackEventWithParam("pageFriendsCircle", "friendInfoClick","v0",""+0);
                    }
                    break;
                // 屏蔽
                case R.id.kn:
                    // Only infos with relationType 2 get the relay dialog, and other rows ignore
                    // the click.
                    if (vo.info != null && vo.info.relationType == 2) {
                        Logger.debug(owner.TAG, "屏蔽");
                        owner.showRelayDialog(vo.info);
                    }
                    break;
                default:
                    break;
                }// switch
            }
        }
    }
}
