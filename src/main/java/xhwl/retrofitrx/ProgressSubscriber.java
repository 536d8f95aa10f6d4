/*
 * Adapts an RxJava Subscriber to a request's OnNextListener and manages a LoadingDialog on the
 * hosting screen. Each constructor records which of three host kinds it received and stores the
 * BaseApi. When the API asks for a dialog, the constructor builds it and shows it at once.
 * getContext resolves the host through contextType. onStart re-shows the dialog and notifies the
 * listener, onNext forwards values, and onError and onCompleted dismiss the dialog. Errors reach
 * the listener only as HttpException, after an optional toast chosen by HttpCode.
 */
package xhwl.retrofitrx;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.trello.rxlifecycle.components.support.RxFragment;
import com.trello.rxlifecycle.components.support.RxFragmentActivity;

import rx.Subscriber;

@SuppressWarnings("unused")
public class ProgressSubscriber<T>  extends Subscriber<T>{
    /**
     * Raw-typed listener; when it is null, every callback is skipped.
     */
    private OnNextListener onNextListener;
    private Activity rxActivity;
    private RxFragment rxFgt;
    private RxFragmentActivity rxFgtActivity;
    BaseApi api;
    private LoadingDialog loadDialog;
    /**
     * These tags choose which host field getContext reads, and nothing shown reassigns them.
     */
    private static int CONTEXT_TYPE_RXACTIVITY = 0;
    private static int CONTEXT_TYPE_RXFRGACTIVITY = 1;
    private static int CONTEXT_TYPE_RXFRG = 2;
    //判断上下文的类型-Activity还是Frag
    int contextType = CONTEXT_TYPE_RXACTIVITY;
    //控制dialog显示
    private boolean showPorgress = true;

    /**
     * 上下文是Activity的构造函数
     *
     */
    public ProgressSubscriber(Activity rxActivity, BaseApi api, OnNextListener nextListener){
        contextType = CONTEXT_TYPE_RXACTIVITY;
        this.api = api;
        onNextListener = nextListener;
        this.rxActivity = rxActivity;
        // The flag mirrors api.isShowDialog(), so show and dismiss do nothing when no dialog was
        // requested.
        setShowPorgress(api.isShowDialog());
        //dialog显示
        if (api.isShowDialog()){
            initProgressDialog(rxActivity,api.isCancle());
        }
    }

    /**
     *  上下文是Fragment的构造函数
     */
    public ProgressSubscriber(RxFragment rxFgt, BaseApi api, OnNextListener nextListener){
        contextType = CONTEXT_TYPE_RXFRG;
        this.api = api;
        onNextListener = nextListener;
        this.rxFgt = rxFgt;
        setShowPorgress(api.isShowDialog());
        //dialog显示
        if (api.isShowDialog()){
            // If the fragment has no activity, the null check in initProgressDialog skips building
            // the dialog.
            initProgressDialog(rxFgt.getActivity(),api.isCancle());
        }
    }

