/*
 * Stand-in for PickView (brucetoo): told the position of the item the wheel settles on.
 */
package com.bruce.pickerview;

public interface LoopScrollListener {
    void onItemSelect(int item);
}
