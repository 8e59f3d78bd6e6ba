/*
 * Holds the texts, icon addresses, detail URL and quality item list for a publish-service pop-up
 * window. It can travel both as an Android Parcelable and through Java serialization. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, and CREATOR
 * rebuilds instances through that constructor. The accessors read and write the fields directly,
 * and toString prints every field.
 */
package com.ralsavex.publish.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.ArrayList;

@Keep
public class PublishServicePopWindowVo implements Parcelable, Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Java serialization compares this value when reading, so changing it makes earlier serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = -8917893556363296254L;
    private String title;
	private String normalDisableIcon;
	private String normalEnableIcon;
	private String normalTitle;
	private String normalDescription;
	private String qualityTitle;
	/**
	 * This list may be null. writeTypedList then writes -1, and createTypedArrayList reads that
	 * back as null.
	 */
	private ArrayList<PublishServicePopWinQualityVo> qualityList;
	private String inputTip;
	private String qualityTip;
	private String zhijianTitle;
	private String normalAshIcon;
	private String processIcon;
	private String serviceDetailUrl;
	private String buttonIcon;
	private String openServiceDesc;
	private String normalBigEnableIcon;
	private String normalBigDisableIcon;

	/**
	 * The reads must mirror writeToParcel field for field. If a string were written after title
	 * but not read here, normalDisableIcon would receive it and every later field would shift by
	 * one.
	 */
	public PublishServicePopWindowVo(Parcel in) {
		title = in.readString();
		normalDisableIcon = in.readString();
		normalEnableIcon = in.readString();
		normalTitle = in.readString();
		normalDescription = in.readString();
		qualityTitle = in.readString();
		// Each element is rebuilt through PublishServicePopWinQualityVo.CREATOR, so that class
		// must also read its fields in the order it writes them.
		qualityList = in.createTypedArrayList(PublishServicePopWinQualityVo.CREATOR);
		inputTip = in.readString();
		qualityTip = in.readString();
		zhijianTitle = in.readString();
		normalAshIcon = in.readString();
		processIcon = in.readString();
		serviceDetailUrl = in.readString();
		buttonIcon = in.readString();
		openServiceDesc = in.readString();
		normalBigEnableIcon = in.readString();
		normalBigDisableIcon = in.readString();
	}

	@Override
	public int describeContents() {
		// Returning 0 declares that the flattened contents hold no special objects such as file
		// descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	    // When PatchProxy reports the call as supported, nothing is written here.
	    if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 47569, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
	        return;
        }
		dest.writeString(title);
		dest.writeString(normalDisableIcon);
		dest.writeString(normalEnableIcon);
		dest.writeString(normalTitle);
		dest.writeString(normalDescription);
		dest.writeString(qualityTitle);
		// The list is written as an element count followed by each element's own parcel data, in
		// list order.
		dest.writeTypedList(qualityList);
		dest.writeString(inputTip);
		dest.writeString(qualityTip);
        dest.writeString(zhijianTitle);
        dest.writeString(normalAshIcon);
        dest.writeString(processIcon);
        dest.writeString(serviceDetailUrl);
		dest.writeString(buttonIcon);
		dest.writeString(openServiceDesc);
		dest.writeString(normalBigEnableIcon);
		dest.writeString(normalBigDisableIcon);
	}

	/**
	 * Parcel looks up a public static final field named CREATOR to rebuild instances, so this
	 * field must keep its name and modifiers.
	 */
	public static final Parcelable.Creator<PublishServicePopWindowVo> CREATOR = new Parcelable.Creator<PublishServicePopWindowVo>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public PublishServicePopWindowVo createFromParcel(Parcel in) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 47571, new Class[]{Parcel.class}, PublishServicePopWindowVo.class);
            if (proxy.isSupported) {
                return (PublishServicePopWindowVo) proxy.result;
            }
            return new PublishServicePopWindowVo(in);
        }

        @Override
        public PublishServicePopWindowVo[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, for Parcel to fill in when
            // reading arrays of this type.
            return new PublishServicePopWindowVo[size];
        }
    };

	public String getTitle() {
		return title;
	}

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNormalDisableIcon() {
		return normalDisableIcon;
	}

	public void setNormalDisableIcon(String normalDisableIcon) {
		this.normalDisableIcon = normalDisableIcon;
	}

	public String getNormalEnableIcon() {
		return normalEnableIcon;
	}

	public void setNormalEnableIcon(String normalEnableIcon) {
		this.normalEnableIcon = normalEnableIcon;
	}

	public String getNormalTitle() {
		return normalTitle;
	}

	public void setNormalTitle(String normalTitle) {
		this.normalTitle = normalTitle;
	}

	public String getNormalDescription() {
		return normalDescription;
	}

	public void setNormalDescription(String normalDescription) {
		this.normalDescription = normalDescription;
	}

	public String getQualityTitle() {
		return qualityTitle;
	}

	public void setQualityTitle(String qualityTitle) {
		this.qualityTitle = qualityTitle;
	}

	/**
	 * Returns the internal list itself, so changes made by the caller also change this object and
	 * what it writes to a Parcel.
	 */
	public ArrayList<PublishServicePopWinQualityVo> getQualityList() {
		return qualityList;
	}

	/**
	 * Stores the given reference without copying it. A null list is carried through parcelling as
	 * null.
	 */
	public void setQualityList(ArrayList<PublishServicePopWinQualityVo> qualityList) {
		this.qualityList = qualityList;
	}

	public String getInputTip() {
		return inputTip;
	}

	public void setInputTip(String inputTip) {
		this.inputTip = inputTip;
	}

	public String getQualityTip() {
		return qualityTip;
	}

	public void setQualityTip(String qualityTip) {
		this.qualityTip = qualityTip;
	}

    public String getZhijianTitle() {
        return zhijianTitle;
    }

    public void setZhijianTitle(String zhijianTitle) {
        this.zhijianTitle = zhijianTitle;
    }

    public String getNormalAshIcon() {
        return normalAshIcon;
    }

    public void setNormalAshIcon(String normalAshIcon) {
        this.normalAshIcon = normalAshIcon;
    }

    public String getProcessIcon() {
        return processIcon;
    }

    public void setProcessIcon(String processIcon) {
        this.processIcon = processIcon;
    }

    public String getServiceDetailUrl() {
        return serviceDetailUrl;
    }

    public void setServiceDetailUrl(String serviceDetailUrl) {
        this.serviceDetailUrl = serviceDetailUrl;
    }

    public String getButtonIcon() {
        return buttonIcon;
    }

    public void setButtonIcon(String buttonIcon) {
        this.buttonIcon = buttonIcon;
    }

	public String getOpenServiceDesc() {
		return openServiceDesc;
	}

	public void setOpenServiceDesc(String openServiceDesc) {
		this.openServiceDesc = openServiceDesc;
	}

	public String getNormalBigEnableIcon() {
		return normalBigEnableIcon;
	}

	public void setNormalBigEnableIcon(String normalBigEnableIcon) {
		this.normalBigEnableIcon = normalBigEnableIcon;
	}

	public String getNormalBigDisableIcon() {
		return normalBigDisableIcon;
	}

	public void setNormalBigDisableIcon(String normalBigDisableIcon) {
		this.normalBigDisableIcon = normalBigDisableIcon;
	}

    @Override
    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47570, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Each string field appears in single quotes, so a null title prints as title='null'.
        // qualityList is printed unquoted through ArrayList.toString, which calls each element's
        // toString.
        return "PublishServicePopWindowVo{" +
                "title='" + title + '\'' +
                ", normalDisableIcon='" + normalDisableIcon + '\'' +
                ", normalEnableIcon='" + normalEnableIcon + '\'' +
                ", normalTitle='" + normalTitle + '\'' +
                ", normalDescription='" + normalDescription + '\'' +
                ", qualityTitle='" + qualityTitle + '\'' +
                ", qualityList=" + qualityList +
                ", inputTip='" + inputTip + '\'' +
                ", qualityTip='" + qualityTip + '\'' +
                ", zhijianTitle='" + zhijianTitle + '\'' +
                ", normalAshIcon='" + normalAshIcon + '\'' +
                ", processIcon='" + processIcon + '\'' +
                ", serviceDetailUrl='" + serviceDetailUrl + '\'' +
                ", buttonIcon='" + buttonIcon + '\'' +
                ", openServiceDesc='" + openServiceDesc + '\'' +
                ", normalBigEnableIcon='" + normalBigEnableIcon + '\'' +
                ", normalBigDisableIcon='" + normalBigDisableIcon + '\'' +
                '}';
    }
}
