/*
 * Lists letter titles for one group, picked by the numeric "id" extra. onCreate parses the extra
 * into tag, attaches a LetterAdapter to items, and calls cursorToList. cursorToList chooses a
 * letters query by tag, fills items with Letters objects that carry only id and dls_title, and
 * notifies the adapter. Tags 3 and 6 combine groups: 3 returns rows with belong 1 or 2, and 6
 * returns rows with belong 4 or 5.
 */
package android.xjhuahu.textbook.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.xjhuahu.textbook.R;
import android.xjhuahu.textbook.bean.Letters;
import android.xjhuahu.textbook.ui.adapter.LetterAdapter;
import android.xjhuahu.textbook.utils.AppInfo;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class LettersActivity extends AppCompatActivity {
    private List<Letters> items = new ArrayList<Letters>();
    private ArrayAdapter<Letters> arrayAdapter;
    private SQLiteDatabase database;
    int tag;
    private ListView mListView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_letters_main);

        database = AppInfo.database;

        String id = getIntent().getStringExtra("id");
        // A missing or non-numeric id throws NumberFormatException here, outside any catch.
        tag = Integer.valueOf(id);
        mListView = (ListView) findViewById(R.id.letters_main_list_view);
        arrayAdapter = new LetterAdapter(this,android.R.layout.simple_list_item_1,items);
        mListView.setAdapter(arrayAdapter);
        cursorToList();

    }

    private void cursorToList(){
        Cursor cursor = null;
        try {
            // Only tags 1 to 6 run a query. Any other tag leaves cursor null, so moveToNext below
            // throws, the exception is printed, and the adapter is not notified after items was
            // cleared.
            if (tag == 1){
                cursor = database.rawQuery("select id,dls_title from letters where belong = 1",null);
            }
            if (tag == 2){
                cursor = database.rawQuery("select id,dls_title from letters where belong = 2",null);
            }

            if (tag == 3){
                // For example, tag 3 with two rows of belong 1 and three rows of belong 2 yields
                // five list entries. They come in the order SQLite returns them, since no ORDER BY
                // is given.
                cursor = database.rawQuery("select id,dls_title from letters where belong = 1 or belong = 2",null);
            }

            if (tag == 4){
                cursor = database.rawQuery("select id,dls_title from letters where belong = 4",null);
            }

            if (tag == 5){
                cursor = database.rawQuery("select id,dls_title from letters where belong = 5",null);
            }

            if (tag == 6){
                cursor = database.rawQuery("select id,dls_title from letters where belong = 4 or belong = 5",null);
            }
            items.clear();
            while (cursor.moveToNext()){
                Letters letters = new Letters();
                letters.setId(cursor.getInt(0));
                // Only dls_title is copied; every other title and text field of the Letters object
                // stays null.
                letters.setDls_title(cursor.getString(1));
                Log.e("主页所有课时内容",cursor.getString(1));
                items.add(letters);
            }
            arrayAdapter.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            try {
                if (cursor != null){
                    cursor.close();
                }
            }catch (Exception e){
                e.printStackTrace();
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
    public void finishClick(View v){
        finish();
    }
}
