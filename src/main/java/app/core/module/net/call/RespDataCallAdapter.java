package app.core.module.net.call;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.ralsavex.module.network.retrofitzz.ZZCall;
import com.ralsavex.module.network.retrofitzz.ZZRespData;

import java.lang.reflect.Type;

import network.callback.ZZCallImpl;
import retrofit2.Call;
import retrofit2.CallAdapter;

/**
 * Adapts a Retrofit call of a ZZCall&lt;T&gt; service method: the body is converted as
 * ZZRespData&lt;T&gt;, and the call is handed out wrapped in ZZCallImpl.
 */
public class RespDataCallAdapter<T> implements CallAdapter<ZZRespData<T>, ZZCall<T>> {
    private final Type responseType;

    /**
     * @param successType the T of ZZCall&lt;T&gt;
     */
    public RespDataCallAdapter(@NonNull Type successType) {
        this.responseType = TypeToken.getParameterized(ZZRespData.class, successType).getType();
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public ZZCall<T> adapt(Call<ZZRespData<T>> call) {
        return new ZZCallImpl<T>(call);
    }
}
