/*
 * Finds dealers around a place and shows them both as markers on a Google map and as rows in a
 * LinearLayout. The starting place is either the stored location or the newest last known fix from
 * the enabled providers; a typed search is geocoded on a background thread. loadDealers stores the
 * place, centres the map and asks ZenrarixAPI for dealers within RADIUS_KM. showDealers then
 * redraws the markers, the rows and the empty text from the dealers and location fields. The
 * MapView receives each lifecycle call, and the view references are dropped in onDestroyView.
 */
package com.zenrarix.app.feature.dealer

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.MvRx
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.zenrarix.app.R
import com.zenrarix.app.api.dealer.DealerDDH
import com.zenrarix.app.api.dealer.DealerInformation
import com.zenrarix.app.api.dealer.DealerInformationLocation
import com.zenrarix.app.api.network.ZenrarixAPI
import com.zenrarix.zuehlkestihlsync.model.CustomerPreferredDealer
import de.zenrarix.module.shared.network.ApiCallback
import de.zenrarix.module.shared.vu.VUHandler
import java.io.IOException
import java.util.Locale

/**
 * Dealer finder: a map and a list of the dealers near the device's last known place or a searched
 * place (PIM dealer API through ZenrarixAPI.getAllByLocation). A dealer opens HaendlerDetailFragment.
 */
class HaendlerFragment : Fragment() {

