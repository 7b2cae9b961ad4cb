package com.valtaza.drivetest.lib.model;

import util.PathHelper;

public class DriveDbPaths {

    /**
     * Database file sits in a "db" folder under the base path.
     */
    public static String getDbPath() {
        return PathHelper.getBasePath() + "/db/drive.db";
    }

}
