/*
 * Global mutable logging switches, both off by default; SqlCommand.toArguments checks
 * debugLogging.
 */
package galnerio.logging;

public class LogConfig2 {
  public static boolean verboseLogging = false;
  public static boolean debugLogging = false;
}
