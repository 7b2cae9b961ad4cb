package com.valtaza.drivetest.lib.model.constant;

import androidx.annotation.Keep;

/**
 * The two theory subjects; stored by name in the subjectType column.
 */
@Keep
public enum SubjectType
{
    SUBJECT_1, // 科目一
    SUBJECT_4 // 科目四
}
