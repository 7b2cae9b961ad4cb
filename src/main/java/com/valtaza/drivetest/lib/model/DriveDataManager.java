/*
 * Singleton entry point to the question bank. init makes sure the question database file exists at
 * DriveDbPaths.getDbPath() for the current VERSION, downloading it otherwise, and records the
 * outcome in the "initSuccess" preference. Query methods run DAO or DriveQuesQuery calls inside
 * RxUtil.get and hand the result to an IRetCallback. They turn a DriveType into a bit mask that
 * stays 0 when no type applies. updateDbData runs one shared DriveQuesLoader through
 * DriveQuesPreloadCallback and flags it as running until it finishes.
 */
package com.valtaza.drivetest.lib.model;

import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.valtaza.drivetest.lib.model.bean.DriveQues;
import com.valtaza.drivetest.lib.model.bean.DriveQuesIdx;
import com.valtaza.drivetest.lib.model.constant.DriveType;
import com.valtaza.drivetest.lib.model.constant.QuesType;
import com.valtaza.drivetest.lib.model.constant.SubjectType;

import drivetest.quiz.QuesConstants;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import util.SpHelper;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.dbloader.IDbDownloader;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RxUtil;

@Keep
public class DriveDataManager {

    /**
     * Created once in the constructor and reused by every updateDbData call; its running field is
     * set while a load is in progress.
     */
    private DriveQuesLoader mDownloader;

    private static DriveDataManager sInstance;

    private DriveDataManager() {
        mDownloader = new DriveQuesLoader(new QuesConstants());
    }

    /**
     * Compared with the stored "key_drive_module_version". Raising it makes init delete the
     * existing db files and download the database again.
     */
    private static final int VERSION = 1;
    private static final String TAG = "DriveDataManager";

    public static synchronized DriveDataManager getInstance() {
        if (sInstance == null) {
            sInstance = new DriveDataManager();
        }
        return sInstance;
    }

    /**
     * Has no methods: init only checks whether it is null, to decide whether to write
     * "initSuccess".
     */
    public interface InitCallback {
    }

    public interface UpdateCallback {
        void onComplete(boolean isSuccess);
    }

