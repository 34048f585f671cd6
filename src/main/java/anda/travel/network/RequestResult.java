package anda.travel.network;

/**
 * The server's answer: code 200 with data, or another code with a message.
 */
public class RequestResult<T> {

    public int code;
    public String msg;
    public T data;
}
