/*
 * Has one abstract method, so Java or Kotlin lambdas can implement it.
 */
package com.selvalia.twsdk.base;

/**
 * Callback taking one parameter and giving one result back.
 */
public interface The1Parameter1ResultCallBack<P, R> {

    R call(P p);
}
