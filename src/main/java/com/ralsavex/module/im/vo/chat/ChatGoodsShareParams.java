/*
 * Carries the share data for one goods item (title, picture, raw and display price, id, freight
 * text, seller flag, metric and two optional nested objects) between Android components as a
 * Parcelable. The Parcel constructor reads fields back in exactly the order writeToParcel writes
 * them, and each CREATOR builds instances through that constructor. isValid accepts an instance
 * only when its id is non-empty. In all three types, writeToParcel, the CREATOR methods and
 * isValid first ask Robust's PatchProxy whether an installed patch takes over; if not, the written
 * body runs.
 */
package com.ralsavex.module.im.vo.chat;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;

@Keep
public class ChatGoodsShareParams implements Parcelable {

    /**
     * Robust reads this static hook to decide whether a patch replaces a method; while it is null,
     * every proxied method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 商品的标题
	 */
    private String infoTitle;
	/**
	 * 商品图片信息
	 */
    private String infoPic;
	/**
	 * 商品价格
	 */
    private String infoPrice;

	/**
	 * 展示用的商品价格
	 */
    private String infoPrice_f;
	/**
	 * 商品id
	 */
    private String infoId;
	/**
	 * 邮费；例：免邮，5块钱
	 */
    private String freight;

	/**
	 * 是否商品的卖家
	 */
	private boolean imSeller;

    private String metric;

	private ComBtn comBtn;

	private Hunter hunter;


    /**
     * Optional button data with display text and a jump URL, parcelled as two strings.
     */
    @Keep
    public static class ComBtn implements Parcelable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public String text;
        public String jumpUrl;
        public ComBtn() {}

        /**
         * Reads jumpUrl before text, matching the write order in writeToParcel; swapping either
         * side would silently exchange the two values.
         */
        public ComBtn(Parcel in) {
            jumpUrl = in.readString();
            text = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int i2) {
            // When a patch handles the call, nothing is written here and the patch owns the parcel
            // layout.
            if (PatchProxy.proxy(new Object[]{dest, new Integer(i2)}, this, changeQuickRedirect, false, 62480, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            dest.writeString(jumpUrl);
            dest.writeString(text);
        }

        /**
         * Required by the Parcelable contract so readParcelable can rebuild a ComBtn; without a
         * patch, it delegates to the Parcel constructor.
         */
        public static final Creator<ComBtn> CREATOR = new Creator<ComBtn>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public ComBtn createFromParcel(Parcel in) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 62481, new Class[]{Parcel.class}, ComBtn.class);
                return result.isSupported ? (ComBtn) result.result : new ComBtn(in);
            }

