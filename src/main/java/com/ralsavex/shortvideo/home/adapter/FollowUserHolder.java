/*
 * Shows one user row in a follow list: name, avatar, a reason text, a follow button and up to
 * three video thumbnails. bindData writes each view's content and also stores in view tags the
 * data the click handlers need, so the listeners built in the constructor read everything back
 * from the clicked view instead of from holder fields. Taps on the avatar, name or reason text
 * open the user's home page through the router. Taps on the follow button or on a thumbnail go to
 * the ItemClickListener and do nothing until one is set.
 */
package com.ralsavex.shortvideo.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.shortvideo.home.bean.ShortVideoFollowUser;
import com.ralsavex.shortvideo.home.bean.ShortVideoInfo;
import com.ralsavex.shortvideo.home.bean.ShortVideoItemVo;
import com.ralsavex.uilib.util.UIImageUtils;

import app.router.RouteHelper;
import app.res2.LayoutIds;
import app.res2.ResourceIds;
import app.base.shortvideo.TagIds;
import app.util.core.UtilExport;
/**
 * 说明: 关注列表item
 */
public class FollowUserHolder extends RecyclerView.ViewHolder {
    public SimpleDraweeView userHeader;
    public TextView userName;
    public TextView location;
    public TextView follow;
    public View picView;
    public SimpleDraweeView pic1;
    public SimpleDraweeView pic2;
    public SimpleDraweeView pic3;
    /**
     * Corner radius in pixels, 5dp converted by dp2px, shared by the four rounding presets below.
     */
    public int picCorner;
    /**
     * Rounds only the top-left and bottom-left corners, for pic1 when two or more videos are
     * shown.
     */
    private RoundingParams firstPicRoundingParams;
    /**
     * Rounds only the top-right and bottom-right corners, for pic2 when exactly two videos are
     * shown.
     */
    private RoundingParams lastPicRoundingParams;
    /**
     * No rounded corners, for pic2 when three or more videos are shown.
     */
    private RoundingParams middlePicRoundingParams;
    /**
     * Rounds all four corners, for pic1 when it is the only video.
     */
    private RoundingParams onePicRoundingParams;
    /**
     * Receives follow and thumbnail taps; while it is null those taps are ignored.
     */
    public ItemClickListener mItemClickListener;

