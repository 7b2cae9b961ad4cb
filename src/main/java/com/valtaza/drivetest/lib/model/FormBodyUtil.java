package com.valtaza.drivetest.lib.model;

import okhttp3.FormBody;

public final class FormBodyUtil {
    public static FormBody.Builder buildFormBody(String curIndex, String maxIndex) {
        FormBody.Builder fbd = new FormBody.Builder();
        // The first argument becomes the field name and the second its value.
        fbd.add(curIndex, maxIndex);
        return fbd;
    }
}
