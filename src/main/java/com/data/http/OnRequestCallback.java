package com.data.http;

/**
 * What a caller of a request wants told; LoadingActivity passes none.
 */
public interface OnRequestCallback {
}
