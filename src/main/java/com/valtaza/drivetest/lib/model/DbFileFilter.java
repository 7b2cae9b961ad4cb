package com.valtaza.drivetest.lib.model;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the question database and its companion files (drive.db-journal, -wal, -shm) in the db
 * folder, so an outdated copy is removed whole before a new one is installed.
 */
public class DbFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isFile() && file.getName().startsWith("drive.db");
    }
}
