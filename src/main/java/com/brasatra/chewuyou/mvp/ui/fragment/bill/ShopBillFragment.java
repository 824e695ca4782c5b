/*
 * Hosts a ViewPager that holds one page, a BillItemFragment whose arguments carry "all" under the
 * key "all". setupFragmentComponent builds no component, so nothing is injected into this
 * fragment. All setup happens in initData, after the layout with the pager has been inflated and
 * bound.
 */
package com.brasatra.chewuyou.mvp.ui.fragment.bill;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.base.BaseSuperFragment;
import com.brasatra.chewuyou.mvp.contract.bill.BillContract;
import com.brasatra.chewuyou.mvp.presenter.bill.BillPresenter;
import com.brasatra.chewuyou.mvp.ui.adapter.MyFragmentPagerAdapter;

import java.util.ArrayList;

public class ShopBillFragment extends BaseSuperFragment<BillPresenter> implements BillContract.View {
  @BindView(R.id.viewPager_bill)
  ViewPager viewPagerBill;
  public ArrayList arrayList = new ArrayList<>();
  public static ShopBillFragment newInstance() {
    return new ShopBillFragment();
  }

  @Override
  public void setupFragmentComponent(AppComponent appComponent) {

  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
  }

  @Override
  public void killMyself() {

  }

  @Override
  public void showMessage(String message) {

  }
  @Override
  public void launchActivity(Intent intent) {
    // Throws on a null intent before asking ArmsUtils to start it.
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_shop_bill, container, false);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // The page list passed to the pager adapter; it holds exactly one fragment.
    ArrayList<Fragment> list=new ArrayList<Fragment>();
    BillItemFragment  mBillItemFragment = BillItemFragment.newInstance();
    Bundle bundle = new Bundle();
    // BillItemFragment.onCreate reads this key into mType, which goes with every bill request;
    // without this Bundle, getArguments() there would return null.
    bundle.putString("all","all");
    mBillItemFragment.setArguments(bundle);
    list.add(mBillItemFragment);
    // The child fragment manager nests the page inside this fragment, so the page is created and
    // destroyed with it.
    MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getChildFragmentManager(),list);
    viewPagerBill.setAdapter(adapter);
  }


  @Override
  public void setData(Object data) {

  }

}
