/*
 * Empty View and Model pair extending only the base IView and IModel.
 */
package com.brasatra.chewuyou.mvp.contract.mine;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface AboutContract {
//对于经常使用的关于UI的方法可以定义到BaseView中
interface View extends IView {
}

//引用model层的数据管理 ;
interface Model extends IModel {

}
}
