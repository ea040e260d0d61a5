/*
 * Displays the two strings passed as the "hanyu" and "weiyu" intent extras, one in a plain
 * TextView and one in a UyghurTextView. Long-pressing the layout around either string copies that
 * string to the clipboard. A "detail_count" in the "Book" preferences makes the copy hint toast
 * appear only on the first opening, and the count is incremented and committed on each onCreate.
 */
package android.xjhuahu.textbook.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.xjhuahu.textbook.R;
import android.xjhuahu.textbook.ui.font.UyghurTextView;

import com.umeng.analytics.MobclickAgent;

public class DetailActivity extends AppCompatActivity {
    private TextView hanyu;
    private UyghurTextView weiyu;
    private LinearLayout hanyuLayout ,weiyuLayout;
    /**
     * Kept as fields so the long-click listeners copy exactly the strings shown. If an extra is
     * missing, the matching field is null.
     */
    String h,w;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        SharedPreferences preferences = getSharedPreferences("Book",MODE_PRIVATE);
        int count = preferences.getInt("detail_count",0);
        if (count == 0){
            Toast.makeText(DetailActivity.this,"长按可以复制哦！",Toast.LENGTH_SHORT).show();
        }
        SharedPreferences.Editor editor = preferences.edit();
        // Pre-increment stores count + 1. After the first visit the stored value is therefore at
        // least 1, and the hint does not show again.
        editor.putInt("detail_count",++count);
        editor.commit();

        hanyu = (TextView) findViewById(R.id.hanyu);
        weiyu = (UyghurTextView) findViewById(R.id.weiyu);
        hanyuLayout = (LinearLayout) findViewById(R.id.hanyu_Layout);
        weiyuLayout = (LinearLayout) findViewById(R.id.weiyu_Layout);
         h = getIntent().getStringExtra("hanyu");
         w = getIntent().getStringExtra("weiyu");
        hanyu.setText(h);
        weiyu.setText(w);

        hanyuLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Uses the older android.text.ClipboardManager, whose setText takes plain text.
                ClipboardManager cmb = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(h);
                Toast.makeText(DetailActivity.this,"已复制",Toast.LENGTH_SHORT).show();
                // Returning false leaves the long click unconsumed, so other handlers for the view
                // may still run.
                return false;
            }
        });

        weiyuLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ClipboardManager cmb = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(w);
                Toast.makeText(DetailActivity.this,"已复制",Toast.LENGTH_SHORT).show();
                return false;
            }
        });
    }


    public void finishClick(View v){
       finish();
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
