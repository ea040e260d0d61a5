/*
 * Lists the section_days rows of one section, with the section number given as the string extra
 * "id". onCreate parses that number into tag, attaches a SectionWordsAdapter backed by the items
 * list, and then calls cursorToList. cursorToList picks the query for tag, refills items with one
 * SectionWords per row, and tells the adapter to redraw. The adapter and this class share the same
 * items object, so the list is changed in place and never replaced. Each resume and pause of the
 * screen is reported to MobclickAgent.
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
import android.xjhuahu.textbook.bean.SectionWords;
import android.xjhuahu.textbook.ui.adapter.SectionWordsAdapter;
import android.xjhuahu.textbook.utils.AppInfo;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SectionDaysActivity extends AppCompatActivity {
    /**
     * Shared handle copied from AppInfo.database in onCreate; it is only queried here, never
     * closed.
     */
    private SQLiteDatabase database;
    private ListView mListView;
    private ArrayAdapter<SectionWords> arrayAdapter;
    /**
     * Backing list handed to the adapter in onCreate; cursorToList clears and refills this same
     * instance so the adapter keeps seeing the current rows.
     */
    private List<SectionWords> items = new ArrayList<SectionWords>();
    /**
     * Section number parsed from the id extra; only the values 7 to 30 select a query in
     * cursorToList.
     */
    int tag;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_section_days);
        database = AppInfo.database;
        String lesson_id = getIntent().getStringExtra("id");
        // Integer.valueOf throws NumberFormatException for a missing or non-numeric extra, and
        // this runs outside any try block, so onCreate does not finish.
        tag = Integer.valueOf(lesson_id);
        mListView = (ListView) findViewById(R.id.section_days_listview);
        // The adapter is attached before loading, so the single notifyDataSetChanged at the end of
        // cursorToList refreshes a list already on screen.
        arrayAdapter = new SectionWordsAdapter(SectionDaysActivity.this, android.R.layout.simple_list_item_1, items);
        mListView.setAdapter(arrayAdapter);

        cursorToList();
    }

    /**
     * Each tag from 7 to 30 selects the query whose section_id literal is 'section_' followed by
     * that number; for example, tag 12 reads the rows with section_id 'section_12'. The ifs are
     * not chained with else, but their values are distinct, so at most one assigns cursor.
     */
    private void cursorToList() {
        Cursor cursor = null;
        try {
            if (tag == 7) {
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from section_days where section_id = 'section_7'", null);
            }
            if (tag == 8) {
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from section_days where section_id = 'section_8'", null);
            }
            if (tag == 9) {
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from section_days where section_id = 'section_9'", null);
            }
            if (tag == 10) {
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from section_days where section_id = 'section_10'", null);
            }
            if (tag == 11) {
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from section_days where section_id = 'section_11'", null);
            }
            if (tag == 12) {
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from section_days where section_id = 'section_12'", null);
            }
            if (tag == 13) {
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from section_days where section_id = 'section_13'", null);
            }
            if (tag == 14) {
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from section_days where section_id = 'section_14'", null);
            }
            if (tag == 15) {
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from section_days where section_id = 'section_15'", null);
            }
            if (tag == 16) {
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from section_days where section_id = 'section_16'", null);
            }
            if (tag == 17) {
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from section_days where section_id = 'section_17'", null);
            }
            if (tag == 18) {
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from section_days where section_id = 'section_18'", null);
            }
            if (tag == 19) {
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from section_days where section_id = 'section_19'", null);
            }
            if (tag == 20) {
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from section_days where section_id = 'section_20'", null);
            }
            if (tag == 21) {
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from section_days where section_id = 'section_21'", null);
            }
            if (tag == 22) {
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from section_days where section_id = 'section_22'", null);
            }
            if (tag == 23) {
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from section_days where section_id = 'section_23'", null);
            }
            if (tag == 24) {
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from section_days where section_id = 'section_24'", null);
            }
            if (tag == 25) {
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from section_days where section_id = 'section_25'", null);
            }
            if (tag == 26) {
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from section_days where section_id = 'section_26'", null);
            }
            if (tag == 27) {
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from section_days where section_id = 'section_27'", null);
            }
            if (tag == 28) {
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from section_days where section_id = 'section_28'", null);
            }
            if (tag == 29) {
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from section_days where section_id = 'section_29'", null);
            }
            if (tag == 30) {
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from section_days where section_id = 'section_30'", null);
            }
            // Clearing before reading makes a reload replace old rows rather than append to them.
            // For a tag outside 7 to 30 no query ran and cursor is null, so moveToNext throws
            // NullPointerException. The catch prints it, and the adapter is not notified.
            items.clear();
            while (cursor.moveToNext()) {
                SectionWords sectionWords = new SectionWords();
                // Columns are read by position in the select order: 0 is id, 1 is hanyu_info and 2
                // is weiyu_info.
                sectionWords.setId(cursor.getInt(0));
                sectionWords.setHanyu_info(cursor.getString(1));
                sectionWords.setWeiyu_info(cursor.getString(2));
                // Writes each row's hanyu_info to the log at error level.
                Log.e("主页所有课时内容", cursor.getString(1));
                items.add(sectionWords);
            }
            // Called once after the loop, so the list redraws a single time with every row read.
            arrayAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on success and on failure; cursor is null only when no query ran or rawQuery
            // threw, and a failure while closing is just printed.
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Resume and pause are reported to MobclickAgent in matching pairs, each after the
        // superclass call.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
