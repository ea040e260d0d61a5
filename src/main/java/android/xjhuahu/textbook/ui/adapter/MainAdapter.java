/*
 * Lists TextBook entries by title in the Uyghur font. When a row is tapped, it opens one of two
 * screens chosen by the book's id and passes that id as a string extra. Row views are recycled
 * through a ViewHolder stored as the view's tag.
 */
package android.xjhuahu.textbook.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.xjhuahu.textbook.R;
import android.xjhuahu.textbook.bean.TextBook;
import android.xjhuahu.textbook.ui.LessonMainActivity;
import android.xjhuahu.textbook.ui.LettersActivity;
import android.xjhuahu.textbook.ui.font.UyghurTextView;

import java.util.ArrayList;
import java.util.List;

public class MainAdapter extends ArrayAdapter<TextBook> {
    private Activity activity;
    private List<TextBook> items = new ArrayList<>();

    public MainAdapter(Activity activity, int textViewResourceId, List<TextBook> objects) {
        super(activity, textViewResourceId, objects);
        this.activity = activity;
        this.items = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        // Read from the constructor's list, not through getItem. The final local lets the click
        // listener capture this row's book.
        final TextBook textBook = items.get(position);

        ViewHolder holder;
        // A null convertView means nothing to reuse, so the row is inflated and its title view
        // cached once in the tag.
        if (view == null) {
            view = activity.getLayoutInflater().inflate(
                    R.layout.view_main_list_item, null);

            holder = new ViewHolder();

            holder.title = (UyghurTextView) view.findViewById(R.id.title_textbook);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Reassigned on each bind so a recycled row navigates for its current book.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ids up to and including 6 go to LettersActivity and larger ones to
                // LessonMainActivity. For example, id 6 opens LettersActivity and id 7 opens
                // LessonMainActivity.
                if (textBook.getId() <= 6) {
                    Intent i = new Intent(activity, LettersActivity.class);
                    i.putExtra("id", String.valueOf(textBook.getId()));
                    activity.startActivity(i);
                } else {
                    Intent i = new Intent(activity, LessonMainActivity.class);
                    i.putExtra("id", String.valueOf(textBook.getId()));
                    activity.startActivity(i);
                }
            }
        });

        holder.title.setText(textBook.getTitle());

        return view;
    }

    private class ViewHolder {

        private TextView title;
    }
}
