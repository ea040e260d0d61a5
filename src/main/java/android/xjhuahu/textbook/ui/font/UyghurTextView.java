/*
 * A TextView that applies the UKKA.ttf font from the app's assets in each of its three
 * constructors, so it gets the font whether created in code or from layout XML.
 */
package android.xjhuahu.textbook.ui.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class UyghurTextView extends TextView {
    private Context context;
    private Typeface typeFace;

    public UyghurTextView(Context context) {
        super(context);
        this.context = context;
        setFonts();
    }

    public UyghurTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setFonts();
    }

    public UyghurTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        setFonts();
    }

    private void setFonts() {
        // The context field must be set before this runs. A new Typeface is built from the asset
        // for every view instance.
        typeFace = Typeface.createFromAsset(context.getAssets(), "UKKA.ttf");
        setTypeface(typeFace);
    }
}
