/*
 * Binds a list of Letters to list rows, each showing the item's title in the Uyghur font, and
 * opens LettersDetailActivity for the tapped item. getView recycles row views through a ViewHolder
 * tag and rebinds the click target on every call.
 */
package android.xjhuahu.textbook.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.xjhuahu.textbook.R;
import android.xjhuahu.textbook.bean.Letters;
import android.xjhuahu.textbook.ui.LettersDetailActivity;
import android.xjhuahu.textbook.ui.font.UyghurTextView;

import java.util.ArrayList;
import java.util.List;

public class LetterAdapter extends ArrayAdapter<Letters> {

    private Activity activity;
    /**
     * Holds the same list passed to the constructor; getView reads rows from it by position rather
     * than through getItem.
     */
    private List<Letters> items = new ArrayList<>();

    public LetterAdapter(Activity activity, int textViewResourceId, List<Letters> objects) {
        super(activity, textViewResourceId, objects);
        this.activity = activity;
        this.items = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        final Letters letters = items.get(position);

        ViewHolder holder;
        // Only fresh rows are inflated and given a holder; a recycled row is assumed to already
        // carry the ViewHolder tag set here.
        if (view == null) {
            view = activity.getLayoutInflater().inflate(
                    R.layout.view_main_list_item, null);

            holder = new ViewHolder();

            holder.title = (UyghurTextView) view.findViewById(R.id.title_textbook);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Set on every call, not only at inflation, because a recycled row must open the item now
        // at this position rather than the one it last showed; the detail screen gets TYPE "dict"
        // and the id as a string.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(activity, LettersDetailActivity.class);
                i.putExtra("TYPE", "dict");
                i.putExtra("id", String.valueOf(letters.getId()));
                activity.startActivity(i);
            }
        });

        holder.title.setText(letters.getDls_title());

        return view;
    }

    private class ViewHolder {

        private TextView title;
    }
}
