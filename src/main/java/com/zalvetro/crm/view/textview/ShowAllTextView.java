/*
 * Keeps the full text in myText and rebuilds what is shown whenever the text, line limit, listener
 * or width changes. applyText lays the text out at the content width. If it fits in maxShowLines
 * it is shown whole; otherwise it is cut on the last allowed line, shortened until "...全文" also
 * fits there, and the tail gets a ShowAllSpan. Text passed straight to setText is replaced at the
 * next rebuild.
 */
package com.zalvetro.crm.view.textview;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that shows at most maxShowLines lines of its text; a longer text is cut and ends
 * with "...全文", whose tap goes to the OnAllSpanClickListener.
 */
public class ShowAllTextView extends TextView {
    private static final String ELLIPSIS = "...";
    private static final String SHOW_ALL = "全文";
    /**
     * Zero or less means no limit.
     */
    private int maxShowLines = 0;
    private CharSequence myText = "";
    private ShowAllSpan.OnAllSpanClickListener onAllSpanClickListener;

    public ShowAllTextView(Context context) {
        super(context);
    }

    public ShowAllTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxShowLines(int maxShowLines) {
        this.maxShowLines = maxShowLines;
        applyText();
    }

    public void setOnAllSpanClickListener(ShowAllSpan.OnAllSpanClickListener listener) {
        this.onAllSpanClickListener = listener;
        applyText();
    }

    public void setMyText(CharSequence text) {
        myText = text == null ? "" : text;
        applyText();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Posted so that applyText runs after layout, when getWidth returns the new width; only
        // width changes can move line breaks.
        if (w != oldw) post(new Runnable() {
            @Override
            public void run() {
                applyText();
            }
        });
    }

    private void applyText() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Before the first layout the width is 0, so the full text shows until onSizeChanged
        // rebuilds it.
        if (maxShowLines <= 0 || width <= 0) {
            setText(myText);
            return;
        }
        StaticLayout layout = new StaticLayout(myText, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), false);
        if (layout.getLineCount() <= maxShowLines) {
            setText(myText);
            return;
        }
        // With maxShowLines 3 this is line index 2, and end is the character offset just past that
        // line.
        int end = layout.getLineEnd(maxShowLines - 1);
        float tailWidth = getPaint().measureText(ELLIPSIS + SHOW_ALL);
        // Drops one character at a time: with width 300 and a tail of 40, the line's kept text
        // must measure 260 or less. A last line of zero width skips the trimming.
        while (end > 0 && layout.getLineWidth(maxShowLines - 1) > 0
                && getPaint().measureText(myText, layout.getLineStart(maxShowLines - 1), end) + tailWidth > width) {
            end--;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(myText, 0, end);
        // A kept trailing newline would push "...全文" onto a line of its own.
        if (builder.length() > 0 && builder.charAt(builder.length() - 1) == '\n') {
            builder.delete(builder.length() - 1, builder.length());
        }
        builder.append(ELLIPSIS);
        int start = builder.length();
        builder.append(SHOW_ALL);
        builder.setSpan(new ShowAllSpan(getContext(), onAllSpanClickListener), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, taps never reach the span's onClick.
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(builder);
    }
}
