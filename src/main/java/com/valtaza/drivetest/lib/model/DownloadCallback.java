/*
 * Handles the result of one question download started by DriveQuesLoader.fetchQuesData, which
 * holds the loader's lock and waits on it. An empty or null result wakes that waiting thread. A
 * non-empty result first deletes the stored question rows if the loader's needsDbClear flag is
 * set, then passes the list to DriveQuesSaveCallback through RxUtil.create. The loader's lock,
 * failed and needsDbClear fields are shared with DriveQuesLoader.
 */
package com.valtaza.drivetest.lib.model;

import android.util.Log;

import androidx.annotation.Nullable;

import callback.ResultCallback;

import com.valtaza.drivetest.lib.model.bean.DriveQues;
import com.valtaza.drivetest.lib.model.bean.DriveQuesIdx;
import com.valtaza.drivetest.lib.model.constant.DriveType;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class DownloadCallback implements ResultCallback {

    public final DriveQuesLoader loader;
    public final DriveType driveType;

    public DownloadCallback(DriveQuesLoader loader, DriveType driveType) {
        this.loader = loader;
        this.driveType = driveType;
    }

    @Override
    public void onResult(boolean success, String message, @Nullable Object data) {
        // The cast throws ClassCastException if data is anything but a List.
        List driveQuesList = (List) data;
        if (driveQuesList == null || driveQuesList.size() == 0) {
            Log.e("l", "downloadData : download data fail, msg = " + message);
            // OR-assigning keeps an earlier failure; an empty list reported with success true
            // wakes the waiter without marking the update failed.
            loader.failed |= !success;
            // Releases the wait in fetchQuesData, which blocks on this same lock object.
            synchronized (loader.lock) {
                loader.lock.notifyAll();
            }
            return;
        }

        if (loader.needsDbClear) {
            // Clearing the flag before deleting means later results on the same loader skip the
            // delete unless the flag is set again.
            loader.needsDbClear = false;

            DriveQuesDao dao = DriveQuesDatabaseHolder.getInstance().database.getDriveQuesDao();
            List<DriveQuesIdx> idxList = dao.getAllQuesIdx();
            String msg;
            if (idxList == null) {
                msg = "delDbData : del data fail, the idxList is null";
            } else {
                // Build entities carrying only the ids so the old rows can be deleted
                ArrayList<DriveQues> delList = new ArrayList<>();
                for (DriveQuesIdx idx : idxList) {
                    DriveQues driveQues = new DriveQues();
                    driveQues.set_id(idx.getId());
                    delList.add(driveQues);
                }
                msg = "delDbData : delCount = " + dao.delete(delList);
            }
            Log.e("l", msg);
        }

        RxUtil.create(new DriveQuesSaveCallback(this, driveQuesList));
    }
}
