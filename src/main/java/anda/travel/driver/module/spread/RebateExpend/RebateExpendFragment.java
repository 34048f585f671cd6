/*
 * Shows a paged list of RebateEntity records for one rebate type, with an empty panel when the
 * first page has no rows. onAttach injects the presenter. onCreateView binds the views, hands the
 * type from the arguments to the presenter, and sets up the title, adapter and refresh/load-more
 * callbacks. onResume subscribes the presenter, which loads page 1, and onPause unsubscribes it.
 * The presenter answers with showRebateList for page 1 and appendRebateList for later pages.
 */
package anda.travel.driver.module.spread.RebateExpend;

import anda.travel.adapter.OnClickListener;
import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.data.entity.RebateEntity;
import anda.travel.driver.module.spread.RebateExpend.adapter.RebateExpendAdapter;
import anda.travel.driver.module.spread.outdetail.RebateExpendOutDetailActivity;
import anda.travel.view.HeadView;
import anda.travel.view.refreshview.ExRefreshView;
import anda.travel.view.refreshview.RefreshViewListener;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

public class RebateExpendFragment extends BaseFragment implements RebateExpendContract.View {

    private RebateExpendAdapter adapter;
    /**
     * Same key is used for the fragment argument and for the activity's intent extra.
     */
    public static final String KEY_REBATE_EXPEND = "KEY_REBATE_EXPEND";

    public static RebateExpendFragment newInstance(String rebateType) {
        Bundle args = new Bundle();
        args.putString(KEY_REBATE_EXPEND,rebateType);
        RebateExpendFragment fragment = new RebateExpendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Filled in onAttach, which runs before onCreateView, so it is set by the time views are
     * built.
     */
    @Inject
    RebateExpendPresenter presenter;

    @BindView(R.id.refresh_view)
    ExRefreshView refreshView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_rebate_expend, container, false);
        ButterKnife.bind(this, mView);

        // Must come before initAdapter, which reads the type back to choose the title.
        presenter.setRebateType(getArguments().getString(KEY_REBATE_EXPEND));

        initAdapter();

        initRefreshListener();
        return mView;
    }

    private void initAdapter() {
        // Only the exact string REBATE selects the reward title; any other type gets the expense
        // title.
        if (presenter.getRebateType().equals("REBATE")) {
            headView.setTitle("奖励详情");
        }else {
            headView.setTitle("支出详情");
        }
        adapter = new RebateExpendAdapter(getContext());
        adapter.setOnItemClickListener(new OnClickListener<RebateEntity>() {
            @Override
            public void onClick(int position, View v, RebateEntity data) {
                // Rows without a uuid do nothing on tap, since the detail screen is opened by that
                // uuid.
                if (!TextUtils.isEmpty(data.getUuid())) {
                    RebateExpendOutDetailActivity.start(getContext(),data.getUuid());
                }
            }
        });
        refreshView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshView.setAdapter(adapter);
    }

    private void initRefreshListener() {
        // Pull-to-refresh restarts at page 1; load-more asks the presenter for its current
        // pageIndex.
        refreshView.setRefreshListener(new RefreshViewListener() {
            @Override
            public void onRefresh() {
                presenter.loadFirstPage();
            }

            @Override
            public void onLoadMore() {
                presenter.loadNextPage();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The module is given this fragment as the contract view, so the presenter calls back into
        // this instance.
        DaggerRebateExpendComponent.builder()
                .setAppComponent(Application.getAppComponent())
                .setModule(new RebateExpendModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // subscribe loads page 1, so the list is fetched again on every resume, not only on
        // creation.
        presenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unSubscribe();
    }

    @Override
    public void showRebateList(List<RebateEntity> rebateEntities) {
        if (rebateEntities.size() <= 0) {//加载不到任何数据
            if (presenter.getRebateType().equals("REBATE")) {
                tvTip.setText("暂无奖励记录");
            }else {
                tvTip.setText("暂无支出记录");
            }
            // With refreshView gone, only a later non-empty showRebateList brings the list back
            // into view.
            llEmpty.setVisibility(View.VISIBLE);
            refreshView.setVisibility(View.GONE);
        }else {
            // First-page rows go through setAll, while later pages go through addAll in
            // appendRebateList.
            adapter.setAll(rebateEntities);
            adapter.notifyDataSetChanged();
            llEmpty.setVisibility(View.GONE);
            refreshView.setVisibility(View.VISIBLE);

            // a page holds 10 entries; fewer means there is nothing more to load
            refreshView.setNoMoreData(rebateEntities.size() < 10);
            refreshView.setRefreshing(false);
        }
    }

    @Override
    public void appendRebateList(List<RebateEntity> rebateEntities) {
        // An empty later page only switches load-more off; rows already shown stay.
        if (rebateEntities.size() <= 0) {
            refreshView.setNoMoreData(true);
        }else{
            adapter.addAll(rebateEntities);
            adapter.notifyDataSetChanged();
            // Example: a page of 7 rows sets no-more-data. A page of exactly 10 leaves load-more
            // on; if the next request then comes back empty, the branch above ends loading.
            refreshView.setNoMoreData(rebateEntities.size() < 10);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
