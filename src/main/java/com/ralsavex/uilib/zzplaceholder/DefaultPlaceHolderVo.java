/*
 * Holds the texts, image resources, image sizes and background color that a placeholder layout
 * shows for its loading, empty and error states. Each instance starts from shared resource
 * constants. Most setters return the object, so calls can be chained. Each constructor replaces
 * only the texts and images it takes.
 */
package com.ralsavex.uilib.zzplaceholder;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.coreutils.impl.UtilExport;

import ui.placeholder.PlaceHolderStrings;
import ui.placeholder.PlaceholderColorIds;

public class DefaultPlaceHolderVo {
	public static ChangeQuickRedirect changeQuickRedirect;
	public int emptyImageResource = PlaceHolderStrings.emptyIcon;
	/**
	 * A size of 0 or less makes LottiePlaceHolderLayout use its own image size instead. The same
	 * rule holds for errorImageSize.
	 */
	public int emptyImageSize = 0;

	public int errorImageResource = PlaceHolderStrings.errorIcon;
	public int errorImageSize = 0;

	/**
	 * This field has no initializer, so it stays 0 unless a setter or the six-argument constructor
	 * sets it.
	 */
	public int loadingImageResource;
	public String loadingText = PlaceHolderStrings.loadingText;
	public String emptyText = PlaceHolderStrings.emptyText;
	/** A second line under emptyText in the empty state; null or blank shows none. */
	public String emptySubText;
	public String errorText = PlaceHolderStrings.errorText;
	public String buttonEmptyText = PlaceHolderStrings.defaultEmptyText;
	public String buttonErrorText = PlaceHolderStrings.defaultErrorText;
	/**
	 * The color is looked up through UtilExport each time an instance is created, not once when
	 * the class loads.
	 */
	public int iBgColor = UtilExport.APP.getColorById(PlaceholderColorIds.zzGrayColorForBackground);

	public DefaultPlaceHolderVo() {
	}

	public DefaultPlaceHolderVo setButtonEmptyText(String buttonEmptyText) {
		this.buttonEmptyText = buttonEmptyText;
		return this;
	}

	public DefaultPlaceHolderVo setButtonErrorText(String buttonErrorText) {
		this.buttonErrorText = buttonErrorText;
		return this;
	}

	public DefaultPlaceHolderVo setEmptyImageResource(int emptyImageResource) {
		this.emptyImageResource = emptyImageResource;
		return this;
	}

	/**
	 * Unlike most setters here, the two image-size setters and setiBgColor return nothing, so they
	 * cannot be chained.
	 */
	public void setEmptyImageSize(int emptyImageSize) {
		this.emptyImageSize = emptyImageSize;
	}

	public DefaultPlaceHolderVo setEmptyText(String emptyText) {
		this.emptyText = emptyText;
		return this;
	}

	public DefaultPlaceHolderVo setEmptySubText(String emptySubText) {
		this.emptySubText = emptySubText;
		return this;
	}

	public DefaultPlaceHolderVo setErrorImageResource(int errorImageResource) {
		this.errorImageResource = errorImageResource;
		return this;
	}

	public void setErrorImageSize(int errorImageSize) {
		this.errorImageSize = errorImageSize;
	}

	public DefaultPlaceHolderVo setErrorText(String errorText) {
		this.errorText = errorText;
		return this;
	}

	public DefaultPlaceHolderVo setLoadingImageResource(int loadingImageResource) {
		this.loadingImageResource = loadingImageResource;
		return this;
	}

	public DefaultPlaceHolderVo setLoadingText(String loadingText) {
		this.loadingText = loadingText;
		return this;
	}

	public void setiBgColor(final int iBgColor) {
		this.iBgColor = iBgColor;
	}

	/**
	 * Field initializers run before any constructor body. These constructors therefore override
	 * only the values they take, and every other field keeps its default.
	 */
	public DefaultPlaceHolderVo(String emptyText, String errorText) {
		this.emptyText = emptyText;
		this.errorText = errorText;
	}

	public DefaultPlaceHolderVo(String loadingText, String emptyText, String errorText) {
		this.loadingText = loadingText;
		this.emptyText = emptyText;
		this.errorText = errorText;
	}

	public DefaultPlaceHolderVo(String emptyText, String errorText, int emptyImageResource, int errorImageResource) {
		this.emptyText = emptyText;
		this.errorText = errorText;
		this.emptyImageResource = emptyImageResource;
		this.errorImageResource = errorImageResource;
	}

	public DefaultPlaceHolderVo(String loadingText, String emptyText, String errorText, int loadingImageResource, int emptyImageResource, int errorImageResource) {
		this.loadingText = loadingText;
		this.emptyText = emptyText;
		this.errorText = errorText;
		this.loadingImageResource = loadingImageResource;
		this.emptyImageResource = emptyImageResource;
		this.errorImageResource = errorImageResource;
	}
}
