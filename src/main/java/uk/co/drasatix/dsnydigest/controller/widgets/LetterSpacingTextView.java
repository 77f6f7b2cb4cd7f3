package uk.co.drasatix.dsnydigest.controller.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose letters are spaced apart. The spacing stays for text set later.
 */
public class LetterSpacingTextView extends TextView {

    public LetterSpacingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param spacing The space between letters, in tenths of the text size.
     */
    public void setSpacing(float spacing) {
        setLetterSpacing(spacing / 10f);
    }
}
