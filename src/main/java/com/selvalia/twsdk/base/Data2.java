/*
 * Holds two values of independent types in public fields, to pass or return them together.
 */
package com.selvalia.twsdk.base;

/**
 * A pair of values; the setters return the pair so it can be filled in one chain.
 */
public class Data2<A, B> {
    public A a;
    public B b;

    public Data2<A, B> setA(A a) {
        this.a = a;
        return this;
    }

    public Data2<A, B> setB(B b) {
        this.b = b;
        return this;
    }
}
