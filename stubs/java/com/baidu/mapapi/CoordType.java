// Stand-in for the Baidu map SDK's CoordType: the coordinate systems the SDK can answer in.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL,
    GCJ02
}
