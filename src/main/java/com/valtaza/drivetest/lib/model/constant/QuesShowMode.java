/*
 * Two question display modes, chosen by the answering screen's radio group.
 */
package com.valtaza.drivetest.lib.model.constant;

import androidx.annotation.Keep;

@Keep
public enum QuesShowMode
{
    DA_TI,

    BEI_TI
}
