/*
 * Shows the user's message list in a pull-to-refresh RecyclerView and routes taps on its items.
 * onCreate takes the host MainActivity's Handler, and setupFragmentComponent injects the presenter
 * through Dagger. initData reads the stored token, requests the list, installs the refresh
 * listener and sets an adapter with no data plus an empty-state view. Each onResume and each
 * pull-to-refresh calls initRequest, which reads the token again and repeats the request. The
 * presenter answers through getMessageCenterListSuccess, which builds a new adapter from the
 * response, or getMessageCenterListFail, which opens the login screen at most once for each
 * fragment instance.
 */
package com.brasatra.chewuyou.mvp.ui.fragment.message;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.brasatra.chewuyou.di.component.DaggerMessageCenterItemComponent;
import com.brasatra.chewuyou.mvp.contract.message.MessageCenterItemContract;
import com.brasatra.chewuyou.mvp.model.entity.message.MessageBean;
import com.brasatra.chewuyou.mvp.presenter.message.MessageCenterItemPresenter;
import com.brasatra.chewuyou.mvp.ui.activity.MainActivity;
import com.brasatra.chewuyou.mvp.ui.adapter.MessageListAdapter;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MessageCenterItemFragment extends BaseSuperFragment<MessageCenterItemPresenter> implements MessageCenterItemContract.View  {

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private MessageListAdapter mListAdapter;
    private Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be hosted by MainActivity; any other host makes this cast throw
        // ClassCastException. The shared handler is how item taps reach the activity.
        MainActivity activity = ((MainActivity) getActivity());
        handler = activity.handler;
    }

    public static MessageCenterItemFragment newInstance() {
        MessageCenterItemFragment fragment = new MessageCenterItemFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMessageCenterItemComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message_center, container, false);
    }
    /**
     * Read again before each request, so a token stored after a login is used on the next one.
     */
    String token;
    /**
     * The presenter was injected in setupFragmentComponent, so mPresenter is ready here. The
     * request is sent before the adapter exists; its answer creates its own adapter in
     * getMessageCenterListSuccess.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        SharedPreferencesHelper instance = SharedPreferencesHelper.getInstance(mContext, true);
        token = instance.getStringValue("USER_TOKEN");
        mPresenter.getMessageCenterList(token);
        // A pull goes through initRequest, so it uses a freshly read token and not the one
        // captured above.
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            initRequest();
        });
        // The request takes only the token and returns the whole list, so there is no next page to
        // load.
        smartRefresh.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no data, so the empty view set below is what the user sees until
        // a response replaces this adapter.
        mListAdapter = new MessageListAdapter(R.layout.layout_message_list_item, null);
        View inflate = getLayoutInflater().inflate(R.layout.empty_no_data_fit_tab_layout, recyclerView, false);
        ImageView im_icon_empty = inflate.findViewById(R.id.im_icon_empty);
        im_icon_empty.setImageResource(R.mipmap.empty_message);
        TextView tv_tip = inflate.findViewById(R.id.tv_tip);
        tv_tip.setText("当前暂无消息通知");

        mListAdapter.setEmptyView(inflate);
        recyclerView.setAdapter(mListAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        initRequest();
    }


    /**
     * Shared by onResume and the refresh listener. The preference is read on every call, so a
     * login that happened elsewhere takes effect on the next request.
     */
    private void initRequest() {
        token = SharedPreferencesHelper.getInstance(mContext, true).getStringValue("USER_TOKEN");
        mPresenter.getMessageCenterList(token);
    }


    @Override
    public void hideLoading() {
        // Both finish calls are made, so whichever animation is running stops; finishing one that
        // isn't running has no visible effect.
        smartRefresh.finishLoadMore();
        smartRefresh.finishRefresh();
    }

    @Override
    public void showMessage(@NonNull String message) {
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
    public void setData(Object data) {

    }

    /**
     * Counts login redirects from getMessageCenterListFail. It is never reset, so only the first
     * failure in this fragment's life opens the login screen and later failures do nothing.
     */
    int loginRedirectCount = 0;

    @Override
    public void getMessageCenterListSuccess(MessageBean listBean) {
        // A new layout manager and adapter are built on every response, so the list is rebuilt
        // from scratch instead of updated in place.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mListAdapter = new MessageListAdapter(R.layout.layout_message_list_item, listBean.getLists());
        mListAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Labels are compared as strings, so every item needs a non-null label. Label "1"
                // opens the coupon page; any other label sends message 3 to MainActivity's
                // handler.
                if(listBean.getLists().get(position).getLabel().equals("1")){
                    ARouter.getInstance().build("/mine/activity_my_coupon").navigation();
                }else {
                    handler.sendEmptyMessage(3);
                }
        });
        // The empty view belongs to the adapter, so the new adapter needs its own copy. It shows
        // when getLists() returns no items.
        View inflate = getLayoutInflater().inflate(R.layout.empty_no_data_fit_tab_layout, recyclerView, false);
        ImageView im_icon_empty = inflate.findViewById(R.id.im_icon_empty);
        im_icon_empty.setImageResource(R.mipmap.empty_message);
        TextView tv_tip = inflate.findViewById(R.id.tv_tip);
        tv_tip.setText("当前暂无消息通知");

        mListAdapter.setEmptyView(inflate);
        recyclerView.setAdapter(mListAdapter);
    }

    @Override
    public void getMessageCenterListFail() {
        // The first failure increments the counter to 1 before navigating, so a second failure,
        // for example from the onResume request that follows the return from login, can't open
        // login again.
        if (loginRedirectCount == 0) {
            loginRedirectCount++;
            ARouter.getInstance().build("/activity/login_view").navigation();
        }
    }
}
