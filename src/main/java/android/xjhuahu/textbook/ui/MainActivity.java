/*
 * Lists the rows of the textbook table. onCreate first makes sure the shared handle in
 * AppInfo.database is open, then binds MainAdapter to the items list, and cursorToList refills
 * that list from the query and notifies the adapter. onResume and onPause forward to
 * MobclickAgent.
 */
package android.xjhuahu.textbook.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.xjhuahu.textbook.R;
import android.xjhuahu.textbook.bean.TextBook;
import android.xjhuahu.textbook.ui.adapter.MainAdapter;
import android.xjhuahu.textbook.utils.AppInfo;

import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists every textbook through MainAdapter. It opens the shared database first, which the later
 * screens read from AppInfo.database.
 */
public class MainActivity extends AppCompatActivity {
    private List<TextBook> items = new ArrayList<TextBook>();
    private ArrayAdapter<TextBook> arrayAdapter;
    private SQLiteDatabase database;
    private ListView mListView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // AppInfo.database is static, so only the first MainActivity in a process opens the file;
        // later ones reuse that handle.
        if (AppInfo.database == null) {
            AppInfo.database = openDatabase();
        }
        database = AppInfo.database;
        mListView = (ListView) findViewById(R.id.main_list_view);
        // The adapter holds the items list itself, and it must exist before cursorToList, which
        // notifies it after refilling the list.
        arrayAdapter = new MainAdapter(this, android.R.layout.simple_list_item_1, items);
        mListView.setAdapter(arrayAdapter);
        cursorToList();
    }

    /**
     * On the first start the bundled textbook.db is copied into the app's data folder; that copy
     * is opened.
     */
    private SQLiteDatabase openDatabase() {
        File file = new File(AppInfo.APP_DATA_PATH, "textbook.db");
        // The asset is copied only when the file is missing, so an existing copy is never replaced
        // by the bundled one.
        if (!file.exists()) {
            // Without the parent folder the FileOutputStream could not be created on a first
            // start.
            file.getParentFile().mkdirs();
            try (InputStream in = getAssets().open("textbook.db");
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int length;
                // read returns -1 at the end of the stream, which ends the loop; each pass writes
                // only the bytes actually read.
                while ((length = in.read(buffer)) > 0) {
                    out.write(buffer, 0, length);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return SQLiteDatabase.openOrCreateDatabase(file, null);
    }

    private void cursorToList() {
        Cursor cursor = null;
        try {
            cursor = database.rawQuery("select id,title from textbook", null);
            // Clearing first keeps a repeated call from adding the same rows twice.
            items.clear();
            while (cursor.moveToNext()) {
                TextBook textBook = new TextBook();
                textBook.setId(cursor.getInt(0));
                textBook.setTitle(cursor.getString(1));
                Log.e("主页所有课本", cursor.getString(1));
                items.add(textBook);
            }
            arrayAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // cursor is still null when rawQuery throws.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
