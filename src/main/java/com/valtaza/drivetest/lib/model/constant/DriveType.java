package com.valtaza.drivetest.lib.model.constant;

import androidx.annotation.Keep;

/**
 * Licence types. Each carries one bit of a question's driveTypeMask, so a question valid for
 * several types ORs their bits together; a mask of 0 stands for any type.
 */
@Keep
public enum DriveType
{
    C1(1), // 小车
    B2(1 << 1), // 货车
    A1(1 << 2); // 客车

    public final int mask;

    DriveType(int mask)
    {
        this.mask = mask;
    }
}
