/*
 * Process-wide static holders: a shared SQLiteDatabase reference and external-storage paths, each
 * computed once when the class is first loaded, with the data directory nested under the app
 * directory.
 */
package android.xjhuahu.textbook.utils;

import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

public class AppInfo {
    public static SQLiteDatabase database;
    // android 根目录
    public static String ANDROID_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    // 应用在SDcard上的目录
    public static String APP_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/textbook";
    // 应用数据目录
    public static String APP_DATA_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/textbook/data";
}
