/*
 * Declares an empty public class with no fields or methods.
 */
package com.miretia.xiaoer_public.commonutil.view;

public class MyPicasso {
}
