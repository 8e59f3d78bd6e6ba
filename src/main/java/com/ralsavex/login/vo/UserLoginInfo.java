/*
 * Keeps the signed-in user's session values (PPU, uid, portrait, nickname and pay settings) in a
 * lazily created singleton. Each value is cached in a field and persisted as a key/value row
 * through AppInfoDao, while account details such as union id, open id, tokens and reserve fields
 * live in the first row of WXInfoDao. Both DAOs come lazily from fetchers in AgreementState and
 * stay null until a fetcher exists, so storage steps are skipped by null checks or end in caught
 * exceptions. Getters check the field before the database, and setters write the row before the
 * field. Changes to PPU or uid, and logout, emit a LoginTypeInfoVo on LoginHelper.loginEvents.
 * getInstance registers the singleton with ApiRouter so other modules can ask "isLogin" through
 * onLoginResult.
 */
package com.ralsavex.login.vo;

import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.lego.clientlog.Lego;
import com.ralsavex.login.LoginHelper;
import com.ralsavex.login.interf.IAppInfoDaoFetcher;
import com.ralsavex.login.interf.IWXDaoFetcher;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.storagelibrary.dao.AppInfo;
import com.ralsavex.storagelibrary.dao.AppInfoDao;
import com.ralsavex.storagelibrary.dao.WXInfo;
import com.ralsavex.storagelibrary.dao.WXInfoDao;

import de.greenrobot.dao.query.QueryBuilder;

import app.log.ZLog;
import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import app.lego.LegoLogger;
import i.p0.m0.lego.client.SecondaryLegoReporter;
import app.login.agreement.AgreementState;
import app.util.impl.UtilRegistry;

import java.util.List;
import java.util.Objects;

/**
 * 登录用户信息，包含登录状态、uid、ppu等
 */
@ApiController(
		controller = "loginInfo",
		module = "login"
)
@Keep
public class UserLoginInfo {
	public static final String TAG = "UserLoginInfo";

	/**
	 * Passed to the PatchProxy.proxy calls at the top of most methods; when the returned result
	 * reports isSupported, the method returns that result instead of running its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Row keys in the AppInfo table: insertOrReplace on the same key overwrites the stored value,
	 * and deleteByKey removes it.
	 */
	public static final String PPU_KEY = "LOGIN_INFO_PPU_KEY";
	public static final String UID_KEY = "LOGIN_INFO_UID_KEY";
	private static final String PORTRAIT_KEY = "PORTRAIT";   //头像
	private static final String NICK_NAME_KEY = "NICK_NAME"; //昵称

	/**
	 * IS_PAY_KEY holds the text "true" or "false"; the two money keys hold the amounts written by
	 * setIsPay(boolean, String, String).
	 */
	private static final String IS_PAY_KEY = "LOGIN_INFO_NEED_PAY_CONFIRM_KEY";
	private static final String NEED_MONEY_PAY_KEY = "LOGIN_INFO_NEED_MONEY_PAY_CONFIRM_KEY";
	private static final String RESULT_MONEY_PAY_KEY = "LOGIN_INFO_RESULT_MONEY_PAY_CONFIRM_KEY";

	/**
	 * Filled on the first successful fetch by getAppInfoDao; while no fetcher exists it stays null
	 * and the next call tries again.
	 */
	private AppInfoDao appInfoDao;

	private WXInfoDao wxInfoDao;

	/**
	 * volatile so the double-checked lock in getInstance publishes a fully constructed instance to
	 * other threads.
	 */
	private static volatile UserLoginInfo userLoginInfo;

	/**
	 * In-memory copies of stored values; null means not yet loaded, which is what the getters test
	 * before querying. UID is static, so it is shared and cleared by removeUserInfo, and PRE_UID
	 * holds the uid captured by removeUserInfo(true).
	 */
	private String PPU;
	public static String UID;
	private String PRE_UID;
	private String PORTRAIT;
	private String NICK_NAME;
	private boolean IS_PAY;

	/**
	 * expires is compared against millisecond differences in getRefreshTime; version caches the
	 * reserve1 column of the first WXInfo row.
	 */
	private long expires;
	private String version;

	/**
	 * Limit PPU and uid to one completed database read: once a query finishes without an exception
	 * the flag turns false, and later calls with an empty field return the fallback without
	 * querying.
	 */
	private boolean ppuFirstCheck = true;
	private boolean uidFirstCheck = true;
	/**
	 * Defaults returned until a stored row or setIsPay replaces them.
	 */
	private String NEED_PAY_MONEY = "0.01";
	private String RESULT_PAY_MONEY = "1";

