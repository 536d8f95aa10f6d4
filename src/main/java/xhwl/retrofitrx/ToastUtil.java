package xhwl.retrofitrx;

import android.content.Context;

/**
 * The toasts ProgressSubscriber shows for failed requests.
 */
public class ToastUtil {
    public static void showToast(Context context, String msg) {
        com.zalvetro.crm.util.ToastUtil.showToast(context, msg);
    }
}
