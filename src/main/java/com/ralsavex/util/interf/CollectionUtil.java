package com.ralsavex.util.interf;

import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * 集合工具类, 可以统一对集合的一些常规操作进行拦截, 比如下标越界的处理等
 */
@Deprecated
public interface CollectionUtil {

    /**
     * 获取对应位置的数据, 如果下标越界则返回 null
     *
     * @param list     the list will be hacked
     * @param position the index of list
     * @param <T>      data type
     * @return if there is something on current index return t, otherwise null
     */
    @Nullable
    <T> T getDataByPosition(List<T> list, int position);

    /**
     * 从集合中获取某个位置上的数据, 如果数据为null或者下标不合法, 始终返回 null
     *
     * @param data     the target data list
     * @param position the position on data list
     * @param <V>      the type of data
     * @return when data is null or position is illegal return null, otherwise return the data
     */
    <V> V getItem(List<V> data, int position);

    <V> V getItem(V[] data, int position);

    /**
     * 获取集合长度
     *
     * @param data the data list that will be hacked
     * @return data size
     */
    int getSize(@Nullable Collection data);

    <V> int getSize(V[] data);

    /**
     * 获取集合的最后一个元素
     *
     * @param data the data that will be hacked
     * @param <V>  the type of data
     * @return when data is null, return null, otherwise return the last data
     */
    <V> V getLast(List<V> data);

    /**
     * 获取集合的最后一个元素
     *
     * @param data the data that will be hacked
     * @param <V>  the type of data
     * @return when data is null, return null, otherwise return the last data
     */
    <V> V getLast(V[] data);

    /**
     * 判断集合是否为空的(为null或size == 0)
     *
     * @param original the original data that will be hacked
     * @param <V>      the type of data
     * @return when original is null or size == 0 return true, otherwise false
     */
    <V> boolean isEmpty(List<V> original);

    /**
     * 判断集合是否为空的(为null或size == 0)
     *
     * @param original the original data that will be hacked
     * @param <V>      the type of data
     * @return when original is null or size == 0 return true, otherwise false
     */
    <V> boolean isEmpty(V[] original);

    /**
     * Takes a raw Collection, so any collection type is accepted. This is unlike isEmpty, which
     * has only List and array overloads.
     */
    boolean isNullOrEmpty(Collection collection);

    /**
     * 比较两个集合是否相等
     *
     * @param collection1 a collection
     * @param collection2 another collection
     * @return the result after compare
     */
    boolean isEquals(Collection collection1, Collection collection2);

    <T> boolean isEquals(T[] t1, T[] t2);


    /**
     * 对集合按照 comparator 指定的规则进行排序
     *
     * @param collection the collection need sort
     * @param comparator the rule for sort
     * @param <T>        the data type
     */
    <T> void sort(List<T> collection, Comparator<T> comparator);

    /**
     * 这种是希望将集合的某段区间截取出来
     * @param value the list will be hacked
     * @param from target index 's from index
     * @param to target index 's to index
     * @param <V> list data type
     */
    <V> void keepRange(List<V> value, int from, int to);

    /**
     * 这种是想拿掉某个下标
     * @param value list will be modified
     * @param index target index
     */
    void remove(List value, int index);

    /**
     * 遍历 all ,然后对合法数据逻辑进行 add 操作. 此方法会被改变, 所以 target 最好是新构建的list
     *
     * @param target the target data collection
     * @param offset the offset should be add
     * @param all    the list need be merge
     * @param <V>    the target data type
     */
    <V> void addAll(List<V> target, int offset, List<V> all);

    /**
     * foreach source , to add according to target 's max index
     *
     * @param target the target data
     * @param source the source that will be add in target
     * @param <V>    the type of data
     * @return the target after add
     */
    <V> List<V> mergeAll(List<V> target, List<V> source);

    <T> String join(@Nullable Collection<T> data, @Nullable String separator);

    /**
     * split str by target split
     *
     * @param original the origin str
     * @param split    the rule for split
     * @return get result list
     */
    @Nullable
    List<String> split(String original, String split);

    List<String> splitStr(String source, String regex);

    <T> Collection<T> merge(@Nullable Collection<T> t1, @Nullable Collection<T> t2, boolean isDistinct);

    /**
     * bytes to string as hex
     *
     * @param t byte array
     * @return t string in hex
     */
    String byteArrayToHexString(byte[] t);

    /**
     * 将 Map 作为 json 输出
     * @param map map that should be output
     * @return the output based json format
     */
    String mapToJsonString(@Nullable Map map);

    <T> List<T> find(List<T> from, IFilter<T> tFilter);
}
