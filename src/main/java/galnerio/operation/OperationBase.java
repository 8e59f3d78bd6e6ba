/*
 * Derives the shared operation flags and the SQL command from getArgument, which each subclass
 * supplies.
 */
package galnerio.operation;

import com.tekartik.galnerio.operation.Operation;

import galnerio.sql.SqlCommand;

import java.util.List;

public abstract class OperationBase implements Operation {


  @Override
  public boolean getContinueOnError() {
    // Only an actual Boolean TRUE counts; a missing key, null or any other value yields false.
    return Boolean.TRUE.equals(getArgument("continueOnError"));
  }

  @Override
  public Boolean getInTransaction() {
    // Returns null, not false, when the key is absent or not a Boolean, which keeps "unspecified"
    // apart from an explicit false.
    Object isInTransaction = getArgument("inTransaction");
    if (isInTransaction instanceof Boolean) {
      // if in transaction
      return (Boolean) isInTransaction;
    }
    return null;
  }

  @Override
  public boolean getNoResult() {
    return Boolean.TRUE.equals(getArgument("noResult"));
  }

  @Override
  public SqlCommand getSqlCommand() {
    String sql = getArgument("sql");
    List arguments = getArgument("arguments");
    return new SqlCommand(sql, arguments);
  }


}
