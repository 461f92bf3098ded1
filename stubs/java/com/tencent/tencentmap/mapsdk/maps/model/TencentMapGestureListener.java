// Stand-in for the Tencent map SDK's TencentMapGestureListener. The app overrides the newer SDK's
// onTwoFingerMoveAgainst with its TwoFingerMoveAgainstStatus, which the served 4.3.9.9 SDK lacks, so this
// interface takes the served one's place: the served methods, plus that one as a default method (the served
// map never calls it).
package com.tencent.tencentmap.mapsdk.maps.model;

public interface TencentMapGestureListener {
    boolean onDoubleTap(float x, float y);

    boolean onSingleTap(float x, float y);

    boolean onFling(float velocityX, float velocityY);

    boolean onScroll(float distanceX, float distanceY);

    boolean onLongPress(float x, float y);

    boolean onDown(float x, float y);

    boolean onUp(float x, float y);

    void onMapStable();

    default boolean onTwoFingerMoveAgainst(TwoFingerMoveAgainstStatus status, CameraPosition cameraPosition) {
        return false;
    }

    enum TwoFingerMoveAgainstStatus {
        AGAINST_UNKNOWN, AGAINST_START, AGAINST_MOVE, AGAINST_END
    }
}
