/*
 * Per-request callbacks: onNext must be implemented, while onStart and onError do nothing by
 * default.
 */
package xhwl.retrofitrx;

/**
 * 网络请求的结果回调监听
 * 网络请求的结果通知
 * 请求成功的回调在此执行
 * 失败回调在此进行
 * 业务请求开始回调在此进行
 */
@SuppressWarnings("unused")
public abstract class OnNextListener<T> {
    public void onStart(){
    }
    public abstract void onNext(T value);
    public void onError(HttpException e) {
    }
    ;

}
