/*
 * Adapter over a repair engineer's certificate entries that inflates the caller's layout for each
 * entry but binds nothing to it.
 */
package com.brasatra.chewuyou.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasatra.chewuyou.mvp.model.entity.mine.RealNameAuthenticationInfo;

import java.util.List;

public class CertificateAdapter extends BaseQuickAdapter<RealNameAuthenticationInfo.RepairEngineerCertListBean, BaseViewHolder> {
    public CertificateAdapter(int layoutResId, List<RealNameAuthenticationInfo.RepairEngineerCertListBean> data) {
        super(layoutResId, data);
    }

    /**
     * With an empty body, each row shows whatever its inflated layout shows by default, and
     * recycled rows are not reset.
     */
    @Override
    protected void convert(BaseViewHolder helper, RealNameAuthenticationInfo.RepairEngineerCertListBean item) {

    }
}
