/*
 * Receives the outcome of TokenUtil.initToken: the token, or an error message.
 */
package xhwl.retrofitrx.token;

public interface LoadTokenCallback {
    void onLoadSuccess(String token);
    void onLoadFail(String errMsg);
}
