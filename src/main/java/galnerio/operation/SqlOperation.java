/*
 * Operation for a SQL command built elsewhere. The command and the transaction flag are fixed at
 * construction, success and error go straight to the MethodChannel.Result, and there are no call
 * arguments.
 */
package galnerio.operation;

import galnerio.sql.SqlCommand;

import io.flutter.plugin.common.MethodChannel;

public class SqlOperation extends OperationBase {

  public final MethodChannel.Result result;
  public final SqlCommand sqlCommand;
  public final Boolean inTransaction;

  public SqlOperation(MethodChannel.Result result, SqlCommand sqlCommand, Boolean inTransaction) {
    this.result = result;
    this.sqlCommand = sqlCommand;
    this.inTransaction = inTransaction;
  }

  @Override
  public <T> T getArgument(String key) {
    // With no argument source, every lookup is null, so the inherited getContinueOnError and
    // getNoResult always return false; getInTransaction and getSqlCommand are overridden to return
    // the constructor values instead.
    return null;
  }

  @Override
  public String getMethod() {
    return null;
  }

  @Override
  public SqlCommand getSqlCommand() {
    return sqlCommand;
  }

  @Override
  public Boolean getInTransaction() {
    return inTransaction;
  }

  @SuppressWarnings({"unchecked", "ConstantConditions"})
  @Override
  public void success(Object results) {
    result.success(results);

  }

  @SuppressWarnings("unchecked")
  @Override
  public void error(String code, String message, Object data) {
    result.error(code, message, data);
  }

}
