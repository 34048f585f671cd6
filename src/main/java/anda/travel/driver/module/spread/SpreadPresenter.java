/*
 * Fetches the passenger share id from UserRepository and stores it in SP for SpreadFragment to
 * read. The request goes through RxUtil.applySchedulers, and its subscription is added to
 * mSubscriptions. A result with an empty id, or a missing SP, writes nothing. Errors go to
 * showNetworkError together with the view and the repository.
 */
package anda.travel.driver.module.spread;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.SharePassEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.network.RetrofitRequestTool;
import anda.travel.utils.RxUtil;
import anda.travel.utils.SP;

import android.text.TextUtils;

import javax.inject.Inject;

/**
 * SpreadPresenter
 */

public class SpreadPresenter extends BasePresenter implements SpreadContract.Presenter {

    private static final int SHARE_PASS_TIMEOUT = 60;

    private SpreadContract.View view;
    /**
     * Field-injected by the members injector only after the constructor returns, so it is still
     * null inside the constructor.
     */
    @Inject
    SP sp;
    private UserRepository userRepository;

    @Inject
    public SpreadPresenter(SpreadContract.View view, UserRepository userRepository) {
        this.view = view;
        this.userRepository = userRepository;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void loadSharePassId() {


        // loadSharePassId only starts the request; the id reaches SP later, in saveSharePassId,
        // when the result arrives.
        mSubscriptions.add(userRepository.getSharePassId()
                .compose(RxUtil.applySchedulers())
                .subscribe(this::saveSharePassId,this::handleError)
        );

    }

    private void saveSharePassId(SharePassEntity sharePassEntity) {
        if (sp != null) {
            // An empty id is skipped, so nothing is written to SP and the fragment keeps showing
            // its "no id" toast.
            if(!TextUtils.isEmpty(sharePassEntity.getId())){
                RetrofitRequestTool.saveSharePassId(sp,sharePassEntity.getId());
            }
        }
    }

    private void handleError(Throwable e) {
        showNetworkError(e, R.string.network_error, view,userRepository);
    }

    @Override
    public SP getSp() {
        return sp;
    }
}
