package com.miretia.xiaoer_public.creative_center.video.dynamic.comment;

import android.text.TextUtils;

/** The "time · province" line of comment rows; either part may be missing. */
final class CommentText {
    private CommentText() {
    }

    static String timeAndProvince(String time, String province) {
        String t = time == null ? "" : time;
        return TextUtils.isEmpty(province) ? t : t + " · " + province;
    }
}
