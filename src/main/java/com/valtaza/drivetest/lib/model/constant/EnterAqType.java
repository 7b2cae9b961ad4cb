/*
 * Lists the ways an answering session can be opened.
 */
package com.valtaza.drivetest.lib.model.constant;

import androidx.annotation.Keep;

@Keep
public enum EnterAqType
{
    EXERCISE,

    SIMULATE_TEST,

    CUO_TI_HUI_GU,

    HUI_GU_SHI_JUAN, // 回顾试卷
}
