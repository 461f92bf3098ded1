// Stand-in for the panel scroll callback of a modified AndroidSlidingUpPanel, which the code names
// by its obfuscated name com.sothree.slidinguppanel.b.b_2 (absent from the served 3.4.0):
// a(finalTop) when the panel settles, b(length) while it moves.
package com.sothree.slidinguppanel.b;

public interface b_2 {
    void a(int finalTop);

    void b(int length);
}
