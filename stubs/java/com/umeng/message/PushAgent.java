// Plain stand-in for Umeng's PushAgent: the real SDK reaches public hosts, and there is no push service here.
package com.umeng.message;

import android.content.Context;

public class PushAgent {

    private static PushAgent sInstance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushAgent();
        }
        return sInstance;
    }

    /**
     * Nothing to start: no push service registers this device.
     */
    public void onAppStart() {
    }

    /**
     * @return "" because no push service ever issues a registration id here
     */
    public String getRegistrationId() {
        return "";
    }
}