    /**
     * 上下文是FragmentActivity的构造函数
     *
     */
    public ProgressSubscriber(RxFragmentActivity rxFgtActivity, BaseApi api, OnNextListener nextListener){
        contextType = CONTEXT_TYPE_RXFRGACTIVITY;
        this.api = api;
        onNextListener = nextListener;
        this.rxFgtActivity = rxFgtActivity;
        setShowPorgress(api.isShowDialog());
        //dialog显示
        if (api.isShowDialog()){
            initProgressDialog(rxFgtActivity,api.isCancle());
        }
    }
    /**
     * 初始化Dialog
     * @param isCancle  请求加载过程中是否可以取消
     */
    private void initProgressDialog(Activity activity,boolean isCancle){
        // Builds the dialog at most once per subscriber and shows it immediately, so it is already
        // visible before onStart runs.
        if (loadDialog == null && activity != null){
            loadDialog = new LoadingDialog(activity,"请稍候...");
            loadDialog.show();
            // Back-key and outside-touch cancellation are both turned off.
            loadDialog.setCancelable(false);
            loadDialog.setCanceledOnTouchOutside(false);
            // When the API allows cancelling, a dialog cancel unsubscribes this subscriber through
            // onCancelProgress.
            if (isCancle) {
                loadDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        onCancelProgress();
                    }
                });
            }
        }
    }
    /**
     * 显示Dialog
     */
    private void showProgressDialog(){
        if(isShowPorgress()) {
            Context context = getContext();
            // Re-shows only a dialog the constructor already built and that is currently hidden;
            // without a host context it does nothing.
            if (loadDialog != null && context != null && !loadDialog.isShowing()) {
                loadDialog.show();
            }
        }
    }

    /**
     * 关闭Dialog
     */
    private void dismissProgressDialog(){
        if (isShowPorgress() && loadDialog != null && loadDialog.isShowing()){
            loadDialog.dismiss();
        }
    }


    @Override
    public void onStart() {
        // RxJava calls onStart before any emission, so the dialog is up before the listener's
        // onStart.
        showProgressDialog();
        if (onNextListener != null){
            onNextListener.onStart();
        }
    }

    /**
     * 完成请求，关闭Dialog
     */
    @Override
    public void onCompleted() {
        dismissProgressDialog();
    }

    /**
     * 请求失败后回调此方法
     * @param e

     */
    @Override
    public void onError(Throwable e) {
        // errorDo runs first and may already dismiss the dialog for known codes; the later dismiss
        // covers every other case.
        errorDo(e);
        dismissProgressDialog();
    }

    /**
     * 失败回调提示
     * @param e
     */
    private void errorDo(Throwable e){
        // Without a host context, neither a toast nor the listener's onError happens.
        Context context = getContext();
        if (context == null){
            return;
        }
        // Errors that are not HttpException are never forwarded to the listener; they only close
        // the dialog.
        if (onNextListener != null && e instanceof HttpException) {
            // Only codes 1 to 3 produce a toast; code 4, for JSON parsing, is still passed to
            // onError but shows nothing.
            if(api.isShowErrorMsg()) {
                //默认错误提示
                if (HttpCode.CODE_HTTP_CONNECTION_TIMEOUT == ((HttpException) e).getCode()) {
                    dismissProgressDialog();
                    ToastUtil.showToast(context, "当前网络不可用");
                } else if (HttpCode.CODE_SOCKET_CONNECTION_TIMEOUT == ((HttpException) e).getCode()) {
                    dismissProgressDialog();
                    ToastUtil.showToast(context, "请求超时");
                }else if (HttpCode.CODE_HTTP_EXCEPTION == ((HttpException)e).getCode()) {
                    dismissProgressDialog();
                    ToastUtil.showToast(context, "请连接网络");
                }
            }
            // The listener receives the error whether or not a toast was shown.
            onNextListener.onError((HttpException) e);
            e.printStackTrace();
        }
    }

    @Override
    public void onNext(T t) {
        if (onNextListener != null){
            onNextListener.onNext(t);
        }
    }

    public void onCancelProgress() {
        // The guard makes repeated cancels harmless.
        if (!this.isUnsubscribed()) {
            this.unsubscribe();
        }
    }
    public boolean isShowPorgress() {
        return showPorgress;
    }

    public void setShowPorgress(boolean showPorgress) {
        this.showPorgress = showPorgress;
    }
    private Context getContext(){
        Context context = null;
        // Example: a subscriber built with an RxFragment has contextType 2, so the fragment's
        // getContext() is returned, and that is null once the fragment is detached.
        if (contextType == CONTEXT_TYPE_RXACTIVITY){
            context = rxActivity;
        }else if (contextType == CONTEXT_TYPE_RXFRGACTIVITY){
            context = rxFgtActivity;
        }else if (contextType == CONTEXT_TYPE_RXFRG){
            context = rxFgt.getContext();
        }
        return context;
    }
}
