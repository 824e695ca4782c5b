// Stand-in for MVPArms' IModel (com.jess.arms is not served): only what this app calls.
package com.jess.arms.mvp;

public interface IModel {

    void onDestroy();
}
