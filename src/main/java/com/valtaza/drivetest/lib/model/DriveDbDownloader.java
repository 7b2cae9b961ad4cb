/*
 * Names drive.db as the asset file for the inherited AssetDbDownloader behaviour.
 */
package com.valtaza.drivetest.lib.model;

import stark.common.basic.dbloader.AssetDbDownloader;

public class DriveDbDownloader extends AssetDbDownloader {
    @Override
    public String assetFileName() {
        return "drive.db";
    }
}
