/*
 * A clickable span that paints its text in one fixed blue without an underline and passes taps to
 * an optional listener.
 */
package com.zalvetro.crm.view.textview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/** The "全文" (show all) link at the end of a cut text. */
public class ShowAllSpan extends ClickableSpan {
    public interface OnAllSpanClickListener {
        void onClick(View widget);
    }

    private final OnAllSpanClickListener clickListener;

    /**
     * The context is neither kept nor used.
     */
    public ShowAllSpan(Context context, OnAllSpanClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View widget) {
        // Without a listener, a tap does nothing.
        if (clickListener != null) clickListener.onClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#3F6FB5"));
        // Drops the underline that ClickableSpan draws by default.
        ds.setUnderlineText(false);
    }
}
