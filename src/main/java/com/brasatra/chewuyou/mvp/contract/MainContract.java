/*
 * Empty View and Model pair extending the framework's IView and IModel, with no screen-specific
 * calls.
 */
package com.brasatra.chewuyou.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface MainContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

    }

    //使用mvp模式
    interface Model extends IModel {
    }
}