	/**
	 * A null fetch result is not cached, so a call made after AgreementState receives a fetcher
	 * still succeeds.
	 */
	private AppInfoDao getAppInfoDao() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50831, new Class[0], AppInfoDao.class);
		if (proxyResult.isSupported) {
			return (AppInfoDao) proxyResult.result;
		}
		if (appInfoDao == null) {
			IAppInfoDaoFetcher appInfoDaoFetcher = AgreementState.appInfoDaoFetcher;
			appInfoDao = (appInfoDaoFetcher == null ? null : appInfoDaoFetcher.fetch());
		}
		return appInfoDao;
	}


	/**
	 * True only for a non-empty PPU. A null field goes through getPpu, which may load it from the
	 * database, but an empty cached string counts as absent without any reload.
	 */
	public boolean havePPU() {
		boolean z = true;
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50864, new Class[0], Boolean.TYPE);
		if (proxyResult.isSupported) {
			return ((Boolean) proxyResult.result).booleanValue();
		}
		String currentPpu = PPU;
		if (currentPpu == null) {
			String ppu = getPpu();
			if (ppu == null || ppu.length() <= 0) {
				z = false;
			}
			return z;
		}
		if (currentPpu.length() <= 0) {
			z = false;
		}
		return z;
	}

	/**
	 * The instance is created and registered with ApiRouter inside the lock, so registration
	 * happens exactly once and before any caller can see the instance.
	 */
	public static UserLoginInfo getInstance() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 50832, new Class[0], UserLoginInfo.class);
		if (proxyResult.isSupported) {
			return (UserLoginInfo) proxyResult.result;
		}
		if (userLoginInfo == null) {
			synchronized (UserLoginInfo.class) {
				if (userLoginInfo == null) {
					userLoginInfo = new UserLoginInfo();
					ApiRouter.getInstance().register(userLoginInfo);
				}
			}
		}
		return userLoginInfo;
	}

	/**
	 * Null or empty input writes nothing and leaves the field unchanged, yet a login event is
	 * still emitted. When the write throws, the exception is printed and the field is set anyway.
	 */
	@Deprecated
	public synchronized void setPPU(String str) {
		if (str != null && str.length() > 0) {
			if (getAppInfoDao() != null) {
				try {
					getAppInfoDao().insertOrReplace(new AppInfo(PPU_KEY, str));
				} catch (SQLiteFullException e) {
					e.printStackTrace();
				} catch (SQLiteDiskIOException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			PPU = str;
		}
		LoginHelper.loginEvents.tryEmit(new LoginTypeInfoVo(haveLogged()));
	}

	/**
	 * With z true the value is stored exactly as given, including null or empty, because the
	 * emptiness check is skipped. With z false the call delegates to setPPU(String), so the login
	 * event is emitted twice on that path.
	 */
	@Deprecated
	public synchronized void setPPU(String str, boolean z) {
		if (z) {
			if (getAppInfoDao() != null) {
				try {
					getAppInfoDao().insertOrReplace(new AppInfo(PPU_KEY, str));
				} catch (SQLiteFullException e) {
					e.printStackTrace();
				} catch (SQLiteDiskIOException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			PPU = str;
		} else {
			setPPU(str);
		}
		LoginHelper.loginEvents.tryEmit(new LoginTypeInfoVo(haveLogged()));
	}

	/**
	 * Same lazy fetch as getAppInfoDao, but for the WXInfo table through
	 * AgreementState.wxDaoFetcher.
	 */
	private WXInfoDao getWxInfoDao() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50830, new Class[0], WXInfoDao.class);
		if (proxyResult.isSupported) {
			return (WXInfoDao) proxyResult.result;
		}
		if (wxInfoDao == null) {
			IWXDaoFetcher wxDaoFetcher = AgreementState.wxDaoFetcher;
			wxInfoDao = (wxDaoFetcher == null ? null : wxDaoFetcher.fetch());
		}
		return wxInfoDao;
	}

	/**
	 * Returns the cached PPU; otherwise it reads the first row under PPU_KEY, at most once. An
	 * empty result returns "" without caching it, so havePPU and haveLogged keep coming back here.
	 * If the DAO is null, the query throws inside the try and is caught.
	 */
	@Deprecated
	public synchronized String getPpu() {
		if (PPU != null) {
			return PPU;
		}
		String str = null;
		if (ppuFirstCheck) {
			try {
				QueryBuilder<AppInfo> queryBuilder = getAppInfoDao().queryBuilder();
				queryBuilder.where(AppInfoDao.Properties.Key.eq(PPU_KEY));
				List<AppInfo> in = queryBuilder.list();
				if (in.size() > 0) {
					str = in.get(0).getValue();
				}

				// Set only after the query completes, so an exception (including a null DAO)
				// leaves ppuFirstCheck true and the next call retries.
				ppuFirstCheck = false;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}


		if (str != null) {
			PPU = str;
			return str;
		}
		return "";
	}


	/**
	 * Queries the row on every call rather than trusting the field. unique() gives null when no
	 * row matches, and database exceptions are not caught here, so they reach the caller.
	 */
	public synchronized String getNeedPayMoney() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50844, new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		if (getAppInfoDao() != null) {
			QueryBuilder<AppInfo> queryBuilder = getAppInfoDao().queryBuilder();
			queryBuilder.where(AppInfoDao.Properties.Key.eq(NEED_MONEY_PAY_KEY));
			AppInfo unique = queryBuilder.unique();
			if (unique != null) {
				NEED_PAY_MONEY = unique.getValue();
			}
		}
		// Example: with no stored row and no earlier setIsPay the result is "0.01"; a stored row
		// with value "5" gives "5" and also replaces the field.
		return NEED_PAY_MONEY == null ? "0.01" : NEED_PAY_MONEY;
	}

	public synchronized String getResultPayMoney() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50845, new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		if (getAppInfoDao() != null) {
			QueryBuilder<AppInfo> queryBuilder = getAppInfoDao().queryBuilder();
			queryBuilder.where(AppInfoDao.Properties.Key.eq(RESULT_MONEY_PAY_KEY));
			AppInfo unique = queryBuilder.unique();
			if (unique != null) {
				RESULT_PAY_MONEY = unique.getValue();
			}
		}
		// Same pattern as getNeedPayMoney, falling back to "1" when no row or value exists.
		return RESULT_PAY_MONEY == null ? "1" : RESULT_PAY_MONEY;
	}

	/**
	 * Accepts only a PPU that already carries the "PPU=" prefix: "PPU=abc" becomes "Safe-PPU=abc",
	 * while "abc" or an empty PPU gives "".
	 */
	public synchronized String getSafePPU() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50837, new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		String ppu = getPpu();
		if (ppu == null || !ppu.startsWith("PPU=")) {
			return "";
		}
		return "Safe-" + ppu;
	}

	/**
	 * Queries only while the field is null. A lookup that fails or finds no row leaves the field
	 * null, so the query repeats on later calls and "" is returned meanwhile.
	 */
	public synchronized String getPortrait() {
		List<AppInfo> list;
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50834, new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		if (PORTRAIT == null && getAppInfoDao() != null) {
			try {
				QueryBuilder<AppInfo> queryBuilder = getAppInfoDao().queryBuilder();
				queryBuilder.where(AppInfoDao.Properties.Key.eq(PORTRAIT_KEY));
				list = queryBuilder.list();
				if (list.size() > 0) {
					PORTRAIT = list.get(0).getValue();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return PORTRAIT != null ? PORTRAIT : "";
	}

	/**
	 * Null or empty values are ignored. Otherwise the row is written and the field is updated even
	 * if the write threw.
	 */
	public synchronized void setPortrait(String str) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 50833, new Class[]{String.class}, Void.TYPE);
		if (proxyResult.isSupported) {
			return;
		}
		if (str != null && str.length() > 0) {
			if (getAppInfoDao() != null) {
				try {
					getAppInfoDao().insertOrReplace(new AppInfo(PORTRAIT_KEY, str));
				} catch (SQLiteFullException e) {
					e.printStackTrace();
				} catch (SQLiteDiskIOException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			PORTRAIT = str;
		}
	}

	/**
	 * Same cache-then-query pattern as getPortrait, using NICK_NAME_KEY.
	 */
	public synchronized String getNickName() {
		List<AppInfo> list;
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50836, new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		if (NICK_NAME == null && getAppInfoDao() != null) {
			try {
				QueryBuilder<AppInfo> queryBuilder = getAppInfoDao().queryBuilder();
				queryBuilder.where(AppInfoDao.Properties.Key.eq(NICK_NAME_KEY));
				list = queryBuilder.list();
				if (list.size() > 0) {
					NICK_NAME = list.get(0).getValue();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return NICK_NAME != null ? NICK_NAME : "";
	}

	/**
	 * Mirrors setPortrait: non-empty values are persisted under NICK_NAME_KEY and then cached.
	 */
	public synchronized void setNickName(String str) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 50835, new Class[]{String.class}, Void.TYPE);
		if (proxyResult.isSupported) {
			return;
		}
		if (str != null && str.length() > 0) {
			if (getAppInfoDao() != null) {
				try {
					getAppInfoDao().insertOrReplace(new AppInfo(NICK_NAME_KEY, str));
				} catch (SQLiteFullException e) {
					e.printStackTrace();
				} catch (SQLiteDiskIOException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			NICK_NAME = str;
		}
	}

	/**
	 * A non-empty id is persisted, cached in the static UID and handed to both report clients as
	 * the session id. Null or empty ids change nothing, but a login event is emitted on every
	 * call.
	 */
	@Deprecated
	public synchronized void setUID(String str) {
		if (str != null) {
			if (str.length() > 0) {
				if (getAppInfoDao() != null) {
					try {
						getAppInfoDao().insertOrReplace(new AppInfo(UID_KEY, str));
					} catch (SQLiteFullException e) {
						e.printStackTrace();
					} catch (SQLiteDiskIOException e) {
						e.printStackTrace();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				UID = str;
				// Only forces Lego.getInstance() to run and fails with NullPointerException if it
				// returns null; the instance itself is not used.
				Objects.requireNonNull(Lego.getInstance());
				SecondaryLegoReporter.INSTANCE.setSessionId(str);
				LegoLogger.getInstance().report(str);
			}
		}
		LoginHelper.loginEvents.tryEmit(new LoginTypeInfoVo(haveLogged()));
	}

	/**
	 * Returns the sentinel "0", not "", when no uid is known; haveUid and isUserHimself interpret
	 * that sentinel. The lookup uses unique() on UID_KEY instead of taking the first list row as
	 * getPpu does.
	 */
	public synchronized String getUid() {
		AppInfo info;
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50838, new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		if (!TextUtils.isEmpty(UID)) {
			return UID;
		}
		String str = null;
		// After one completed lookup, a later call with an empty UID returns "0" without querying,
		// so a row written afterwards is seen only once UID is set in memory.
		if (uidFirstCheck) {
			try {
				QueryBuilder<AppInfo> queryBuilder = getAppInfoDao().queryBuilder();
				queryBuilder.where(AppInfoDao.Properties.Key.eq(UID_KEY));

				info = queryBuilder.unique();

				if (info != null) {
					str = info.getValue();
				}

				uidFirstCheck = false;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (TextUtils.isEmpty(str)) {
			return "0";
		}
		UID = str;
		return str;
	}

	/*
	 * 返回数据库中保存的uid，读取失败时返回失败原因
	 * */
	public synchronized String getUidFromDb() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50840, new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		// Bypasses both the UID field and uidFirstCheck and queries on every call. Each failure
		// case returns a fixed English text or the exception's toString in place of an id.
		String str = null;
		if (getAppInfoDao() == null) {
			return "getAppInfoDao() is null";
		}
		QueryBuilder<AppInfo> queryBuilder = getAppInfoDao().queryBuilder();
		queryBuilder.where(AppInfoDao.Properties.Key.eq(UID_KEY));
		try {
			AppInfo unique = queryBuilder.unique();
			if (unique == null) {
				return "empty query result";
			}
			String value = unique.getValue();
			if (value != null) {
				str = value;
			} else {
				str = "query result is null";
			}
			return str;
		} catch (Exception e) {
			e.printStackTrace();
			return e.toString();
		}
	}

	/**
	 * False for null, for "" and for the "0" sentinel from getUid.
	 */
	public boolean haveUid() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50839, new Class[0], Boolean.TYPE);
		if (proxyResult.isSupported) {
			return ((Boolean) proxyResult.result).booleanValue();
		}
		String uid = getUid();
		return (uid == null || uid.isEmpty() || "0".equals(uid)) ? false : true;
	}

	/**
	 * Applies the same PPU test as havePPU and then haveUid, so a user counts as logged in only
	 * with both a non-empty PPU and a uid other than "0".
	 */
	public boolean haveLogged() {
		boolean z = false;
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50863, new Class[0], Boolean.TYPE);
		if (proxyResult.isSupported) {
			return ((Boolean) proxyResult.result).booleanValue();
		}
		String currentPpu = PPU;
		if (currentPpu == null) {
			String ppu = getPpu();
			if (ppu == null || ppu.length() <= 0) {
				z = false;
			} else {
				z = true;
			}
		} else if (currentPpu.length() <= 0) {
			z = false;
		} else {
			z = true;
		}
		return z && haveUid();
	}

	/**
	 * Compares the current uid (or "0") with PRE_UID. Example: removeUserInfo(true) while uid is
	 * "123", then a new login as "456", makes this true. PRE_UID is null after
	 * removeUserInfo(false) or if it was never set.
	 */
	public boolean isUidChanged() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50841, new Class[0], Boolean.TYPE);
		if (proxyResult.isSupported) {
			return ((Boolean) proxyResult.result).booleanValue();
		}
		return !UtilRegistry.getStringUtil().isEqual(getUid(), getPRE_UID());
	}

	/**
	 * A uid that doesn't parse as a long falls back to 0. Example: with current uid "42", 42 gives
	 * true and 7 gives false.
	 */
	public boolean isUserHimself(long uid) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Long(uid)}, this, changeQuickRedirect, false, 50865, new Class[]{Long.TYPE}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return ((Boolean) proxyResult.result).booleanValue();
		}
		long currentUid;
		try {
			currentUid = Long.parseLong(getInstance().getUid());
		} catch (NumberFormatException e) {
			e.printStackTrace();
			currentUid = 0L;
		}
		// 0 is treated as the current user as well
		return uid == currentUid || uid == 0L;
	}

	public void setPRE_UID(String str) {
		this.PRE_UID = str;
	}

	public String getPRE_UID() {
		return PRE_UID;
	}

	/**
	 * Writes the flag and, only when z is true, both amounts. The fields change only if every
	 * write succeeds, because an exception skips the assignments; with no DAO nothing changes, not
	 * even IS_PAY. String.valueOf turns a null amount into the text "null" in the cached field.
	 */
	public void setIsPay(final boolean z, final String str, final String str2) {
		synchronized (UserLoginInfo.this) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0), str, str2}, this, changeQuickRedirect, false, 50842, new Class[]{Boolean.TYPE, String.class, String.class}, Void.TYPE);
			if (proxyResult.isSupported) {
				return;
			}
			if (getAppInfoDao() != null) {
				try {
					getAppInfoDao().insertOrReplace(new AppInfo(IS_PAY_KEY, z ? "true" : "false"));
					if (z) {
						getAppInfoDao().insertOrReplace(new AppInfo(NEED_MONEY_PAY_KEY, str));
						getAppInfoDao().insertOrReplace(new AppInfo(RESULT_MONEY_PAY_KEY, str2));
						NEED_PAY_MONEY = String.valueOf(str);
						RESULT_PAY_MONEY = String.valueOf(str2);
					}
					IS_PAY = z;
				} catch (SQLiteFullException e) {
					e.printStackTrace();
				} catch (SQLiteDiskIOException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}


	/**
	 * Updates only the flag; the stored amounts and their cached copies are kept.
	 */
	public synchronized void setIsPay(final boolean z) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 50843, new Class[]{Boolean.TYPE}, Void.TYPE);
		if (proxyResult.isSupported) {
			return;
		}
		if (getAppInfoDao() != null) {
			try {
				getAppInfoDao().insertOrReplace(new AppInfo(IS_PAY_KEY, z ? "true" : "false"));
				IS_PAY = z;
			} catch (SQLiteFullException e) {
				e.printStackTrace();
			} catch (SQLiteDiskIOException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}


	/**
	 * Reports whether a non-empty IS_PAY_KEY row exists. Without a DAO it answers true, whereas
	 * isPay answers false in the same situation.
	 */
	public synchronized boolean hasPayKey() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50846, new Class[0], Boolean.TYPE);
		if (proxyResult.isSupported) {
			return ((Boolean) proxyResult.result).booleanValue();
		}
		if (getAppInfoDao() == null) {
			return true;
		}
		QueryBuilder<AppInfo> queryBuilder = getAppInfoDao().queryBuilder();
		queryBuilder.where(AppInfoDao.Properties.Key.eq(IS_PAY_KEY));
		AppInfo unique = queryBuilder.unique();
		if (unique == null || UtilExport.STRING.isNullOrEmpty(unique.getValue(), false)) {
			return false;
		}
		return true;
	}

	/**
	 * Reads the row on every call and refreshes IS_PAY from it. Only the exact text "true" counts,
	 * so "TRUE" or "1" give false, and a missing row resets the field to false.
	 */
	public synchronized boolean isPay() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50847, new Class[0], Boolean.TYPE);
		if (proxyResult.isSupported) {
			return ((Boolean) proxyResult.result).booleanValue();
		}
		if (getAppInfoDao() == null) {
			return false;
		}
		QueryBuilder<AppInfo> queryBuilder = getAppInfoDao().queryBuilder();
		queryBuilder.where(AppInfoDao.Properties.Key.eq(IS_PAY_KEY));
		AppInfo unique = queryBuilder.unique();
		if (unique != null) {
			boolean z = !UtilExport.STRING.isNullOrEmpty(unique.getValue(), false) && "true".equals(unique.getValue());
			IS_PAY = z;
			return z;
		}
		IS_PAY = false;
		return false;
	}

	/**
	 * Deletes every AppInfo row this class writes and all WXInfo rows, clears the in-memory fields
	 * including isAuthorized, resets the report session ids and emits a login event. ppuFirstCheck
	 * and uidFirstCheck are not reset, so afterwards getPpu and getUid report "" and "0" until the
	 * setters run again. PRE_UID is left to the public overload.
	 */
	private synchronized void removeUserInfo() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50848, new Class[0], Void.TYPE);
		if (proxyResult.isSupported) {
			return;
		}
		if (getAppInfoDao() != null) {
			try {
				getAppInfoDao().deleteByKey(PORTRAIT_KEY);
				getAppInfoDao().deleteByKey(NICK_NAME_KEY);
				getAppInfoDao().deleteByKey(PPU_KEY);
				getAppInfoDao().deleteByKey(UID_KEY);
				getAppInfoDao().deleteByKey(IS_PAY_KEY);
				getAppInfoDao().deleteByKey(NEED_MONEY_PAY_KEY);
				getAppInfoDao().deleteByKey(RESULT_MONEY_PAY_KEY);
			} catch (SQLiteFullException e) {
				e.printStackTrace();
			} catch (SQLiteDiskIOException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// A separate try, so a failure deleting AppInfo rows does not stop the WXInfo rows from
		// being cleared; a null WX DAO throws here and is logged through ZLog.
		try {
			getWxInfoDao().deleteAll();
		} catch (Exception e) {
			ZLog.infoError("removeUserInfo", e);
		}
		PPU = null;
		UID = null;
		IS_PAY = false;
		isAuthorized = false;
		NICK_NAME = null;
		PORTRAIT = null;
		Objects.requireNonNull(Lego.getInstance());
		// The reporters take a non-null id; "" clears it like null would (the client stores both as "0").
		SecondaryLegoReporter.INSTANCE.setSessionId("");
		LegoLogger.getInstance().report("");
		LoginHelper.loginEvents.tryEmit(new LoginTypeInfoVo(haveLogged()));
	}

	/**
	 * With z true, the uid being logged out is kept in PRE_UID for isUidChanged after the next
	 * login; with z false it is forgotten. The capture must happen before removeUserInfo() nulls
	 * UID. It reads the static field directly, so it is null if neither getUid nor setUID filled
	 * it.
	 */
	public synchronized void removeUserInfo(boolean z) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 50849, new Class[]{Boolean.TYPE}, Void.TYPE);
		if (proxyResult.isSupported) {
			return;
		}
		if (z) {
			PRE_UID = UID;
		} else {
			PRE_UID = null;
		}
		removeUserInfo();
	}

	/**
	 * Only the first WXInfo row is consulted. The result is "" with no DAO or no row, and
	 * otherwise whatever the row's field holds, which may be null.
	 */
	public synchronized String getUnionID() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50850, new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		if (getWxInfoDao() == null) {
			return "";
		}
		List<WXInfo> in = getWxInfoDao().queryBuilder().list();
		if (in.size() > 0) {
			return in.get(0).getUnionID();
		}
		return "";
	}

	/**
	 * Updates the first row in place; no row is created here, so an empty table stays empty.
	 */
	public synchronized void setUnionID(String str) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 50851, new Class[]{String.class}, Void.TYPE);
		if (proxyResult.isSupported) {
			return;
		}
		if (getWxInfoDao() == null) {
			return;
		}
		if (TextUtils.isEmpty(str)) {
			return;
		}
		List<WXInfo> in = getWxInfoDao().queryBuilder().list();
		if (in.size() > 0) {
			WXInfo wxInfo = in.get(0);
			wxInfo.setUnionID(str);
			getWxInfoDao().update(wxInfo);
		}
	}

	/**
	 * Same first-row read as getUnionID, returning the open id column.
	 */
	public synchronized String getOpenID() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50852, new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		if (getWxInfoDao() == null) {
			return "";
		}
		List<WXInfo> in = getWxInfoDao().queryBuilder().list();
		if (in.size() > 0) {
			return in.get(0).getOpenID();
		}
		return "";
	}

	/**
	 * Unlike setUnionID, this deletes all rows and reinserts the modified first row, so the table
	 * ends with that single row.
	 */
	public synchronized void setOpenID(String str) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 50853, new Class[]{String.class}, Void.TYPE);
		if (proxyResult.isSupported) {
			return;
		}
		if (TextUtils.isEmpty(str)) {
			return;
		}
		if (getWxInfoDao() == null) {
			return;
		}
		List<WXInfo> in = getWxInfoDao().queryBuilder().list();
		if (in.size() > 0) {
			WXInfo wxInfo = in.get(0);
			getWxInfoDao().deleteAll();
			wxInfo.setOpenID(str);
			getWxInfoDao().insertOrReplace(wxInfo);
		}
	}

	public synchronized String getRefreshToken() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50854, new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		if (getWxInfoDao() == null) {
			return "";
		}
		List<WXInfo> in = getWxInfoDao().queryBuilder().list();
		if (in.size() > 0) {
			return in.get(0).getRefreshToken();
		}
		return "";
	}

	/**
	 * Only null is rejected here, so an empty refresh token is stored, unlike the other WX
	 * setters.
	 */
	public synchronized void setRefreshToken(String str) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 50855, new Class[]{String.class}, Void.TYPE);
		if (proxyResult.isSupported) {
			return;
		}
		if (str == null) {
			return;
		}
		if (getWxInfoDao() == null) {
			return;
		}
		List<WXInfo> in = getWxInfoDao().queryBuilder().list();
		if (in.size() > 0) {
			WXInfo wxInfo = in.get(0);
			getWxInfoDao().deleteAll();
			wxInfo.setRefreshToken(str);
			getWxInfoDao().insertOrReplace(wxInfo);
		}
	}

	/**
	 * Same first-row read as getUnionID, returning the access token column.
	 */
	public synchronized String getAccessToken() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50856, new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		if (getWxInfoDao() == null) {
			return "";
		}
		List<WXInfo> in = getWxInfoDao().queryBuilder().list();
		if (in.size() > 0) {
			return in.get(0).getAccessToken();
		}
		return "";
	}

	/**
	 * Same delete-and-reinsert flow as setOpenID, for the access token.
	 */
	public synchronized void setAccessToken(String str) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 50857, new Class[]{String.class}, Void.TYPE);
		if (proxyResult.isSupported) {
			return;
		}
		if (TextUtils.isEmpty(str)) {
			return;
		}
		if (getWxInfoDao() == null) {
			return;
		}
		List<WXInfo> in = getWxInfoDao().queryBuilder().list();
		if (in.size() > 0) {
			WXInfo wxInfo = in.get(0);
			getWxInfoDao().deleteAll();
			wxInfo.setAccessToken(str);
			getWxInfoDao().insertOrReplace(wxInfo);
		}
	}

	/**
	 * Serves reserve1 from the version cache once it is non-empty per isNullOrEmpty; until then
	 * the first row is read again on each call. setReserve1 does not touch version, so a value
	 * cached earlier keeps being returned.
	 */
	public synchronized String getReserve1() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50859, new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		if (UtilExport.STRING.isNullOrEmpty(version, false)) {
			if (getWxInfoDao() == null) {
				return "";
			}
			List<WXInfo> in = getWxInfoDao().queryBuilder().list();
			if (in.size() > 0) {
				String reserve1 = in.get(0).getReserve1();
				version = reserve1;
				return reserve1;
			}
			return "";
		}
		return version;
	}

	/**
	 * Uses insertOrReplace without deleteAll, so any other rows are kept.
	 */
	public synchronized void setReserve1(String str) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 50860, new Class[]{String.class}, Void.TYPE);
		if (proxyResult.isSupported) {
			return;
		}
		if (TextUtils.isEmpty(str)) {
			return;
		}
		if (getWxInfoDao() == null) {
			return;
		}
		List<WXInfo> in = getWxInfoDao().queryBuilder().list();
		if (in.size() > 0) {
			WXInfo wxInfo = in.get(0);
			wxInfo.setReserve1(str);
			getWxInfoDao().insertOrReplace(wxInfo);
		}
	}

	/**
	 * Read on every call without caching; getRefreshTime parses this value as a millisecond
	 * timestamp.
	 */
	public synchronized String getReserve2() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50861, new Class[0], String.class);
		if (proxyResult.isSupported) {
			return (String) proxyResult.result;
		}
		if (getWxInfoDao() == null) {
			return "";
		}
		List<WXInfo> in = getWxInfoDao().queryBuilder().list();
		if (in.size() > 0) {
			return in.get(0).getReserve2();
		}
		return "";
	}

	/**
	 * Merges the arguments into the first row: an empty string or a negative i2 leaves that column
	 * unchanged, so passing "" or -1 skips a field. The order is access token, refresh token,
	 * union id, open id, nickname, sex, province, city, country, head image URL, then reserve1 to
	 * reserve5. All rows are deleted before the merged row is reinserted, and with no existing row
	 * nothing is written.
	 */
	public void updateWXInfo(String str, String str2, String str3, String str4, String str5, int i2, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14) {
		WXInfo wxInfo;
		synchronized (UserLoginInfo.this) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{str, str2, str3, str4, str5, new Integer(i2), str6, str7, str8, str9, str10, str11, str12, str13, str14}, this, changeQuickRedirect, false, 50858, new Class[]{String.class, String.class, String.class, String.class, String.class, Integer.TYPE, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class}, Void.TYPE);
			if (proxyResult.isSupported) {
				return;
			}
			if (getWxInfoDao() == null) {
				return;
			}
			List<WXInfo> in = getWxInfoDao().queryBuilder().list();
			if (in.size() > 0) {
				wxInfo = in.get(0);
				getWxInfoDao().deleteAll();
				if (!TextUtils.isEmpty(str)) {
					wxInfo.setAccessToken(str);
				}
				if (!TextUtils.isEmpty(str2)) {
					wxInfo.setRefreshToken(str2);
				}
				if (!TextUtils.isEmpty(str3)) {
					wxInfo.setUnionID(str3);
				}
				if (!TextUtils.isEmpty(str4)) {
					wxInfo.setOpenID(str4);
				}
				if (!TextUtils.isEmpty(str5)) {
					wxInfo.setNickName(str5);
				}
				if (i2 >= 0) {
					wxInfo.setSex(i2);
				}
				if (!TextUtils.isEmpty(str6)) {
					wxInfo.setProvince(str6);
				}
				if (!TextUtils.isEmpty(str7)) {
					wxInfo.setCity(str7);
				}
				if (!TextUtils.isEmpty(str8)) {
					wxInfo.setCountry(str8);
				}
				if (!TextUtils.isEmpty(str9)) {
					wxInfo.setHeadImageUrl(str9);
				}
				if (!TextUtils.isEmpty(str10)) {
					wxInfo.setReserve1(str10);
				}
				if (!TextUtils.isEmpty(str11)) {
					wxInfo.setReserve2(str11);
				}
				if (!TextUtils.isEmpty(str12)) {
					wxInfo.setReserve3(str12);
				}
				if (!TextUtils.isEmpty(str13)) {
					wxInfo.setReserve4(str13);
				}
				if (!TextUtils.isEmpty(str14)) {
					wxInfo.setReserve5(str14);
				}
				getWxInfoDao().insertOrReplace(wxInfo);
			}
		}
	}

	/**
	 * Held only in memory; getRefreshTime reads it.
	 */
	public void setExpires(long j) {
		this.expires = j;
	}

	public synchronized void setRefreshTime(long j) {
	}

	/**
	 * Remaining time = expires − (now − reserve2 timestamp), clamped at 0. Example: expires
	 * 7200000 with reserve2 stamped 1800000 ms ago gives 5400000. It returns 0 when reserve2 is
	 * empty, and a non-numeric reserve2 throws NumberFormatException to the caller.
	 */
	public synchronized long getRefreshTime() {
		long j = 0;

		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50862, new Class[0], Long.TYPE);
		if (proxyResult.isSupported) {

			return ((Long) proxyResult.result).longValue();
		}

		String reserve2 = getReserve2();
		if (!UtilExport.STRING.isNullOrEmpty(reserve2, false)) {
			j = expires - (System.currentTimeMillis() - Long.valueOf(reserve2));
			if (j < 0) {
				return 0;
			}
			return j;
		}
		return j;
	}

	public long getExpires() {
		return this.expires;
	}

	/**
	 * ApiRouter calls this for the "isLogin" action registered in getInstance. It replies with
	 * haveLogged() only when the message carries data; otherwise no reply is sent.
	 */
	@ApiAction(workThread = false, action = "isLogin")
	/*以下为apirouter提供对其他组件提供能力*/ @Keep
	public void onLoginResult(EventMessage eventMessage) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{eventMessage}, this, changeQuickRedirect, false, 50867, new Class[]{EventMessage.class}, Void.TYPE);
		if (proxyResult.isSupported) {
			return;
		}
		if (eventMessage != null && eventMessage.data != null) {
			eventMessage.reply(haveLogged());
		}
	}

	private OnAuthTokenListener onAuthTokenListener;

	/**
	 * Deletes the same seven AppInfo rows as removeUserInfo but leaves the in-memory fields and
	 * WXInfo rows untouched, so the cached getters keep returning the old values until logout. A
	 * null DAO throws on the first delete and is caught, so none of the deletions run.
	 */
	public void clearLoginDataDiskCache() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50866, new Class[0], Void.TYPE);
		if (proxyResult.isSupported) {
			return;
		}
		try {
			getAppInfoDao().deleteByKey(PPU_KEY);
			getAppInfoDao().deleteByKey(UID_KEY);
			getAppInfoDao().deleteByKey(PORTRAIT_KEY);
			getAppInfoDao().deleteByKey(NICK_NAME_KEY);
			getAppInfoDao().deleteByKey(IS_PAY_KEY);
			getAppInfoDao().deleteByKey(NEED_MONEY_PAY_KEY);
			getAppInfoDao().deleteByKey(RESULT_MONEY_PAY_KEY);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public interface OnAuthTokenListener {
		public void onSuccess();

		public void onFail();
	}

	public interface OnLoginPPUListener {
		public void onSuccess();

		public void onFail();
	}

	public void setOnAuthTokenListener(OnAuthTokenListener onAuthTokenListener) {
		this.onAuthTokenListener = onAuthTokenListener;
	}

	/**
	 * Starts true and is set false by removeUserInfo; only setIsAuthorized turns it back on.
	 */
	private boolean isAuthorized = true;

	public void setIsAuthorized(boolean isAuthorized) {
		this.isAuthorized = isAuthorized;
	}

	/**
	 * 是否授权过
	 */
	public boolean isAuthorized() {
		return isAuthorized;
	}
}