    public FollowUserHolder(Context context) {
        // Inflated with no parent, so layout params declared on the root element of the layout are
        // not applied.
        super(LayoutInflater.from(context).inflate(LayoutIds.adapter_short_video_home_follow_user, null));
        picCorner = UtilExport.math().dp2px(5.0F);
        firstPicRoundingParams = RoundingParams.fromCornersRadii(picCorner, 0, 0, picCorner);
        lastPicRoundingParams = RoundingParams.fromCornersRadii(0, picCorner, picCorner, 0);
        middlePicRoundingParams = RoundingParams.fromCornersRadii(0, 0, 0, 0);
        onePicRoundingParams = RoundingParams.fromCornersRadius(picCorner);
        userHeader = itemView.findViewById(ResourceIds.short_video_home_follow_user_icon);
        userName = itemView.findViewById(ResourceIds.short_video_home_follow_user_name);
        location = itemView.findViewById(ResourceIds.short_video_home_follow_user_location);
        follow = itemView.findViewById(ResourceIds.short_video_home_follow_user_follow);
        follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // bindData fills the follow button's tags: the default tag holds the list item,
                // view_tag the row index and view_tag_1 the user. Nothing is sent unless the index
                // tag is an Integer, which holds once the button has been bound; the item and user
                // may still be passed on as null.
                Object obj = v.getTag();
                Object obj1 = v.getTag(TagIds.view_tag);
                Object obj2 = v.getTag(TagIds.view_tag_1);
                if (obj1 instanceof Integer) {
                    ShortVideoItemVo shortVideoFollowUser = null;
                    if (obj != null) {
                        shortVideoFollowUser = (ShortVideoItemVo) v.getTag();
                    }
                    ShortVideoFollowUser shortVideoInfo = null;
                    if (obj2 != null) {
                        shortVideoInfo = (ShortVideoFollowUser) obj2;
                    }
                    if (mItemClickListener != null) {
                        mItemClickListener.follow(shortVideoFollowUser, shortVideoInfo, (Integer) obj1);
                    }
                }
            }
        });
        // The avatar, name and reason text share one handler, and bindData puts the user's uid
        // into each of their tags.
        userHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterHomePage(v);
            }
        });
        location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterHomePage(v);
            }
        });
        userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterHomePage(v);
            }
        });
        // All three thumbnails share enterVideoDetail, which reads the tags that setPicVisible
        // wrote on the tapped view.
        picView = itemView.findViewById(ResourceIds.short_video_home_follow_user_pics);
        pic1 = itemView.findViewById(ResourceIds.short_video_home_follow_user_pic1);
        pic1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterVideoDetail(v);
            }
        });
        pic2 = itemView.findViewById(ResourceIds.short_video_home_follow_user_pic2);
        pic2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterVideoDetail(v);
            }
        });
        pic3 = itemView.findViewById(ResourceIds.short_video_home_follow_user_pic3);
        pic3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterVideoDetail(v);
            }
        });
    }



    private void enterHomePage(View v) {
        // Navigates only when the tag is a String uid; with no tag, or a tag of another type, the
        // tap does nothing. The route opens the person home page of the core trade line and passes
        // jumpFrom as 20.
        Object object = v.getTag();
        String uid;
        if (object instanceof String) {
            uid = (String) object;
            RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("personHome").setAction("jump")
                    .putParam("uid", uid).putParam("jumpFrom", "20").navigate(v.getContext());
        }
    }

    private void enterVideoDetail(View v) {
        Object obj = v.getTag();
        Object obj1 = v.getTag(TagIds.view_tag);
        Object obj2 = v.getTag(TagIds.view_tag_1);
        // All three tags must have the expected types, and setPicInVisible nulls them, so taps on
        // a hidden thumbnail are dropped. The index passed on is the row index from bindData, so
        // it is the same for all three thumbnails and is not the thumbnail's slot.
        if (obj instanceof ShortVideoFollowUser && obj1 instanceof ShortVideoInfo && obj2 instanceof Integer) {
            if (mItemClickListener != null) {
                mItemClickListener.enterVideoDetail((ShortVideoFollowUser)obj, (ShortVideoInfo)obj1, (Integer)obj2);
            }
        }
    }

    /**
     * Uses INVISIBLE rather than GONE so the thumbnail keeps its space and the others stay in
     * their slots. It also clears the tags so a recycled row cannot report the previous user's
     * video.
     */
    private void setPicInVisible(View v) {
        setViewInVisible(v);
        v.setTag(null);
        v.setTag(TagIds.view_tag, null);
        v.setTag(TagIds.view_tag_1, null);
    }

    /**
     * The tag layout differs from the follow button's: the default tag holds the user, view_tag
     * the video info and view_tag_1 the row index.
     */
    private void setPicVisible(SimpleDraweeView v, ShortVideoFollowUser shortVideoFollowUser, ShortVideoInfo shortVideoInfo, int index) {
        setVisibility(v, View.VISIBLE);
        UIImageUtils.loadImageNoAutoPlay(v, shortVideoInfo.getPicUrl());
        v.setTag(shortVideoFollowUser);
        v.setTag(TagIds.view_tag, shortVideoInfo);
        v.setTag(TagIds.view_tag_1, index);
    }

    private void setViewGone(View v) {
        setVisibility(v, View.GONE);
    }

    private void setViewInVisible(View v) {
        setVisibility(v, View.INVISIBLE);
    }

    /**
     * Calls setVisibility only when the value changes, which skips redundant calls when a row is
     * rebound.
     */
    private void setVisibility(View view, int visibility) {
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    public void bindData(ShortVideoItemVo shortVideoItemVo,ShortVideoFollowUser shortVideoFollowUser, int index) {
        // A null user leaves the holder exactly as it was last bound, tags included, because every
        // update sits inside this check.
        if (shortVideoFollowUser != null) {
            userName.setText(shortVideoFollowUser.nickName);
            UIImageUtils.loadImageNoAutoPlay(userHeader, shortVideoFollowUser.getHeadUrl());
            location.setText(shortVideoFollowUser.reason);
            // With no videos the whole thumbnail strip is GONE, and the three thumbnails keep
            // their old images and tags but cannot be tapped while hidden.
            if (shortVideoFollowUser.shortVideoList != null && shortVideoFollowUser.shortVideoList.size() > 0) {
                setVisibility(picView, View.VISIBLE);
                int size = shortVideoFollowUser.shortVideoList.size();
                if (size > 0) {
                    // A null entry hides only its own slot and later slots are still shown; for
                    // example [v0, null, v2] shows pic1 and pic3 with a blank gap between them.
                    if (shortVideoFollowUser.shortVideoList.get(0) != null) {
                        RoundingParams roundingParams;
                        // Corner shapes by count: one video rounds pic1 on all corners, two round
                        // pic1 on the left and pic2 on the right, and three or more round pic1 on
                        // the left and leave pic2 square. The rounding of pic3 is not set here.
                        if (size == 1) {
                            roundingParams = onePicRoundingParams;
                        } else {
                            roundingParams = firstPicRoundingParams;
                        }
                        // The rounding is replaced only when none is set or its hash differs from
                        // the wanted preset, so rebinding with the same shape leaves the hierarchy
                        // alone.
                        if (pic1.getHierarchy().getRoundingParams() == null ||
                                pic1.getHierarchy().getRoundingParams().hashCode() != roundingParams.hashCode()) {
                            pic1.getHierarchy().setRoundingParams(roundingParams);
                        }
                        setPicVisible(pic1, shortVideoFollowUser, shortVideoFollowUser.shortVideoList.get(0).shortVideoInfo, index);
                    } else {
                        setPicInVisible(pic1);
                    }
                    if (size > 1) {
                        if (shortVideoFollowUser.shortVideoList.get(1) != null) {
                            RoundingParams roundingParams;
                            if (size == 2) {
                                roundingParams = lastPicRoundingParams;
                            } else {
                                roundingParams = middlePicRoundingParams;
                            }
                            if (pic2.getHierarchy().getRoundingParams() == null ||
                                    pic2.getHierarchy().getRoundingParams().hashCode() != roundingParams.hashCode()) {
                                pic2.getHierarchy().setRoundingParams(roundingParams);
                            }
                            setPicVisible(pic2, shortVideoFollowUser, shortVideoFollowUser.shortVideoList.get(1).shortVideoInfo, index);
                        } else {
                            setPicInVisible(pic2);
                        }
                    } else {
                        setPicInVisible(pic2);
                    }
                    // Only the first three videos are shown; a list of five still fills just pic1
                    // to pic3.
                    if (size > 2) {
                        if (shortVideoFollowUser.shortVideoList.get(2) != null) {
                            setPicVisible(pic3, shortVideoFollowUser, shortVideoFollowUser.shortVideoList.get(2).shortVideoInfo, index);
                        } else {
                            setPicInVisible(pic3);
                        }
                    } else {
                        setPicInVisible(pic3);
                    }
                } else {
                    setPicInVisible(pic1);
                    setPicInVisible(pic2);
                    setPicInVisible(pic3);
                }
            } else {
                setViewGone(picView);
            }
            // These uid tags are read back by enterHomePage.
            location.setTag(shortVideoFollowUser.uid);
            userHeader.setTag(shortVideoFollowUser.uid);
            userName.setTag(shortVideoFollowUser.uid);
            // A followed user shows 已关注 with the button unselected; otherwise the button shows +
            // 关注 and is selected.
            if (shortVideoFollowUser.isFocus()) {
                follow.setText("已关注");
                follow.setSelected(false);
            } else {
                follow.setText("+ 关注");
                follow.setSelected(true);
            }
            // These tags are read back by the follow click handler built in the constructor.
            follow.setTag(shortVideoItemVo);
            follow.setTag(TagIds.view_tag, index);
            follow.setTag(TagIds.view_tag_1, shortVideoFollowUser);
        }
    }


    public interface ItemClickListener {
        /**
         * Receives the bound item, the user and the row index; the item is null if bindData was
         * given a null item.
         */
        void follow(ShortVideoItemVo shortVideoItemVo, ShortVideoFollowUser fansBean, int index);
        /**
         * Called only when the user, the video info and the index are all present on the tapped
         * thumbnail.
         */
        void enterVideoDetail(ShortVideoFollowUser  shortVideoFollowUser,ShortVideoInfo shortVideoInfo, int index);
    }

    /**
     * The handlers read this field at tap time, so it can be set before or after binding.
     */
    public void setItemClickListener(ItemClickListener clickListener) {
        this.mItemClickListener = clickListener;
    }
}
