/*
 * Stores a downloaded question list in the database and then wakes the threads waiting on the
 * loader's lock. A question already present, matched by subject, text, answer, explanation and
 * url, gains the download's drive type bit in its mask, and an unmatched one is inserted as given.
 */
package com.valtaza.drivetest.lib.model;

import com.valtaza.drivetest.lib.model.bean.DriveQues;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public class DriveQuesSaveCallback implements RxUtil.Callback<Boolean> {

    public final DownloadCallback downloadCallback;
    public final List<DriveQues> questions;

    public DriveQuesSaveCallback(DownloadCallback downloadCallback, List<DriveQues> questions) {
        this.downloadCallback = downloadCallback;
        this.questions = questions;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        for (DriveQues question : questions) {
            int orMask = downloadCallback.driveType != null ? downloadCallback.driveType.mask : 0;
            DriveQues storedQues = DriveQuesQuery.getDao().getQues(question.getSubjectType(),
                    question.getQuestion(), question.getAnswer(), question.getExplains(), question.getUrl());
            if (storedQues != null) {
                // ORs in the bit without clearing the others: a stored mask 0b01 with orMask 0b10
                // becomes 0b11, and a null drive type (orMask 0) leaves the mask unchanged.
                storedQues.setDriveTypeMask(storedQues.getDriveTypeMask() | orMask);
                DriveQuesQuery.getDao().update(storedQues);
            } else {
                DriveQuesQuery.getDao().insert(question);
            }
        }
        emitter.onNext(true);
    }

    @Override
    public void accept(Boolean res) {
        synchronized (downloadCallback.loader.lock) {
            downloadCallback.loader.lock.notifyAll();
        }
    }
}
