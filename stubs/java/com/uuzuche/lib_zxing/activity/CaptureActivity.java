// Plain stand-in for lib_zxing's CaptureActivity (com.uuzuche.lib_zxing is not served; a camera scanner is a device): shows a notice, returns nothing by itself.
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A real scan would finish with RESULT_OK and the decoded text in the String extra
 * "result_string".
 */
public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView notice = new TextView(this);
        notice.setGravity(Gravity.CENTER);
        notice.setText("没有相机，无法扫码");
        setContentView(notice);
    }
}
