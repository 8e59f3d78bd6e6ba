/*
 * Builds a per-page category list for a CateCacheHolder on the background thread and stores it in
 * the holder's cateCache before calling finish. Page 0 gets the direct children of the keyword
 * under key 0. Page 1 gets a chain of levels from the keyword up to the root, each keyed by the
 * position of the category just left among its siblings, capped at three entries. Each
 * PatchProxy.proxy check can take over a step: when its result is supported, that result is used
 * or the method returns at once.
 */
package app.search;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.dao.CateInfo;

import app.abtest.CateInfoCache;
import app.abtest.KeyValueList;
import app.event2.EventTask;
import app.search.model2.CateCacheHolder;

import java.util.List;
import java.util.Objects;

public class CategoryTask extends EventTask {
	public static ChangeQuickRedirect changeQuickRedirect;
	public void onEventBackgroundThread(CateCacheHolder obj) {
		if(PatchProxy.proxy(new Object[]{obj},this,changeQuickRedirect,false, 26310,new Class[]{CateCacheHolder.class},Void.TYPE).isSupported){
			return;
		}
		// A busy task ignores the event; otherwise startExecute comes before the work and finish
		// after it, with cateCache set in between.
		if (!isFree) {
			return;
		}
		startExecute(obj);

		// Any catePage other than 0 or 1 leaves cateCache untouched but still reaches finish.
		if (0 == obj.catePage) {

			List<CateInfo> childList = CateInfoCache.getInstance().listChildren(obj.cateKeyword);

			KeyValueList<Integer, List<CateInfo>> cateCache = new KeyValueList<>();
			cateCache.append(0, childList);

			obj.cateCache = cateCache;
		} else if (1 == obj.catePage) {
			// Collects the category levels from the keyword up to the root, then drops the deepest ones beyond three
			CateInfoCache cateInfoCache = CateInfoCache.getInstance();
			String cateId = obj.cateKeyword;
			Objects.requireNonNull(cateInfoCache);
			// If the proxy supplies the whole three-level result, it is used as is, with no
			// lookups and no trimming.
			PatchProxyResult lookupResult = PatchProxy.proxy(new Object[]{cateId, new Integer(3)}, cateInfoCache, CateInfoCache.changeQuickRedirect, false, 29072, new Class[]{String.class, Integer.TYPE}, KeyValueList.class);
			KeyValueList cateCache;
			if (lookupResult.isSupported) {
				cateCache = (KeyValueList) lookupResult.result;
			} else {
				// A supported result here is also used untrimmed; only the pathResult and locally
				// built paths reach the size cap below.
				PatchProxyResult levelResult = PatchProxy.proxy(new Object[]{cateId, new Integer(3), new Integer(2)}, cateInfoCache, CateInfoCache.changeQuickRedirect, false, 29071, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, KeyValueList.class);
				if (!levelResult.isSupported) {
					PatchProxyResult pathResult = PatchProxy.proxy(new Object[]{cateId, new Integer(2)}, cateInfoCache, CateInfoCache.changeQuickRedirect, false, 29069, new Class[]{String.class, Integer.TYPE}, KeyValueList.class);
					if (pathResult.isSupported) {
						cateCache = (KeyValueList) pathResult.result;
					} else {
						cateCache = new KeyValueList<>();
						try {
							// The first entry, key -1, holds the children of the keyword itself
							// and is skipped when there are none.
							List<CateInfo> children = cateInfoCache.queryChildren(cateId, 2);
							if (children != null && children.size() > 0) {
								cateCache.append(-1, children);
							}
							// Each pass moves one level up: cateId becomes the parent id and the
							// parent's children are appended, keyed by the index of the category
							// just left. For c under b under a under root "0", the entries are
							// (-1, children of c), (index of c, children of b), (index of b,
							// children of a), (index of a, children of "0").
							do {
								CateInfo cateInfo = cateInfoCache.findByIdWithFilter(cateId, 2);
								if (cateInfo != null) {
									cateId = cateInfo.getCateParentId();
									List<CateInfo> levelList = cateInfoCache.queryChildren(cateId, 2);
									cateCache.append(cateInfoCache.indexOfCate(levelList, cateInfo), levelList);
								} else {
									// An id that cannot be found ends the walk as if the root had
									// been reached.
									cateId = "0";
								}
							} while (!"0".equals(cateId));
						} catch (Exception e) {
							// An exception keeps whatever levels were appended before it.
							e.printStackTrace();
						}
						// When nothing was collected, the root's children alone are shown under
						// key -1.
						if (cateCache.size == 0) {
							List<CateInfo> rootList = cateInfoCache.queryChildren("0", 2);
							if (rootList != null && rootList.size() > 0) {
								cateCache.append(-1, rootList);
							}
						}
					}
					// Removes the first entry while more than three remain
					while (cateCache.size > 3) {
						int removed;
						PatchProxyResult removeResult = PatchProxy.proxy(new Object[]{new Integer(0)}, cateCache, KeyValueList.changeQuickRedirect, false, 29159, new Class[]{Integer.TYPE}, Integer.TYPE);
						if (removeResult.isSupported) {
							removed = (Integer) removeResult.result;
						} else {
							// Shifts keys and values one slot left and clears the freed last slot,
							// so the arrays keep no stale references past size; in the four-entry
							// example the children of c are dropped, leaving three.
							int size = cateCache.size;
							if (size > 0) {
								Object[] keys = cateCache.keys;
								Object[] values = cateCache.values;
								size--;
								System.arraycopy(keys, 1, keys, 0, size);
								System.arraycopy(values, 1, values, 0, size);
								keys[size] = null;
								values[size] = null;
								cateCache.size = size;
								removed = 1;
							} else {
								removed = 0;
							}
						}
						// A zero count means nothing was removed, so stopping here prevents an
						// endless loop when the proxy returns 0.
						if (removed == 0) {
							break;
						}
					}
				} else {
					cateCache = (KeyValueList) levelResult.result;
				}
			}
			obj.cateCache = cateCache;
		}
		finish(obj);
	}
}
