/*
 * Both fields are final and set only by the constructor.
 */
package com.util;

/**
 * Two values returned together.
 */
public class TwoTuple<A, B> {
    public final A first;
    public final B second;

    public TwoTuple(A a, B b) {
        first = a;
        second = b;
    }
}
