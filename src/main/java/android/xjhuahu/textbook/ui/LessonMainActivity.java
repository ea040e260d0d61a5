/*
 * Offers three choices for one lesson and forwards the lesson's "id" extra unchanged to the chosen
 * screen. Each of the three layouts calls intentToLesson with a fixed part number. intentToLesson
 * maps that number to SectionWordsActivity, LessonContentActivity or SectionDaysActivity. The id
 * is passed on as a String without parsing, so any parsing of it happens in the target activity.
 */
package android.xjhuahu.textbook.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.xjhuahu.textbook.R;

import com.umeng.analytics.MobclickAgent;

public class LessonMainActivity extends AppCompatActivity {
    int tag;
    private LinearLayout one ,two,three;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson_main);
        // Declared final so the anonymous click listeners below can capture it. It is read once,
        // in onCreate.
        final String id = getIntent().getStringExtra("id");
        one = (LinearLayout) findViewById(R.id.one);
        two = (LinearLayout) findViewById(R.id.two);
        three = (LinearLayout) findViewById(R.id.three);
         //1.新词   2.课文   3.句子
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 intentToLesson(id,1);
            }
        });
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intentToLesson(id,2);
            }
        });
        three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intentToLesson(id,3);
            }
        });
    }

    /**
     * part 1, 2 and 3 open SectionWordsActivity, LessonContentActivity and SectionDaysActivity;
     * any other value does nothing. id is forwarded as the "id" extra.
     */
    private void intentToLesson(String id ,int part){
        if (part == 1){
            Intent intent = new Intent(LessonMainActivity.this,SectionWordsActivity.class);
            intent.putExtra("id",id);
            startActivity(intent);
        }
        if (part == 2){
            // LessonContentActivity turns this id into an int and has queries only for 7 to 30.
            // The id passed here therefore decides whether any rows appear there.
            Intent intent = new Intent(LessonMainActivity.this,LessonContentActivity.class);
            intent.putExtra("id",id);
            startActivity(intent);
        }
        if (part == 3){
            Intent intent = new Intent(LessonMainActivity.this,SectionDaysActivity.class);
            intent.putExtra("id",id);
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the MobclickAgent.onPause call below, so the analytics SDK sees each resume
        // matched by a pause.
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
