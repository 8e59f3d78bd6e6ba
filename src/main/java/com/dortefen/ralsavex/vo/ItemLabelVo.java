/*
 * Models one feed recommendation card: icon, title, content, button text and link, a style code
 * and labels. Only the first entry of labels drives the label queries (image or text, text color,
 * background), each guarded by hasLabels. The status label is resolved lazily through
 * LabInfoManager and cached in labInfo, and the rounded background drawable is cached the same
 * way, so repeated binds reuse both.
 */
package com.dortefen.ralsavex.vo;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.dortefen.ralsavex.utils.DimenUtils;
import com.ralsavex.home.view.drawee.textview.TitleStringSpan;
import com.ralsavex.uilib.labinfo.LabInfoManager;

import java.util.List;

public class ItemLabelVo {
	private String iconUrl;     // 图标地址
	private List<LabelStyleVo> labels;    // Label
	private String title;        // 文字内容
	private String content;        // 文字内容
	private String btnTitle;     // 提示按钮的文字内容
	private String jumpUrl;        // 提示按钮的跳转地址
	private LabelModelVo statusLabel;
	private String style; // 信息流推荐UI样式 不同UI样式显示不同的内容 0-title 1-title+btntitle 2-title+content+btntitle 3-title+content
	/**
	 * Transient fields are skipped in serialization and hold objects derived and cached at
	 * runtime.
	 */
	transient LabInfo labInfo;
	transient TitleStringSpan  titleStringSpan;
	public transient Drawable labelBgDrawable;

	public String getStyle() {
		return style;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getBtnTitle() {
		return btnTitle;
	}

	public String getJumpUrl() {
		return jumpUrl;
	}

	/**
	 * Returns 0 when no status label resolves, so callers can size a view without null checks; the
	 * height getter does the same.
	 */
	public int getLabelWidth() {
		resolveLabelInfo();
		return labInfo != null ? labInfo.getWidth() : 0;
	}

	public int getLabelHeight() {
		resolveLabelInfo();
		return labInfo != null ? labInfo.getHeight() : 0;
	}

	public LabInfo getStatusLabel() {
		resolveLabelInfo();
		return labInfo;
	}

	/**
	 * Looks up labels by statusLabel's id list only while nothing is cached and keeps the first
	 * result; a failed or empty lookup leaves labInfo null, so the next call retries.
	 */
	private void resolveLabelInfo() {
		if (labInfo == null && statusLabel != null) {
			List<LabInfo> list = LabInfoManager.getInstance().getLabInfos(statusLabel.getInfoIdLabels(), true);
			if (list != null && list.size() > 0) {
				labInfo = list.get(0);
			}
		}
	}


	public boolean hasLabels() {
		// Also requires a non-null first element, since every label getter reads index 0 only.
		return labels != null && labels.size() > 0 && labels.get(0) != null;
	}

	public boolean isHttpLabel() {
		return hasLabels() ? !TextUtils.isEmpty(labels.get(0).getLabelUrl()) : false;
	}

	public boolean isTextLabel() {
		return hasLabels() ? !TextUtils.isEmpty(labels.get(0).getLabelText()) : false;
	}

	public String getLabelText() {
		return hasLabels() ? labels.get(0).getLabelText() : null;
	}

	public int getLabelTextColor() {
		return hasLabels() ? labels.get(0).getLabelTextColor() : AppInfoUtils.getColor(R.color.g0);
	}

	public Drawable getLabelBgDrawable() {
		if (!hasLabels()) {
			return null;
		}

		// Built once from the first label's background color with 2dp corners; later changes to
		// labels do not refresh it.
		if (labelBgDrawable == null) {
			GradientDrawable mGradientDrawable = new GradientDrawable();
			mGradientDrawable.setColor(labels.get(0).getLabelBgColor());
			mGradientDrawable.setCornerRadius(DimenUtils.dp2px(2.0F));
			labelBgDrawable = mGradientDrawable;
		}
		return labelBgDrawable;
	}


	public String getLabelUrl() {
		return hasLabels() ? labels.get(0).getLabelUrl() : null;
	}
}
