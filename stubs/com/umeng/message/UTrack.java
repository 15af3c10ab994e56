// Stand-in for Umeng push's click statistics (a statistics service, not rebuilt): clicks are reported nowhere.
package com.umeng.message;

import com.umeng.message.entity.UMessage;

public class UTrack {
    private static final UTrack INSTANCE = new UTrack();

    public static UTrack getInstance() {
        return INSTANCE;
    }

    public void trackMsgClick(UMessage message) {
    }
}
