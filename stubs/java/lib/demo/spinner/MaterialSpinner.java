/*
 * Stand-in for the MaterialSpinner widget (lib.demo.spinner.MaterialSpinner): shows the selected
 * item; a tap opens the item list, a choice selects it and reports it to OnItemSelectedListener,
 * closing the list without a choice reports to OnNothingSelectedListener.
 */
package lib.demo.spinner;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MaterialSpinner extends TextView {
    private List<String> items = new ArrayList<>();
    private int selectedIndex;
    private OnItemSelectedListener onItemSelectedListener;
    private OnNothingSelectedListener onNothingSelectedListener;

    public interface OnItemSelectedListener<T> {
        void onItemSelected(MaterialSpinner view, int position, long id, T item);
    }

    public interface OnNothingSelectedListener {
        void onNothingSelected(MaterialSpinner spinner);
    }

    public MaterialSpinner(Context context) {
        this(context, null);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The items open in a dialog here, not as a dropdown list under the spinner as in the
        // library's widget.
        setOnClickListener(v -> new AlertDialog.Builder(getContext())
                .setItems(items.toArray(new String[0]), (d, which) -> {
                    setSelectedIndex(which);
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(this, which, which, items.get(which));
                    }
                })
                .setOnCancelListener(d -> {
                    if (onNothingSelectedListener != null) onNothingSelectedListener.onNothingSelected(this);
                })
                .show());
    }

    public void setItems(String... items) {
        this.items = new ArrayList<>(Arrays.asList(items));
        setSelectedIndex(0);
    }

    public List<String> getItems() {
        return items;
    }

    public void setSelectedIndex(int position) {
        if (position < 0 || position >= items.size()) return;
        selectedIndex = position;
        setText(items.get(position));
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setOnNothingSelectedListener(OnNothingSelectedListener onNothingSelectedListener) {
        this.onNothingSelectedListener = onNothingSelectedListener;
    }
}
