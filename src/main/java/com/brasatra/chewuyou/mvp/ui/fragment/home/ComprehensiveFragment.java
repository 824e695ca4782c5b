/*
 * Fetches a list of repair shops through the presenter and shows it in a RecyclerView; tapping a
 * row opens the repair detail route with that shop's id and distance. Each onResume reads the
 * stored token and coordinates. With a token it first asks the presenter for a position, and
 * getPositionSuccess then picks one of two list requests; without a token it requests the user
 * repair list at once. Both list callbacks end in initRecyclerView. The sort key comes from the
 * "DATA" argument, so arguments must be set before the fragment resumes.
 */
package com.brasatra.chewuyou.mvp.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.base.BaseSuperFragment;
import com.brasatra.chewuyou.di.component.DaggerComprehensiveComponent;
import com.brasatra.chewuyou.mvp.contract.home.ComprehensiveContract;
import com.brasatra.chewuyou.mvp.model.entity.home.HomeShopBeans;
import com.brasatra.chewuyou.mvp.model.entity.home.PositionBean;
import com.brasatra.chewuyou.mvp.presenter.ComprehensivePresenter;
import com.brasatra.chewuyou.mvp.ui.adapter.HomeShopAdapter;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;
import com.brasatra.chewuyou.mvp.utils.XEmptyUtils;

/**
 * 首页维修店列表fragment
 */
public class ComprehensiveFragment extends BaseSuperFragment<ComprehensivePresenter> implements ComprehensiveContract.View {

    @BindView(R.id.rle_comprehensive)
    RecyclerView recyclerView;
    /**
     * Rebuilt in initRecyclerView for every list that arrives; it is never updated in place.
     */
    private HomeShopAdapter mListAdapter;
    /**
     * Set in initRequest on each resume and reused by getPositionSuccess, so the second request
     * sends the same token and coordinates as the first.
     */
    private String token;
    private String startPointLat;
    private String startPointLng;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Sets no arguments. The caller must add a "DATA" entry before the fragment resumes, because
     * initRequest and getPositionSuccess both dereference getArguments().
     */
    public static ComprehensiveFragment newInstance() {

        return new ComprehensiveFragment();
    }

    /**
     * Builds the Dagger component from the app component and this view, then injects mPresenter
     * through ComprehensiveFragment_MembersInjector.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerComprehensiveComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Nothing loads here; all requests start in onResume, so they repeat each time the page
     * returns to the foreground.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_comprehensive, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading on every resume picks up a login or a new location stored while the page was
        // hidden.
        initRequest();
    }

    private void initRequest() {
        token= SharedPreferencesHelper.getInstance(mContext,true).getStringValue("USER_TOKEN");
        startPointLat=SharedPreferencesHelper.getInstance(mContext,true).getStringValue("USER_LAT");
        startPointLng=SharedPreferencesHelper.getInstance(mContext,true).getStringValue("USER_LON");

        // A non-empty token takes the two-step path: position first, then the list request chosen
        // in getPositionSuccess.
        if (!XEmptyUtils.isEmpty(token)) {
            mPresenter.getPosition(token);
        } else {
            // Without a token, the stored token value is passed on unchanged (empty or null)
            // together with the stored coordinates.
            String sortType=getArguments().getString("DATA");
            mPresenter.getUserRepairList(token, startPointLng, startPointLat, sortType);
        }
    }

    private void initRecyclerView(HomeShopBeans bean) {
        // The home pager replaces this page on a sort or a refresh; an answer that comes after
        // its view was taken down has no list to fill.
        if (recyclerView == null) {
            return;
        }
        // A new layout manager and adapter replace the old ones on each call, so a later result
        // replaces the rows rather than adding to them.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mListAdapter = new HomeShopAdapter(R.layout.fragment_shops_item, bean.getRepairshoplist());
        mListAdapter.notifyDataSetChanged();
        // The lambda captures bean, so position indexes the same list the adapter shows; for
        // example, tapping row 2 sends the id and gap of getRepairshoplist().get(2).
        mListAdapter.setOnItemClickListener((adapter, view, position) -> ARouter.getInstance()
                .build("/mine/activity_repair_info")
                .withString("repairID", bean.getRepairshoplist().get(position).getId())
                .withString("repairDistance",bean.getRepairshoplist().get(position).getGap())
                .navigation());
        recyclerView.setAdapter(mListAdapter);
    }

    @Override
    public void hideLoading() {
        // Closes the base class's dialog; showLoading below opens nothing.
        dismissDialog();
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void getRepairListSuccess(HomeShopBeans data) {
        // Renders the result of getRepairList, the list requested when the position is "10".
        initRecyclerView(data);
    }

    @Override
    public void getPositionSuccess(PositionBean data) {
        // A string comparison: a position of exactly "10" calls getRepairList, and any other value
        // calls getUserRepairList. Both receive the same token, coordinates and sort key.
        if (data.getPosition().equals("10")) {
            String sortType=getArguments().getString("DATA");
            mPresenter.getRepairList(token, startPointLng, startPointLat, sortType);
        }else {
            String sortType=getArguments().getString("DATA");
            mPresenter.getUserRepairList(token, startPointLng, startPointLat, sortType);
        }
    }

    @Override
    public void getUserRepairListSuccess(HomeShopBeans data) {
        // Renders the result of getUserRepairList in the same way as getRepairListSuccess.
        initRecyclerView(data);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }
}
