/*
 * Wraps the inflated publish_activity_main_publish_v1 layout: the inflate methods build the view
 * tree, then bind finds each of the 24 required child views by id and passes them to the private
 * constructor. If a child is missing, bind throws a NullPointerException naming the first one it
 * did not find. Each public method first calls PatchProxy.proxy with changeQuickRedirect. When the
 * returned result reports isSupported, that result is returned and the normal body is skipped.
 * Callers read the child views through the public final fields and the root through getRoot.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.mad.main.view.CrossCircleView;
import com.ralsavex.publish.mad.main.view.CustomCarouselView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

/**
 * publish_activity_main_publish_v1.xml 的布局文件绑定对象
 */
public final class PublishActivityMainPublishV1Binding implements ViewBinding {

	/**
	 * Static hook shared by all four proxied methods; it goes to PatchProxy.proxy together with
	 * the call's arguments and a per-method constant, so a redirect can replace the method's
	 * result.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Root of the layout, stored already cast to ConstraintLayout by bind; getRoot returns it when
	 * no patch result applies.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * Every public view field is non-null once an instance exists, because bind checks each lookup
	 * for null before the constructor is ever called.
	 */
	@NonNull
	public final AppCompatImageView activityJump;
	@NonNull
	public final ConstraintLayout bottomLayout;
	@NonNull
	public final AppCompatTextView btn;
	@NonNull
	public final CustomCarouselView carouseView;
	@NonNull
	public final ConstraintLayout clActivity;
	@NonNull
	public final CrossCircleView close;
	@NonNull
	public final ZZTextView desc;
	@NonNull
	public final Guideline guidelineLeftMargin;
	@NonNull
	public final Guideline guidelineRightMargin;
	@NonNull
	public final Guideline guidelineText;
	@NonNull
	public final Guideline guidelineTop2;
	@NonNull
	public final ZZSimpleDraweeView memberIcon;
	@NonNull
	public final SimpleDraweeView operationArea;
	@NonNull
	public final ZZTextView operationAreaTitle;
	@NonNull
	public final RecyclerView publishCate;
	@NonNull
	public final RecyclerView publishSell;
	@NonNull
	public final ConstraintLayout recycleCard;
	@NonNull
	public final View reserveSeat;
	@NonNull
	public final AppCompatImageView sellDesc;
	@NonNull
	public final ZZTextView subtitle;
	@NonNull
	public final SimpleDraweeView title;
	@NonNull
	public final SimpleDraweeView titleimg;
	@NonNull
	public final ConstraintLayout topLayout;
	@NonNull
	public final ZZTextView tvMember;

