package me.goldze.mvvmhabit.http;

// Stand-in for MVVMHabit's BaseResponse, in this app's reply form: {"status": 0, "msg": "…", "data": …}.
public class BaseResponse<T> {
    private int status;
    private String msg;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
