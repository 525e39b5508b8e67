/*
 * Lets the user pick a place on a Baidu map once location permissions are granted. initViews sets
 * up the map, the suggestion list, the geocoder and suggestion search, and starts a
 * LocationClient. Each fix passes through onLocationUpdate, which recenters the map, replaces the
 * location marker and requests place suggestions for the fix's street and city. Those suggestions
 * fill SuggestionAdapter. The listener classes read and change this private state through the
 * Factory companion. The map's lifecycle calls follow the activity's, and onDestroy releases the
 * search, the geocoder and the client.
 */
package gaia.home.activity.home

import android.Manifest
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.a.i
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import gaia.home.bean.MapBean
import gaia.store.R
import gaia.store.base.BaseActivity
import gaia.store.widget.EllipsizeTextView
import gaia.util.DisplayUtils
import gaia.util.SpanBuilder
import gaia.util.addOnTabSelectedListener
import gaia.util.colorOf
import gaia.util.integerOf
import gaia.util.setDebouncedClickListener
import kotlinx.android.synthetic.main.activity_map.*

class MapViewActivity : BaseActivity() {

    // Created only in initViews, so it stays null if the permission success path never runs.
    private var mapBean: MapBean? = null

    // Shows each SuggestionInfo as a two-line text cell inside the vlayout DelegateAdapter that
    // initViews builds.
    inner class SuggestionAdapter :
            DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {
        @JvmField
        val activity: MapViewActivity = this@MapViewActivity
        /**
         * Null stands for an empty list, so getItemCount returns 0.
         */
        private var suggestions: List<SuggestionResult.SuggestionInfo>? = null
        override fun onCreateLayoutHelper(): LayoutHelper {
            val layoutHelper = i(1)
            layoutHelper.setAutoExpand(false)
            layoutHelper.setHGap(DisplayUtils.dpToPx(1F))
            layoutHelper.setVGap(DisplayUtils.dpToPx(1F))
            return layoutHelper
        }

        /**
         * Swaps the list reference and redraws every row. Passing null clears the list.
         */
        fun setSuggestions(suggestions: List<SuggestionResult.SuggestionInfo>?) {
            this.suggestions = suggestions
            this.notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return suggestions?.size ?: 0
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The first line is the suggestion key in the label color at size 14. The second line
            // joins city and district with no separator, so city "A" and district "B" show as
            // "AB".
            suggestions?.get(position)?.let {
                (holder.itemView as TextView).text =
                        SpanBuilder
                                .from(it.key)
                                .setForegroundColor(colorOf(R.color.text_label))
                                .setFontSize(14f)
                                .append("\n")
                                .append(it.city + it.district)
                                .setForegroundColor(colorOf(R.color.background4))
                                .setFontSize(integerOf(R.integer.text_size_extra_mini).toFloat())
                                .create()
                // The click listener is attached again on every bind, so a recycled row always
                // carries its current item and holder.
                holder.itemView.setDebouncedClickListener(listener = SuggestionLocateLambda(it, this, holder))
            }
        }

        /**
         * onBindViewHolder casts itemView to TextView, which works because every row is this fixed
         * 60dp, two-line, 8dp-padded EllipsizeTextView.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val v = EllipsizeTextView(currentActivity)
            v.setLines(2)
            v.setLineSpacing(DisplayUtils.dpToPx(4f).toFloat(), 1f)
            v.layoutParams = VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(60f))
            v.gravity = Gravity.CENTER_VERTICAL
            v.setPadding(DisplayUtils.dpToPx(8f), DisplayUtils.dpToPx(8f), DisplayUtils.dpToPx(8f), DisplayUtils.dpToPx(8f))
            v.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.background1))
            return SuggestionViewHolder(v, v)
        }

    }


    // Set from the latest fix in onLocationUpdate. It stays null until the first fix arrives.
    private var currentLatLng: LatLng? = null
    var currentLocation: BDLocation? = null
    private var suggestionAdapter: SuggestionAdapter? = null
    private var suggestionSearch: SuggestionSearch? = null
    private var pinIcon: BitmapDescriptor? = null
    private var locationIcon: BitmapDescriptor? = null
    // Each marker is kept so it can be removed before its replacement is added, leaving at most
    // one pin and one location marker on the map.
    private var pinMarker: Marker? = null
    private var locationMarker: Marker? = null
    // Built on first use and reused. Only the position changes for each new marker.
    private var pinOptions: MarkerOptions? = null
    private var locationOptions: MarkerOptions? = null
    private var geoCoder: GeoCoder? = null
    private var reverseGeoOption: ReverseGeoCodeOption? = null
    private var suggestionOption: SuggestionSearchOption? = null
    private var locationClient: LocationClient? = null

    // Reached only through the companion initViews. The map's onCreate gets the saved state here
    // rather than in the activity's onCreate. Listeners for the geocoder and suggestion search are
    // registered before startLocation, so the suggestion request made on the first fix already has
    // a listener.
    private fun initViews(savedInstanceState: Bundle?) {
        mapBean = MapBean()
        pinIcon = BitmapDescriptorFactory.fromResource(R.drawable.pin)
        locationIcon = BitmapDescriptorFactory.fromResource(R.drawable.location_point)
        back.setDebouncedClickListener(listener = FinishMapLambda(this))
        findViewById<TextView>(R.id.title).text = "详细地址"
        menu.addTab(menu.newTab().setText("保存"), false)
        menu.setTabTextColors(colorOf(R.color.background2), colorOf(R.color.background2))
        menu.addOnTabSelectedListener(listener = TabSelectedLambda(this))
        // mapView.onCreate must run before mapView.map is configured below.
        mapView.onCreate(this, savedInstanceState)
        mapView.map.mapType = BaiduMap.MAP_TYPE_NORMAL
        mapView.map.setOnMapStatusChangeListener(MapStatusListener(this))
        val delegateAdapter = android.support.constraint.a.a.h.a(recyclerView)
        recyclerView.adapter = delegateAdapter
        suggestionAdapter = SuggestionAdapter()
        // The suggestion adapter is the only adapter added to the delegate.
        delegateAdapter.addAdapter(suggestionAdapter)
        search.setOnKeyListener(MapKeyListener(this))
        geoCoder = GeoCoder.newInstance()
        geoCoder?.setOnGetGeoCodeResultListener(ReverseGeocodeListener(this))
        reverseGeoOption = ReverseGeoCodeOption()
        suggestionOption = SuggestionSearchOption()
        suggestionSearch = SuggestionSearch.newInstance()
        suggestionSearch?.setOnGetSuggestionResultListener(SuggestionResultListener(this))
        startLocation()
        findViewById<TextView>(R.id.current).setDebouncedClickListener(listener = StartLocationLambda(this))
    }


    fun getMapBean(): MapBean? {
        return mapBean
    }

    override fun getPageName() = "百度地图"

    fun findCachedView(id: Int): View? = findViewById(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map)
        android.support.constraint.a.a.h.b(this)
        // Map setup is handed to InitMapLambda along with the saved state.
        // LocationPermissionLambda is set as the error handler for the coarse and fine location
        // permission request.
        android.support.constraint.a.a.h.a(this)
                .setOnSuccess(InitMapLambda(this, savedInstanceState))
                .setOnError(LocationPermissionLambda(this))
                .requestDeniedPermissions(listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))
    }

    // If permissions were never granted, the search objects and the client are still null and the
    // safe calls skip them, but mapView.onDestroy still runs. A running client is stopped before
    // it is dropped.
    override fun onDestroy() {
        super.onDestroy()
        suggestionSearch?.destroy()
        geoCoder?.destroy()
        if (locationClient != null && locationClient!!.isStarted) {
            locationClient!!.stop()
        }
        locationClient = null
        mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    // The map view gets the same bundle so it can save its own state.
    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    // A null or empty key or city is replaced by a fixed default. For example, a fix with street
    // "X" and no city searches "X" in "成都". Nothing is requested before initViews creates
    // suggestionOption. The same option object is mutated on every call.
    private fun requestSuggestion(key: String?, city: String?) {
        suggestionOption?.let {
            suggestionSearch?.requestSuggestion(it.city(if (TextUtils.isEmpty(city)) "成都" else city).keyword(if (TextUtils.isEmpty(key)) "天府广场" else key))
        }
    }

    // The option asks for high-accuracy fixes in bd09ll coordinates every 3000 ms, with address,
    // description and POI data, GPS on and simulated GPS off. Any client already running is
    // stopped before a new one replaces it, so restarting never leaves two clients reporting. The
    // listener is registered on each new client.
    private fun startLocation() {
        val option = LocationClientOption()
        option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy //高精度定位模式
        option.setCoorType("bd09ll")
        option.setScanSpan(3000)
        option.setIsNeedAddress(true)
        option.setOpenGps(true)
        option.setLocationNotify(true)
        option.setIsNeedLocationDescribe(true)
        option.setIsNeedLocationPoiList(true)
        option.setIgnoreKillProcess(false)
        option.SetIgnoreCacheException(false)
        option.setEnableSimulateGps(false)
        locationClient?.let { if (it.isStarted) it.stop() }
        locationClient = LocationClient(android.support.constraint.a.a.h.f(), option)
        locationClient?.registerLocationListener(MapLocationListener(this))
        locationClient?.start()
    }

    // Accessors for the listener classes of this screen
    companion object Factory {
        @JvmStatic
        fun getActivity(activity: MapViewActivity): BaseActivity = activity.currentActivity

        @JvmStatic
        fun initViews(activity: MapViewActivity, savedInstanceState: Bundle?) {
            activity.initViews(savedInstanceState)
        }

        @JvmStatic
        fun getSuggestionAdapter(activity: MapViewActivity) = activity.suggestionAdapter

        @JvmStatic
        fun getCurrentLocation(activity: MapViewActivity) = activity.currentLocation

        @JvmStatic
        fun getLocationClient(activity: MapViewActivity) = activity.locationClient

        @JvmStatic
        fun getLatLng(activity: MapViewActivity) = activity.currentLatLng

        /**
         * A null location is ignored. Otherwise the fix is stored, and the map animates to it at
         * zoom 18. With the 3000 ms scan span, this recentering and a new suggestion request can
         * repeat about every 3 seconds.
         */
        @JvmStatic
        fun onLocationUpdate(activity: MapViewActivity, location: BDLocation?) {
            location?.let {
                activity.currentLocation = location
                activity.currentLatLng = LatLng(location.latitude, location.longitude)
                activity.locationMarker?.remove()
                if (activity.locationOptions == null) {
                    activity.locationOptions = MarkerOptions().draggable(false).icon(activity.locationIcon).animateType(MarkerOptions.MarkerAnimateType.grow)
                }
                activity.locationOptions?.let {
                    activity.mapView.map.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(activity.currentLatLng, 18f))
                    // addOverlay returns an Overlay, and the cast to Marker works because the
                    // options are MarkerOptions.
                    activity.locationMarker = (activity.mapView.map.addOverlay(it.position(activity.currentLatLng))) as Marker
                }
                val street: String? = location.street
                val cityName: String? = location.city
                // The street is sent as the search key and the city as the search area, and
                // requestSuggestion fills in a default for either one when it is empty.
                activity.requestSuggestion(street, cityName)
            }
        }

