/*
 * Declares an empty public class with no fields or methods.
 */
package com.netease.nim.demo.mixpush;

public class DalviniaOppoCallback {
}
