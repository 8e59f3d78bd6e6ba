/*
 * Describes an available app update: version, type, text, download URL, local APK path, a pop-up
 * layout, and two ways to throttle how often the update prompt is shown. getShowFrequency builds a
 * ShowFrequency from versionNumber, showFrequency, showFrequencyV2 and updateType. show and
 * markShow keep a per-version list of past show times in AppInfoDaoUtil, allowing up to times
 * shows per days-day window with a minimum gap. showV2 and markShowV2 use one stored last-show
 * time and a minute interval. The checks only read records, so a display counts once its mark
 * method runs.
 */
package com.dortefen.ralsavex.vo.update;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.storagelibrary.dao.AppInfoDaoUtil;

import app.log.ZLog;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.List;

@Keep
public class UpdateInfo implements Parcelable {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Also serves as the ShowFrequency id, so it keys the stored show history; a new version
     * starts with an empty history.
     */
    private String versionNumber = null;

    private String updateType = null;

    private String description = null;

    private String url = null;

    private String localApkPath = null;

    /**
     * Parsed as a decimal number and multiplied by 60 into frequencyV2Time, which showV2 compares
     * with elapsed minutes, so "1.5" becomes 90 minutes.
     */
    private String showFrequencyV2 = null;

    private String markerBrand = null;

    private PopWindow popWindow;

    @Keep
    public static class PopWindow {

        public static ChangeQuickRedirect changeQuickRedirect;

        private List<ButtonItem> buttonList;

        private List<String> contentList;

        private String img;

        private String title;

        private String content;

        private String contentTitle;

        private String imgW;

        private String imgH;

        private String mainTitle;

        public void setButtonList(List<ButtonItem> buttonList) {
            this.buttonList = buttonList;
        }

        public void setContentList(List<String> contentList) {
            this.contentList = contentList;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @SuppressWarnings("unused")
        public void setContent(String content) {
            this.content = content;
        }

		@SuppressWarnings("unused")
		public void setContentTitle(String contentTitle) {
			this.contentTitle = contentTitle;
		}
        public void setImgW(String imgW) {
            this.imgW = imgW;
        }

        public void setImgH(String imgH) {
            this.imgH = imgH;
        }

        public void setMainTitle(String mainTitle) {
            this.mainTitle = mainTitle;
        }

        public List<ButtonItem> getButtonList() {
            return buttonList;
        }

        @Nullable
        public List<String> getContentList() {
            return contentList;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getContentTitle() {
            return contentTitle;
        }

        public String getImgW() {
            return imgW;
        }

        public String getImgH() {
            return imgH;
        }

        public String getMainTitle() {
            return mainTitle;
        }
    }

    @Keep
    public static class ButtonItem {

        public static ChangeQuickRedirect changeQuickRedirect;

        private String type;

        private String text;

        public void setType(String type) {
            this.type = type;
        }

        public void setText(String text) {
            this.text = text;
        }


        public String getType() {
            return type;
        }

        public String getText() {
            return text;
        }
    }

    @Keep
    public static class ShowFrequency {

        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * A single preference key shared by all versions, so markShowV2 for one update restarts
         * the showV2 interval for every update.
         */
        private static final String LAST_SHOW_TIME = "last_show_time";

        /**
         * Replaced in the constructor by the given value, which may be null; showV2 compares it
         * without dereferencing, so null is allowed.
         */
        private String updateType = "";

        private String id;

        /**
         * days, times and internalMinutes stay 0 unless showFrequency splits into exactly three
         * parts, and a zero days or times makes isValid false.
         */
        private int days;

        private int times;

        private long internalMinutes;

        private long frequencyV2Time;

        /**
         * The split pattern escapes | because a bare | is regex alternation; "7|3|60" gives days
         * 7, times 3 and internalMinutes 60.
         */
        public ShowFrequency(@NonNull String id, String showFrequency, String showFrequencyV2, String updateType) {
            this.id = id;
            // format: days|times|intervalMinutes
            String[] split = showFrequency != null ? showFrequency.split("\\|") : null;
            if (split != null && 3 == split.length) {
                days = UtilExport.PARSE.parseInt(split[0]);
                times = UtilExport.PARSE.parseInt(split[1]);
                internalMinutes = UtilExport.PARSE.parseLong(split[2], 0);
            }
            this.updateType = updateType;
            // Stored in minutes: "2" hours gives 120, and a missing or unparseable value gives 0,
            // which disables showV2 unless updateType is "1".
            frequencyV2Time = (long) (UtilExport.PARSE.parseDouble(showFrequencyV2, 0) * 60);
        }

		/**
		 * Needs a non-empty id and positive days and times; internalMinutes may be 0, which turns
		 * off the minimum-gap check in show.
		 */
		public boolean isValid() {
			PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34129, new Class[0], Boolean.TYPE);
			if (result.isSupported) {
				return (Boolean) result.result;
			}
        	return !UtilExport.STRING.isEmpty(id) && days > 0 && times > 0;
		}

        /**
         * 展示时标记
         */
		public void markShow() {
			if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34133, new Class[0], Void.TYPE).isSupported) {
				return;
			}
        	// Invalid settings record nothing, in line with show letting every prompt through for
        	// them.
        	if (!isValid()) {
        		return;
        	}
        	List<Long> pastShowTimestamp = new ArrayList<>();