        @JvmStatic
        fun reverseGeocode(activity: MapViewActivity, latLng: LatLng?) {
            // Does nothing if the option or geocoder is null. Otherwise it reuses the one option
            // with a new location, and the result goes to ReverseGeocodeListener.
            activity.reverseGeoOption?.let { activity.geoCoder?.reverseGeoCode(it.location(latLng)) }
        }

        @JvmStatic
        fun searchSuggestions(activity: MapViewActivity, locateKey: String?, cityName: String?) {
            activity.requestSuggestion(locateKey, cityName)
        }

        /**
         * A null latLng leaves the current pin in place. Otherwise the old pin is removed and a
         * new one is added at latLng.
         */
        @JvmStatic
        fun updatePinMarker(activity: MapViewActivity, latLng: LatLng?) {
            latLng?.let {
                activity.pinMarker?.remove()
                if (activity.pinOptions == null) {
                    activity.pinOptions = MarkerOptions().draggable(false).icon(activity.pinIcon).animateType(MarkerOptions.MarkerAnimateType.grow)
                }
                activity.pinOptions?.let {
                    activity.pinMarker = (activity.mapView.map.addOverlay(it.position(latLng))) as Marker
                }
            }
        }

        /**
         * Builds a fresh LocationClient through startLocation, stopping the old one first if it is
         * running.
         */
        @JvmStatic
        fun restartLocation(activity: MapViewActivity) {
            activity.startLocation()
        }
    }

}
