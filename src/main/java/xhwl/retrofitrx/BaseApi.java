package xhwl.retrofitrx;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

/**
 * One request: a subclass builds its form from the constructor arguments and returns the
 * AipService call in getObservable. HttpManager subscribes to it.
 */
public abstract class BaseApi {
    /**
     * Built once and shared by every request. Each Api passes a full url, which replaces the base
     * url; HttpManager's interceptor then points it at the configured server.
     */
    protected static final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("https://service.example/")
            .client(new OkHttpClient.Builder()
                    .addInterceptor(HttpManager.SERVER)
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build();
    private static String token;
    //是否显示加载框
    private boolean showDialog = true;
    //加载框能否取消
    private boolean cancle = true;
    //是否提示默认错误
    private boolean showErrorMsg = true;

    protected abstract Observable getObservable();

    public static void setToken(String token) {
        BaseApi.token = token;
    }

    public static String getToken() {
        return token;
    }

    public boolean isShowDialog() {
        return showDialog;
    }

    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }

    public boolean isCancle() {
        return cancle;
    }

    public boolean isShowErrorMsg() {
        return showErrorMsg;
    }
}