        	// One key per version id, so each version's history is counted separately.
        	String key = StringUtils2.newBuilderWithString("UpdateInfoShowFrequency_").append(id).toString();
        	// 取出记录
        	String timestamp = AppInfoDaoUtil.getInstance().queryValue(key);

        	// History is stored as "|"-joined millisecond timestamps; entries that do not parse to
        	// a positive number are dropped.
        	String[] split = timestamp != null ? timestamp.split("\\|") : null;
        	if (split != null && split.length > 0) {
        		for (String time : split) {
        			long t = UtilExport.PARSE.parseLong(time, 0);
        			if (0 < t) {
						pastShowTimestamp.add(t);
					}
				}
			}
        	// 保存增量
			if (pastShowTimestamp.size() > 20) {
				pastShowTimestamp = pastShowTimestamp.subList(pastShowTimestamp.size() - 20, pastShowTimestamp.size());
			}
			// Appended last, so the list stays in time order and show's getLast sees the most
			// recent display.
			pastShowTimestamp.add(System.currentTimeMillis());

			ZLog.traceFormat("markShow pastShowTimestamp=%s", pastShowTimestamp);

			AppInfoDaoUtil.getInstance().insertOrReplace(key, UtilExport.ARRAY.join(pastShowTimestamp, "|"));
		}

