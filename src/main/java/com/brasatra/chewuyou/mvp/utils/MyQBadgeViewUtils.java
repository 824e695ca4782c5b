/*
 * Creates QBadgeView badges bound to a LinearLayout, styled the same way every time: no shadow,
 * top-end position, a fixed background colour, and white text of size 13 with padding 3, both in
 * dp. A single instance is cached for the most recently passed context.
 */
package com.brasatra.chewuyou.mvp.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.brasatra.chewuyou.R;

import q.rorbin.badgeview.QBadgeView;

public class MyQBadgeViewUtils {

    private static MyQBadgeViewUtils myQBadgeViewUtils;
    private Context context;

    /**
     * Kept for the last caller's context; another context gets a new instance.
     */
    public static MyQBadgeViewUtils getMyQBadgeViewUtilsInstance(Context context) {

        // The context is compared by reference, so passing a different context replaces the cached
        // instance, and alternating between two contexts creates a new one at every switch.
        if ( myQBadgeViewUtils == null || myQBadgeViewUtils.context != context ) {
            myQBadgeViewUtils = new MyQBadgeViewUtils(context);
        }

        return myQBadgeViewUtils;
    }

    public MyQBadgeViewUtils(Context context) {
        this.context = context;
    }

    public QBadgeView getQBadgeView(LinearLayout layout) {

        // Each call creates a new badge bound to the given layout; the caller sets the badge's
        // content on the returned view.
        QBadgeView qBadgeView = new QBadgeView(context);
        qBadgeView.setShowShadow(false);
        qBadgeView.bindTarget(layout);
        qBadgeView.setBadgeGravity(Gravity.TOP | Gravity.END);
        qBadgeView.setBadgeBackgroundColor(context.getResources().getColor(R.color.c_FD3C42));
        qBadgeView.setBadgeTextSize(13, true);
        qBadgeView.setBadgePadding(3, true);
        qBadgeView.setBadgeTextColor(context.getResources().getColor(R.color.white));

        return qBadgeView;
    }
}
