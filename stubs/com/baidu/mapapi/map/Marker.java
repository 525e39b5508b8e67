// Stand-in for Baidu's Marker: a placed marker (position, icon) on a BaiduMap.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {

    final LatLng position;
    final BitmapDescriptor icon;
    final boolean draggable;
    final MarkerOptions.MarkerAnimateType animateType;

    Marker(BaiduMap map, LatLng position, BitmapDescriptor icon, boolean draggable,
            MarkerOptions.MarkerAnimateType animateType) {
        super(map);
        this.position = position;
        this.icon = icon;
        this.draggable = draggable;
        this.animateType = animateType;
    }
}
