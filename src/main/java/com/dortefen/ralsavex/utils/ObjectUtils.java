/*
 * Static helpers for null-tolerant comparison and equality, string conversion, and boxing or
 * unboxing of int and long arrays.
 */
package com.dortefen.ralsavex.utils;

public class ObjectUtils {

	/**
	 * Throwing here stops the class from being instantiated, even through reflection.
	 */
	private ObjectUtils() {
		throw new AssertionError();
	}
	/**
	 * Null sorts before any non-null value, and two nulls are equal. A non-null a must be
	 * Comparable, or the cast throws ClassCastException.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static <V> int compare(V a, V b) {
		if (a == null)
			return b == null ? 0 : -1;
		if (b == null)
			return 1;

		return ((Comparable) a).compareTo(b);
	}

	/**
	 * 判断两个对象是否相等
	 */
	public static boolean isEquals(Object actual, Object expected) {
		return actual == expected || (actual == null ? expected == null : actual.equals(expected));
	}

	/**
	 * 如果对象为null或者空字符串，则返回""
	 * @param obj
	 *            对象
	 * @return toString
	 */
	public static String nullStrToEmpty(Object obj) {
		if ( obj == null ) {
			return "";
		} else if( obj instanceof  String ){
			return (String) obj;
		}else{
			return obj.toString();
		}
	}

	/**
	 * A null element throws NullPointerException when it is unboxed. The same holds for
	 * transformLongArray(Long[]).
	 */
	public static int[] transformIntArray(Integer[] integers) {
		int[] ints = new int[integers.length];
		for (int i = 0; i < integers.length; i++) {
			ints[i] = integers[i];
		}
		return ints;
	}

	public static Integer[] transformIntArray(int[] ints) {
		Integer[] integers = new Integer[ints.length];
		for (int i = 0; i < ints.length; i++) {
			integers[i] = Integer.valueOf(ints[i]);
		}
		return integers;
	}

	public static long[] transformLongArray(Long[] longs) {
		long[] intsLong = new long[longs.length];
		for (int i = 0; i < longs.length; i++) {
			intsLong[i] = longs[i];
		}
		return intsLong;
	}

	public static Long[] transformLongArray(long[] ints) {
		Long[] longs = new Long[ints.length];
		for (int i = 0; i < ints.length; i++) {
			longs[i] = ints[i];
		}
		return longs;
	}
}
