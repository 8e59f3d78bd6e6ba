/*
 * Holds the display and routing data of one list entry: position, icon resource or icon address,
 * label, visibility and gap flags, a count, a red-point flag, an EnumType token and link targets.
 * Instances are filled either by the eight-argument constructor or field by field through setters
 * and the public fields. toString renders every field except iconUrl, and returns a patched string
 * instead when PatchProxy reports support.
 */
package com.dortefen.ralsavex.adapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.text.StringUtils2;

public class ManageItemVo {
    public static ChangeQuickRedirect changeQuickRedirect;
	public int index;

	public int icon;
	public String text;
	public boolean isShow, hasGap;
	public EnumType token;
	public boolean redPoint;
    /**
     * Stays -1 with the no-argument constructor; the full constructor overwrites it with its
     * counts argument.
     */
    public int counts = -1;
    public String linkUrl;
    public String iconUrl;
    /**
     * Has no accessor or constructor parameter, so it is set only through the public field;
     * toString includes it.
     */
    public String uriString;

	public ManageItemVo() {

	}

	/**
	 * Leaves iconUrl, linkUrl and uriString null until they are set through setters or fields.
	 */
	public ManageItemVo(int index, int icon, String text, boolean isShow, boolean hasGap, int counts, boolean redPoint, EnumType token) {
		this.index = index;
		this.icon = icon;
		this.text = text;
		this.isShow = isShow;
		this.hasGap = hasGap;
		this.counts = counts;
		this.redPoint = redPoint;
		this.token = token;
	}

	public int getIcon() {
		return this.icon;
	}

    public String getIconUrl() {
        return iconUrl;
    }

    public int getIndex() {
		return this.index;
	}

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getText() {
		return this.text;
	}

	public EnumType getToken() {
		return token;
	}

	public boolean isShow() {
		return this.isShow;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setIndex(int index) {
		this.index = index;
	}

	public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

	public void setShow(boolean show) {
		this.isShow = show;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setToken(EnumType token) {
		this.token = token;
	}


	@Override
	public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2109, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            // Assembles the fields in declaration order after the "ManageItemVo{" prefix. A
            // single-quote character is passed to close each quoted text value (text, uriString,
            // linkUrl), and '}' closes the whole string.
            StringBuilder builder = StringUtils2.newBuilderWithTwo("ManageItemVo{", "index=")
					.append(index)
					.append(", icon=")
					.append(icon)
					.append(", text='");
            StringUtils2.appendStringCharString(builder, text, '\'', ", isShow=");
            builder.append(isShow)
                    .append(", hasGap=")
                    .append(hasGap)
                    .append(", counts=")
                    .append(counts)
                    .append(", redPoint=")
                    .append(redPoint)
                    .append(", token=")
                    .append(token)
                    .append(", uriString='");
            StringUtils2.appendStringCharString(builder, uriString, '\'', ", linkUrl='");
            return StringUtils2.appendStringCharCharAndBuild(builder, linkUrl, '\'', '}');
        }
	}
}
