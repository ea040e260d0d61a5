/*
 * Shows each SectionWords entry as a row pairing its hanyu and weiyu text, both in the Uyghur
 * font, and opens DetailActivity with both texts when a row is tapped. Rows reuse inflated views
 * through a ViewHolder that caches the two text views.
 */
package android.xjhuahu.textbook.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.xjhuahu.textbook.R;
import android.xjhuahu.textbook.bean.SectionWords;
import android.xjhuahu.textbook.ui.DetailActivity;
import android.xjhuahu.textbook.ui.font.UyghurTextView;

import java.util.ArrayList;
import java.util.List;

public class SectionWordsAdapter extends ArrayAdapter<SectionWords> {
    private Activity activity;
    private List<SectionWords> items = new ArrayList<>();

    public SectionWordsAdapter(Activity activity, int textViewResourceId, List<SectionWords> objects) {
        super(activity, textViewResourceId, objects);
        this.activity = activity;
        this.items = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        final SectionWords sectionWords = items.get(position);

        ViewHolder holder;
        // A null convertView means there is no row to reuse, so the layout is inflated and its two
        // text views are looked up once and cached in the tag.
        if (view == null) {
            view = activity.getLayoutInflater().inflate(
                    R.layout.view_section_words_list_item, null);

            holder = new ViewHolder();

            holder.hanyu = (UyghurTextView) view.findViewById(R.id.hanyu);
            holder.weiyu = (UyghurTextView) view.findViewById(R.id.weiyu);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Rebound on every call so a reused row sends the texts of the entry now at this position.
        // DetailActivity receives them under the keys hanyu and weiyu.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(activity, DetailActivity.class);
                i.putExtra("hanyu", String.valueOf(sectionWords.getHanyu_info()));
                i.putExtra("weiyu", String.valueOf(sectionWords.getWeiyu_info()));
                activity.startActivity(i);
            }
        });

        holder.hanyu.setText(sectionWords.getHanyu_info());
        holder.weiyu.setText(sectionWords.getWeiyu_info());

        return view;
    }

    private class ViewHolder {
        private UyghurTextView hanyu;
        private UyghurTextView weiyu;
    }
}
