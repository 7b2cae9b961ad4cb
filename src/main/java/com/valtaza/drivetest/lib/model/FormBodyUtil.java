/*
 * Starts an OkHttp form builder holding one name-value pair; callers may add more fields before
 * calling build().
 */
package com.valtaza.drivetest.lib.model;

import okhttp3.FormBody;

public final class FormBodyUtil {
    public static FormBody.Builder buildFormBody(String name, String value) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add(name, value);
        return builder;
    }
}
