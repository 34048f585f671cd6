package anda.travel.network;

/**
 * A call the server refused; the message is the server's own.
 */
public class RequestError extends RuntimeException {

    public RequestError(String msg) {
        super(msg);
    }
}
