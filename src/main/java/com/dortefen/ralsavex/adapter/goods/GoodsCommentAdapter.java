/*
 * Binds a goods detail comment section in a RecyclerView. Each GoodCommentVo in the shared list
 * supplies a type from 1 to 6, which picks the row layout: a header with input and like area, a
 * top-level comment, a reply, a retry button, a see-all link or a loading spinner. Comment and
 * reply rows share bindCommonData, which also calls onLoadMoreComment when the last row binds.
 * Reply text is assembled by getStringSpanned, and BackgroundTagSpan draws its tag chips. All
 * clicks are forwarded to the CommentListener.
 */
package com.dortefen.ralsavex.adapter.goods;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.GoodsDetailLikeView;
import com.dortefen.ralsavex.vo.goodsdetail.GoodCommentVo;
import com.dortefen.ralsavex.vo.goodsdetail.LikeUserVo;
import com.dortefen.ralsavex.vo.info.IInfoDetail;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZProgressBar;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.comment.CommentUtils;
import app.util.AppHelper;
import app.util.DateUtils2;
import app.util.DisplayUtils;
import app.util.TextSpanUtils;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class GoodsCommentAdapter extends GoodsDetailItemAdapter {

    /**
     * Robust hot-patch handle that this class passes to every PatchProxy.proxy call. When
     * PatchProxy reports isSupported, the patched result is used and the method body below the
     * check is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Rows by adapter position. The list is read directly on every call, so its size and order
     * decide both the item count and the divider and load-more checks in bindCommonData.
     */
    private List<GoodCommentVo> vos;

    /**
     * Receives every row click, plus the load-more request issued while the last row binds.
     */
    private CommentListener listener;

    /**
     * Passed to the header's like view. It stays null until setLiskUserList is called.
     */
    private ArrayList<LikeUserVo> mLikeUserList;

    private IInfoDetail mInfoDetail;

    /**
     * Passed with mLikeUserList to the header's like view. It stays 0 until setCollectCount is
     * called.
     */
    private long mCollectCount;

    private int timeTextColor = AppHelper.getColor(R.color.ahy);

    /**
     * Keeps the given list reference as is. Callers that change the list afterwards must notify
     * the adapter through the usual RecyclerView calls for the rows to update.
     */
    public GoodsCommentAdapter(IInfoDetail mInfoDetail, List<GoodCommentVo> vos, CommentListener listener) {
        this.mInfoDetail = mInfoDetail;
        this.vos = vos;
        this.listener = listener;
    }

    /**
     * Only stores the value and triggers no redraw. It takes effect the next time the header row
     * (type 5) is bound.
     */
    public void setCollectCount(long mCollectCount) {
        this.mCollectCount = mCollectCount;
    }

    /**
     * Like setCollectCount, it only stores the list. The header's like view reads it the next time
     * that row is bound.
     */
    public void setLiskUserList(ArrayList<LikeUserVo> mLikeUserList) {
        this.mLikeUserList = mLikeUserList;
    }



    @Override
    public List<int[]> getMaxRecyclerCache() {
        // Every method in this file starts with this PatchProxy check, with its own id. If a
        // loaded patch handles the call, the patch's value is returned instead of running the code
        // below.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3025, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        // Builds one int pair for each of view types 1 (normal comment) and 2 (reply), each paired
        // with 10. It is a fresh list on each call.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new int[]{1, 10});
        arrayList.add(new int[]{2, 10});
        return arrayList;
    }

    /**
     * Typed bind, reached from the RecyclerView override below. The casts in the switch hold only
     * because onCreateViewHolder built the holder for the same type that getItemViewType returned
     * for this position.
     */
    public void onBindViewHolder(GoodsCommentViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3027, new Class[]{GoodsCommentViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With no data list, the holder is left as it was created or last bound.
        if (vos == null) {
            return;
        }
        GoodCommentVo vo = vos.get(position);
        // Types outside 1–6 fall through the switch and bind nothing.
        switch (vo.getType()) {
            case 1:
                initNormalView(((GoodsCommentNormal) holder), vo, position);
                break;
            case 2:
                initReplyView((GoodsCommentReply) holder, vo, position);
                break;
            case 3:
                initFailView((GoodsCommentFail) holder, vo, position);
                break;
            case 4:
                initSeeAllView((GoodsCommentSeeAll) holder, vo, position);
                break;
            case 5:
                initHeaderView((GoodsCommentHeader) holder, vo);
                break;
            case 6:
                initLoadView((GoodsCommentLoad) holder);
                break;
        }
    }

    @Override
    public GoodsCommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3026, new Class[]{ViewGroup.class, Integer.TYPE}, GoodsCommentViewHolder.class);
        if (result.isSupported) {
            return (GoodsCommentViewHolder) result.result;
        }
        GoodsCommentViewHolder holder = null;
        // The viewType comes from getItemViewType, so it is the GoodCommentVo type. Each case
        // inflates its own layout into the parent without attaching it. Any other value leaves
        // holder null and returns null.
        switch (viewType) {
            case 1://普通留言
                holder = new GoodsCommentNormal(StringUtils2.inflateViewWithAttach(parent, R.layout.gq, parent, false));
                break;
            case 2://二级回复
                holder = new GoodsCommentReply(StringUtils2.inflateViewWithAttach(parent, R.layout.gr, parent, false));
                break;
            case 3://重试按钮
                holder = new GoodsCommentFail(StringUtils2.inflateViewWithAttach(parent, R.layout.gm, parent, false));
                break;
            case 4://查看全部
                holder = new GoodsCommentSeeAll(StringUtils2.inflateViewWithAttach(parent, R.layout.gs, parent, false));
                break;
            case 5://头部数据
                holder = new GoodsCommentHeader(StringUtils2.inflateViewWithAttach(parent, R.layout.gn, parent, false));
                break;
            case 6://加载
                holder = new GoodsCommentLoad(StringUtils2.inflateViewWithAttach(parent, R.layout.go, parent, false));
                break;
        }
        return holder;
    }

    private void initLoadView(GoodsCommentLoad holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 3028, new Class[]{GoodsCommentLoad.class}, Void.TYPE).isSupported) {
            return;
        }

        // Loading rows carry no data. Binding only makes the progress bar visible, which also
        // undoes any hiding done elsewhere on a recycled holder.
        holder.loadUI.setVisibility(View.VISIBLE);
    }

    @Override
    public int getAdapterType() {
        // Returns a fixed value that bypasses the patch check used by the other methods.
        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3037, new Class[]{Integer.TYPE}, Integer.TYPE);
        // The row type is the vo's own type, so a list can mix all six row kinds in any order.
        return result.isSupported ? ((Integer) result.result).intValue() : this.vos.get(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3038, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Tags the row for the instrumentation agent before delegating to the typed overload,
        // which does the actual binding.
        NBSActionInstrumentation.setRowTagForList(holder,position);
        onBindViewHolder(((GoodsCommentViewHolder) holder), position);
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3036, new Class[0], Integer.TYPE);
        // Counts every entry in vos, header and footer rows included, since they are list items
        // too.
        return result.isSupported ? ((Integer) result.result).intValue() : vos.size();
    }

    private void initHeaderView(GoodsCommentHeader holder, GoodCommentVo vo) {
        if (PatchProxy.proxy(new Object[]{holder, vo}, this, changeQuickRedirect, false, 3031, new Class[]{GoodsCommentHeader.class, GoodCommentVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Shows "互动（" + count + "）", for example "互动（12）" when getCommentCount returns 12.
        holder.commentCount.setText(StringUtils2.newBuilderWithString("互动（").append(vo.getCommentCount()).append("）").toString());
        UIImageUtils.setImageUrl(holder.photo, UIImageUtils.getPortraitUrl(vo.getPortrait()));
        // Two leading spaces are put before the header words inside the input text.
        holder.commentInput.setText(StringUtils2.newBuilderWithString("  ").append(vo.getHeaderWords()).toString());

        // Each bind replaces the three click listeners, so a recycled header always reports the vo
        // it currently shows.
        holder.photo.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3042, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                listener.onPortraitClick(v, vo);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        holder.commentInput.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3043, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                listener.onInputCommentClick(v, vo);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        holder.commentSubmit.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3044, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                listener.onLeftMsgClick(v, vo);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Hands the like area the detail object and the count and user list set through the
        // setters. If those were never called, it gets 0 and null.
        holder.likeView.bindData(mInfoDetail, mCollectCount, mLikeUserList);
    }

    private void initSeeAllView(GoodsCommentSeeAll holder, GoodCommentVo vo, int position) {
        if (PatchProxy.proxy(new Object[]{holder, vo, new Integer(position)}, this, changeQuickRedirect, false, 3029, new Class[]{GoodsCommentSeeAll.class, GoodCommentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Builds "查看全部" + count + "条留言", for example 查看全部8条留言 for a count of 8.
        String count = StringUtils2.newBuilderWithString("查看全部").append(vo.getCommentCount()).append("条留言").toString();
        holder.seeAll.setText(count);

        holder.seeAll.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3040, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                listener.onSeeAllClick();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Draws the see-all divider with a software layer, as bindCommonData does for comment
        // dividers.
        holder.seeAllLine.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    private void initFailView(GoodsCommentFail holder, final GoodCommentVo vo, int position) {
        if (PatchProxy.proxy(new Object[]{holder, vo, new Integer(position)}, this, changeQuickRedirect, false, 3030, new Class[]{GoodsCommentFail.class, GoodCommentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The retry row ignores vo and position. Its only behaviour is the listener, which calls
        // onFailRetry without arguments.
        holder.failRetry.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3041, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                listener.onFailRetry();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // The retry button is shown so the user can trigger the retry listener.
        holder.failRetry.setVisibility(View.VISIBLE);
    }

    private void initReplyView(GoodsCommentReply holder, GoodCommentVo vo, int position) {
        if (PatchProxy.proxy(new Object[]{holder, vo, new Integer(position)}, this, changeQuickRedirect, false, 3033, new Class[]{GoodsCommentReply.class, GoodCommentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Fills avatar, name, role tag, time, edit button, divider and clicks through the shared
        // code before adding the reply-specific text.
        bindCommonData(holder, vo, position);
        // The quoted line has three forms: "from：content" when there is no target, "from回复
        // to：content" when both names exist, and the bare content when the sender name is null or
        // empty. Setting GONE in the else branch clears text left from an earlier bind of a
        // recycled holder.
        if (vo.getToComments() != null) {
            if (!TextSpanUtils.isNullOrEmptyString(vo.getToComments().getFrom())) {
                if (TextSpanUtils.isNullOrEmptyString(vo.getToComments().getTo())) {
                    holder.toAnotherGray.setText(vo.getToComments().getFrom() + "：" + vo.getToComments().getContent());
                } else {
                    holder.toAnotherGray.setText(vo.getToComments().getFrom() + "回复 " + vo.getToComments().getTo() + "：" + vo.getToComments().getContent());
                }
            } else {
                holder.toAnotherGray.setText(vo.getToComments().getContent());
            }

            holder.toAnotherGray.setVisibility(View.VISIBLE);
        } else {
            holder.toAnotherGray.setVisibility(View.GONE);
        }

        // 被回复者是否为楼主
        PatchProxyResult toOwnerResult = PatchProxy.proxy(new Object[]{vo}, null, CommentUtils.changeQuickRedirect, true, 2982, new Class[]{GoodCommentVo.class}, Boolean.TYPE);
        // Without a patch, the replied-to user counts as the thread owner when toUid equals uid.
        // That adds the " 楼主 " chip with the owner drawable and color.
        if (toOwnerResult.isSupported ? ((Boolean) toOwnerResult.result).booleanValue() : vo.getToUid() == vo.getUid()) {
            BackgroundTagSpan tagSpan = new BackgroundTagSpan();
            tagSpan.background = AppHelper.getDrawable2(R.drawable.c1);
            tagSpan.textColor = AppHelper.getColor(R.color.jr);

            holder.commentContent.setText(getStringSpanned(vo.getLabeltext(), "回复", vo.getToNickName(), " 楼主 ", tagSpan, vo.getContent()));
        } else {
            // No owner match and no role gives plain "回复 nickname ：content" text. A role gives a
            // chip of " role " padded with one space on each side.
            if (TextUtils.isEmpty(vo.getToUserGroupRole())) {
                holder.commentContent.setText(getStringSpanned(vo.getLabeltext(), "回复", vo.getToNickName(), "", null, vo.getContent()));
            } else {
                BackgroundTagSpan tagSpan = new BackgroundTagSpan();
                tagSpan.background = AppHelper.getDrawable2(R.drawable.xj);
                tagSpan.textColor = AppHelper.getColor(R.color.ai7);
                holder.commentContent.setText(getStringSpanned(vo.getLabeltext(), "回复", vo.getToNickName(), StringUtils2.newBuilderWithString(" ").append(vo.getToUserGroupRole()).append(" ").toString(), tagSpan, vo.getContent()));
            }
        }

    }

    private void initNormalView(GoodsCommentNormal holder, GoodCommentVo vo, int position) {
        if (PatchProxy.proxy(new Object[]{holder, vo, new Integer(position)}, this, changeQuickRedirect, false, 3032, new Class[]{GoodsCommentNormal.class, GoodCommentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Shared fields are bound first, and then only the content text differs from a reply row.
        bindCommonData(holder, vo, position);
        // A non-empty label becomes a chip: " label " at 10dp inside a BackgroundTagSpan, followed
        // by two spaces and the content. For a one-character label, the chip covers indices 0–3
        // and the content starts at index 5. Without a label, the content is set as plain text.
        if (!TextUtils.isEmpty(vo.getLabeltext())) {
            String lable = StringUtils2.newBuilderWithString(" ").append(vo.getLabeltext()).append(" ").toString();
            SpannableString spannedString = new SpannableString(StringUtils2.concatTwoStringsNew(lable, "  ").append(vo.getContent()).toString());
            spannedString.setSpan(new AbsoluteSizeSpan(DisplayUtils.dpToPx(10.0F)), 0, lable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            BackgroundTagSpan tagSpan = new BackgroundTagSpan();
            tagSpan.background = AppHelper.getDrawable2(R.drawable.sb);
            tagSpan.textColor = AppHelper.getColor(R.color.jt);
            spannedString.setSpan(tagSpan, 0, lable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.commentContent.setText(spannedString);
        } else {
            holder.commentContent.setText(vo.getContent());
        }
    }

    /**
     * Shared by normal and reply rows, because GoodsCommentReply extends GoodsCommentNormal and
     * reuses its field names. Every visibility is set on both branches, because holders are
     * recycled between rows.
     */
    private void bindCommonData(GoodsCommentNormal holder, final GoodCommentVo vo, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, vo, new Integer(position)}, this, changeQuickRedirect, false, 3034, new Class[]{GoodsCommentNormal.class, GoodCommentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        UIImageUtils.setImageUrl(holder.photo, UIImageUtils.getPortraitUrl(vo.getPortrait()));
        holder.userName.setText(vo.getFromNickName());
        // A non-empty sender role wins over the owner check. It shows the role text with the role
        // drawable and color.
        if (!TextUtils.isEmpty(vo.getFromUserGroupRole())) {
            if (holder.sellerFlag.getVisibility() != View.VISIBLE) {
                holder.sellerFlag.setVisibility(View.VISIBLE);
            }
            holder.sellerFlag.setText(vo.getFromUserGroupRole());
            holder.sellerFlag.setBackgroundResource(R.drawable.xj);
            holder.sellerFlag.setTextColor(ContextCompat.getColor(AppHelper.appContext, R.color.ai7));
        } else {
            // 留言者是否为楼主
            PatchProxyResult ownerResult = PatchProxy.proxy(new Object[]{vo}, null, CommentUtils.changeQuickRedirect, true, 2980, new Class[]{GoodCommentVo.class}, Boolean.TYPE);
            // Without a patch, the sender is the owner when uid equals fromUid, and the flag shows
            // 楼主 with the owner style. Otherwise the flag is hidden. The visibility checks only
            // skip redundant setVisibility calls.
            if (ownerResult.isSupported ? ((Boolean) ownerResult.result).booleanValue() : vo.getUid() == vo.getFromUid()) {
                if (holder.sellerFlag.getVisibility() != View.VISIBLE) {
                    holder.sellerFlag.setVisibility(View.VISIBLE);
                }
                holder.sellerFlag.setText("楼主");
                holder.sellerFlag.setBackgroundResource(R.drawable.c1);
                holder.sellerFlag.setTextColor(ContextCompat.getColor(AppHelper.appContext, R.color.jr));
            } else if (holder.sellerFlag.getVisibility() != View.GONE) {
                holder.sellerFlag.setVisibility(View.GONE);
            }
        }

        // DateUtils2.formatTime turns the vo's time into the shown text.
        holder.normalTime.setText(DateUtils2.formatTime(vo.getTime()));

        // The edit icon shows when either CommentUtils check passes. The listener captures this
        // bind's vo and position, and is replaced on every bind.
        if (CommentUtils.isOwnComment(vo) || CommentUtils.hasFromUid(vo)) {
            holder.editComment.setVisibility(View.VISIBLE);
            holder.editComment.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3045, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    listener.onCommentEditClick(vo, position);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else {
            holder.editComment.setVisibility(View.GONE);
        }

        // Binding the last list position hides its divider and asks the listener for more
        // comments. Because this fires during binding, rebinding that row can request again.
        if (vos.size() - 1 == position) {//当前为最后一条
            holder.commentLine.setVisibility(View.GONE);

            listener.onLoadMoreComment();
        } else {
            holder.commentLine.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            holder.commentLine.setVisibility(View.VISIBLE);
        }

        // When the entry StringUtils2.getFromListMinus picks with offset 1 has type 4 (see all),
        // the row just before it also loses its divider. For a 5-item list, that is position 3.
        if ((((GoodCommentVo) StringUtils2.getFromListMinus(vos, 1)).getType() == 4) && (position == vos.size() - 2)) {
            holder.commentLine.setVisibility(View.GONE);
        }

        // The avatar and the whole comment area each report clicks with the vo. The area click
        // also passes the position captured at bind time.
        holder.photo.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3046, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                listener.onPortraitClick(v, vo);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        holder.commentLayout.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3047, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                listener.onCommentContentClick(v, vo, position);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }


    /**
     * Builds "[ label ]  midTitle nickname group ：content" as one string. It then walks a running
     * start offset through the pieces in that same order, so the span ranges line up with the
     * concatenation.
     */
    private Spanned getStringSpanned(String label, String midTitle, String nickname, String group, BackgroundTagSpan groupName, String content) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{label, midTitle, nickname, group, groupName, content}, this, changeQuickRedirect, false, 3035, new Class[]{String.class, String.class, String.class, String.class, BackgroundTagSpan.class, String.class}, Spanned.class);
        if (result.isSupported) {
            return (Spanned) result.result;
        }

        // Only a non-empty label is padded, and an empty or null label adds nothing to the string.
        // midTitle and nickname get one trailing space unless they are null, in which case they
        // become empty.
        if (!TextUtils.isEmpty(label)) {
            label = StringUtils2.concatThreeStrings(" ", label, " ");
        }
        if (midTitle == null) {
            midTitle = "";
        } else {
            midTitle = StringUtils2.concatTwo(midTitle, " ");
        }
        if (nickname == null) {
            nickname = "";
        } else {
            nickname = StringUtils2.concatTwo(nickname, " ");
        }
        if (group == null) {
            group = "";
        }
        if (content == null) {
            content = "";
        }
        // The content always gets the " ：" prefix, so even a null content adds two characters.
        content = StringUtils2.concatTwo(" ：", content);
        StringBuilder strBuilder = new StringBuilder();
        // The label, when present, is followed by two spaces. Those two characters are skipped by
        // start = end + 2 below and get no span.
        StringUtils2.appendFourStrings(strBuilder, TextUtils.isEmpty(label) ? "" : StringUtils2.concatTwo(label, "  "), midTitle, nickname, group);
        strBuilder.append(content);
        String sourceStr = strBuilder.toString();
        SpannableString spanString = new SpannableString(sourceStr);
        int start = 0;
        // Example: label "新" becomes " 新 " (3 chars), so the chip covers 0–3 and start moves to 5.
        // With midTitle "回复 " the span is 5–8. With nickname "abc " it is 8–12, and with group "
        // 楼主 " it is 12–16. " ：hi" is then 16–20, the full length.
        if (!TextUtils.isEmpty(label)) {
            int end = label.length() + start;
            spanString.setSpan(new AbsoluteSizeSpan(DisplayUtils.dpToPx(10.0F)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            BackgroundTagSpan tagSpan = new BackgroundTagSpan();
            tagSpan.background = AppHelper.getDrawable2(R.drawable.sb);
            tagSpan.textColor = AppHelper.getColor(R.color.jt);
            spanString.setSpan(tagSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = end + 2;
        }
        // The middle title and content share one color, while the nickname gets its own.
        int end = start + midTitle.length();
        spanString.setSpan(new ForegroundColorSpan(AppHelper.getColor(R.color.ah9)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        start = end;
        end = start + nickname.length();
        spanString.setSpan(new ForegroundColorSpan(AppHelper.getColor(R.color.ahc)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        start = end;
        // Only a non-empty group gets the 10dp size and the caller's chip span. A non-empty group
        // with a null groupName would pass null to setSpan.
        if (!TextUtils.isEmpty(group)) {
            end = start + group.length();
            spanString.setSpan(new AbsoluteSizeSpan(DisplayUtils.dpToPx(10.0F)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString.setSpan(groupName, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = end;
        }
        end = start + content.length();
        spanString.setSpan(new ForegroundColorSpan(AppHelper.getColor(R.color.ah9)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    /**
     * Implemented by the host screen. All calls come from click listeners set during binding,
     * except onLoadMoreComment, which bindCommonData calls when the last position binds.
     */
    public interface CommentListener {
        void onPortraitClick(View view, GoodCommentVo commentVo);

        void onCommentEditClick(GoodCommentVo vo, int position);

        void onCommentContentClick(View view, GoodCommentVo vo, int position);

        void onFailRetry();

        void onLoadMoreComment();

        void onSeeAllClick();

        void onInputCommentClick(View view, GoodCommentVo commentVo);

        void onLeftMsgClick(View view, GoodCommentVo commentVo);
    }

    /**
     * Common base, so onCreateViewHolder can return one type for all six layouts.
     */
    public class GoodsCommentViewHolder extends RecyclerView.ViewHolder {

        public GoodsCommentViewHolder(View view) {
            super(view);
        }
    }

    public class GoodsCommentNormal extends GoodsCommentViewHolder {

        public ZZSimpleDraweeView photo;//头像
        public ZZImageView verifyIcon;//认证图标
        public ZZTextView userName;//用户昵称
        public ZZTextView sellerFlag;//是否是卖家标签
        public ZZTextView normalTime;//留言时间
        public ZZImageView editComment;//编辑按钮
        public ZZTextView commentContent;//留言内容
        public ZZView commentLine;//分隔线
        public ZZRelativeLayout commentLayout;//留言区域

        /**
         * Looks up the normal-row views by their ids in the normal comment layout. verifyIcon is
         * looked up but never bound in this file.
         */
        public GoodsCommentNormal(View view) {
            super(view);
            photo = (ZZSimpleDraweeView) view.findViewById(R.id.co5);
            verifyIcon = (ZZImageView) view.findViewById(R.id.co7);
            userName = (ZZTextView) view.findViewById(R.id.co3);
            sellerFlag = (ZZTextView) view.findViewById(R.id.co6);
            normalTime = (ZZTextView) view.findViewById(R.id.co4);
            editComment = (ZZImageView) view.findViewById(R.id.a4l);
            commentContent = (ZZTextView) view.findViewById(R.id.co2);
            commentLine = (ZZView) view.findViewById(R.id.a4h);
            commentLayout = (ZZRelativeLayout) view.findViewById(R.id.a4k);
        }
    }

    public class GoodsCommentReply extends GoodsCommentNormal {

        public ZZTextView toAnotherGray;//第一级回复

        /**
         * The super constructor first runs the normal-layout lookups against the reply view. Each
         * field is then reassigned from the reply layout's ids, so the shared binding code works
         * on reply rows.
         */
        public GoodsCommentReply(View view) {
            super(view);
            photo = (ZZSimpleDraweeView) view.findViewById(R.id.dav);
            verifyIcon = (ZZImageView) view.findViewById(R.id.dax);
            userName = (ZZTextView) view.findViewById(R.id.dar);
            sellerFlag = (ZZTextView) view.findViewById(R.id.daw);
            normalTime = (ZZTextView) view.findViewById(R.id.dau);
            editComment = (ZZImageView) view.findViewById(R.id.dal);
            commentContent = (ZZTextView) view.findViewById(R.id.dao);
            toAnotherGray = (ZZTextView) view.findViewById(R.id.dan);
            commentLine = (ZZView) view.findViewById(R.id.daq);
            commentLayout = (ZZRelativeLayout) view.findViewById(R.id.dam);
        }
    }

    public class GoodsCommentFail extends GoodsCommentViewHolder {

        public ZZTextView failRetry;//重试按钮

        public GoodsCommentFail(View view) {
            super(view);
            failRetry = (ZZTextView) view.findViewById(R.id.alj);
        }
    }

    public class GoodsCommentSeeAll extends GoodsCommentViewHolder {

        public ZZTextView seeAll;//查看全部按钮
        public ZZView seeAllLine;//分隔线

        public GoodsCommentSeeAll(View view) {
            super(view);
            seeAll = (ZZTextView) view.findViewById(R.id.dxj);
            seeAllLine = (ZZView) view.findViewById(R.id.dxk);
        }
    }

    public class GoodsCommentHeader extends GoodsCommentViewHolder {

        public ZZTextView commentCount;//留言数量
        public ZZSimpleDraweeView photo;//头像
        public ZZTextView commentInput;//留言框
        public ZZTextView commentSubmit;//发布留言按钮
        /**
         * Custom like view that initHeaderView feeds with the detail object, collect count and
         * like users.
         */
        public GoodsDetailLikeView likeView;//收藏view

        public GoodsCommentHeader(View view) {
            super(view);
            commentCount = (ZZTextView) view.findViewById(R.id.es0);
            photo = (ZZSimpleDraweeView) view.findViewById(R.id.fqe);
            commentInput = (ZZTextView) view.findViewById(R.id.a4i);
            commentSubmit = (ZZTextView) view.findViewById(R.id.r6);
            likeView = (GoodsDetailLikeView) view.findViewById(R.id.avi);
        }
    }

    public class GoodsCommentLoad extends GoodsCommentViewHolder {

        public ZZProgressBar loadUI;//Progress

        public GoodsCommentLoad(View view) {
            super(view);
            // Progress bar that initLoadView makes visible. The assignment needs no cast, because
            // findViewById is generic.
            loadUI = view.findViewById(R.id.d2a);
        }
    }

    //带背景的文字标签
    public class BackgroundTagSpan extends ReplacementSpan {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Pads the chip 2dp below the line top and 2dp above its bottom. The text is shifted 1dp
         * right and drawn 2dp above the baseline.
         */
        public int topPadding = DisplayUtils.dpToPx(2.0F);
        public int bottomPadding = -DisplayUtils.dpToPx(2.0F);
        public int horizontalPadding = DisplayUtils.dpToPx(1.0F);
        public int baselineOffset = -DisplayUtils.dpToPx(2.0F);
        /**
         * Must be assigned before the span is drawn, because draw calls setBounds on it. Every
         * span created in this file sets it.
         */
        public Drawable background;
        public int textColor = Color.TRANSPARENT;

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            if (PatchProxy.proxy(new Object[]{canvas, text, new Integer(start), new Integer(end), new Float(x), new Integer(top), new Integer(y), new Integer(bottom), paint}, this, changeQuickRedirect, false, 3048, new Class[]{Canvas.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Paint.class}, Void.TYPE).isSupported) {
                return;
            }
            // The chip runs from x to x plus the text width plus twice horizontalPadding. Its
            // vertical edges are the line's top and bottom moved inward by the paddings.
            Rect rect = new Rect((int) x, top + topPadding, (int) (x + (horizontalPadding * 2) + measureTextWidth(paint, text, start, end)), bottom + bottomPadding);
            background.setBounds(rect);
            background.draw(canvas);
            // Sets the text color on the paint passed in, then draws only the start..end slice.
            paint.setColor(textColor);
            canvas.drawText(text, start, end, x + horizontalPadding, y + baselineOffset, paint);
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{paint, text, new Integer(start), new Integer(end), fm}, this, changeQuickRedirect, false, 3049, new Class[]{Paint.class, CharSequence.class, Integer.TYPE, Integer.TYPE, Paint.FontMetricsInt.class}, Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
            // Reserves the rounded text width only, without the horizontal padding that draw adds
            // around it, and leaves fm unchanged, so the line height is not altered.
            return Math.round(paint.measureText(text, start, end));
        }

        /**
         * Unrounded width of the slice, used so the drawn chip width follows the text exactly.
         */
        private float measureTextWidth(Paint paint, CharSequence text, int start, int end) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{paint, text, new Integer(start), new Integer(end)}, this, changeQuickRedirect, false, 3050, new Class[]{Paint.class, CharSequence.class, Integer.TYPE, Integer.TYPE}, Float.TYPE);
            return result.isSupported ? ((Float) result.result).floatValue() : paint.measureText(text, start, end);
        }
    }
}
