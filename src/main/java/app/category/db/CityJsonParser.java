/*
 * Reads a streaming JSON array of provinces, wipes the city table and stores every province, city
 * and district it meets as CityInfo rows through the session's city DAO. importCities walks the
 * nested objects, parseCityFields fills the innermost entries, and parseCode and parseCityOrder
 * turn strings into numbers, falling back to 0. Rows collect in one cache list that flushBatch
 * writes in a single transaction after each province. Parent codes pass through the locals
 * tmpParent and cityCode, so each object's name key must come before its nested "c" array.
 */
package app.category.db;

import androidx.annotation.NonNull;

import com.google.gson.stream.JsonReader;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.dao.CityInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * 存储城市信息
 *
 */
public abstract class CityJsonParser<T> {

	public static ChangeQuickRedirect changeQuickRedirect;

	public DaoSession2 session;

	public CityJsonParser(DaoSession2 session) {
		this.session = session;
	}

	//存储城市信息
	public void importCities(@NonNull JsonReader jr) throws IOException {
		// When the proxy reports the call as supported, it has handled the call and nothing is
		// parsed.
		if (PatchProxy.proxy(new Object[]{jr}, this, changeQuickRedirect, false, 22580, new Class[]{JsonReader.class}, Void.TYPE).isSupported) {
			return;
		}
		List<T> cacheList = new ArrayList<T>();
		// Every row added later is a CityInfo cast to T, so T must match the entity of
		// cityInfoDao.
		AbstractDao<T, ?> dao = (AbstractDao<T, ?>) session.cityInfoDao;
		// Old rows are removed before parsing, and provinces are committed one at a time, so an
		// exception midway leaves only the provinces already flushed.
		dao.deleteAll();

		long tmpParent = 0;
		long cityCode = 0;
		// Reset per province, so a province without "f" is parsed as an ordinary province.
		boolean flag = false;

		jr.beginArray();
		while (jr.hasNext()) {                          //省级循环
			CityInfo bean = new CityInfo();
			flag = false;
			// A province defaults to type 0 with no parent; a true "f" later raises it to type 1
			// and marks it a municipality.
			bean.setType(0);
			bean.setParentCode(0L);

			jr.beginObject();
			while (jr.hasNext()) {
				String name = jr.nextName();
				if (name.equals("py")) {
					//设置拼音索引
					bean.setPinyin(jr.nextString());
				} else if (name.equals("c")) {
					jr.beginArray();
					// The branch is chosen when "c" is reached, so "f" must precede "c" or a
					// municipality's children are parsed as an ordinary province's.
					if (flag) {
						//直辖市
						while (jr.hasNext()) {
							CityInfo city = new CityInfo();
							// tmpParent holds this province's code only if its name key was read
							// before "c".
							city.setParentCode(tmpParent);
							city.setType(2);
							jr.beginObject();
							while (jr.hasNext()) {
								String nm = jr.nextName();
								if (nm.equals("c")) {
									jr.beginArray();
									//对于直辖市来说这里就是行政区
									while (jr.hasNext()) {
										CityInfo dist = new CityInfo();
										dist.setType(3);
										// For {"X":"110100","c":[...]} cityCode is 110100 when the
										// array opens, so each district gets parent 110100; with
										// "c" first they get the previous city's code, or 0.
										dist.setParentCode(cityCode);
										jr.beginObject();
										parseCityFields(jr, dist);
										jr.endObject();
										cacheList.add((T) dist);
									}
									jr.endArray();
								} else if (nm.equals("i")) {
									city.setCityOrder(parseCityOrder(jr.nextString()));
								} else if (nm.equals("py")) {
									city.setPinyin(jr.nextString());
								} else {
									// Any key other than "c", "i" and "py" is the place name, and
									// its string value is the numeric code.
									cityCode = parseCode(jr.nextString());
									city.setName(nm);
									city.setCode(cityCode);
								}
							}
							jr.endObject();
							cacheList.add((T) city);
						}
					} else {
						// Starts at the province code and is replaced by each city's code once
						// that city's name key is read.
						long parentCity = tmpParent;
						while (jr.hasNext()) {                      //普通省份的城市循环
							CityInfo city = new CityInfo();
							city.setParentCode(tmpParent);
							city.setType(1);
							jr.beginObject();

							while (jr.hasNext()) {
								String nextName = jr.nextName();
								if (nextName.equals("py")) {
									city.setPinyin(jr.nextString());
								} else if (nextName.equals("c")) {
									jr.beginArray();
									while (jr.hasNext()) {
										CityInfo dist = new CityInfo();
										// The parent is the enclosing city's code as last read,
										// which is why the city's name key must come first.
										dist.setParentCode(parentCity);
										dist.setType(2);
										jr.beginObject();


										while (jr.hasNext()) {
											String search_code = jr.nextName();
											if (search_code.equals("c")) {
												jr.beginArray();
												while (jr.hasNext()) {
													CityInfo area = new CityInfo();
													area.setType(3);
													// Third-level entries take cityCode, set just before
													// when the second-level entry's name key was read.
													area.setParentCode(cityCode);
													jr.beginObject();
													parseCityFields(jr, area);
													jr.endObject();
													cacheList.add((T) area);
												}
												jr.endArray();
											} else if (search_code.equals("i")) {
												dist.setCityOrder(parseCityOrder(jr.nextString()));
											} else if (search_code.equals("py")) {
												dist.setPinyin(jr.nextString());
											} else {
												cityCode = parseCode(jr.nextString());
												dist.setName(search_code);
												dist.setCode(cityCode);
											}
										}
										jr.endObject();
										cacheList.add((T) dist);
									}
									jr.endArray();
								} else if (nextName.equals("i")) {
									city.setCityOrder(parseCityOrder(jr.nextString()));
								} else {
									parentCity = parseCode(jr.nextString());
									city.setCode(parentCity);
									city.setName(nextName);
								}
							}
							jr.endObject();
							cacheList.add((T) city);
						}
						tmpParent = parentCity;

					}
					jr.endArray();
				} else if (name.equals("f")) {
					flag = jr.nextBoolean();
					if (flag) {
						bean.setType(1);
						bean.setMunicipality(1);
					}
				} else if (name.equals("i")) {
					bean.setCityOrder(parseCityOrder(jr.nextString()));
				} else {
					tmpParent = parseCode(jr.nextString());
					bean.setCode(tmpParent);
					bean.setName(name);
				}
			}
			jr.endObject();
			// The province is added after its children, so within one batch its children come
			// first.
			cacheList.add((T) bean);
			// With threshold 0 any non-empty cache is written, so each province is committed on
			// its own.
			flushBatch(dao, cacheList, 0);
		}
		jr.endArray();
		flushBatch(dao, cacheList, 0);
	}


