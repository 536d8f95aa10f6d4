/*
 * Takes the SeekBar's own change listener and forwards its events to one
 * OnProgressChangedListener, passing the int progress also as the float argument. A change set
 * from code gets onProgressChanged followed at once by getProgressOnFinally. A drag gets
 * onProgressChanged per step, then getProgressOnActionUp and getProgressOnFinally once released.
 */
package com.zalvetro.crm.view.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** A seek bar (0..max) that reports its value while dragged, on release and when set. */
public class SignSeekBar extends SeekBar {
    public interface OnProgressChangedListener {
        void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    /**
     * Null until set; each callback checks it, so events before then are dropped.
     */
    private OnProgressChangedListener listener;

    public SignSeekBar(Context context) {
        this(context, null);
    }

    public SignSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.seekBarStyle);
        // setOnSeekBarChangeListener is not overridden, so a caller who sets another one replaces
        // this bridge and the OnProgressChangedListener goes silent.
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.onProgressChanged(SignSeekBar.this, progress, progress, fromUser);
                    if (!fromUser) listener.getProgressOnFinally(SignSeekBar.this, progress, progress, false);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    // Progress is read at release rather than from the last change event.
                    listener.getProgressOnActionUp(SignSeekBar.this, getProgress(), getProgress());
                    listener.getProgressOnFinally(SignSeekBar.this, getProgress(), getProgress(), true);
                }
            }
        });
    }

    public void setProgress(float progress) {
        // Math.round(float) returns an int, so this calls SeekBar's setProgress(int) rather than
        // itself: 2.5 becomes 3, 2.4 becomes 2.
        setProgress(Math.round(progress));
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }
}
