package com.valtaza.drivetest.lib.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import api.ApiResultObserver;
import api.DriveApi;

import com.valtaza.drivetest.lib.model.constant.DriveType;
import com.valtaza.drivetest.lib.model.constant.SubjectType;
import com.valtaza.drivetest.lib.model.constant.TestType;

import okhttp3.FormBody;

import drivetest.quiz.QuesConstants;
import drivetest.quiz.DriveQuesLoadCallback;
import drivetest.quiz.QuesProvider;

import stark.common.basic.retrofit.BaseApi;

/**
 * Builds the question-list request and then blocks the calling thread until loader.lock is
 * notified.
 */
public class DriveQuesLoader {

    public static final int defaultCode = 0;
    /**
     * Monitor shared with DownloadCallback: fetchQuesData waits on it and the callback notifies
     * it.
     */
    public Object lock = new Object();
    /**
     * Stays true until the first non-empty download, which deletes the stored rows.
     */
    public boolean needsDbClear = true;
    public QuesProvider quesProvider;
    /**
     * Set while an update runs; cleared when its LoadCallback reports the outcome.
     */
    public boolean running;
    /**
     * Set when a download of the running update fails; the update then reports false.
     */
    public boolean failed;

    public interface LoadCallback {
        void onFinish(boolean isSuccess);
    }

    public DriveQuesLoader(@NonNull QuesProvider quesProvider) {
        this.quesProvider = quesProvider;
    }

    /**
     * Blocks until notified, so it must not run on the main thread. loader.quesProvider must be a
     * QuesConstants, or the cast throws, and testType must be non-null.
     */
    public static void fetchQuesData(DriveQuesLoader loader, SubjectType subjectType, DriveType driveType, TestType testType) {
        DownloadCallback downloadCallback = new DownloadCallback(loader, driveType);
        QuesConstants quesConstants = (QuesConstants) loader.quesProvider;
        // Every subject other than SUBJECT_4 is sent as 1.
        int subject = 1;
        switch (subjectType) {
            case SUBJECT_4:
                subject = 4;
                break;
            default:
                break;
        }
        String model;
        // The lowercase enum name is sent; a null driveType leaves "model" out of the form.
        if (driveType != null) {
            model = driveType.name().toLowerCase();
        } else {
            model = null;
        }
        String testTypeName = testType.name().toLowerCase();
        DriveQuesLoadCallback dataCallback = new DriveQuesLoadCallback(quesConstants, subjectType, driveType, downloadCallback);
        FormBody.Builder builder = FormBodyUtil.buildFormBody("key", "YOUR_API_KEY");
        builder.add("subject", String.valueOf(subject));
        if (!TextUtils.isEmpty(model)) {
            builder.add("model", model);
        }
        if (!TextUtils.isEmpty(testTypeName)) {
            builder.add("testType", testTypeName);
        }
        // Block until the download callback signals completion; the lock is taken before the
        // request starts, so its notify cannot come before the wait.
        try {
            synchronized (loader.lock) {
                BaseApi.handleObservable(null, DriveApi.instance.getApiService().getQuesList(builder.build()), new ApiResultObserver(dataCallback));
                loader.lock.wait();
            }
        } catch (InterruptedException e) {
            // An interrupt ends the wait early. The flag is restored for the caller, and the
            // update reports failure, since this download did not finish.
            e.printStackTrace();
            loader.failed = true;
            Thread.currentThread().interrupt();
        }
    }
}
