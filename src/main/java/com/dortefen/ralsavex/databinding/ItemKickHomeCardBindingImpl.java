/*
 * Maps a home card item onto its sixteen-slot view tree. It sets texts, text colors, the
 * visibility of paired text and image views, and image loads for the cover, icons, subtitle,
 * description and mark. setItem sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes
 * and clears the bits; when either bit is set, it reads the item and then its subtitle and
 * description objects. It turns their flags into visibility and color values and writes every view
 * in one block. Nothing inside the item is observed, so edits to it show only after another
 * setItem or invalidateAll.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.kickhome.view.ExcludeFontPaddingTextView;
import com.ralsavex.kickhome.vo.card.KickCardDescVo;
import com.ralsavex.kickhome.vo.card.KickCardItemVo;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import common.image.binding.ImageBindingAdapters;

/**
 * 首页卡片条目的数据绑定实现
 */
public class ItemKickHomeCardBindingImpl extends ItemKickHomeCardBinding {

	public static ChangeQuickRedirect changeQuickRedirect;

	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// Slots 10 to 15 hold the inner container and the five guidelines, found by id because
		// they carry no expressions; slots 0 to 9 are the tagged views written by executeBindings.
		sViewsWithIds.put(R.id.a0w, 10);
		sViewsWithIds.put(R.id.amu, 11);
		sViewsWithIds.put(R.id.amp, 12);
		sViewsWithIds.put(R.id.amq, 13);
		sViewsWithIds.put(R.id.amr, 14);
		sViewsWithIds.put(R.id.ams, 15);
	}
	// views

	@NonNull
	public final ExcludeFontPaddingTextView subtitleText;

	@NonNull
	public final ZZSimpleDraweeView subtitleImage;

	/**
	 * The description text and picture follow the same gif switch as the subtitle pair.
	 */
	@NonNull
	public final ExcludeFontPaddingTextView descText;

	@NonNull
	public final ZZSimpleDraweeView descImage;

	public ItemKickHomeCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Sixteen slots cover the root at index 0, nine tagged views and six views found by id.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
	}

	private ItemKickHomeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The casts follow the base constructor's parameter order, not slot order: slot 10 becomes
		// its first container argument and slot 0 the outer container field.
		super(bindingComponent, root, 0
				, (ZZSimpleDraweeView) bindings[2]
				, (ZZSimpleDraweeView) bindings[3]
				, (ZZSimpleDraweeView) bindings[6]
				, (ConstraintLayout) bindings[10]
				, (Guideline) bindings[12]
				, (Guideline) bindings[13]
				, (Guideline) bindings[14]
				, (Guideline) bindings[15]
				, (Guideline) bindings[11]
				, (ConstraintLayout) bindings[0]
				, (ZZSimpleDraweeView) bindings[9]
				, (ExcludeFontPaddingTextView) bindings[1]
		);
		this.imageCover.setTag(null);
		this.iconImage.setTag(null);
		this.descIcon.setTag(null);
		this.container.setTag(null);
		this.subtitleText = (ExcludeFontPaddingTextView) bindings[4];
		this.subtitleText.setTag(null);
		this.subtitleImage = (ZZSimpleDraweeView) bindings[5];
		this.subtitleImage.setTag(null);
		this.descText = (ExcludeFontPaddingTextView) bindings[7];
		this.descText.setTag(null);
		this.descImage = (ZZSimpleDraweeView) bindings[8];
		this.descImage.setTag(null);
		this.markImage.setTag(null);
		this.titleText.setTag(null);
		setRootTag(root);
		// Runs after every field, including the four views declared in this class, is assigned, so
		// the first binding pass finds them all.
		invalidateAll();
	}

	@Override
	public void setItem(@Nullable KickCardItemVo item) {
		if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 5076, new Class[]{KickCardItemVo.class}, Void.TYPE).isSupported) {
			return;
		}
		this.item = item;
		synchronized(this) {
			// Bit 0x1 passes the 0x3 mask in executeBindings, so the whole card is rebound even if
			// only one property of the item differs.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5077, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			// Taking and zeroing the bits under the lock means a setItem that races with this pass
			// sets a fresh bit and schedules another pass.
			mDirtyFlags = 0;
		}
		java.lang.String itemSubtitleText = null;
		int itemSubtitleImageVISIBLEItemSubtitleImageGONE = 0;
		boolean itemMarkVisible = false;
		int itemSubtitleTextColorValueF7ItemSubtitleTextColorValueF6 = 0;
		KickCardDescVo itemSubtitle = null;
		int itemDescDescImageVISIBLEItemDescDescImageGONE = 0;
		java.lang.String itemImgUrl = null;
		int itemMarkVisibleVISIBLEItemMarkVisibleGONE = 0;
		java.lang.String itemSubtitleSubtitleImage = null;
		java.lang.String itemDescDescIconText = null;
		boolean itemDescIsBlack = false;
		java.lang.String itemMarkUrl = null;
		boolean itemDescIsGif = false;
		int itemDescDescImageVISIBLEItemDescDescImageGONE1 = 0;
		boolean itemSubtitleIsGif = false;
		boolean itemIsWechatGroup = false;
		boolean itemSubtitleIsIconText = false;
		int itemSubtitleImageVISIBLEItemSubtitleImageGONE1 = 0;
		java.lang.String itemTitle = null;
		boolean itemDescIsIconText = false;
		KickCardItemVo item = this.item;
		KickCardDescVo itemDesc = null;
		int itemDescTextColorValueF7ItemDescTextColorValueF6 = 0;
		boolean itemSubtitleIsBlack = false;
		java.lang.String itemDescDescImage = null;
		java.lang.String itemDescDescText = null;
		java.lang.String itemSubtitleSubtitleIcon = null;
		int itemSubtitleIsIconTextVISIBLEItemSubtitleIsIconTextGONE = 0;
		int itemDescDescIconTextVISIBLEItemDescDescIconTextGONE = 0;
		int itemIsWechatGroupVISIBLEItemIsWechatGroupGONE = 0;

		// Mask 0x3 is true after setItem or invalidateAll; otherwise nothing is read or written.
		// With a null item every boolean stays false and every string stays null. The mark, both
		// icons and both pictures become GONE, while the cover and both texts stay VISIBLE with
		// null text.
		if ((dirtyFlags & 0x3L) != 0) {
			if (item != null) {
				// read item.getMarkVisible()
				itemMarkVisible = item.getMarkVisible();
				// read item.getSubtitle()
				itemSubtitle = item.getSubtitle();
				// read item.getMarkUrl()
				itemMarkUrl = item.getMarkUrl();
				// read item.getImgUrl()
				itemImgUrl = item.getImgUrl();
				// read item.getTitle()
				itemTitle = item.getTitle();
				// read item.isWechatGroup()
				itemIsWechatGroup = item.isWechatGroup();
				// read item.getDesc()
				itemDesc = item.getDesc();
			}
			if ((dirtyFlags & 0x3L) != 0) {
				if (itemMarkVisible) {
					dirtyFlags |= 0x2000L;
				}
				else {
					dirtyFlags |= 0x1000L;
				}
			}
			if ((dirtyFlags & 0x3L) != 0) {
				if (itemIsWechatGroup) {
					dirtyFlags |= 0x20000L;
				}
				else {
					dirtyFlags |= 0x10000L;
				}
			}


			itemMarkVisibleVISIBLEItemMarkVisibleGONE = (itemMarkVisible) ? (View.VISIBLE) : (View.GONE);
			// This is inverted: a wechat-group item hides the cover image, and any other item
			// shows it.
			itemIsWechatGroupVISIBLEItemIsWechatGroupGONE = (itemIsWechatGroup) ? (View.GONE) : (View.VISIBLE);

				// A null subtitle keeps the defaults, so its text is cleared, its color falls back
				// to R.color.f6, and its picture and icon are hidden.
				if (itemSubtitle != null) {
					// read itemSubtitle.getIcon()
					itemSubtitleSubtitleIcon = itemSubtitle.getIcon();
					// read itemSubtitle.isBlack()
					itemSubtitleIsBlack = itemSubtitle.isBlack();
					// read itemSubtitle.isGif()
					itemSubtitleIsGif = itemSubtitle.isGif();
					// read itemSubtitle.getText()
					itemSubtitleText = itemSubtitle.getText();
					// read itemSubtitle.isIconText()
					itemSubtitleIsIconText = itemSubtitle.isIconText();
					// read itemSubtitle.getPic()
					itemSubtitleSubtitleImage = itemSubtitle.getPic();
				}
			if ((dirtyFlags & 0x3L) != 0) {
				if (itemSubtitleIsBlack) {
					dirtyFlags |= 0x200L;
				}
				else {
					dirtyFlags |= 0x100L;
				}
			}
			if ((dirtyFlags & 0x3L) != 0) {
				if (itemSubtitleIsGif) {
					dirtyFlags |= 0x200000L;
				}
				else {
					dirtyFlags |= 0x100000L;
				}
			}
			if ((dirtyFlags & 0x3L) != 0) {
				if (itemSubtitleIsIconText) {
					dirtyFlags |= 0x20L;
				}
				else {
					dirtyFlags |= 0x10L;
				}
			}


			// The color is resolved against the subtitle view's context; isBlack true selects
			// R.color.f7 and false selects R.color.f6.
			itemSubtitleTextColorValueF7ItemSubtitleTextColorValueF6 = ((itemSubtitleIsBlack) ? (ViewDataBinding.getColorFromResource(subtitleText, R.color.f7)) : (ViewDataBinding.getColorFromResource(subtitleText, R.color.f6)));
			// This is a paired switch. With isGif true the picture shows and the text is GONE, and
			// with false the reverse, so exactly one of the two is visible.
			itemSubtitleImageVISIBLEItemSubtitleImageGONE = ((itemSubtitleIsGif) ? (View.VISIBLE) : (View.GONE));
			itemSubtitleImageVISIBLEItemSubtitleImageGONE1 = ((itemSubtitleIsGif) ? (View.GONE) : (View.VISIBLE));
			itemSubtitleIsIconTextVISIBLEItemSubtitleIsIconTextGONE = ((itemSubtitleIsIconText) ? (View.VISIBLE) : (View.GONE));
			if ((dirtyFlags & 0x3L) != 0) {
				if (!itemSubtitleIsGif) {
					dirtyFlags |= 0x8000L;
				}
				else {
					dirtyFlags |= 0x4000L;
				}
			}

				// The description values mirror the subtitle ones and take the same defaults when
				// the description is null.
				if (itemDesc != null) {
					// read itemDesc.isGif()
					itemDescIsGif = itemDesc.isGif();
					// read itemDesc.getPic()
					itemDescDescImage = itemDesc.getPic();
					// read itemDesc.isBlack()
					itemDescIsBlack = itemDesc.isBlack();
					// read itemDesc.getIcon()
					itemDescDescIconText = itemDesc.getIcon();
					// read itemDesc.isIconText()
					itemDescIsIconText = itemDesc.isIconText();
					// read itemDesc.getText()
					itemDescDescText = itemDesc.getText();
				}
			if ((dirtyFlags & 0x3L) != 0) {
				if (itemDescIsGif) {
					dirtyFlags |= 0x80L;
				}
				else {
					dirtyFlags |= 0x40L;
				}
			}
			if ((dirtyFlags & 0x3L) != 0) {
				if (itemDescIsBlack) {
					dirtyFlags |= 0x80000L;
				}
				else {
					dirtyFlags |= 0x40000L;
				}
			}
			if ((dirtyFlags & 0x3L) != 0) {
				if (itemDescIsIconText) {
					dirtyFlags |= 0x8L;
				}
				else {
					dirtyFlags |= 0x4L;
				}
			}


			// The same one-of-two switch applies to the description picture and text, and the
			// color uses R.color.f7 or f6 against the description view.
			itemDescDescImageVISIBLEItemDescDescImageGONE = ((itemDescIsGif) ? (View.VISIBLE) : (View.GONE));
			itemDescDescImageVISIBLEItemDescDescImageGONE1 = ((itemDescIsGif) ? (View.GONE) : (View.VISIBLE));
			itemDescTextColorValueF7ItemDescTextColorValueF6 = ((itemDescIsBlack) ? (ViewDataBinding.getColorFromResource(descText, R.color.f7)) : (ViewDataBinding.getColorFromResource(descText, R.color.f6)));
			itemDescDescIconTextVISIBLEItemDescDescIconTextGONE = ((itemDescIsIconText) ? (View.VISIBLE) : (View.GONE));
			if ((dirtyFlags & 0x3L) != 0) {
				if (!itemDescIsGif) {
					dirtyFlags |= 0x800L;
				}
				else {
					dirtyFlags |= 0x400L;
				}
			}

		}
		// Every image load runs even when its view is GONE, receiving a null url whenever the item
		// or its sub-object is missing. loadImage serves the cover and pictures, and loadIcon
		// serves the small icons and the mark.
		if ((dirtyFlags & 0x3L) != 0) {

			this.imageCover.setVisibility(itemIsWechatGroupVISIBLEItemIsWechatGroupGONE);
			ImageBindingAdapters.loadImage(this.imageCover, itemImgUrl);
			this.iconImage.setVisibility(itemSubtitleIsIconTextVISIBLEItemSubtitleIsIconTextGONE);
			ImageBindingAdapters.loadIcon(this.iconImage, itemSubtitleSubtitleIcon);
			this.descIcon.setVisibility(itemDescDescIconTextVISIBLEItemDescDescIconTextGONE);
			ImageBindingAdapters.loadIcon(this.descIcon, itemDescDescIconText);
			TextViewBindingAdapter.setText(this.subtitleText, itemSubtitleText);
			this.subtitleText.setTextColor(itemSubtitleTextColorValueF7ItemSubtitleTextColorValueF6);
			this.subtitleText.setVisibility(itemSubtitleImageVISIBLEItemSubtitleImageGONE1);
			this.subtitleImage.setVisibility(itemSubtitleImageVISIBLEItemSubtitleImageGONE);
			ImageBindingAdapters.loadImage(this.subtitleImage, itemSubtitleSubtitleImage);
			TextViewBindingAdapter.setText(this.descText, itemDescDescText);
			this.descText.setTextColor(itemDescTextColorValueF7ItemDescTextColorValueF6);
			this.descText.setVisibility(itemDescDescImageVISIBLEItemDescDescImageGONE1);
			this.descImage.setVisibility(itemDescDescImageVISIBLEItemDescDescImageGONE);
			ImageBindingAdapters.loadImage(this.descImage, itemDescDescImage);
			this.markImage.setVisibility(itemMarkVisibleVISIBLEItemMarkVisibleGONE);
			ImageBindingAdapters.loadIcon(this.markImage, itemMarkUrl);
			TextViewBindingAdapter.setText(this.titleText, itemTitle);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5074, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		synchronized(this) {
			// Assigning 0x2 drops any pending 0x1, but either bit triggers the full pass, so no
			// update is lost.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 5075, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		boolean variableSet = false;
		// Id 7 is the id setItem passes to notifyPropertyChanged; any other id returns false.
		if (7 == variableId) {
			setItem((KickCardItemVo) variable);
			variableSet = true;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so returning false never requests a rebind.
		return false;
	}

	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
	flag mapping end*/
}
