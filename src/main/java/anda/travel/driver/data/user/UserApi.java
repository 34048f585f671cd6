/*
 * Declares the Retrofit endpoints on the configured host; every call returns an Observable of a
 * RequestResult wrapping the payload, which UserRepository unwraps. GETs pass their arguments as
 * query parameters, and POSTs are form-encoded, with each argument as a named field.
 */
package anda.travel.driver.data.user;

import anda.travel.driver.data.entity.AwardEntity;
import anda.travel.driver.data.entity.AwardOutEntity;
import anda.travel.driver.data.entity.OrderSettingEntity;
import anda.travel.driver.data.entity.RebateEntity;
import anda.travel.driver.data.entity.SharePassEntity;
import anda.travel.driver.data.entity.WithdrawEntity;
import anda.travel.network.RequestResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The driver server's calls.
 */
public interface UserApi {

    @GET("driver/share/passId")
    Observable<RequestResult<SharePassEntity>> getSharePassId();

    @GET("driver/award/info")
    Observable<RequestResult<AwardEntity>> getAwardInfo();

    @GET("driver/award/withdrawInfo")
    Observable<RequestResult<WithdrawEntity>> getWithdrawInfo();

    /**
     * The amount is sent unchanged as a string field, so its format and range are left to the
     * server; transfer and withdraw differ only in path.
     */
    @FormUrlEncoded
    @POST("driver/award/transfer")
    Observable<RequestResult<String>> reqAwardTransfer(@Field("amount") String amount);

    @FormUrlEncoded
    @POST("driver/award/withdraw")
    Observable<RequestResult<String>> reqAwardWithdraw(@Field("amount") String amount);

    /**
     * page is the page number to fetch; the server decides which number comes first.
     */
    @GET("driver/award/outList")
    Observable<RequestResult<List<RebateEntity>>> reqAwardOutList(@Query("page") int page);

    @GET("driver/award/outDetail")
    Observable<RequestResult<AwardOutEntity>> reqAwardOutDetail(@Query("cashId") String cashId);

    @GET("driver/order/setting")
    Observable<RequestResult<OrderSettingEntity>> getOrderSetting();

    /**
     * Same path as the GET above, told apart by HTTP method; the presenter sends
     * RemindType.getType(), so 1 to 3.
     */
    @FormUrlEncoded
    @POST("driver/order/setting")
    Observable<RequestResult<String>> saveOrderSetting(@Field("remindType") int remindType,
                                                       @Field("startAddress") String startAddress,
                                                       @Field("endAddress") String endAddress);
}