    private var map: GoogleMap? = null
    private var mapView: MapView? = null
    private var location: Location? = null
    /**
     * The last list received; it starts empty, so the first draw shows the empty text.
     */
    private var dealers: List<DealerInformation> = emptyList()
    /**
     * Kept so that openDetail() without an argument can reopen the sheet, for example after
     * selectDealer.
     */
    private var selected: DealerInformation? = null
    private var listView: LinearLayout? = null
    private var emptyView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_haendler, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listView = view.findViewById(R.id.haendler_list)
        emptyView = view.findViewById(R.id.haendler_empty)
        // The MapView must get onCreate with the saved state before getMapAsync; the !! makes a
        // layout without haendler_map fail here.
        mapView = view.findViewById<MapView>(R.id.haendler_map)!!.also { it.onCreate(savedInstanceState) }
        mapView?.getMapAsync { googleMap ->
            map = googleMap
            // Each marker carries its DealerInformation as its tag. Returning true consumes the
            // click, so the map skips its default camera move and info window.
            googleMap.setOnMarkerClickListener { marker ->
                (marker.tag as? DealerInformation)?.let { openDetail(it) }
                true
            }
            // The map can arrive after the dealers have loaded, so the markers are drawn again
            // once the map is ready.
            showDealers()
        }
        view.findViewById<EditText>(R.id.haendler_search)!!.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchPlace(v.text.toString())
                true
            } else {
                false
            }
        }
        // location lives as long as the fragment instance, so a recreated view reuses the last
        // place instead of reading the device's fix again.
        val lastLocation = location ?: lastKnownLocation()
        if (lastLocation != null) {
            loadDealers(lastLocation)
        } else {
            showDealers()
        }
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        // Pause and stop reach the MapView before the fragment's own call, while start and resume
        // reach it after.
        mapView?.onPause()
        super.onPause()
    }

    override fun onStop() {
        mapView?.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        // onDestroy is sent while the view still exists. All view references are then cleared, so
        // later callbacks find null and return early.
        mapView?.onDestroy()
        mapView = null
        super.onDestroyView()
        map = null
        listView = null
        emptyView = null
    }

    /** Shows the preferred dealer (from My dealers) on the map and opens its detail sheet. */
    fun selectDealer(preferredDealer: CustomerPreferredDealer) {
        // A preferred dealer without a dealer entry is ignored: nothing is selected and no sheet
        // opens.
        val entry = preferredDealer.dealer ?: return
        val dealerDdh = DealerDDH(
            id = entry.id,
            accountNumber = entry.dealerNumber,
            name1 = entry.name,
            street = entry.address?.street1,
            street2 = entry.address?.street2,
            zip = entry.address?.zipCode,
            city = entry.address?.city,
            latitude = entry.location?.latitude,
            longitude = entry.location?.longitude
        )
        selected = DealerInformation(dealerDdh = dealerDdh)
        // The camera moves only when both coordinates are present and the map is already ready.
        if (dealerDdh.latitude != null && dealerDdh.longitude != null) {
            map?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(dealerDdh.latitude, dealerDdh.longitude), DEALER_ZOOM))
        }
        openDetail()
    }

    /** Opens the detail sheet of the dealer selected last; does nothing when none is selected. */
    fun openDetail() {
        selected?.let { openDetail(it) }
    }

    private fun openDetail(dealerInformation: DealerInformation) {
        selected = dealerInformation
        HaendlerDetailFragment(this) { showDealers() }.apply {
            arguments = Bundle().apply {
                // The sheet gets the dealer together with the current place, which is null until a
                // place is known.
                putParcelable(MvRx.KEY_ARG, DealerInformationLocation(dealerInformation, location))
            }
        }.show(childFragmentManager, DETAIL_TAG)
    }

    private fun lastKnownLocation(): Location? {
        val context = context ?: return null
        val fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        val coarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Either permission is enough. With neither, no location is read and the finder waits for
        // a search.
        if (fine != PackageManager.PERMISSION_GRANTED && coarse != PackageManager.PERMISSION_GRANTED) return null
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        return try {
            // Among the enabled providers that have a cached fix, the one with the largest time
            // wins. A permission revoked in the meantime throws SecurityException, which gives
            // null.
            locationManager.getProviders(true).mapNotNull { locationManager.getLastKnownLocation(it) }.maxBy { it.time }
        } catch (e: SecurityException) {
            null
        }
    }

    private fun searchPlace(query: String) {
        if (query.isBlank()) return
        val context = context ?: return
        // Geocoder lookups can block, so they run off the main thread. The result is posted back
        // through listView; once the view is gone, listView is null and the result is dropped.
        Thread {
            val address = try {
                // Only the first match is used, and an IOException counts as no match.
                Geocoder(context, Locale.getDefault()).getFromLocationName(query, 1)?.firstOrNull()
            } catch (e: IOException) {
                null
            }
            listView?.post {
                if (address != null) {
                    // A Location with the provider name SEARCH_PROVIDER carries the geocoded
                    // coordinates down the same path as a device fix.
                    loadDealers(Location(SEARCH_PROVIDER).apply {
                        latitude = address.latitude
                        longitude = address.longitude
                    })
                } else {
                    dealers = emptyList()
                    showDealers()
                    // This must come after showDealers, which sets the empty text itself and would
                    // otherwise replace the not-found message.
                    emptyView?.text = getString(R.string.dealer_finder_place_not_found, query)
                }
            }
        }.start()
    }

    private fun loadDealers(place: Location) {
        // location is stored before the view check, so the place is kept even when the view is
        // already gone.
        location = place
        val requestView = listView ?: return
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(place.latitude, place.longitude), PLACE_ZOOM))
        ZenrarixAPI.getAllByLocation(place.latitude, place.longitude, RADIUS_KM, requestView, object : ApiCallback {
            override fun onCompleted(result: JsonElement) {
                // Any reply that is not an array counts as no dealers; an array is mapped element
                // by element into DealerInformation.
                dealers = if (result.isJsonArray) {
                    Gson().fromJson(result, Array<DealerInformation>::class.java).toList()
                } else {
                    emptyList()
                }
                showDealers()
            }
        })
    }

    private fun showDealers() {
        val list = listView ?: return
        map?.let { googleMap ->
            googleMap.clear()
            location?.let { googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), PLACE_ZOOM)) }
            // Entries without a dealer get neither a marker nor a row.
            dealers.forEach { information ->
                information.dealer?.let { dealer ->
                    googleMap.addMarker(MarkerOptions().position(LatLng(dealer.lat, dealer.lng)).title(dealer.company))?.tag = information
                }
            }
        }
        list.removeAllViews()
        dealers.forEach { information ->
            val dealer = information.dealer ?: return@forEach
            val row = layoutInflater.inflate(R.layout.item_haendler, list, false)
            row.findViewById<TextView>(R.id.haendler_item_name)!!.text = dealer.company
            // For example, street "Main St 1", zip "12345" and city "Town" give "Main St 1, 12345
            // Town"; a null street leaves "12345 Town".
            row.findViewById<TextView>(R.id.haendler_item_address)!!.text =
                listOfNotNull(dealer.street, listOfNotNull(dealer.zip, dealer.city).joinToString(" ")).joinToString(", ")
            row.findViewById<TextView>(R.id.haendler_item_distance)!!.text = distanceText(dealer.lat, dealer.lng)
            row.setOnClickListener { openDetail(information) }
            list.addView(row)
        }
        // The empty text shows only when the list is empty; its wording depends on whether a place
        // is known yet.
        emptyView?.visibility = if (dealers.isEmpty()) View.VISIBLE else View.GONE
        emptyView?.setText(if (location == null) R.string.dealer_finder_search_place else R.string.dealer_finder_no_dealers)
    }

    private fun distanceText(lat: Double, lng: Double): String {
        // Without a place there is nothing to measure from, so the row shows no distance.
        val from = location ?: return ""
        val result = FloatArray(1)
        Location.distanceBetween(from.latitude, from.longitude, lat, lng, result)
        // distanceBetween writes metres into result[0]. For example, 12,345 m gives 12.3 km, or
        // 12.345 / 1.609344 = 7.67, shown as 7.7 mi.
        val km = result[0] / 1000f
        // VUHandler decides the unit system. The default locale sets the decimal separator.
        return if (VUHandler.get().isMetric) {
            String.format(Locale.getDefault(), "%.1f km", km)
        } else {
            String.format(Locale.getDefault(), "%.1f mi", km / KM_PER_MILE)
        }
    }

    companion object {
        private const val DETAIL_TAG = "HaendlerDetailFragment"
        private const val SEARCH_PROVIDER = "search"
        /**
         * Sent to getAllByLocation as the search radius.
         */
        private const val RADIUS_KM = 50
        private const val PLACE_ZOOM = 10f
        private const val DEALER_ZOOM = 14f
        private const val KM_PER_MILE = 1.609344f
    }
}
