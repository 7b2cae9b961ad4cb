/*
 * Builds the path db/drive.db under the app's internal data directory.
 */
package com.valtaza.drivetest.lib.model;

import com.blankj.utilcode.util.PathUtils;

public class DriveDbPaths {

    public static String getDbPath() {
        return PathUtils.getInternalAppDataPath() + "/db/drive.db";
    }

}
