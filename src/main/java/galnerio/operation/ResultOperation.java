/*
 * Routes success and error to whatever OperationResult the subclass returns from getResult, so
 * MapOperation buffers outcomes while MethodCallOperation sends them straight to the channel.
 */
package galnerio.operation;

import com.tekartik.galnerio.operation.OperationResult;

// Result operation
public abstract class ResultOperation extends OperationBase {
  public abstract OperationResult getResult();

  @SuppressWarnings("unchecked")
  @Override
  public void error(String errorCode, String errorMessage, Object errorDetails) {
    getResult().error(errorCode, errorMessage, errorDetails);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void success(Object results) {
    getResult().success(results);
  }

}
