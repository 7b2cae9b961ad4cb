/*
 * Preloads question data. Its background step fetches every subject through DriveQuesLoader and
 * then emits the negation of the loader's failed flag. accept passes that result on to the
 * optional LoadCallback.
 */
package com.valtaza.drivetest.lib.model;

import com.valtaza.drivetest.lib.model.constant.DriveType;
import com.valtaza.drivetest.lib.model.constant.SubjectType;
import com.valtaza.drivetest.lib.model.constant.TestType;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public class DriveQuesPreloadCallback implements RxUtil.Callback<Boolean> {

    public final DriveQuesLoader loader;
    public final DriveQuesLoader.LoadCallback listener;

    public DriveQuesPreloadCallback(DriveQuesLoader loader, DriveQuesLoader.LoadCallback listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        // Cleared first, because a true left from an earlier run would otherwise make this run
        // report failure.
        loader.failed = false;
        for (SubjectType subjectType : SubjectType.values()) {
            // Subject 1 is fetched once per DriveType value; every other subject is fetched once
            // with a null drive type.
            if (subjectType == SubjectType.SUBJECT_1) {
                for (DriveType driveType : DriveType.values()) {
                    DriveQuesLoader.fetchQuesData(loader, subjectType, driveType, TestType.ORDER);
                }
            } else {
                DriveQuesLoader.fetchQuesData(loader, subjectType, null, TestType.ORDER);
            }
        }
        // Emits once, after both loops have returned: false if a download failed.
        emitter.onNext(!loader.failed);
    }

    @Override
    public void accept(Boolean res) {
        // A null listener is skipped.
        if (listener != null) {
            listener.onFinish(res);
        }
    }
}
