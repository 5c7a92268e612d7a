package me.goldze.mvvmhabit.http;

// Stand-in for MVVMHabit's ResponseThrowable: a failed request with a code and a message to show.
public class ResponseThrowable extends Exception {
    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }
}