        /**
         * Writes the shared last-show time without checking isValid or updateType.
         */
        public void markShowV2() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34131, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            UtilExport.SHARE_PREFERENCE.setLong(LAST_SHOW_TIME, System.currentTimeMillis());
        }

		/**
		 * Returns true for invalid settings; otherwise false if the window already holds times
		 * shows, or if the last show is closer than internalMinutes, else true.
		 */
		public boolean show() {
			PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34132, new Class[0], Boolean.TYPE);
			if (result.isSupported) {
				return (Boolean) result.result;
			}
			if (isValid()) {
				ZLog.traceMessage("show isValid");
				List<Long> pastShowTimestamp = new ArrayList<>();
				String key = StringUtils2.newBuilderWithString("UpdateInfoShowFrequency_").append(id).toString();
				String timestamp = AppInfoDaoUtil.getInstance().queryValue(key);
				String[] split = timestamp != null ? timestamp.split("\\|") : null;
				if (split != null && split.length > 0) {
					for (String time : split) {
						long t = UtilExport.PARSE.parseLong(time, 0);
						if (0 < t) {
							pastShowTimestamp.add(t);
						}
					}
				}
				ZLog.traceFormat("show pastShowTimestamp=%s", pastShowTimestamp);
				long currentTimeMillis = System.currentTimeMillis();
				// days 7 puts the window start 604,800,000 ms before now; stored shows at or after
				// that instant are counted.
				long cycleTimestamp = currentTimeMillis - days * 24 * 60 * 60 * 1000L; // 结算周期的开始时间戳
				int pastTimes = 0; // 周期中已经使用的次数
				for (Long timestamp1 : pastShowTimestamp) {
					if (timestamp1 >= cycleTimestamp) {
						pastTimes++;
					}
				}
				ZLog.traceFormat("show pastTimes=%s times=%s", pastTimes, times);
				// 如果周期内展示次数超过配置
				if (pastTimes >= times) {
					ZLog.traceMessage("show false1 展示次数超过配置");
					return false;
				}

				// 如果距离上次展示的时间小于间隔的多少 分钟
				Long lastTimestamp = UtilExport.ARRAY.getLast(pastShowTimestamp);
				ZLog.traceFormat("show currentTimeMillis=%s", currentTimeMillis);
				ZLog.traceFormat("show lastTimestamp    =%s", lastTimestamp);
				if (lastTimestamp != null) {
					if ((currentTimeMillis - lastTimestamp) < 60 * internalMinutes * 1000) {
						ZLog.traceFormat("show false2 和上次展示间隔小于配置值 %s", internalMinutes);
						return false;
					}
				}

				ZLog.traceMessage("show true1");

				return true;
			} else {
				ZLog.traceMessage("show true2");

				return true;
			}
		}

		/**
		 * updateType "1", in any letter case, always shows. Otherwise a positive frequencyV2Time
		 * is needed: with 90 minutes, a last show 100 minutes ago returns true and one 30 minutes
		 * ago returns false.
		 */
		public boolean showV2() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34130, new Class[0], Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            if ("1".equalsIgnoreCase(updateType)) {
                return true;
            }
            if (frequencyV2Time > 0) {
                long currentTimeMillis = System.currentTimeMillis();
                long lastShowTime = UtilExport.SHARE_PREFERENCE.getLong(LAST_SHOW_TIME, 0);
                long l = (currentTimeMillis - lastShowTime) / 1000 / 60;
                // A stored 0 means never shown, so the prompt is allowed; a clock set back yields
                // a negative l, which is below frequencyV2Time and returns false.
                if (lastShowTime == 0 || l > Integer.MAX_VALUE) {
                    return true;
                }
                return l >= frequencyV2Time;
            }
            return false;
		}
	}

    /**
     * Read only by getShowFrequency in the days|times|intervalMinutes form; it is not written to
     * the Parcel.
     */
    private String showFrequency = null;

    /**
     * Builds a new ShowFrequency on every call; the show history lives in storage, not in the
     * object, so separate instances for the same version see the same records.
     */
    public @NonNull UpdateInfo.ShowFrequency getShowFrequency() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34124, new Class[0], ShowFrequency.class);
        if (result.isSupported) {
            return (ShowFrequency) result.result;
        }
        return new ShowFrequency(versionNumber, showFrequency, showFrequencyV2, updateType);
    }

    public String getUpdateType() {
        return updateType;
    }

    public PopWindow getPopWindow() {
        return popWindow;
    }

    public void setShowFrequencyV2(String showFrequencyV2) {
        this.showFrequencyV2 = showFrequencyV2;
    }

    public void setPopWindow(PopWindow popWindow) {
        this.popWindow = popWindow;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getLocalApkPath() {
        return localApkPath;
    }

    public String getShowFrequencyV2() { return showFrequencyV2; }

    public void setLocalApkPath(String localApkPath) {
        this.localApkPath = localApkPath;
    }

    public void setMarkerBrand(String markerBrand) {
        this.markerBrand = markerBrand;
    }

    public String getMarkerBrand() {
        return markerBrand;
    }

    public UpdateInfo() {
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor; popWindow and showFrequency are not
     * written, so they are null on the receiving side.
     */
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 34125, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeString(this.versionNumber);
        dest.writeString(this.updateType);
        dest.writeString(this.description);
        dest.writeString(this.url);
        dest.writeString(this.localApkPath);
        dest.writeString(this.showFrequencyV2);
        dest.writeString(this.markerBrand);
    }

    /**
     * Reads the seven strings in the order writeToParcel writes them.
     */
    public UpdateInfo(Parcel in) {
        this.versionNumber = in.readString();
        this.updateType = in.readString();
        this.description = in.readString();
        this.url = in.readString();
        this.localApkPath = in.readString();
        this.showFrequencyV2 = in.readString();
        this.markerBrand = in.readString();
    }

    /**
     * Android reads this static field to rebuild instances; createFromParcel tries the generic
     * patch hook, then the typed one, before using the Parcel constructor.
     */
    public static final Creator<UpdateInfo> CREATOR = new Creator<UpdateInfo>() {

        public static ChangeQuickRedirect changeQuickRedirect;

        public UpdateInfo createFromParcel(Parcel source) {

            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 34128, new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return (UpdateInfo) result.result;
            }
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 34126, new Class[]{Parcel.class}, UpdateInfo.class);
            if (typedResult.isSupported) {
                return (UpdateInfo) typedResult.result;
            }
            return new UpdateInfo(source);
        }

        public UpdateInfo[] newArray(int size) {

            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 34127, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (UpdateInfo[]) result.result;
            }
            return new UpdateInfo[size];
        }
    };
}