	/**
	 * Reached only from the end of bind after all lookups succeed, so the parameter order here
	 * must match the argument order of that call exactly.
	 */
	private PublishActivityMainPublishV1Binding(
			@NonNull ConstraintLayout rootView,
			@NonNull AppCompatImageView activityJump,
			@NonNull ConstraintLayout bottomLayout,
			@NonNull AppCompatTextView btn,
			@NonNull CustomCarouselView carouseView,
			@NonNull ConstraintLayout clActivity,
			@NonNull CrossCircleView close,
			@NonNull ZZTextView desc,
			@NonNull Guideline guidelineLeftMargin,
			@NonNull Guideline guidelineRightMargin,
			@NonNull Guideline guidelineText,
			@NonNull Guideline guidelineTop2,
			@NonNull ZZSimpleDraweeView memberIcon,
			@NonNull SimpleDraweeView operationArea,
			@NonNull ZZTextView operationAreaTitle,
			@NonNull RecyclerView publishCate,
			@NonNull RecyclerView publishSell,
			@NonNull ConstraintLayout recycleCard,
			@NonNull View reserveSeat,
			@NonNull AppCompatImageView sellDesc,
			@NonNull ZZTextView subtitle,
			@NonNull SimpleDraweeView title,
			@NonNull SimpleDraweeView titleimg,
			@NonNull ConstraintLayout topLayout,
			@NonNull ZZTextView tvMember) {
		this.rootView = rootView;
		this.activityJump = activityJump;
		this.bottomLayout = bottomLayout;
		this.btn = btn;
		this.carouseView = carouseView;
		this.clActivity = clActivity;
		this.close = close;
		this.desc = desc;
		this.guidelineLeftMargin = guidelineLeftMargin;
		this.guidelineRightMargin = guidelineRightMargin;
		this.guidelineText = guidelineText;
		this.guidelineTop2 = guidelineTop2;
		this.memberIcon = memberIcon;
		this.operationArea = operationArea;
		this.operationAreaTitle = operationAreaTitle;
		this.publishCate = publishCate;
		this.publishSell = publishSell;
		this.recycleCard = recycleCard;
		this.reserveSeat = reserveSeat;
		this.sellDesc = sellDesc;
		this.subtitle = subtitle;
		this.title = title;
		this.titleimg = titleimg;
		this.topLayout = topLayout;
		this.tvMember = tvMember;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
        // The patch result is typed as View in the proxy call but cast to ConstraintLayout here,
        // so a patch must supply a ConstraintLayout.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68704, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ConstraintLayout) proxyResult.result;
        }
		return rootView;
	}

	@NonNull
	public static PublishActivityMainPublishV1Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root view gets no layout params
        // generated by a parent.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68701, new Class[]{LayoutInflater.class}, PublishActivityMainPublishV1Binding.class);
        if (proxyResult.isSupported) {
            return (PublishActivityMainPublishV1Binding) proxyResult.result;
        }
		return inflate(inflater, null, false);
	}

	@NonNull
	public static PublishActivityMainPublishV1Binding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent) {
        // The boolean is boxed into a Byte (1 or 0) to fit the Object array, while the Class array
        // still declares boolean.class for it.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68702, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, PublishActivityMainPublishV1Binding.class);
        if (proxyResult.isSupported) {
            return (PublishActivityMainPublishV1Binding) proxyResult.result;
        }
		// The parent is passed so its layout params can be applied to the root, but attach is
		// false here; attaching is done separately below.
		View root = inflater.inflate(LayoutRes2.publish_activity_main_publish_v1, parent, false);
		// With attachToParent true, parent must be non-null, otherwise addView is called on null
		// and throws NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static PublishActivityMainPublishV1Binding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68703, new Class[]{View.class}, PublishActivityMainPublishV1Binding.class);
        if (proxyResult.isSupported) {
            return (PublishActivityMainPublishV1Binding) proxyResult.result;
        }
		// Looks up every required view; the first missing one ends the block with its id.
		int id;
		// The lookup order only decides which id the error reports: if both btn and desc are
		// absent, the message names btn because its check runs first.
		missingId: {
			id = ViewIds.activity_jump;
			// findViewById is generic, so the cast happens at this assignment; a view with this id
			// but of another class throws ClassCastException here, not the missing-view exception.
			AppCompatImageView activityJump = rootView.findViewById(id);
			if (activityJump == null) {
				break missingId;
			}

			id = ViewIds.bottom_layout;
			ConstraintLayout bottomLayout = rootView.findViewById(id);
			if (bottomLayout == null) {
				break missingId;
			}

			id = ViewIds.btn;
			AppCompatTextView btn = rootView.findViewById(id);
			if (btn == null) {
				break missingId;
			}

			id = ViewIds.carouseView;
			CustomCarouselView carouseView = rootView.findViewById(id);
			if (carouseView == null) {
				break missingId;
			}

			id = ViewIds.cl_activity;
			ConstraintLayout clActivity = rootView.findViewById(id);
			if (clActivity == null) {
				break missingId;
			}

			id = ViewIds.close;
			CrossCircleView close = rootView.findViewById(id);
			if (close == null) {
				break missingId;
			}

			id = ViewIds.desc;
			ZZTextView desc = rootView.findViewById(id);
			if (desc == null) {
				break missingId;
			}

			id = ViewIds.guideline_left_margin;
			Guideline guidelineLeftMargin = rootView.findViewById(id);
			if (guidelineLeftMargin == null) {
				break missingId;
			}

			id = ViewIds.guideline_right_margin;
			Guideline guidelineRightMargin = rootView.findViewById(id);
			if (guidelineRightMargin == null) {
				break missingId;
			}

			id = ViewIds.guideline_text;
			Guideline guidelineText = rootView.findViewById(id);
			if (guidelineText == null) {
				break missingId;
			}

			id = ViewIds.guideline_top_2;
			Guideline guidelineTop2 = rootView.findViewById(id);
			if (guidelineTop2 == null) {
				break missingId;
			}

			id = ViewIds.member_icon;
			ZZSimpleDraweeView memberIcon = rootView.findViewById(id);
			if (memberIcon == null) {
				break missingId;
			}

			id = ViewIds.operationArea;
			SimpleDraweeView operationArea = rootView.findViewById(id);
			if (operationArea == null) {
				break missingId;
			}

			id = ViewIds.operationArea_title;
			ZZTextView operationAreaTitle = rootView.findViewById(id);
			if (operationAreaTitle == null) {
				break missingId;
			}

			id = ViewIds.publish_cate;
			RecyclerView publishCate = rootView.findViewById(id);
			if (publishCate == null) {
				break missingId;
			}

			id = ViewIds.publish_sell;
			RecyclerView publishSell = rootView.findViewById(id);
			if (publishSell == null) {
				break missingId;
			}

			id = ViewIds.recycle_card;
			ConstraintLayout recycleCard = rootView.findViewById(id);
			if (recycleCard == null) {
				break missingId;
			}

			id = ViewIds.reserve_seat;
			// Typed as plain View, so any view class carrying this id passes the check.
			View reserveSeat = rootView.findViewById(id);
			if (reserveSeat == null) {
				break missingId;
			}

			id = ViewIds.sell_desc;
			AppCompatImageView sellDesc = rootView.findViewById(id);
			if (sellDesc == null) {
				break missingId;
			}

			id = ViewIds.subtitle;
			ZZTextView subtitle = rootView.findViewById(id);
			if (subtitle == null) {
				break missingId;
			}

			id = ViewIds.title;
			SimpleDraweeView title = rootView.findViewById(id);
			if (title == null) {
				break missingId;
			}

			id = ViewIds.titleimg;
			SimpleDraweeView titleimg = rootView.findViewById(id);
			if (titleimg == null) {
				break missingId;
			}

			id = ViewIds.top_layout;
			ConstraintLayout topLayout = rootView.findViewById(id);
			if (topLayout == null) {
				break missingId;
			}

			id = ViewIds.tv_member;
			ZZTextView tvMember = rootView.findViewById(id);
			if (tvMember == null) {
				break missingId;
			}

			// Runs only when every lookup found a view; the root cast throws ClassCastException if
			// the bound root is not a ConstraintLayout.
			return new PublishActivityMainPublishV1Binding((ConstraintLayout) rootView, activityJump,
					bottomLayout, btn, carouseView, clActivity,
					close, desc, guidelineLeftMargin, guidelineRightMargin,
					guidelineText, guidelineTop2, memberIcon, operationArea,
					operationAreaTitle, publishCate, publishSell, recycleCard,
					reserveSeat, sellDesc, subtitle, title,
					titleimg, topLayout, tvMember);
		}
		// Reached only through a break, with id holding the lookup that failed; getResourceName
		// turns that id into its resource name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
