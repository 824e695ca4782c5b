/*
 * Searches repair shops by the keyword typed in the input box and lists the results. Tapping the
 * search button sends a user search at once when no token is stored. With a token it first asks
 * the presenter for the account's position, and getPositionSuccess then picks a car search or a
 * user search. Both success callbacks rebuild the list through initRecyclerView, whose rows open a
 * repair detail page. The token and coordinates are read once in initData and shared by every one
 * of these calls.
 */
package com.brasatra.chewuyou.mvp.ui.activity.home;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.base.BaseSuperActivity;
import com.brasatra.chewuyou.di.component.DaggerSearchComponent;
import com.brasatra.chewuyou.mvp.contract.home.SearchContract;
import com.brasatra.chewuyou.mvp.model.entity.home.HomeShopBeans;
import com.brasatra.chewuyou.mvp.model.entity.home.PositionBean;
import com.brasatra.chewuyou.mvp.presenter.Mine.SearchPresenter;
import com.brasatra.chewuyou.mvp.ui.adapter.HomeShopAdapter;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;
import com.brasatra.chewuyou.mvp.utils.XEmptyUtils;

/**
 * @desc: 搜索页
 */
@Route(path = "/activity/search")
public class SearchActivity extends BaseSuperActivity<SearchPresenter> implements SearchContract.View {

    /**
     * Login token read from preferences in initData; whether it is empty decides which path the
     * search button takes.
     */
    String token;
    /**
     * Longitude and latitude kept as the stored strings; when either one is empty, each search
     * sends "0" for both instead.
     */
    String Lon;
    String Lat;
    String UserPosition;
    /**
     * Replaced by a new adapter on every successful search, so earlier results are dropped rather
     * than merged.
     */
    private HomeShopAdapter mListAdapter;

    RecyclerView recyclerView;
    EditText et_input_content;
    TextView tv_scan;
    ImageView tv_back;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_domain_search_result;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // mPresenter, which every click handler and callback here calls, comes from this
        // injection.
        DaggerSearchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Views are looked up by hand, so this must happen before listener() attaches handlers to
        // them.
        recyclerView = (RecyclerView) findViewById(R.id.recycle_view);
        et_input_content = (EditText) findViewById(R.id.et_input_content);
        tv_scan = (TextView) findViewById(R.id.tv_scan);
        tv_back = (ImageView) findViewById(R.id.tv_back);
        // Values are read only once; a login or location change made while this page is open is
        // not seen until the activity is created again.
        token = SharedPreferencesHelper.getInstance(mContext, true).getStringValue("USER_TOKEN");
        Lon = SharedPreferencesHelper.getInstance(mContext, true).getStringValue("USER_LON");
        Lat = SharedPreferencesHelper.getInstance(mContext, true).getStringValue("USER_LAT");
        listener();

    }

    private void listener() {
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no stored token the keyword goes straight to getUserSearch, and the empty
                // token is passed along. With a token the role is fetched first and the search
                // continues in getPositionSuccess.
                if (XEmptyUtils.isEmpty(token)) {
                    // Coordinates are sent only when both are non-empty; if one is missing, the
                    // call falls back to "0","0" for both.
                    if (!XEmptyUtils.isEmpty(Lon) && !XEmptyUtils.isEmpty(Lat)) {
                        mPresenter.getUserSearch(token, et_input_content.getText().toString(), Lon, Lat);

                    } else {
                        mPresenter.getUserSearch(token, et_input_content.getText().toString(), "0", "0");
                    }
                } else {
                    // The keyword is not sent here; getPositionSuccess reads the input box again
                    // when the role arrives, so edits made in the meantime are used.
                    mPresenter.getPosition(token);

                }

            }
        });
    }



    /**
     * Builds a fresh adapter over bean.getRepairshoplist() and attaches it. A row click opens the
     * repair detail route with that shop's id and gap value.
     */
    private void initRecyclerView(HomeShopBeans bean) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mListAdapter = new HomeShopAdapter(R.layout.fragment_shops_item, bean.getRepairshoplist());
        mListAdapter.notifyDataSetChanged();
        // The listener indexes the same list the adapter shows, so position maps one-to-one to a
        // shop in bean.
        mListAdapter.setOnItemClickListener((adapter, view, position) -> {
            ARouter.getInstance()
                    .build("/mine/activity_repair_info")
                    .withString("repairID", bean.getRepairshoplist().get(position).getId())
                    .withString("repairDistance", bean.getRepairshoplist().get(position).getGap())
                    .navigation();
        });
        recyclerView.setAdapter(mListAdapter);
    }

    // 车主角色的搜索结果
    @Override
    public void getUserSearchSuccess(HomeShopBeans bean) {
        // Shows user search results by rebuilding the whole list.
        initRecyclerView(bean);
    }

    // 获取角色
    @Override
    public void getPositionSuccess(PositionBean bean) {
        //判断当前用户的角色
        UserPosition = bean.getPosition();
        // Position "10" leads to getCarSearch; every other value, an unknown one included, falls
        // back to getUserSearch. getPosition() must not return null here, or equals throws.
        if (bean.getPosition().equals("10")) {
            // Same coordinate fallback as the click handler: for example, Lon "" with Lat "30.5"
            // still sends "0","0".
            if (!XEmptyUtils.isEmpty(Lon) && !XEmptyUtils.isEmpty(Lat)) {
                mPresenter.getCarSearch(token, et_input_content.getText().toString(), Lon, Lat);
            } else {
                mPresenter.getCarSearch(token, et_input_content.getText().toString(), "0", "0");
            }
        } else {
            if (!XEmptyUtils.isEmpty(Lon) && !XEmptyUtils.isEmpty(Lat)) {
                mPresenter.getUserSearch(token, et_input_content.getText().toString(), Lon, Lat);
            } else {
                mPresenter.getUserSearch(token, et_input_content.getText().toString(), "0", "0");
            }

        }

    }

    // 车行角色的搜索结果
    @Override
    public void getCarSearchSuccess(HomeShopBeans bean) {
        // Shows car search results the same way as user results, by rebuilding the list.
        initRecyclerView(bean);
    }


    /**
     * Presenter messages are dropped here, so no toast appears on this page.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }


}
