/*
 * Caps edited text at maxLen after every change and shows a toast with the limit through
 * ToastUtil.
 */
package com.zalvetro.crm.util.claendar;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.zalvetro.crm.util.ToastUtil;

/** Cuts the text back to maxLen characters and says so. */
public class MaxLengthWatcher implements TextWatcher {
    private final Context context;
    private final int maxLen;

    public MaxLengthWatcher(Context context, int maxLen) {
        this.context = context;
        this.maxLen = maxLen;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The delete below re-enters this method, and that pass finds length equal to maxLen and
        // stops.
        if (s.length() > maxLen) {
            // Cuts from the end, not from the insertion point: with maxLen 5, inserting x after ab
            // in abcde leaves abxcd.
            s.delete(maxLen, s.length());
            ToastUtil.showToast(context, "最多输入" + maxLen + "个字");
        }
    }
}
