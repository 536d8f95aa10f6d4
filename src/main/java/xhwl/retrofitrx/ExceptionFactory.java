/*
 * Wraps any Throwable in an HttpException, choosing an HttpCode and a user-facing message from the
 * exception's runtime type.
 */
package xhwl.retrofitrx;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.ParseException;

import org.json.JSONException;

/**
 * 自定义异常
 */

public class ExceptionFactory {

    private static final String ConnectException_MSG = "连接超时";
    private static final String HttpException_MSG = "网络错误";
    private static final String JSONException_MSG = "fastjeson解析失败";
    private static final String UnknownHostException_MSG = "无法解析该域名";

    /**
     * @param e Throwable异常
     * @return 封装自定义异常的实体类
     */
    public static HttpException analysisExcetpion(Throwable e){
        //ConnectException连接异常
        HttpException exception = new HttpException(e);
        if (e instanceof ConnectException) {
            exception.setCode(HttpCode.CODE_HTTP_CONNECTION_TIMEOUT);
            exception.setMessage("连接超时,请检查当前网络");
        }else if (e instanceof SocketTimeoutException){
            exception.setCode(HttpCode.CODE_SOCKET_CONNECTION_TIMEOUT);
            exception.setMessage("请求超时");
        }else if (e instanceof JSONException || e instanceof ParseException){
            exception.setCode(HttpCode.CODE_JSON_PARSE_ERROR);
            exception.setMessage("json解析错误");
        }else {
            // Any other type falls back to code 1 and keeps the original message, which may be
            // null.
            exception.setCode(HttpCode.CODE_HTTP_EXCEPTION);
            exception.setMessage(e.getMessage());
        }
        // The stack trace is printed for every wrapped exception before it is returned.
        exception.printStackTrace();
        return exception;
    }

}
