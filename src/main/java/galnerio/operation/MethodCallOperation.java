/*
 * Operation that reads its method name and arguments straight from a Flutter MethodCall and
 * reports through ChannelResult. ChannelResult forwards success and error unchanged to the
 * MethodChannel.Result given at construction. Unlike MapOperation, nothing is buffered, so each
 * outcome reaches the channel as soon as it is reported, and the inherited noResult flag comes
 * from the call's own "noResult" argument.
 */
package galnerio.operation;

import com.tekartik.galnerio.operation.OperationResult;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class MethodCallOperation  extends ResultOperation {
  public final MethodCall methodCall;
  public final ChannelResult result;

  // helpers
  public class ChannelResult implements OperationResult {
    public final MethodChannel.Result result;

    public ChannelResult(MethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public void error(String errorCode, String errorMessage, Object data) {
        this.result.error(errorCode, errorMessage, data);
    }

    @Override
    public void success(Object result) {
      this.result.success(result);
    }
  }

  public MethodCallOperation(MethodCall methodCall, MethodChannel.Result result) {
    this.methodCall = methodCall;
    this.result = new ChannelResult(result);
  }

  @Override
  public <T> T getArgument(String key) {
    return methodCall.argument(key);
  }

  @Override
  public String getMethod() {
    return methodCall.method;
  }

  @Override
  public OperationResult getResult() {
    return result;
  }

}
