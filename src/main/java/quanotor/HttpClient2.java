/*
 * Sends HTTP requests through one lazily built OkHttp client and turns each reply into a config or
 * an error for the caller's ResultCallback. enqueue2 builds the client on first use under
 * clientLock with a double check, giving it 10-second timeouts and a dispatcher backed by the
 * bounded executor, and reports onError at once if building failed. ResponseCallback then reads
 * the body, parses it with Gson as a BuyGroupGoodsItem, and passes on the item's config only when
 * the item reports success.
 */
package quanotor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;

import java.io.IOException;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import tracking.BuyGroupGoodsItem;
import app.tracking.JsonUtils2;
import app.tracking.LogConfig2;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

@NBSInstrumented
public class HttpClient2 {

  public static interface ResultCallback {

    void onError();

    void onSuccess(@Nullable final LogConfig2 logConfig);
  }

  public static final class HttpClientHolder {

    public static final HttpClient2 INSTANCE = new HttpClient2();
  }

  /**
   * With zero core threads, tasks wait in the 256-slot queue, and extra threads, up to three,
   * start only when the queue is full; once both are full, DiscardPolicy drops the task without
   * any callback.
   */
  public final ExecutorService executor = new ThreadPoolExecutor(0, 3, 60, TimeUnit.SECONDS,
      new ArrayBlockingQueue<Runnable>(256),
      Util.threadFactory("OkHttp Dispatcher", false), new ThreadPoolExecutor.DiscardPolicy());
  public OkHttpClient client;
  public final Object clientLock = new Object();

  public void enqueue2(@NonNull final Request req, @NonNull final ResultCallback callback) {
    if (client == null) {
      synchronized (clientLock) {
        if (client == null) {
          try {
            OkHttpClient.Builder tempBuilder = new OkHttpClient.Builder();
            tempBuilder.connectTimeout(10, TimeUnit.SECONDS);
            tempBuilder.readTimeout(10, TimeUnit.SECONDS);
            tempBuilder.writeTimeout(10, TimeUnit.SECONDS);
            // The dispatcher runs async calls on the executor above, so its queue and thread
            // limits apply to every request.
            tempBuilder.dispatcher(new Dispatcher(executor));

            if (!(tempBuilder instanceof OkHttpClient.Builder)) {
              client = tempBuilder.build();
            } else {
              client = NBSOkHttp3Instrumentation.builderInit(tempBuilder);
            }


          } catch (Exception e) {
            // On failure client stays null, so the caller gets onError below and the next call
            // tries the build again.
            e.printStackTrace();
          }
        }
      }
    }
    if (client == null) {
      callback.onError();
      return;
    }

    try {
      // Only an OutOfMemoryError here is turned into onError; other runtime exceptions from
      // newCall or enqueue reach the caller.
      client.newCall(req).enqueue(new ResponseCallback(callback));
    } catch (OutOfMemoryError oomError) {
      oomError.printStackTrace();
      callback.onError();
    }
  }

  public static final class ResponseCallback implements Callback {

    public final ResultCallback callback;

    public ResponseCallback(ResultCallback callback) {
      this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
      callback.onError();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
      // Closing a failed response releases its connection before onError is reported.
      if (response == null || !response.isSuccessful()) {
        //request failed
        if (response != null) {
          response.close();
        }
        callback.onError();
        return;
      }
      final ResponseBody body = response.body();
      if (body == null) {
        callback.onError();
        return;
      }
      // string() reads the whole body into memory and closes it.
      final String json = body.string();
      BuyGroupGoodsItem item = null;
      try {
        item =
            JsonUtils2.getGson().fromJson(json, BuyGroupGoodsItem.class);
      } catch (Throwable e) {
        e.printStackTrace();
      }
      // A parse failure leaves item null and is reported as success with no config, not as an
      // error.
      if (item == null) {
        callback.onSuccess(null);
        return;
      }
      if (item.isSuccess()) {
        callback.onSuccess(item.getConfig());
        return;
      }
      callback.onError();
    }
  }
}
