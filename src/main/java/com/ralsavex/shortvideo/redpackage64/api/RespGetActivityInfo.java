/*
 * Holds one activity-info response: a type code, an activity URL, a status and one raw
 * ActivityInfo record. The getActivityInfo0, 1, 2 and 5 accessors each wrap that same record in a
 * type-specific view on first call and cache it, so all views read the same fields and
 * ActivityInfo0's setters change the record itself. getActivityType combines type and
 * activityStatus into one code. getActivityUrl appends the type and the red-packet countdown's
 * remaining whole seconds to the URL as query parameters. Several methods first ask the Robust
 * PatchProxy and return its result when a patch supports that method.
 */
package com.ralsavex.shortvideo.redpackage64.api;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.shortvideo.redpackage64.RedPackage64CountDownTimer;

import app.redpacket.control.RedPacketManager;
import app.util.AppHelper;
import java.util.HashMap;

@Keep
public class RespGetActivityInfo implements Cloneable {

  /**
   * Codes returned by getActivityType: 0, 1, 2 and 5 pass through from type, while 3 and 4 come
   * from activityStatus.
   */
  public static final int ACTIVITY_TYPE_0 = 0;
  public static final int ACTIVITY_TYPE_1 = 1;
  public static final int ACTIVITY_TYPE_2 = 2;
  public static final int ACTIVITY_TYPE_5 = 5;
  public static final int ACTIVITY_TYPE_CANNOT_JOIN = 3; // 不能参加活动
  public static final int ACTIVITY_TYPE_CLOSE = 4;

  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Raw type from the response, passed through by getActivityType only when it is 5 or
   * activityStatus is 0.
   */
  private int type;
  private String activityUrl;
  private int activityStatus;
  /**
   * The single record every view wraps; while it is null, every view getter returns null.
   */
  private ActivityInfo activityInfo;

  /**
   * Views cached on first use; transient, so serialization leaves them out and they are rebuilt
   * from activityInfo when needed.
   */
  private transient ActivityInfo0 activityInfo0;
  private transient ActivityInfo1 activityInfo1;

  private transient ActivityInfo2 activityInfo2;
  /**
   * Public, so it can be assigned directly; getActivityInfo5 builds a view only while this is
   * still null.
   */
  public transient ActivityInfo5 activityInfo5;

  @Override
  public Object clone() throws CloneNotSupportedException {
    // When a Robust patch supports this method, its result is returned and the body is skipped;
    // the other patched methods open with the same check.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88863, new Class[0], Object.class);
    if (proxyResult.isSupported) {
      return proxyResult.result;
    }
    // Object.clone copies fields shallowly, so the clone shares activityInfo and any views already
    // cached.
    return super.clone();
  }

