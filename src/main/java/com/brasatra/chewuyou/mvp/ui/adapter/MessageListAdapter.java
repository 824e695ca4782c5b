package com.brasatra.chewuyou.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.mvp.model.entity.message.MessageBean;

import java.util.List;

/**
 * One row per message: title, content and time. The layout passed in must contain tv_title,
 * tv_content and tv_time.
 */
public class MessageListAdapter extends BaseQuickAdapter<MessageBean.ListsDTO, BaseViewHolder> {

    public MessageListAdapter(int layoutResId, List<MessageBean.ListsDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean.ListsDTO item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_time, item.getCreatetime());
    }
}
