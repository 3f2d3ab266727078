/*
 * Stand-in for SimpleText (jaychang): told which stretch of the text was tapped (its text, its range, its tag).
 */
package com.jaychang.st;

public interface OnTextClickListener {
    void onClicked(CharSequence text, Range range, Object tag);
}
