/*
 * Holds one download's outcome. Code is 0 on success, -1000 for validation failure (also the
 * default), -1101 for an HTTP error status and -1102 for an exception.
 */
package app.download.client;

import app.util.text.StringUtils2;

public class DownloadResult {
  public int code = -1000;
  public String absolutePath;
  public String error;
  public long duration;
  public String url;

  @Override
  public String toString() {
    final StringBuilder sb = StringUtils2.newBuilderWithString("WSDownloadResult{code=");
    sb.append(code);
    sb.append(", absolutePath='");
    StringUtils2.appendStringCharString(sb, absolutePath, '\'', ", error='");
    StringUtils2.appendStringCharString(sb, error, '\'', ", duration=");
    sb.append(duration);
    // host and ip are not stored, so they always print as null.
    sb.append(", host='").append((String) null).append('\'');
    sb.append(", ip='").append((String) null).append('\'');

    sb.append(", url='");
    return StringUtils2.appendStringCharCharToString(sb, url, '\'', '}');
  }
}
