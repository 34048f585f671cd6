package anda.travel.network;

import anda.travel.utils.SP;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;

/**
 * Retrofit against the configured server, and the share id the driver keeps.
 */
public class RetrofitRequestTool {

    private static final String KEY_SHARE_PASS_ID = "SHARE_PASS_ID";

    public static void saveSharePassId(SP sp, String id) {
        sp.putString(KEY_SHARE_PASS_ID, id);
    }

    public static String getSharePassId(SP sp) {
        return sp.getString(KEY_SHARE_PASS_ID);
    }

    public static Retrofit getRetrofit(String host) {
        return new Retrofit.Builder()
                .baseUrl(host)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * The data of a result, or a RequestError with the server's message.
     */
    public static <T> Observable<T> data(Observable<RequestResult<T>> request) {
        return request.map(result -> {
            if (result.code != 200) {
                throw new RequestError(result.msg);
            }
            return result.data;
        });
    }
}
