/*
 * Turns alternating key/value strings into a map and sends it, with a page and event name, to the
 * Lego client log using the app context. Each method first asks PatchProxy whether a patch handles
 * the call, and returns early (or returns the patch's map) if so.
 */
package com.ralsavex.module.qtoken;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.lego.clientlog.LegoClientLog;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.foundation.util.log.core.facade.Logger;

import java.util.HashMap;

public class LegoUtils {

  public static ChangeQuickRedirect changeQuickRedirect;
  private static void sendTrace(String pageName, String eventName, HashMap<String, String> pageInfo) {
    if (PatchProxy.proxy(new Object[]{pageName, eventName, pageInfo}, null, changeQuickRedirect, true, 51457, new Class[]{String.class, String.class, HashMap.class}, Void.TYPE).isSupported) {
      return;
    }
    try {
      LegoClientLog.logWithParams(UtilExport.APP.getContext(), pageName, eventName, pageInfo);
    } catch (Exception t) {
      Logger.logError("lego send trace error", t);
    }
  }

  private static HashMap<String, String> beforeTrace() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 51456, new Class[0], HashMap.class);
    if (proxyResult.isSupported) {
      return (HashMap<String, String>) proxyResult.result;
    }
    // A fresh map per call, so one trace's pairs never leak into another.
    return new HashMap<>();
  }

  /**
   * 写入日志
   *
   * @param jsonParamPairs
   *         下面拼接，每两个一组，表示key、value，其中传入的jsonParamPairs[0]为key1，[1]为value1，[2]为key2，[3]为value2，以此类推
   */
  public static void trace(String pageName, String eventName, String... jsonParamPairs) {
    if (PatchProxy.proxy(new Object[]{pageName, eventName, jsonParamPairs}, null, changeQuickRedirect, true, 51455, new Class[]{String.class, String.class, String[].class}, Void.TYPE).isSupported) {
      return;
    }
    HashMap<String, String> pageInfo = beforeTrace();
    if (jsonParamPairs != null && jsonParamPairs.length != 0) {
      // The bound length - 1 drops an unpaired trailing key: for {"a","1","b"}, length is 3, only
      // index 0 runs, giving {a=1}.
      for (int index = 0; index < jsonParamPairs.length - 1; index += 2) {
        String key = jsonParamPairs[index];
        String value = jsonParamPairs[index + 1];
        // Pairs with a null or empty key or value are skipped; a repeated key keeps its last
        // value.
        if (key != null && !key.isEmpty() && value != null && !value.isEmpty()) {
          pageInfo.put(key, value);
        }
      }
    }
    sendTrace(pageName, eventName, pageInfo);
  }
}
