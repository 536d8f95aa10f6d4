/*
 * Token request for BaseApi: getObservable serializes the credentials to JSON and posts them
 * through TokenApiService, whose response is a String.
 */
package xhwl.retrofitrx.token;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class TokenApi extends BaseApi{
    Req req=new Req();

    public TokenApi() {

    }

    public TokenApi(boolean showDialog) {
        setShowDialog(showDialog);

    }

    /**
     * Gson uses these field names as the JSON keys, so renaming them changes the request body.
     */
    private class Req{

        private String Appid=Config.appId;
        private String Appsecret=Config.appSecret;
    }

    @Override
    protected Observable getObservable() {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(req));

        return retrofit.create(TokenApiService.class).requestToken(requestBody);
    }
}
