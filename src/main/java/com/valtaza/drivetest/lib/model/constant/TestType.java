/*
 * Two test kinds, RAND and ORDER, carrying no extra data.
 */
package com.valtaza.drivetest.lib.model.constant;

import androidx.annotation.Keep;

@Keep
public enum TestType
{
    RAND,

    ORDER
}