	/**
	 * Writes the whole list in one insertOrReplaceInTx only when its size exceeds threshold, so
	 * rows with an existing key overwrite it; the list is cleared only after a write.
	 */
	public final <M, K> void flushBatch(@NonNull AbstractDao<M, K> dao, @NonNull List<M> cache, int threshold) {
		if (PatchProxy.proxy(new Object[]{dao, cache, new Integer(threshold)}, this, changeQuickRedirect, false, 22584, new Class[]{AbstractDao.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		if (cache.size() > threshold) {
			dao.insertOrReplaceInTx(cache);
			cache.clear();
		}
	}

	/**
	 * Fills a leaf entry from an object the caller has already opened and will close; "f" is read
	 * and discarded and a nested "c" is skipped, so deeper levels are never stored.
	 */
	public final void parseCityFields(@NonNull JsonReader jr, CityInfo info) throws IOException {
		if (PatchProxy.proxy(new Object[]{jr, info}, this, changeQuickRedirect, false, 22581, new Class[]{JsonReader.class, CityInfo.class}, Void.TYPE).isSupported) {
			return;
		}
		while (jr.hasNext()) {
			String name = jr.nextName();
			if (name.equals("f")) {
				jr.nextBoolean();
			} else if (name.equals("i")) {
				info.setCityOrder(parseCityOrder(jr.nextString()));
			} else if (name.equals("py")) {
				info.setPinyin(jr.nextString());
			} else if (name.equals("c")) {
				jr.skipValue();
			} else {
				info.setName(name);
				info.setCode(parseCode(jr.nextString()));
			}
		}
	}


	/**
	 * Returns 0 when the string is null, not a number, or beyond long range, e.g. "110105" gives
	 * 110105 and "abc" gives 0.
	 */
	public final long parseCode(String sseCode) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{ sseCode }, this, changeQuickRedirect, false, 22582, new Class[] { String.class }, Long.TYPE);
		if (result.isSupported) {
			return (Long) result.result;
		}
		try {
			return Long.parseLong(sseCode);
		} catch (Exception ex) {
			return 0;
		}
	}

	/**
	 * Same fallback for an int: "12" gives 12, while "3000000000" overflows int and gives 0.
	 */
	public final int parseCityOrder(String cityOrder) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{cityOrder}, this, changeQuickRedirect, false, 22583, new Class[]{String.class}, Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		try {
			return Integer.parseInt(cityOrder);
		} catch (Exception ex) {
			return 0;
		}
	}

}