    /**
     * If the file exists and the stored version equals VERSION, init marks success and returns
     * without downloading. Example: stored 1, VERSION 1 gives an immediate return. If the file
     * exists but nothing was stored, the version reads -1, so the db files are deleted and the
     * database is downloaded again. A missing file goes straight to the download.
     */
    public void init(final InitCallback callback) {
        int version = DriveQuesPrefs.prefs.sp.getInt("key_drive_module_version", -1 /*defVal*/);
        if (FileUtils.isFileExists(DriveDbPaths.getDbPath())) {
            if (version == VERSION) {
                if (callback != null) {
                    SpHelper.getInstance().sp.edit().putBoolean("initSuccess", true).apply();
                }
                return;
            }
            // update
            try {
                // Deletes every file in the internal "db" folder that DbFileFilter accepts. Any
                // exception is only printed, and the download below still runs.
                File dir = new File(PathUtils.getInternalAppDataPath() + "/db/");
                File[] files = dir.listFiles(new DbFileFilter());
                if (files != null) {
                    for (File file : files) {
                        FileUtils.delete(file);
                        Log.i("n", "del filePath = " + file.getAbsolutePath());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        final String dbPath = DriveDbPaths.getDbPath();
        DriveDbDownloader driveModuleDownloader = new DriveDbDownloader();
        driveModuleDownloader.downloadDbTo(dbPath, new IDbDownloader.IDownloadCallback() {
            @Override
            public void onResult(boolean success) {
                // The version is saved only on success, so after a failed download the next init
                // tries again.
                if (success) {
                    DriveQuesPrefs.prefs.sp.edit().putInt("key_drive_module_version", VERSION).apply();
                }
                if (callback != null) {
                    SpHelper.getInstance().sp.edit().putBoolean("initSuccess", success).apply();
                }
            }
        });
    }

    /**
     * 获取问题
     */
    private void getQues(@NonNull final SubjectType subjectType, final DriveType driveType, final int page, final int count, IRetCallback<List<DriveQues>> callback) {
        RxUtil.get(callback, new RxUtil.IActionCallback<List<DriveQues>>() {
            @Override
            public List<DriveQues> doAction() {
                // The mask stays 0 unless the subject is SUBJECT_1 and a drive type is given, so
                // other subjects ignore driveType.
                int mask = 0;
                if (subjectType == SubjectType.SUBJECT_1 && driveType != null) {
                    mask = driveType.mask;
                }
                // page is zero-based. For example, page 2 with count 50 starts at row 100.
                int offset = page * count;
                return DriveQuesQuery.getDao().getQues(subjectType, mask, offset, count);
            }
        });
    }

    private void getQues(@NonNull SubjectType subjectType, DriveType driveType, IRetCallback<List<DriveQues>> callback) {
        // Fetches everything as one page: page 0 with count equal to the total. The total is
        // queried on the calling thread before the Rx work starts.
        getQues(subjectType, driveType, 0, getTotalCount(subjectType, driveType), callback);
    }

    /**
     * 获取问题id
     */
    public void getQuesIdx(@NonNull final SubjectType subjectType, final DriveType driveType, IRetCallback<List<DriveQuesIdx>> callback) {
        RxUtil.get(callback, new RxUtil.IActionCallback<List<DriveQuesIdx>>() {
            @Override
            public List<DriveQuesIdx> doAction() {
                int mask = 0;
                if (subjectType == SubjectType.SUBJECT_1 && driveType != null) {
                    mask = driveType.mask;
                }
                return DriveQuesQuery.getDao().getQuesIdx(subjectType, mask);
            }
        });
    }

    /**
     * 获取单选题
     */
    private void getSingleQues(final DriveType driveType, final int page, final int count, IRetCallback<List<DriveQues>> callback) {
        RxUtil.get(callback, new RxUtil.IActionCallback<List<DriveQues>>() {
            @Override
            public List<DriveQues> doAction() {
                // DriveQuesQuery.getQuestions applies the question type, drive type and paging
                // itself.
                return DriveQuesQuery.getQuestions(QuesType.SINGLE, driveType, page, count);
            }
        });
    }

    private void getSingleQues(DriveType driveType, IRetCallback<List<DriveQues>> callback) {
        // Loads all single-choice questions in one page sized by the type's total count.
        getSingleQues(driveType, 0, getTotalCount(QuesType.SINGLE, driveType), callback);
    }

    /**
     * 获取多选题
     */
    private void getMultiQues(final DriveType driveType, final int page, final int count, IRetCallback<List<DriveQues>> callback) {
        RxUtil.get(callback, new RxUtil.IActionCallback<List<DriveQues>>() {
            @Override
            public List<DriveQues> doAction() {
                return DriveQuesQuery.getQuestions(QuesType.MULTI, driveType, page, count);
            }
        });
    }

    private void getMultiQues(DriveType driveType, IRetCallback<List<DriveQues>> callback) {
        // Loads all multi-choice questions in one page sized by the type's total count.
        getMultiQues(driveType, 0, getTotalCount(QuesType.MULTI, driveType), callback);
    }

    /**
     * 获取判断题
     */
    private void getJudgeQues(final DriveType driveType, final int page, final int count, IRetCallback<List<DriveQues>> callback) {
        RxUtil.get(callback, new RxUtil.IActionCallback<List<DriveQues>>() {
            @Override
            public List<DriveQues> doAction() {
                return DriveQuesQuery.getQuestions(QuesType.JUDGE, driveType, page, count);
            }
        });
    }

    private void getJudgeQues(DriveType driveType, IRetCallback<List<DriveQues>> callback) {
        // Loads all judge questions in one page sized by the type's total count.
        getJudgeQues(driveType, 0, getTotalCount(QuesType.JUDGE, driveType), callback);
    }

    /**
     * 获取带图片的题目
     */
    private void getImgQues(final DriveType driveType, final int page, final int count, IRetCallback<List<DriveQues>> callback) {
        RxUtil.get(callback, new RxUtil.IActionCallback<List<DriveQues>>() {
            @Override
            public List<DriveQues> doAction() {
                // Unlike getQues, the drive-type mask applies here whatever the subject.
                int mask = 0;
                if (driveType != null) {
                    mask = driveType.mask;
                }
                // Zero-based paging: page 1 with count 20 starts at row 20.
                int offset = page * count;
                return DriveQuesQuery.getDao().getImgQues(mask, offset, count);
            }
        });
    }

    private void getImgQues(DriveType driveType, IRetCallback<List<DriveQues>> callback) {
        // Uses the image-question total as the page size to fetch them all at once.
        getImgQues(driveType, 0, getImgTotalCount(driveType), callback);
    }


    /*获取题目类型对应的题目ID*/

    public void getSingleQuesIdx(final SubjectType subjectType, final DriveType driveType, IRetCallback<List<DriveQuesIdx>> callback) {
        RxUtil.get(callback, new RxUtil.IActionCallback<List<DriveQuesIdx>>() {
            @Override
            public List<DriveQuesIdx> doAction() {
                // DriveQuesQuery.getQuestionIndexes returns only the indexes of questions matching
                // subject, drive type and question type.
                return DriveQuesQuery.getQuestionIndexes(subjectType, driveType, QuesType.SINGLE);
            }
        });
    }

    public void getMultiQuesIdx(final SubjectType subjectType, final DriveType driveType, IRetCallback<List<DriveQuesIdx>> callback) {
        RxUtil.get(callback, new RxUtil.IActionCallback<List<DriveQuesIdx>>() {
            @Override
            public List<DriveQuesIdx> doAction() {
                return DriveQuesQuery.getQuestionIndexes(subjectType, driveType, QuesType.MULTI);
            }
        });
    }

    public void getJudgeQuesIdx(final SubjectType subjectType, final DriveType driveType, IRetCallback<List<DriveQuesIdx>> callback) {
        RxUtil.get(callback, new RxUtil.IActionCallback<List<DriveQuesIdx>>() {
            @Override
            public List<DriveQuesIdx> doAction() {
                return DriveQuesQuery.getQuestionIndexes(subjectType, driveType, QuesType.JUDGE);
            }
        });
    }

    public void getImgQuesIdx(final SubjectType subjectType, final DriveType driveType, IRetCallback<List<DriveQuesIdx>> callback) {
        RxUtil.get(callback, new RxUtil.IActionCallback<List<DriveQuesIdx>>() {
            @Override
            public List<DriveQuesIdx> doAction() {
                int mask = 0;

                if (driveType != null) {
                    mask = driveType.mask;
                }
                List<DriveQuesIdx> quesIdxes = null;
                // A null subject queries image questions across all subjects with the drive-type
                // mask. SUBJECT_4 drops the mask to 0, and any other subject keeps it.
                if (subjectType == null) {
                    quesIdxes = DriveQuesQuery.getDao().getImgQuesIdx(mask);
                } else {
                    if (subjectType == SubjectType.SUBJECT_4) {
                        mask = 0;
                    }
                    quesIdxes = DriveQuesQuery.getDao().getImgQuesIdx(subjectType, mask);
                }
                return quesIdxes;
            }
        });
    }

    /*模拟考试*/
    private void simulateTest(@NonNull final SubjectType subjectType, final DriveType driveType, IRetCallback<List<DriveQues>> callback) {
        RxUtil.get(callback, new RxUtil.IActionCallback<List<DriveQues>>() {
            @Override
            public List<DriveQues> doAction() {
                List<DriveQues> quesList = null;
                // SUBJECT_4 draws 100 random questions without a drive type. Other subjects read
                // driveType.mask, so driveType must not be null for them.
                if (subjectType == SubjectType.SUBJECT_4) {
                    quesList = DriveQuesQuery.getDao().randomGetQues(subjectType, 100);
                } else {
                    quesList = DriveQuesQuery.getDao().randomGetQues(subjectType, driveType.mask, 100);
                }
                return quesList;
            }
        });
    }

    /**
     * Draws 100 random indexes, with the mask forced to 0 for SUBJECT_4. The indexes are then
     * sorted by DriveQuesIdxComparator, so the final order follows the comparator rather than the
     * random draw.
     */
    public void simulateTestIdx(@NonNull final SubjectType subjectType, final DriveType driveType, IRetCallback<List<DriveQuesIdx>> callback) {
        RxUtil.get(callback, new RxUtil.IActionCallback<List<DriveQuesIdx>>() {
            @Override
            public List<DriveQuesIdx> doAction() {
                int mask = 0;
                DriveType type = driveType;
                if (subjectType == SubjectType.SUBJECT_4) {
                    type = null;
                }
                if (type != null) {
                    mask = type.mask;
                }
                List<DriveQuesIdx> quesIdxList = DriveQuesQuery.getDao().randomGetQuesIdx(subjectType, mask, 100);
                // Copies into an array sized to the list before sorting. Arrays.asList then gives
                // a fixed-size list, so callers cannot add or remove entries.
                DriveQuesIdx[] quesIdxesArr = quesIdxList.toArray(new DriveQuesIdx[quesIdxList != null ? quesIdxList.size() : 0]);
                Arrays.sort(quesIdxesArr, new DriveQuesIdxComparator());
                quesIdxList = Arrays.asList(quesIdxesArr);
                return quesIdxList;
            }
        });
    }

    /*根据题目索引获取问题*/
    public DriveQues getQues(@NonNull DriveQuesIdx quesIdx) {
        // Runs the lookup by id directly on the calling thread, not through RxUtil.
        return DriveQuesQuery.getDao().getQues(quesIdx.getId());
    }

    public int getTotalCount(@NonNull SubjectType subjectType, DriveType driveType) {
        int mask = 0;
        // Same rule as the query methods: only SUBJECT_1 applies the drive-type mask.
        if (subjectType == SubjectType.SUBJECT_1 && driveType != null) {
            mask = driveType.mask;
        }
        return DriveQuesQuery.getDao().getTotalCount(subjectType, mask);
    }

    public int getTotalCount(@NonNull QuesType quesType, DriveType driveType) {
        int mask = 0;
        // Counts by question type and applies the mask for any non-null drive type, whatever the
        // subject.
        if (driveType != null) {
            mask = driveType.mask;
        }
        return DriveQuesQuery.getDao().getTotalCount(quesType, mask);
    }

    public int getImgTotalCount(DriveType driveType) {
        int mask = 0;
        // Image questions apply the drive-type mask whenever a drive type is given.
        if (driveType != null) {
            mask = driveType.mask;
        }
        return DriveQuesQuery.getDao().getImgTotalCount(mask);
    }

    public void updateDbData(final UpdateCallback callback) {
        // The loader is captured in a local so the callback can clear its running flag. The flag
        // is set true before loading starts and reset in onFinish whatever the outcome, before
        // UpdateCallback is told.
        DriveQuesLoader downloader = mDownloader;
        DriveQuesLoader.LoadCallback loadCallback = new DriveQuesLoader.LoadCallback() {
            @Override
            public void onFinish(boolean isSuccess) {
                downloader.running = false;
                if (callback != null) {
                    callback.onComplete(isSuccess);
                }
            }
        };
        downloader.running = true;
        RxUtil.create(new DriveQuesPreloadCallback(downloader, loadCallback));
    }
}
