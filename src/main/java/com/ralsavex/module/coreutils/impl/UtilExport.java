/*
 * Exposes one shared implementation of each utility interface as a constant, so callers use
 * UtilExport.STRING, UtilExport.FILE and so on instead of building their own. The fields are
 * implicitly public static final, so each implementation is created once, when UtilExport is first
 * initialized, and every caller shares it.
 */
package com.ralsavex.module.coreutils.impl;

import com.ralsavex.module.coreutils.interf.AppUtil;
import com.ralsavex.module.coreutils.interf.BitmapUtil;
import com.ralsavex.module.coreutils.interf.ClipboardUtil;
import com.ralsavex.module.coreutils.interf.CollectionUtil;
import com.ralsavex.module.coreutils.interf.DateUtil;
import com.ralsavex.module.coreutils.interf.DeviceUtil;
import com.ralsavex.module.coreutils.interf.FileUtil;
import com.ralsavex.module.coreutils.interf.IntentUtil;
import com.ralsavex.module.coreutils.interf.KeyboardUtil;
import com.ralsavex.module.coreutils.interf.LifecycleUtil;
import com.ralsavex.module.coreutils.interf.MapUtil;
import com.ralsavex.module.coreutils.interf.MathUtil;
import com.ralsavex.module.coreutils.interf.OSUtil;
import com.ralsavex.module.coreutils.interf.ParseUtil;
import com.ralsavex.module.coreutils.interf.SharePreferenceUtil;
import com.ralsavex.module.coreutils.interf.StatusBarUtil;
import com.ralsavex.module.coreutils.interf.StringUtil;
import com.ralsavex.module.coreutils.interf.ThreadUtil;
import com.ralsavex.module.coreutils.interf.UriUtil;
import com.ralsavex.module.coreutils.interf.ViewUtil;

import app.file.impl.AppUtilImpl;
import app.util.impl.DefaultBitmapUtil;
import app.file.impl.ClipboardUtilImpl;
import app.util.impl.CollectionUtilImpl;
import app.util.impl.DateUtilImpl;
import app.file.impl.DeviceInfoImpl;
import app.file.impl.FileUtilImpl;
import app.util.impl.IntentUtilImpl;
import app.file.impl.KeyboardHelper2;
import app.file.impl.MapHelper;
import app.file.impl.MathHelper;
import app.file.impl.OsUtilImpl;
import app.file.impl.ParseUtilImpl;
import app.file.impl.SharedPrefsImpl;
import app.file.impl.StatusBarUtilImpl;
import app.util.impl.StringUtilImpl;
import app.file.impl.ThreadUtilImpl;
import app.file.impl.UrlUtil;
import app.file.impl.ViewUtilImpl;
import app.lifecycle2.ActivityLifecycleManager;

/**
 * The first access to any field runs all twenty-one initializers together. If one constructor
 * throws, UtilExport fails to initialize and every later access to it fails too.
 */
public interface UtilExport {
    AppUtil APP = new AppUtilImpl();

    /**
     * Named ARRAY but typed as CollectionUtil.
     */
    CollectionUtil ARRAY = new CollectionUtilImpl();

    StringUtil STRING = new StringUtilImpl();

    BitmapUtil BITMAP = new DefaultBitmapUtil();

    DateUtil DATE = new DateUtilImpl();

    DeviceUtil DEVICE = new DeviceInfoImpl();

    FileUtil FILE = new FileUtilImpl();

    /**
     * Backed by KeyboardHelper2 rather than a class named after KeyboardUtil.
     */
    KeyboardUtil KEY_BOARD = new KeyboardHelper2();

    MathUtil MATH = new MathHelper();

    /**
     * URI is served by UrlUtil.
     */
    UriUtil URI = new UrlUtil();

    ThreadUtil THREAD = new ThreadUtilImpl();

    ParseUtil PARSE = new ParseUtilImpl();

    MapUtil MAP = new MapHelper();

    IntentUtil INTENT = new IntentUtilImpl();

    ClipboardUtil CLIPBOARD = new ClipboardUtilImpl();

    /**
     * Same implementation as SHARE_PREFERENCE_NOT_DEL. The two differ only by the true or false
     * constructor argument and are separate instances.
     */
    SharePreferenceUtil SHARE_PREFERENCE = new SharedPrefsImpl(true);

    SharePreferenceUtil SHARE_PREFERENCE_NOT_DEL = new SharedPrefsImpl(false);

    OSUtil OS = new OsUtilImpl();

    StatusBarUtil STATUS_BAR = new StatusBarUtilImpl();

    /**
     * LIFECYCLE is an ActivityLifecycleManager, independent of the lifecycleCallbacks object held
     * by Utils.
     */
    LifecycleUtil LIFECYCLE = new ActivityLifecycleManager();

    ViewUtil VIEW = new ViewUtilImpl();
}
