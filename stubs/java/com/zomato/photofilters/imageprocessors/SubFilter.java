// Stand-in for photofilters' SubFilter (com.zomato.photofilters.imageprocessors), which no
// registry serves: one step of a Filter, changing ARGB pixels in place (alpha kept).
package com.zomato.photofilters.imageprocessors;

public interface SubFilter {

    void process(int[] pixels);
}
