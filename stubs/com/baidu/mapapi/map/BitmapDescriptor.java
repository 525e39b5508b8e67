// Stand-in for Baidu's BitmapDescriptor: the image of a marker (here, its drawable resource id).
package com.baidu.mapapi.map;

public final class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
