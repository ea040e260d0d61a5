/*
 * Lists the lesson_content rows of one section, chosen by the numeric "id" intent extra. onCreate
 * parses the extra into tag, binds items to a SectionWordsAdapter, and then calls cursorToList.
 * cursorToList maps tags 7 to 30 to a section_id literal and runs the query on the shared
 * AppInfo.database. It then replaces items with one SectionWords per row and notifies the adapter.
 * The list object is shared with the adapter, so it is cleared and refilled in place rather than
 * replaced.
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

public class LessonContentActivity extends AppCompatActivity {
    /**
     * This is the same list instance the adapter holds. Reassigning it would detach the ListView
     * from the data.
     */
    private List<SectionWords> items = new ArrayList<SectionWords>();
    private ArrayAdapter<SectionWords> arrayAdapter;
    private SQLiteDatabase database;
    /**
     * Section number parsed from the intent. Only the values 7 to 30 select a query.
     */
    int tag;
    private ListView mListView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson_content);
        // Shared handle from AppInfo. This activity never opens or closes it; it only opens and
        // closes cursors on it.
        database = AppInfo.database;
        String id = getIntent().getStringExtra("id");
        // Integer.valueOf throws NumberFormatException if the extra is missing or not numeric.
        // Nothing here catches it, so onCreate fails.
        tag = Integer.valueOf(id);
        mListView = (ListView) findViewById(R.id.lesson_content_listview);
        arrayAdapter = new SectionWordsAdapter(this,android.R.layout.simple_list_item_1,items);
        mListView.setAdapter(arrayAdapter);
        // Called after setAdapter, so the notifyDataSetChanged inside reaches the attached list.
        cursorToList();

    }

    /**
     * Each tag selects a query whose literal is 'section_' followed by the tag. For example, tag
     * 12 runs the query with section_id = 'section_12'. The ifs are independent, but at most one
     * matches because tag has a single value.
     */
    private void cursorToList(){
        Cursor cursor = null;
        try {
            if (tag == 7){
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from lesson_content where section_id = 'section_7'",null);
            }
            if (tag == 8){
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from lesson_content where section_id = 'section_8'",null);
            }
            if (tag == 9){
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from lesson_content where section_id = 'section_9'",null);
            }
            if (tag == 10){
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from lesson_content where section_id = 'section_10'",null);
            }
            if (tag == 11){
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from lesson_content where section_id = 'section_11'",null);
            }
            if (tag == 12){
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from lesson_content where section_id = 'section_12'",null);
            }
            if (tag == 13){
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from lesson_content where section_id = 'section_13'",null);
            }
            if (tag == 14){
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from lesson_content where section_id = 'section_14'",null);
            }
            if (tag == 15){
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from lesson_content where section_id = 'section_15'",null);
            }
            if (tag == 16){
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from lesson_content where section_id = 'section_16'",null);
            }
            if (tag == 17){
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from lesson_content where section_id = 'section_17'",null);
            }
            if (tag == 18){
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from lesson_content where section_id = 'section_18'",null);
            }
            if (tag == 19){
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from lesson_content where section_id = 'section_19'",null);
            }
            if (tag == 20){
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from lesson_content where section_id = 'section_20'",null);
            }
            if (tag == 21){
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from lesson_content where section_id = 'section_21'",null);
            }
            if (tag == 22){
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from lesson_content where section_id = 'section_22'",null);
            }
            if (tag == 23){
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from lesson_content where section_id = 'section_23'",null);
            }
            if (tag == 24){
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from lesson_content where section_id = 'section_24'",null);
            }
            if (tag == 25){
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from lesson_content where section_id = 'section_25'",null);
            }
            if (tag == 26){
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from lesson_content where section_id = 'section_26'",null);
            }
            if (tag == 27){
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from lesson_content where section_id = 'section_27'",null);
            }
            if (tag == 28){
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from lesson_content where section_id = 'section_28'",null);
            }
            if (tag == 29){
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from lesson_content where section_id = 'section_29'",null);
            }
            if (tag == 30){
                cursor = database.rawQuery("select id,hanyu_info,weiyu_info from lesson_content where section_id = 'section_30'",null);
            }
            // When tag is outside 7 to 30, no query runs and cursor stays null. moveToNext then
            // throws, the catch below prints the stack trace, and notifyDataSetChanged is skipped.
            items.clear();
            while (cursor.moveToNext()){
                SectionWords sectionWords = new SectionWords();
                // Columns are read by position, matching the select order id, hanyu_info,
                // weiyu_info. section_id is not selected, so it stays null.
                sectionWords.setId(cursor.getInt(0));
                sectionWords.setHanyu_info(cursor.getString(1));
                sectionWords.setWeiyu_info(cursor.getString(2));
                Log.e("主页所有课时内容",cursor.getString(1));
                items.add(sectionWords);
            }
            arrayAdapter.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // close runs in its own try, so a failure there is printed rather than thrown out of
            // cursorToList.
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
        // Reports the page to the MobclickAgent analytics SDK on each resume, paired with the
        // onPause call below.
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
