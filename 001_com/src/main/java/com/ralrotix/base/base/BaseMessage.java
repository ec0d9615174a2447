/*
 * Simple message holding an integer what code and an arbitrary data payload; the one-argument
 * constructor leaves data null, and both fields can be changed later through setters.
 */
package com.ralrotix.base.base;

public class BaseMessage {
    protected int what;
    protected Object data;

    public Object getData() {
        return this.data;
    }

    public int getWhat() {
        return this.what;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setWhat(int what) {
        this.what = what;
    }

    public BaseMessage() {
    }

    public BaseMessage(int what) {
        this(what, (Object) null);
    }

    public BaseMessage(int what, Object data) {
        this.what = what;
        this.data = data;
    }
}
