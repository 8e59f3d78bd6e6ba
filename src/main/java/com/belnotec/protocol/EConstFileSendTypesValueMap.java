/*
 * Resolves enum numbers to File$EConstFileSendTypes constants by delegating to valueOf(int).
 */
package com.belnotec.protocol;

final class EConstFileSendTypesValueMap implements com.google.protobuf.Internal.EnumLiteMap<File$EConstFileSendTypes> {
  @Override
  public File$EConstFileSendTypes findValueByNumber(int number) {
    return File$EConstFileSendTypes.valueOf(number);
  }
}
