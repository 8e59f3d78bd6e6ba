/*
 * Holds one SQL statement with its positional arguments and prepares them for execution and
 * logging. toArguments turns integer lists back into byte arrays for binding. substituteArguments
 * inlines Integer and Long arguments into the SQL text. stringify, stringifyList and toString give
 * readable forms, and equals compares byte-array arguments by content.
 */
package galnerio.sql;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import galnerio.logging.LogConfig2;

public class SqlCommand {

  public final String sql;
  public final List<Object> arguments;

  public SqlCommand(String sql, List<Object> arguments) {
    this.sql = sql;
    // A null list becomes an empty one, so size() and iteration elsewhere in the class never see
    // null from the constructor.
    this.arguments = arguments == null ? new ArrayList<>() : arguments;
  }

  /**
   * Turns keys into strings and recurses into nested map values; other values are stringified as
   * well, so {1: [1, 2]} gives {"1": "[1, 2]"}.
   */
  public static Map<String, Object> stringifyMap(Map<Object, Object> map) {
    Map<String, Object> result = new HashMap<>();
    for (Map.Entry<Object, Object> entry : map.entrySet()) {
      Object value = entry.getValue();
      result.put(stringify(entry.getKey()), value instanceof Map ? stringifyMap((Map)value) : stringify(value));
    }
    return result;
  }

  public static String stringify(Object value) {
    if (value == null) {
      return null;
    }
    // Byte arrays print as signed integers, so {1, -1} gives "[1, -1]", because an array's own
    // toString shows only its type and identity hash.
    if (value instanceof byte[]) {
      List<Integer> intList = new ArrayList<>();
      for (byte entry : ((byte[]) value)) {
        intList.add((int) entry);
      }
      return intList.toString();
    }
    if (value instanceof Map) {
      return stringifyMap((Map<Object, Object>) value).toString();
    }
    return value.toString();
  }

  /**
   * Builds the positional bind array. null stays null, any List is read as Integers and packed
   * into a byte[] using each value's low 8 bits ([1, 255] becomes {1, -1}), and anything else
   * passes through. A non-Integer element throws ClassCastException, and a null element throws
   * NullPointerException on unboxing.
   */
  public Object[] toArguments() {
    List<Object> sqlArgs;

    // Specially catch byte array for Android
    if (arguments != null) {
      sqlArgs = new ArrayList<>();
      for (Object arg : arguments) {
        Object newArg;
        if (arg == null) {
          newArg = null;
        } else {
          if (LogConfig2.debugLogging) {
            // Type and value are computed but not used
            arg.getClass().getCanonicalName();
            stringify(arg);
          }
          if (arg instanceof List) {
            // Special case where byte arrays are translated as List<int>
            List list = (List) arg;
            byte[] bytes = new byte[list.size()];
            for (int i = 0; i < list.size(); i++) {
              bytes[i] = (byte) ((int) (Integer) list.get(i));
            }
            newArg = bytes;
          } else {
            newArg = arg;
          }
          if (LogConfig2.debugLogging) {
            // Type and value are computed but not used
            newArg.getClass().getCanonicalName();
            stringify(newArg);
          }
        }
        sqlArgs.add(newArg);
      }
    } else {
      sqlArgs = new ArrayList<>();
    }
    // toArray with a zero-length array allocates a new Object[] of the list's size.
    return sqlArgs.toArray(new Object[0]);
  }

  /**
   * Stringifies each argument for display; a null list gives an empty result, and a null element
   * stays a null entry.
   */
  public final List<String> stringifyList(List<Object> sqlArguments) {
    List<String> result = new ArrayList<>();
    if (sqlArguments != null) {
      for (Object arg : sqlArguments) {
        result.add(stringify(arg));
      }
    }
    return result;
  }

  /**
   * Inlines each Integer or Long argument into the SQL text in place of its ? and keeps the other
   * arguments as placeholders, in order. For example, "a=? AND b=?" with [5, "x"] becomes "a=5 AND
   * b=?" with ["x"]. If there are no arguments, a ? is followed by a digit, or the placeholder and
   * argument counts differ, this same command is returned.
   */
  public SqlCommand substituteArguments() {
    if (arguments.size() == 0) {
      // Nothing to substitute
      return this;
    }
    StringBuilder newSqlSb = new StringBuilder();

    int index = 0;
    int sqlArgsIndex = 0;
    int sqlLen = sql.length();
    List<Object> sqlArgs = new ArrayList<Object>();

    for (; index < sqlLen; index++) {
      char c = sql.charAt(index);
      if (c == '?') {
        // substitute integer and long arguments inline
        // avoid it as soon as we encounter a ? followed by a number
        if (index + 1 < sqlLen) {
          if (Character.isDigit(sql.charAt(index + 1))) {
            // Not supported yet
            return this;
          }
        }
        if (sqlArgsIndex >= arguments.size()) {
          // more placeholders than arguments
          return this;
        }
        // sqlArgsIndex counts the placeholders consumed so far, and it must end equal to the
        // argument count for the rewritten command to be used.
        Object sqlArg = arguments.get(sqlArgsIndex++);

        // Only Integer and Long are inlined, through toString; a Double, String, byte[] or null
        // argument keeps its ? and moves into the new argument list.
        if (sqlArg instanceof Integer || sqlArg instanceof Long) {
          newSqlSb.append(sqlArg.toString());
        }
        else {
          sqlArgs.add(sqlArg);
          newSqlSb.append(c);
        }
      } else {
        newSqlSb.append(c);
      }
    }
    // This check catches the case of fewer placeholders than arguments; the case of more
    // placeholders already returned inside the loop.
    if (sqlArgsIndex != arguments.size()) {
      // Argument count mismatch, leave the command as is
      return this;
    }

    // The result is a new command whose list holds only the arguments that were not inlined; this
    // command's sql and list are left as they were.
    return new SqlCommand(newSqlSb.toString(), sqlArgs);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof SqlCommand) {
      SqlCommand other = (SqlCommand) obj;

      // check sql
      if (this.sql != null) {
        if (!this.sql.equals(other.sql)) {
          return false;
        }
      } else if (other.sql != null) {
        return false;
      }

      // check arguments
      if (arguments.size() != other.arguments.size()) {
        return false;
      }

      for (int i = 0; i < arguments.size(); i++) {
        if (arguments.get(i) instanceof byte[] && other.arguments.get(i) instanceof byte[]) {
          if (!Arrays.equals((byte[]) arguments.get(i), (byte[]) other.arguments.get(i))) {
            return false;
          }
        } else if (!Objects.equals(arguments.get(i), other.arguments.get(i))) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes only sql. This stays consistent with equals, because equal commands always have equal
    // sql; commands that differ only in their arguments share a hash.
    return sql != null ? sql.hashCode() : 0;
  }

  @Override
  public String toString() {
    // Appends the stringified arguments after a space, so "SELECT * FROM t WHERE id = ?" with [3]
    // gives "SELECT * FROM t WHERE id = ? [3]". With no arguments only the sql is returned, and a
    // null sql prints as "null".
    String stringArguments = arguments != null && !arguments.isEmpty()
        ? " " + stringifyList(arguments)
        : "";
    return sql
        + stringArguments;
  }
}
