// Stand-in for Baidu search's GeoCodeResult (address to point); the app never asks for one, so it stays empty.
package com.baidu.mapapi.search.geocode;

public class GeoCodeResult {
}
