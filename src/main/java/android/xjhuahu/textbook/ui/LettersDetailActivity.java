/*
 * Shows one record from the letters table, picked by the "id" extra when the "TYPE" extra is
 * "dict" in any letter case, as eight blocks of title, weiyu and hanyu text plus a method line.
 * onCreate has to run its steps in order. The typeface is loaded first because findView applies
 * it. findView binds every view before initData writes into them. Only after the text is set does
 * checkToVisibleOrGone hide the seven optional blocks whose titles came out empty. The database
 * handle is read from the shared AppInfo.database field, and onResume/onPause report this screen
 * to MobclickAgent.
 */
package android.xjhuahu.textbook.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.xjhuahu.textbook.R;
import android.xjhuahu.textbook.utils.AppInfo;

import com.umeng.analytics.MobclickAgent;

public class LettersDetailActivity extends AppCompatActivity {
    /**
     * Shared handle copied from AppInfo.database in onCreate; this class only runs a read query on
     * it and never closes it.
     */
    private SQLiteDatabase db;
    private Typeface typeface;
    /**
     * Containers for the seven optional blocks, each hidden as a whole when its title text is
     * empty; the dls block has no container field here and is never hidden by this class.
     */
    private LinearLayout jddls_Layout, qls_Layout, gyqls_Layout, hls_Layout, jdhls_Layout,
            qhls_Layout, gyqhls_Layout, exit_Layout;
    private TextView letters_title,method,dls_title, dls_weiyu, dls_hanyu, jddls_title, jddls_weiyu, jddls_hanyu,
            qls_title, qls_weiyu, qls_hanyu, gyqls_title, gyqls_weiyu, gyqls_hanyu,
            hls_title, hls_weiyu, hls_hanyu, jdhls_title, jdhls_weiyu, jdhls_hanyu,
            qhls_title, qhls_weiyu, qhls_hanyu, gyqhls_title, gyqhls_weiyu, gyqhls_hanyu;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_letters_detail);
        // Must be created before findView, which applies it; createFromAsset throws if the font
        // asset cannot be found, so the screen would fail to open.
        typeface = Typeface.createFromAsset(getAssets(), "UKKA.ttf");
        db = AppInfo.database;
        findView();
        initData();

        // Runs after initData so it tests the text loaded from the database; when nothing was
        // loaded, it tests whatever text the layout gave the title views.
        checkToVisibleOrGone(jddls_title,jddls_Layout);
        checkToVisibleOrGone(qls_title,qls_Layout);
        checkToVisibleOrGone(gyqls_title,gyqls_Layout);
        checkToVisibleOrGone(hls_title,hls_Layout);
        checkToVisibleOrGone(jdhls_title,jdhls_Layout);
        checkToVisibleOrGone(qhls_title,qhls_Layout);
        checkToVisibleOrGone(gyqhls_title,gyqhls_Layout);

    }

    /**
     * Binds every field to its view in activity_letters_detail, then gives the heading and each
     * block's title and weiyu views the custom typeface; the hanyu views and method keep the
     * default font.
     */
    private void findView() {
        jddls_Layout = (LinearLayout) findViewById(R.id.jddls_Layout);
        qls_Layout = (LinearLayout) findViewById(R.id.qls_Layout);
        gyqls_Layout = (LinearLayout) findViewById(R.id.gyqls_Layout);
        hls_Layout = (LinearLayout) findViewById(R.id.hls_Layout);
        jdhls_Layout = (LinearLayout) findViewById(R.id.jdhls_Layout);
        qhls_Layout = (LinearLayout) findViewById(R.id.qhls_Layout);
        gyqhls_Layout = (LinearLayout) findViewById(R.id.gyqhls_Layout);
        exit_Layout = (LinearLayout) findViewById(R.id.exit_Layout);

        letters_title = (TextView) findViewById(R.id.letters_title);
        method = (TextView)findViewById(R.id.method);
        dls_title = (TextView) findViewById(R.id.dls_title);
        dls_weiyu = (TextView) findViewById(R.id.dls_weiyu);
        dls_hanyu = (TextView) findViewById(R.id.dls_hanyu);
        jddls_title = (TextView) findViewById(R.id.jddls_title);
        jddls_weiyu = (TextView) findViewById(R.id.jddls_weiyu);
        jddls_hanyu = (TextView) findViewById(R.id.jddls_hanyu);
        qls_title = (TextView) findViewById(R.id.qls_title);
        qls_weiyu = (TextView) findViewById(R.id.qls_weiyu);
        qls_hanyu = (TextView) findViewById(R.id.qls_hanyu);
        gyqls_title = (TextView) findViewById(R.id.gyqls_title);
        gyqls_weiyu = (TextView) findViewById(R.id.gyqls_weiyu);
        gyqls_hanyu = (TextView) findViewById(R.id.gyqls_hanyu);
        hls_title = (TextView) findViewById(R.id.hls_title);
        hls_weiyu = (TextView) findViewById(R.id.hls_weiyu);
        hls_hanyu = (TextView) findViewById(R.id.hls_hanyu);
        jdhls_title = (TextView) findViewById(R.id.jdhls_title);
        jdhls_weiyu = (TextView) findViewById(R.id.jdhls_weiyu);
        jdhls_hanyu = (TextView) findViewById(R.id.jdhls_hanyu);
        qhls_title = (TextView) findViewById(R.id.qhls_title);
        qhls_weiyu = (TextView) findViewById(R.id.qhls_weiyu);
        qhls_hanyu = (TextView) findViewById(R.id.qhls_hanyu);
        gyqhls_title = (TextView) findViewById(R.id.gyqhls_title);
        gyqhls_weiyu = (TextView) findViewById(R.id.gyqhls_weiyu);
        gyqhls_hanyu = (TextView) findViewById(R.id.gyqhls_hanyu);
        letters_title.setTypeface(typeface);
        dls_title.setTypeface(typeface);
        dls_weiyu.setTypeface(typeface);
        jddls_title.setTypeface(typeface);
        jddls_weiyu.setTypeface(typeface);
        qls_title.setTypeface(typeface);
        qls_weiyu.setTypeface(typeface);
        gyqls_title.setTypeface(typeface);
        gyqls_weiyu.setTypeface(typeface);
        hls_title.setTypeface(typeface);
        hls_weiyu.setTypeface(typeface);
        jdhls_title.setTypeface(typeface);
        jdhls_weiyu.setTypeface(typeface);
        qhls_title.setTypeface(typeface);
        qhls_weiyu.setTypeface(typeface);
        gyqhls_title.setTypeface(typeface);
        gyqhls_weiyu.setTypeface(typeface);
    }

    /**
     * Does nothing unless TYPE is "dict"; any other or missing TYPE leaves every view untouched.
     * The id is passed as a bound query argument. The 25 columns are read by position: columns 0
     * to 23 fill the eight blocks in groups of three (title, weiyu, hanyu), and column 24 fills
     * method. For example, the qls block takes columns 6, 7 and 8.
     */
    private void initData() {
        String type = getIntent().getStringExtra("TYPE");
        String id = getIntent().getStringExtra("id");
        if ("dict".equalsIgnoreCase(type)) {
            Cursor cursor = null;
            try {
                cursor = db.rawQuery("select dls_title,dls_weiyu,dls_hanyu,jddls_title,jddls_weiyu,jddls_hanyu,qls_title,qls_weiyu,qls_hanyu," +
                        "gyqls_title,gyqls_weiyu,gyqls_hanyu,hls_title,hls_weiyu,hls_hanyu,jdhls_title,jdhls_weiyu,jdhls_hanyu," +
                        "qhls_title,qhls_weiyu,qhls_hanyu,gyqhls_title,gyqhls_weiyu,gyqhls_hanyu,method from letters where id = ?", new String[]{id});
                // The result of moveToFirst is not checked, so if no row has this id the first
                // getString throws, the catch prints it, and all views keep their layout text.
                cursor.moveToFirst();

                // Column 0 is shown twice, as the page heading and as the dls block title.
                letters_title.setText(cursor.getString(0));

                dls_title.setText(cursor.getString(0));
                dls_weiyu.setText(cursor.getString(1));
                dls_hanyu.setText(cursor.getString(2));

                jddls_title.setText(cursor.getString(3));
                jddls_weiyu.setText(cursor.getString(4));
                jddls_hanyu.setText(cursor.getString(5));

                qls_title.setText(cursor.getString(6));
                qls_weiyu.setText(cursor.getString(7));
                qls_hanyu.setText(cursor.getString(8));

                gyqls_title.setText(cursor.getString(9));
                gyqls_weiyu.setText(cursor.getString(10));
                gyqls_hanyu.setText(cursor.getString(11));

                hls_title.setText(cursor.getString(12));
                hls_weiyu.setText(cursor.getString(13));
                hls_hanyu.setText(cursor.getString(14));

                jdhls_title.setText(cursor.getString(15));
                jdhls_weiyu.setText(cursor.getString(16));
                jdhls_hanyu.setText(cursor.getString(17));

                qhls_title.setText(cursor.getString(18));
                qhls_weiyu.setText(cursor.getString(19));
                qhls_hanyu.setText(cursor.getString(20));

                gyqhls_title.setText(cursor.getString(21));
                gyqhls_weiyu.setText(cursor.getString(22));
                gyqhls_hanyu.setText(cursor.getString(23));

                method.setText(cursor.getString(24));

            } catch (Exception ex) {
                // Any failure in the query or the reads is only printed; the screen still opens
                // with every view written before the error.
                ex.printStackTrace();
            } finally {
                // The cursor is closed whether or not reading succeeded; it stays null when
                // rawQuery itself threw, and an exception from close is ignored.
                if(cursor != null){
                    try {
                        cursor.close();
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    /**
     * Public with a single View parameter, the signature the framework needs for an
     * android:onClick handler; it just closes this screen.
     */
    public void finishClick(View view) {
        finish();
    }
    
    /**
     * Sets the view to GONE, so it takes no space, when the text is null or empty; it only ever
     * hides a view and never makes one visible again.
     */
    private void checkToVisibleOrGone(TextView textView, View view){
        String s = textView.getText().toString();
        if(TextUtils.isEmpty(s)){
            view.setVisibility(View.GONE);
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
