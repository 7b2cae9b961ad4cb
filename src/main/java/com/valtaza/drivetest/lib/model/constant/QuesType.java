/*
 * Question kinds, each with a fixed display label that getName returns unchanged.
 */
package com.valtaza.drivetest.lib.model.constant;

import androidx.annotation.Keep;

@Keep
public enum QuesType
{
    JUDGE("判断题"), // 判断

    SINGLE("单选题"), // 单选

    MULTI("多选题"); // 多选

    private String name;

    QuesType(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }
}
