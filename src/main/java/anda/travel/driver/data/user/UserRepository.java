/*
 * Turns the UserApi calls into Observables of their payloads. Each method passes Retrofit's
 * Observable through RetrofitRequestTool.data, which yields the payload in place of the
 * RequestResult, and hands it back unsubscribed, so no request runs until a caller subscribes.
 * Apart from that it reads one flag from SP. AppModule builds a single instance, which the
 * component shares.
 */
package anda.travel.driver.data.user;

import anda.travel.driver.data.entity.AwardEntity;
import anda.travel.driver.data.entity.AwardOutEntity;
import anda.travel.driver.data.entity.OrderSettingEntity;
import anda.travel.driver.data.entity.RebateEntity;
import anda.travel.driver.data.entity.SharePassEntity;
import anda.travel.driver.data.entity.WithdrawEntity;
import anda.travel.utils.SP;

import java.util.List;

import rx.Observable;

import static anda.travel.network.RetrofitRequestTool.data;

/**
 * The driver's data: from the server, and the flags stored on the phone.
 */
public class UserRepository {

    /**
     * The SP key the flag is stored under; changing it would make the stored value unreadable
     * here.
     */
    private static final String KEY_IS_DEPEND_DRIVER = "IS_DEPEND_DRIVER";

    private final SP sp;
    private final UserApi api;

    public UserRepository(SP sp, UserApi api) {
        this.sp = sp;
        this.api = api;
    }

    public Observable<SharePassEntity> getSharePassId() {
        return data(api.getSharePassId());
    }

    public Observable<AwardEntity> getAwardInfo() {
        return data(api.getAwardInfo());
    }

    public Observable<WithdrawEntity> getWithdrawInfo() {
        return data(api.getWithdrawInfo());
    }

    public Observable<String> reqAwardTransfer(String amount) {
        return data(api.reqAwardTransfer(amount));
    }

    public Observable<String> reqAwardWithdraw(String amount) {
        return data(api.reqAwardWithdraw(amount));
    }

    /**
     * Each page is a separate request; merging pages is left to the caller.
     */
    public Observable<List<RebateEntity>> reqAwardOutList(int page) {
        return data(api.reqAwardOutList(page));
    }

    public Observable<AwardOutEntity> reqAwardOutDetail(String cashId) {
        return data(api.reqAwardOutDetail(cashId));
    }

    public Observable<OrderSettingEntity> getOrderSetting() {
        return data(api.getOrderSetting());
    }

    public Observable<String> saveOrderSetting(int remindType, String startAddress, String endAddress) {
        return data(api.saveOrderSetting(remindType, startAddress, endAddress));
    }

    /**
     * Kept by the driver's login, which is not part of this app; false until it is stored.
     */
    public boolean getIsDependDriver() {
        return sp.getBoolean(KEY_IS_DEPEND_DRIVER);
    }
}
