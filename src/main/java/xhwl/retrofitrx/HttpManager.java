package xhwl.retrofitrx;

import android.app.Activity;

import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.components.support.RxFragment;
import com.trello.rxlifecycle.components.support.RxFragmentActivity;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Runs a BaseApi request: off the main thread, answered on it, tied to the caller's lifecycle,
 * errors mapped to HttpException, reported through a ProgressSubscriber.
 */
public class HttpManager {
    /** Names the server every request goes to, e.g. http://127.0.0.1:4321; unset keeps the url. */
    public static final String SERVER_PROPERTY = "crm.server";
    /**
     * Rewrites scheme, host and port of each request to the configured server, keeping path and
     * query. The setting is read per request, so it may be set after the first call.
     */
    static final Interceptor SERVER = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            return chain.proceed(request.newBuilder().url(toServer(request.url())).build());
        }
    };
    private static volatile HttpManager instance;

    private HttpManager() {
    }

    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    /** The configured server, or null when crm.server is unset or no url. */
    public static HttpUrl serverUrl() {
        String server = System.getProperty(SERVER_PROPERTY);
        return server == null || server.isEmpty() ? null : HttpUrl.parse(server);
    }

    /** url with scheme, host and port of the configured server, path and query kept. */
    public static HttpUrl toServer(HttpUrl url) {
        HttpUrl server = serverUrl();
        return server == null || url == null ? url
                : url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
    }

    /** The same for a page address, for the screens that show server pages in a WebView. */
    public static String toServer(String url) {
        HttpUrl page = url == null ? null : HttpUrl.parse(url);
        return page == null ? url : toServer(page).toString();
    }

    public void dealHttp(Activity activity, BaseApi api, OnNextListener listener) {
        bind(prepare(api), activity).subscribe(new ProgressSubscriber(activity, api, listener));
    }

    public void dealHttp(RxFragment fragment, BaseApi api, OnNextListener listener) {
        bind(prepare(api), fragment).subscribe(new ProgressSubscriber(fragment, api, listener));
    }

    public void dealHttp(RxFragmentActivity activity, BaseApi api, OnNextListener listener) {
        bind(prepare(api), activity).subscribe(new ProgressSubscriber(activity, api, listener));
    }

    private Observable prepare(BaseApi api) {
        return api.getObservable()
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(new Func1<Throwable, Observable>() {
                    @Override
                    public Observable call(Throwable e) {
                        return Observable.error(ExceptionFactory.analysisExcetpion(e));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Unsubscribes when the screen goes away, where the context has a lifecycle. */
    private Observable bind(Observable observable, Object context) {
        if (context instanceof LifecycleProvider) {
            return observable.compose(((LifecycleProvider) context).bindToLifecycle());
        }
        return observable;
    }
}
