/*
 * Model loads a message list as an RxJava Observable of BaseResponse wrapping MessageBean; View
 * receives the unwrapped bean on success or a bare fail signal.
 */
package com.brasatra.chewuyou.mvp.contract.message;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brasatra.chewuyou.mvp.model.entity.BaseResponse;
import com.brasatra.chewuyou.mvp.model.entity.message.MessageBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface MessageCenterItemContract {
//对于经常使用的关于UI的方法可以定义到BaseView中
interface View extends IView {
    void getMessageCenterListSuccess(MessageBean messageBean);

    void getMessageCenterListFail();
}

//引用model层的数据管理 ;
interface Model extends IModel {

    /**
     * Parameters are OkHttp RequestBody parts keyed by string.
     */
    Observable<BaseResponse<MessageBean>> getMessageCenterList(Map<String,RequestBody> params);

}
}
