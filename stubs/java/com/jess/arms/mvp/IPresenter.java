// Stand-in for MVPArms' IPresenter (com.jess.arms is not served): only what this app calls.
package com.jess.arms.mvp;

public interface IPresenter {

    void onDestroy();
}
