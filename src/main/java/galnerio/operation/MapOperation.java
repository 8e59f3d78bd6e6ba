/*
 * Operation whose arguments come from a plain map, including the method name under "method", and
 * whose outcome is buffered in the inner MapResult instead of being sent at once. After success or
 * error has been recorded, the caller either appends it to a results list with addSuccessResult or
 * addErrorResult, or forwards an error to a MethodChannel.Result with sendError. When noResult is
 * set, nothing is appended to the list.
 */
package galnerio.operation;

import com.tekartik.galnerio.operation.OperationResult;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapOperation extends ResultOperation {
  public final Map<String, Object> map;
  public final boolean noResult;
  /**
   * One holder per operation. A later call overwrites its fields, but error leaves result in place
   * and success leaves the error fields in place.
   */
  public final MapResult result = new MapResult();

  // helpers
  public class MapResult implements OperationResult {
    public String errorCode;
    public String errorMessage;
    public Object errorData;
    public Object result;

    @Override
    public void error(String errorCode, String errorMessage, Object data) {
      this.errorCode = errorCode;
      this.errorMessage = errorMessage;
      this.errorData = data;
    }

    @Override
    public void success(Object result) {
      this.result = result;
    }
  }

  public MapOperation(Map<String, Object> arguments, boolean noResult) {
    this.map = arguments;
    this.noResult = noResult;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> T getArgument(String key) {
    // Unchecked cast, so a wrong expected type only fails where the caller uses the value; a
    // missing key gives null.
    return (T) this.map.get(key);
  }


  public void sendError(MethodChannel.Result result) {
    result.error(this.result.errorCode, this.result.errorMessage, this.result.errorData);
  }

  /**
   * Builds one entry shaped as {"error": {"code", "message", "data"}}; if error was never called,
   * all three values are null.
   */
  public void addErrorResult(List<Map<String, Object>> results) {
    if (noResult) {
      return;
    }
    Map<String, Object> map = new HashMap<String, Object>();
    Map<String, Object> error = new HashMap<String, Object>();
    error.put("code", this.result.errorCode);
    error.put("message", this.result.errorMessage);
    error.put("data", this.result.errorData);
    map.put("error", error);
    results.add(map);
  }

  public void addSuccessResult(List<Map<String, Object>> results) {
    if (noResult) {
      return;
    }
    Map<String, Object> map = new HashMap<String, Object>();
    map.put("result", result.result);
    results.add(map);
  }

  @Override
  public OperationResult getResult() {
    return result;
  }

  @Override
  public String getMethod() {
    return this.<String>getArgument("method");
  }

  @Override
  public boolean getNoResult() {
    return noResult;
  }
}
