package app.util.impl;

import androidx.annotation.Nullable;

import com.ralsavex.module.coreutils.interf.CollectionUtil;
import com.ralsavex.util.interf.IFilter;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * CollectionUtil for UtilRegistry: list and array access that answers null, 0 or empty for a null
 * collection or an index out of range instead of throwing.
 */
public final class CollectionUtilImpl implements CollectionUtil {

    @Nullable
    @Override
    public <T> T getDataByPosition(List<T> list, int position) {
        return getItem(list, position);
    }

    @Override
    public <V> V getItem(List<V> data, int position) {
        if (data == null || position < 0 || position >= data.size()) {
            return null;
        }
        return data.get(position);
    }

    @Override
    public <V> V getItem(V[] data, int position) {
        if (data == null || position < 0 || position >= data.length) {
            return null;
        }
        return data[position];
    }

    @Override
    public int getSize(@Nullable Collection data) {
        return data == null ? 0 : data.size();
    }

    @Override
    public <V> int getSize(V[] data) {
        return data == null ? 0 : data.length;
    }

    @Override
    public <V> V getLast(List<V> data) {
        return isEmpty(data) ? null : data.get(data.size() - 1);
    }

    @Override
    public <V> V getLast(V[] data) {
        return isEmpty(data) ? null : data[data.length - 1];
    }

    @Override
    public <V> boolean isEmpty(List<V> original) {
        return original == null || original.isEmpty();
    }

    @Override
    public <V> boolean isEmpty(V[] original) {
        return original == null || original.length == 0;
    }

    @Override
    public boolean isNullOrEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    /** Equal when both are null or when collection1.equals(collection2). */
    @Override
    public boolean isEquals(Collection collection1, Collection collection2) {
        if (collection1 == collection2) {
            return true;
        }
        return collection1 != null && collection1.equals(collection2);
    }

    @Override
    public <T> boolean isEquals(T[] t1, T[] t2) {
        return Arrays.equals(t1, t2);
    }

    @Override
    public <T> void sort(List<T> collection, Comparator<T> comparator) {
        if (collection != null && collection.size() > 1) {
            Collections.sort(collection, comparator);
        }
    }

    /** Keeps only the elements from index from (inclusive) to index to (exclusive), clamped to the list. */
    @Override
    public <V> void keepRange(List<V> value, int from, int to) {
        if (value == null) {
            return;
        }
        int size = value.size();
        int start = Math.max(0, Math.min(from, size));
        int end = Math.max(start, Math.min(to, size));
        if (end < size) {
            value.subList(end, size).clear();
        }
        if (start > 0) {
            value.subList(0, start).clear();
        }
    }

    @Override
    public void remove(List value, int index) {
        if (value != null && index >= 0 && index < value.size()) {
            value.remove(index);
        }
    }

    /** Inserts the non-null items of all into target at offset (clamped to target's bounds), in order. */
    @Override
    public <V> void addAll(List<V> target, int offset, List<V> all) {
        if (target == null || all == null) {
            return;
        }
        int index = Math.max(0, Math.min(offset, target.size()));
        for (V item : all) {
            if (item != null) {
                target.add(index++, item);
            }
        }
    }

    /** Appends source after target's last item and returns target (a new list when target is null). */
    @Override
    public <V> List<V> mergeAll(List<V> target, List<V> source) {
        List<V> result = target == null ? new ArrayList<V>() : target;
        if (source != null) {
            result.addAll(source);
        }
        return result;
    }

    @Override
    public <T> String join(@Nullable Collection<T> data, @Nullable String separator) {
        if (data == null || data.isEmpty()) {
            return "";
        }
        String sep = separator == null ? "" : separator;
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (T item : data) {
            if (!first) {
                builder.append(sep);
            }
            first = false;
            builder.append(item);
        }
        return builder.toString();
    }

    /** Splits at each occurrence of split taken literally; null when original or split is null. */
    @Nullable
    @Override
    public List<String> split(String original, String split) {
        if (original == null || split == null) {
            return null;
        }
        return new ArrayList<>(Arrays.asList(original.split(Pattern.quote(split))));
    }

    /** Splits at each match of the regular expression regex; an empty list for a null source or regex. */
    @Override
    public List<String> splitStr(String source, String regex) {
        if (source == null || regex == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(source.split(regex)));
    }

    /** A new collection of t1's items then t2's; with isDistinct, each item once, first occurrence kept. */
    @Override
    public <T> Collection<T> merge(@Nullable Collection<T> t1, @Nullable Collection<T> t2, boolean isDistinct) {
        Collection<T> result = isDistinct ? new LinkedHashSet<T>() : new ArrayList<T>();
        if (t1 != null) {
            result.addAll(t1);
        }
        if (t2 != null) {
            result.addAll(t2);
        }
        return isDistinct ? new ArrayList<>(result) : result;
    }

    @Override
    public String byteArrayToHexString(byte[] t) {
        if (t == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(t.length * 2);
        for (byte b : t) {
            builder.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return builder.toString();
    }

    /** The map as a JSON object; "{}" for a null map. */
    @Override
    public String mapToJsonString(@Nullable Map map) {
        return map == null ? "{}" : new JSONObject(map).toString();
    }

    @Override
    public <T> List<T> find(List<T> from, IFilter<T> tFilter) {
        List<T> result = new ArrayList<>();
        if (from == null || tFilter == null) {
            return result;
        }
        for (T item : from) {
            if (tFilter.filter(item)) {
                result.add(item);
            }
        }
        return result;
    }
}
