/*
 * Shows a splash image for two seconds, then opens MainActivity and finishes. On the first launch,
 * judged by an adver_count of zero in the "Book" preferences, it shows the bundled image. On later
 * launches loadAdver tries the stored "path" URL through Picasso. Each launch increments
 * adver_count and commits it synchronously before the delayed switch is posted.
 */
package android.xjhuahu.textbook.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ImageView;
import android.xjhuahu.textbook.R;
import android.xjhuahu.textbook.utils.NetWorkUtil;

import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

public class AdverActivity extends AppCompatActivity {

    private ImageView imageView;
    String path ;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adver);
        imageView = (ImageView) findViewById(R.id.img_adver);
        SharedPreferences preferences = getSharedPreferences("Book",MODE_PRIVATE);
        int count = preferences.getInt("adver_count",0);
        // Defaults to an empty string rather than null, so path.isEmpty() in loadAdver and the Log
        // call below never see null.
        path = preferences.getString("path","");
        if (count == 0){
            imageView.setImageResource(R.mipmap.img_adver_ehe);
        }else if (count > 0){
            loadAdver(); //读取广告
        }
        SharedPreferences.Editor editor = preferences.edit();
        count ++;
        editor.putInt("adver_count",count);
        editor.commit();
        Log.e("广告地址",path);

        Handler handler = new Handler();
        // The Handler is created on the main thread and posts Splashhandler after 2000 ms. The
        // finish() call there removes this screen from the back stack, so Back does not return to
        // it.
        handler.postDelayed(new Splashhandler(),2000);
    }


    class Splashhandler implements Runnable {
        @Override
        public void run() {
            Intent intent = new Intent(getApplication(), MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Without a usable network, or with no stored path, the bundled image is shown instead.
     */
    private void loadAdver(){
        if (NetWorkUtil.networkCanUse(AdverActivity.this) && !path.isEmpty()){
            Picasso.with(AdverActivity.this).load(path).into(imageView);
        }else {
            imageView.setImageResource(R.mipmap.img_adver_ehe);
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
