package xhwl.retrofitrx;

/**
 * A failed request as ExceptionFactory maps it: a HttpCode value and a message to show.
 */
public class HttpException extends RuntimeException {
    private int code;
    private String message;

    public HttpException(Throwable e) {
        super(e);
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
