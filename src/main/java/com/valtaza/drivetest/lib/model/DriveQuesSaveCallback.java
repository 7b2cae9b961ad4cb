package com.valtaza.drivetest.lib.model;

import com.valtaza.drivetest.lib.model.bean.DriveQues;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public class DriveQuesSaveCallback implements RxUtil.Callback<Boolean> {

    public final DownloadCallback context;
    public final List<DriveQues> questions;

    public DriveQuesSaveCallback(DownloadCallback context, List<DriveQues> questions) {
        this.context = context;
        this.questions = questions;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        // An existing row with the same subject, question, answer, explains and url gets the drive
        // type's bit ORed into its mask, e.g. 1 | 2 gives 3. Otherwise the question is inserted. A
        // null driveType adds no bit.
        for (DriveQues question : questions) {
            int orMask = context.driveType != null ? context.driveType.mask : 0;
            DriveQues queryUnit = DriveQuesQuery.getDao().getQues(question.getSubjectType(),
                    question.getQuestion(), question.getAnswer(), question.getExplains(), question.getUrl());
            if (queryUnit != null) {
                queryUnit.setDriveTypeMask(queryUnit.getDriveTypeMask() | orMask);
                DriveQuesQuery.getDao().update(queryUnit);
            } else {
                DriveQuesQuery.getDao().insert(question);
            }
        }
        emitter.onNext(true);
    }

    @Override
    public void accept(Boolean res) {
        // notifyAll must be called while holding the lock. It wakes the threads waiting on the
        // loader once saving ends.
        synchronized (this.context.loader.lock) {
            context.loader.lock.notifyAll();
        }
    }
}
