package com.dortefen.ralsavex.utils;

/**
 * 数组工具类
 */
public class ArrayUtils {

    /**
     * 构造方法
     */
    private ArrayUtils() {
	// Throws so the class cannot be instantiated, even through reflection.
	throw new AssertionError();
    }

    /**
     * 获取上一个对象
     * 
     * @param source
     *            源数组
     * @param current
     *            当前对象
     * @param loop
     *            是否循环使用，true 是 ，false 否
     * @return 如果没有上一个对象，则返回空
     */
    public static <V> V getLast(V[] source, V current, boolean loop) {
	return getLast(source, current, null, loop);
    }

    /**
     * 获取上一个对象
     * 
     * @param source
     *            源数组
     * @param current
     *            当前值
     * @param loop
     *            是否循环使用，true 是 ，false 否
     * @return 如果没有上一个对象，则返回默认值
     */
    public static int getLast(int[] source, int current, int def, boolean loop) {
	// The primitive overloads reject an empty array; the generic overload returns def instead.
	if (source.length == 0) {
	    throw new IllegalArgumentException(
		    "The length of source array must be greater than 0.");
	}

	return getLast(ObjectUtils.transformIntArray(source), current, def,
		loop);
    }

    /**
     * 获取上一个对象
     * 
     * @param source
     *            源数组
     * @param current
     *            当前值
     * @param loop
     *            是否循环使用，true 是 ，false 否
     * @return 如果没有上一个对象，则返回默认值
     */
    public static long getLast(long[] source, long current, long def, boolean loop) {
	if (source.length == 0) {
	    throw new IllegalArgumentException(
		    "The length of source array must be greater than 0.");
	}

	return getLast(ObjectUtils.transformLongArray(source), current, def,
		loop);
    }

    /**
     * 获取上一个对象
     * 
     * @param source
     *            源数组
     * @param current
     *            当前对象
     * @param loop
     *            是否循环使用，true 是 ，false 否
     * @return 如果没有上一个对象，则返回默认值
     */
    public static <V> V getLast(V[] source, V current, V def, boolean loop) {
	// 定义变量
	V last = def;

	// 判断源数组是否有效
	if (!isEmpty(source)) {
	    int index = -1;

	    // 完成查找
	    for (int i = 0; i < source.length; i++) {
		// 判断当前项是否为指定对象
		if (ObjectUtils.isEquals(current, source[i])) {
		    index = i;
		    break;
		}
	    }

	    // 查找有效
	    if (index != -1) {
		// 判断是否是第一个
		if (index == 0) {
		    // The first element wraps to the last when looping: {1,2,3} with current 1 gives 3, or
		    // def without loop.
		    if (loop) {
			index = source.length;
		    } else {
			return last;
		    }
		}

		index--;

		// 完成赋值
		last = source[index];
	    }
	}

	return last;
    }

    /**
     * 获取下一个对象
     * 
     * @param source
     *            源数组
     * @param current
     *            当前值
     * @param loop
     *            是否循环使用，true 是 ，false 否
     * @return 如果没有下一个对象，则返回默认值
     */
    public static int getNext(int[] source, int current, int def, boolean loop) {
	if (source.length == 0) {
	    throw new IllegalArgumentException(
		    "The length of source array must be greater than 0.");
	}
	return getNext(ObjectUtils.transformIntArray(source), current, def,
		loop);
    }

    /**
     * 获取下一个对象
     * 
     * @param source
     *            源数组
     * @param current
     *            当前值
     * @param loop
     *            是否循环使用，true 是 ，false 否
     * @return 如果没有下一个对象，则返回默认值
     */
    public static long getNext(long[] source, long current, long def, boolean loop) {
	if (source.length == 0) {
	    throw new IllegalArgumentException(
		    "The length of source array must be greater than 0.");
	}

	return getNext(ObjectUtils.transformLongArray(source), current, def,
		loop);
    }

    /**
     * 获取下一个对象
     * 
     * @param source
     *            源数组
     * @param current
     *            当前对象
     * @param loop
     *            是否循环使用，true 是 ，false 否
     * @return 如果没有下一个对象，则返回默认值
     */
    public static <V> V getNext(V[] source, V current, V def, boolean loop) {
	// 定义变量
	V next = def;

	// 判断源数组是否有效
	if (!isEmpty(source)) {
	    int index = -1;

	    // 完成查找
	    for (int i = 0; i < source.length; i++) {
		// 判断当前项是否为指定对象
		if (ObjectUtils.isEquals(current, source[i])) {
		    index = i;
		    break;
		}
	    }

	    // 查找有效
	    if (index != -1) {
		// 判断是否是最后一个
		if (index == source.length - 1) {
		    // The last element wraps to the first when looping: {1,2,3} with current 3 gives 1, or
		    // def without loop.
		    if (loop) {
			index = -1;
		    } else {
			return next;
		    }
		}

		index++;

		// 完成赋值
		next = source[index];
	    }
	}

	return next;
    }

    /**
     * 获取下一个对象
     * 
     * @param source
     *            源数组
     * @param current
     *            当前对象
     * @param loop
     *            是否循环使用，true 是 ，false 否
     * @return 如果没有下一个对象，则返回空
     */
    public static <V> V getNext(V[] source, V current, boolean loop) {
	return getNext(source, current, null, loop);
    }

    /**
     * 判断数组是否为空
     * 
     * @param source
     *            源数组
     * @return 空，则返回 true，否则返回 false
     */
    public static <V> boolean isEmpty(V[] source) {
	return ((source == null) || (source.length == 0));
    }
}
