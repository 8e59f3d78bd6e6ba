/*
 * Checks whether all bits of a flag mask are set in a value.
 */
package com.dortefen.watermask;

public class WatermarkFlags
{
  public static boolean hasFlag(int value, int flag)
  {
    return (value & flag) == flag;
  }
}
