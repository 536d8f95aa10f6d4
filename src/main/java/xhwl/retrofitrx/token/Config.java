/*
 * Credentials sent in the token request and the cached-token lifetime in milliseconds.
 */
package xhwl.retrofitrx.token;

public class Config {
    public static final String appId="YOUR_APP_ID";
    public static final String appSecret="YOUR_APP_SECRET";
    /** token 过期时间 */
    public static final int TOKEN_EXPIRY_TIME= 7000000;//ms
}