            @Override
            public ComBtn[] newArray(int size) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 62482, new Class[]{Integer.TYPE}, Object[].class);
                return result.isSupported ? (ComBtn[]) result.result : new ComBtn[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }


    /**
     * Optional data pairing a jump URL with a grade string, parcelled in the same two-string
     * layout as ComBtn.
     */
    @Keep
    public static class Hunter implements Parcelable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public String jumpUrl;
        public String grade;
        public Hunter() {}

        /**
         * Order must stay jumpUrl then grade to mirror writeToParcel.
         */
        public Hunter(Parcel in) {
            jumpUrl = in.readString();
            grade = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int i2) {
            if (PatchProxy.proxy(new Object[]{dest, new Integer(i2)}, this, changeQuickRedirect, false, 62484, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            dest.writeString(jumpUrl);
            dest.writeString(grade);
        }

        public static final Creator<Hunter> CREATOR = new Creator<Hunter>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Hunter createFromParcel(Parcel in) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 62485, new Class[]{Parcel.class}, Hunter.class);
                return result.isSupported ? (Hunter) result.result : new Hunter(in);
            }

            @Override
            public Hunter[] newArray(int size) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 62486, new Class[]{Integer.TYPE}, Object[].class);
                return result.isSupported ? (Hunter[]) result.result : new Hunter[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }

	/**
	 * 验证参数是否有效
	 */
	public static boolean isValid(ChatGoodsShareParams chatGoodsShareParams) {
		// A static method, so the proxy gets null as the receiver and true as the static flag.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{chatGoodsShareParams}, null, changeQuickRedirect, true, 62476, new Class[]{ChatGoodsShareParams.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		// A null argument is invalid rather than an error.
		if (chatGoodsShareParams == null){
			return false;
		}
		// Only the id decides validity, so an item with a title and price but an empty or null id
		// is rejected.
		return !UtilRegistry.getStringUtil().isNullOrEmpty(chatGoodsShareParams.getInfoId(), false);

	}
	public ComBtn getComBtn() {
		return comBtn;
	}

	public String getFreight() {
		return freight;
	}

	public Hunter getHunter() {
		return hunter;
	}

	public String getInfoId() {
		return infoId;
	}

	public String getInfoPic() {
		return infoPic;
	}

	public String getInfoPrice() {
		return infoPrice;
	}

	public String getInfoPrice_f() {
		return infoPrice_f;
	}

	public String getInfoTitle() {
		return infoTitle;
	}

	public String getMetric() {
		return metric;
	}

	public boolean isImSeller() {
		return imSeller;
	}

	public void setComBtn(ComBtn comBtn) {
		this.comBtn = comBtn;
	}

	public void setFreight(String freight) {
		this.freight = freight;
	}

	public void setHunter(Hunter hunter) {
		this.hunter = hunter;
	}

	public void setImSeller(boolean imSeller) {
		this.imSeller = imSeller;
	}

	public void setInfoId(String infoId) {
		this.infoId = infoId;
	}

	public void setInfoPic(String infoPic) {
		this.infoPic = infoPic;
	}

	public void setInfoPrice(String infoPrice) {
		this.infoPrice = infoPrice;
	}

	public void setInfoPrice_f(String infoPrice_f) {
		this.infoPrice_f = infoPrice_f;
	}

	public void setInfoTitle(String infoTitle) {
		this.infoTitle = infoTitle;
	}

	public void setMetric(String metric) {
		this.metric = metric;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 62475, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Field order here is the wire format; any field added or moved must be changed
		// identically in the Parcel constructor.
		dest.writeString(this.infoTitle);
		dest.writeString(this.infoPic);
		dest.writeString(this.infoPrice);
		dest.writeString(this.infoPrice_f);
		dest.writeString(this.infoId);
		dest.writeString(this.freight);
		// Parcel has no boolean writer used here, so the flag travels as one byte, 1 for true and
		// 0 for false.
		dest.writeByte((byte) (this.imSeller ? 1 : 0));
		dest.writeString(metric);
		// writeParcelable records the nested object's class name, or a null marker, so null comBtn
		// or hunter values round-trip as null.
		dest.writeParcelable(comBtn, flags);
		dest.writeParcelable(hunter, flags);
	}

	public ChatGoodsShareParams() {
	}

	/**
	 * Used by CREATOR; each read consumes the next value written by writeToParcel, so a count or
	 * order mismatch shifts every later field.
	 */
	public ChatGoodsShareParams(Parcel in) {
		this.infoTitle = in.readString();
		this.infoPic = in.readString();
		this.infoPrice = in.readString();
		this.infoPrice_f = in.readString();
		this.infoId = in.readString();
		this.freight = in.readString();
		// Any non-zero byte reads back as true, so the 1 written for true restores imSeller to
		// true.
		this.imSeller = in.readByte() != 0;
		this.metric = in.readString();
		// Each nested class's loader is passed so readParcelable can find the recorded class when
		// it builds the object.
		this.comBtn = in.readParcelable(ComBtn.class.getClassLoader());
		this.hunter = in.readParcelable(Hunter.class.getClassLoader());
	}

	/**
	 * Android uses this to unparcel instances, for example from an Intent extra; newArray only
	 * allocates an empty array of the requested size.
	 */
	public static final Creator<ChatGoodsShareParams> CREATOR = new Creator<ChatGoodsShareParams>() {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public ChatGoodsShareParams createFromParcel(Parcel source) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 62477, new Class[]{Parcel.class}, ChatGoodsShareParams.class);
			return result.isSupported ? (ChatGoodsShareParams) result.result : new ChatGoodsShareParams(source);
		}

		@Override
		public ChatGoodsShareParams[] newArray(int size) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 62478, new Class[]{Integer.TYPE}, Object[].class);
			return result.isSupported ? (ChatGoodsShareParams[]) result.result : new ChatGoodsShareParams[size];
		}
	};
}
