package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * A named SharedPreferences file of the app; getInstance() is the app's own settings file.
 */
public class SpHelper {
    public final SharedPreferences sp;

    private SpHelper(String name) {
        sp = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SpHelper getInstance() {
        return getInstance("app");
    }

    public static SpHelper getInstance(String name) {
        return new SpHelper(name);
    }
}
