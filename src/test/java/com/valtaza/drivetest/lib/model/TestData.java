package com.valtaza.drivetest.lib.model;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.drivetest.lib.model.bean.DriveQuesIdx;
import com.valtaza.drivetest.lib.model.constant.QuesType;
import com.valtaza.drivetest.lib.model.constant.SubjectType;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.FastClickUtil;
import util.SpHelper;

/**
 * Test support: each Robolectric test gets a new app, so the process-wide singletons are dropped
 * before it; background work is awaited by running the main looper.
 */
public final class TestData {
    private TestData() {
    }

    public static void reset() {
        if (DriveQuesDatabaseHolder.instance != null) {
            DriveQuesDatabaseHolder.instance.database.close();
            DriveQuesDatabaseHolder.instance = null;
        }
        setStatic(DriveDataManager.class, "sInstance");
        setStatic(DriveCollectManager.class, "sInstance");
        setStatic(DriveErrManager.class, "sInstance");
        setStatic(DriveAnsweredQuesManager.class, "sInstance");
        AnswerQuesRecordHolder.instance = null;
        DriveQuesPrefs.prefs = SpHelper.getInstance("driveQues");
        // the clock starts anew with each test, so no tap is taken for a fast repeat of the last
        setStatic(FastClickUtil.class, "sLastClickTime", -1000L);
    }

    public static void setStatic(Class<?> clz, String name) {
        setStatic(clz, name, null);
    }

    public static void setStatic(Class<?> clz, String name, Object value) {
        try {
            Field field = clz.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs a call that reports through an IRetCallback and returns what it reported.
     */
    public static <T> T await(Consumer<IRetCallback<T>> call) {
        AtomicReference<T> ret = new AtomicReference<>();
        boolean[] done = {false};
        call.accept(r -> {
            ret.set(r);
            done[0] = true;
        });
        idleUntil(() -> done[0]);
        return ret.get();
    }

    /**
     * Installs the shipped bank as the app does at its start.
     */
    public static void installBank() {
        DriveDataManager.getInstance().init(new DriveDataManager.InitCallback() {
        });
        idleUntil(() -> SpHelper.getInstance().sp.contains("initSuccess"));
    }

    /**
     * Counts rows of the installed file directly, apart from the app's queries.
     */
    public static int count(String where, Object... args) {
        String[] strArgs = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            strArgs[i] = String.valueOf(args[i]);
        }
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(DriveDbPaths.getDbPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("select count(*) from driveQues where " + where, strArgs)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The text of a view in row pos of a list.
     */
    public static String row(RecyclerView list, int pos, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(pos).itemView.findViewById(id)).getText().toString();
    }

    public static DriveQuesIdx idx(int id, SubjectType subjectType, QuesType quesType, String answer) {
        DriveQuesIdx idx = new DriveQuesIdx();
        idx.setId(id);
        idx.setSubjectType(subjectType);
        idx.setQuesType(quesType);
        idx.setAnswer(answer);
        return idx;
    }
}