  @Nullable
  public ActivityInfo0 getActivityInfo0() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88859, new Class[0], ActivityInfo0.class);
    if (proxyResult.isSupported) {
      return (ActivityInfo0) proxyResult.result;
    }

    // A null raw record caches nothing and returns null; otherwise the view wraps the record
    // itself, not a copy.
    if (activityInfo0 == null && activityInfo != null) {
      activityInfo0 = new ActivityInfo0(activityInfo);
    }
    return activityInfo0;
  }

  @Nullable
  public ActivityInfo1 getActivityInfo1() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88860, new Class[0], ActivityInfo1.class);
    if (proxyResult.isSupported) {
      return (ActivityInfo1) proxyResult.result;
    }

    if (activityInfo1 == null && activityInfo != null) {
      activityInfo1 = new ActivityInfo1(activityInfo);
    }
    return activityInfo1;
  }

  @Nullable
  public ActivityInfo2 getActivityInfo2() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88861, new Class[0], ActivityInfo2.class);
    if (proxyResult.isSupported) {
      return (ActivityInfo2) proxyResult.result;
    }

    if (activityInfo2 == null && activityInfo != null) {
      activityInfo2 = new ActivityInfo2(activityInfo);
    }
    return activityInfo2;
  }

  @Nullable
  public ActivityInfo5 getActivityInfo5() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88862, new Class[0], ActivityInfo5.class);
    if (proxyResult.isSupported) {
      return (ActivityInfo5) proxyResult.result;
    }

    if (activityInfo5 == null && activityInfo != null) {
      activityInfo5 = new ActivityInfo5(activityInfo);
    }
    return activityInfo5;
  }

  @Nullable
  public ActivityInfo getActivityInfoRaw() {
    return activityInfo;
  }

  public int getActivityType() {
    // Type 5 ignores activityStatus: type 5 with status 1 still gives 5, but type 2 with status 1
    // gives 3, and type 1 with status 7 or -1 gives 4.
    if (type == RespGetActivityInfo.ACTIVITY_TYPE_5) {
      return RespGetActivityInfo.ACTIVITY_TYPE_5;
    }

    // 状态 0 时沿用 type，1 为不能参加，其他为关闭
    switch (activityStatus) {
      case 0:
        return type;
      case 1:
        return RespGetActivityInfo.ACTIVITY_TYPE_CANNOT_JOIN;
      default:
        return RespGetActivityInfo.ACTIVITY_TYPE_CLOSE;
    }
  }

  public String getActivityUrl() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88858, new Class[0], String.class);
    if (proxyResult.isSupported) {
      return (String) proxyResult.result;
    }

    // A missing URL returns null before the countdown timer is read.
    if (activityUrl == null) {
      return null;
    }

    HashMap<String, String> paramMap = new HashMap<>();
    paramMap.put("type", String.valueOf(type));
    // 倒计时剩余时间（毫秒）
    PatchProxyResult timeResult = PatchProxy.proxy(new Object[0], null, RedPacketManager.changeQuickRedirect, true, 88819, new Class[0], long.class);
    long remainingTime;
    if (timeResult.isSupported) {
      remainingTime = (Long) timeResult.result;
    } else {
      RedPackage64CountDownTimer countDownTimer = RedPacketManager.countDownTimer;
      // No timer running counts as zero, so needsec becomes "0".
      remainingTime = countDownTimer == null ? 0L : countDownTimer.remainingTime;
    }
    // Milliseconds to seconds with truncation: 65500 ms gives 65.5f, which the int cast turns into
    // 65.
    paramMap.put("needsec", String.valueOf((int) (remainingTime / 1000f)));
    return AppHelper.getUriUtil().appendGetParams(activityUrl, paramMap);
  }

  /* 活动信息 */
  @Keep
  public static class ActivityInfo implements Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Raw fields shared by all views; style is read by ActivityInfo0.isDialog and todayCreditCount
     * by ActivityInfo1.
     */
    public int status;
    public String iconUrl;
    public String jumpUrl;
    public String tip;
    public String title;
    public long timeLimit;
    public int style;
    public int todayCreditCount;

    public String getIconUrl() {
      return iconUrl;
    }

    public String getJumpUrl() {
      return jumpUrl;
    }

    public int getStatus() {
      return status;
    }

    public long getTimeLimit() {
      return timeLimit;
    }

    public String getTitle() {
      return title;
    }

    public void setIconUrl(final String iconUrl) {
      this.iconUrl = iconUrl;
    }

    public void setJumpUrl(final String jumpUrl) {
      this.jumpUrl = jumpUrl;
    }

    public void setStatus(final int status) {
      this.status = status;
    }

    public void setTip(final String tip) {
      this.tip = tip;
    }

    public void setTitle(final String title) {
      this.title = title;
    }
  }

  /**
   * View for type 0 that adds the firstShaking and hidden flags, kept only on this view object,
   * and exposes status, tip and title from the wrapped record.
   */
  @Keep
  public static class ActivityInfo0 implements Cloneable {

    /**
     * Values for the wrapped record's status as seen through this view.
     */
    public static final int STATUS_JOINED = 0; // 已参加
    public static final int STATUS_UNJOINED = 1; // 未参加

    public static ChangeQuickRedirect changeQuickRedirect;
    public boolean firstShaking;
    public boolean hidden;
    public ActivityInfo activityInfo;

    /**
     * A null argument gets an empty record, so the getters and setters below never dereference
     * null.
     */
    public ActivityInfo0(final ActivityInfo activityInfo) {
      if (activityInfo == null) {
        this.activityInfo = new ActivityInfo();
      } else {
        this.activityInfo = activityInfo;
      }
    }

    public int getStatus() {
      return activityInfo.status;
    }

    public String getTip() {
      return activityInfo.tip;
    }

    public String getTitle() {
      return activityInfo.title;
    }

    /**
     * True only when style equals 1; any other value, including the default 0, means not a dialog.
     */
    public boolean isDialog() {
      return 1 == activityInfo.style;
    }

    public boolean isFirstShaking() {
      return firstShaking;
    }

    public boolean isHidden() {
      return hidden;
    }

    public void setFirstShaking(final boolean firstShaking) {
      this.firstShaking = firstShaking;
    }

    public void setHidden(final boolean hidden) {
      this.hidden = hidden;
    }

    /**
     * Writes through to the shared record, so other views and getActivityInfoRaw see the new
     * status.
     */
    public void setStatus(final int status) {
      activityInfo.status = status;
    }

    public void setTip(final String tip) {
      activityInfo.tip = tip;
    }

    public void setTitle(final String title) {
      activityInfo.title = title;
    }
  }


  /**
   * View exposing status, time limit, tip and today's credit count of the wrapped record.
   */
  @Keep
  public static class ActivityInfo1 implements Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;
    public ActivityInfo activityInfo;

    public ActivityInfo1(final ActivityInfo activityInfo) {
      if (activityInfo == null) {
        this.activityInfo = new ActivityInfo();
      } else {
        this.activityInfo = activityInfo;
      }
    }

    public int getStatus() {
      return activityInfo.status;
    }

    public long getTimeLimit() {
      return activityInfo.timeLimit;
    }

    public String getTip() {
      return activityInfo.tip;
    }

    /**
     * The int field is widened to long.
     */
    public long getTodayCreditCount() {
      return activityInfo.todayCreditCount;
    }
  }

  /**
   * View exposing status, time limit and tip of the wrapped record, without the credit count.
   */
  @Keep
  public static class ActivityInfo2 implements Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;
    public ActivityInfo activityInfo;

    public ActivityInfo2(final ActivityInfo activityInfo) {
      if (activityInfo == null) {
        this.activityInfo = new ActivityInfo();
      } else {
        this.activityInfo = activityInfo;
      }
    }

    public int getStatus() {
      return activityInfo.status;
    }

    public long getTimeLimit() {
      return activityInfo.timeLimit;
    }

    public String getTip() {
      return activityInfo.tip;
    }
  }

  /**
   * View for type 5 exposing icon URL, jump URL and title.
   */
  @Keep
  public static class ActivityInfo5 implements Cloneable {

    public static ChangeQuickRedirect changeQuickRedirect;
    public ActivityInfo activityInfo;

    public ActivityInfo5(ActivityInfo activityInfo) {
      if (activityInfo == null) {
        this.activityInfo = new ActivityInfo();
      } else {
        this.activityInfo = activityInfo;
      }
    }

    public String getIconUrl() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88865, new Class[0], String.class);
      if (proxyResult.isSupported) {
        return (String) proxyResult.result;
      }

      // Goes through ActivityInfo's getter rather than the field, as getJumpUrl and getTitle below
      // also do.
      return this.activityInfo.getIconUrl();
    }

    public String getJumpUrl() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88864, new Class[0], String.class);
      if (proxyResult.isSupported) {
        return (String) proxyResult.result;
      }

      return this.activityInfo.getJumpUrl();
    }

    public String getTitle() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88866, new Class[0], String.class);
      if (proxyResult.isSupported) {
        return (String) proxyResult.result;
      }

      return this.activityInfo.getTitle();
    }
  }
}
