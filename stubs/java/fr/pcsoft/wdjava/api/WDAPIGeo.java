// Stand-in for the absent runtime: geo functions (address lookup through Android's Geocoder, map app launch), written from the project's callers.
package fr.pcsoft.wdjava.api;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.geo.WDAdresse;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.ui.activite.ActivityHelper;

public class WDAPIGeo {
	private static Geocoder ms_geocoder;

	/** The app's geocoder: one instance, made on first use. */
	public static Geocoder getGeocoder() {
		if (ms_geocoder == null) ms_geocoder = new Geocoder(WDAppManager.getContexte());
		return ms_geocoder;
	}

	/** The first Geocoder result for the text; a failed lookup gives an empty address and ErreurDetectee = true. */
	public static WDObjet geoRecupereAdresse(String texte) {
		WDAdresse res = new WDAdresse();
		Address a = Geocoder.isPresent() ? chercher(texte) : null;
		if (a != null && a.hasLatitude() && a.hasLongitude())
			res = new WDAdresse(a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : texte, a.getLatitude(), a.getLongitude());
		WDObjet.ErreurDetectee.setValeur(!WDGeoPosition.de(res).isValide());
		return res;
	}

	// First result or null. From API 33 the listener form (the blocking one is deprecated there), awaited here.
	private static Address chercher(String texte) {
		List<Address>[] res = new List[1];
		try {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) res[0] = getGeocoder().getFromLocationName(texte, 1);
			else {
				CountDownLatch fin = new CountDownLatch(1);
				getGeocoder().getFromLocationName(texte, 1, new Geocoder.GeocodeListener() {
					@Override
					public void onGeocode(List<Address> l) {
						res[0] = l;
						fin.countDown();
					}

					@Override
					public void onError(String message) {
						fin.countDown();
					}
				});
				fin.await(30, TimeUnit.SECONDS);
			}
		} catch (IOException | InterruptedException e) {
			// no network or geocoding service: lookup failed
		}
		return res[0] == null || res[0].isEmpty() ? null : res[0].get(0);
	}

	/**
	 * Opens the map app through a geo: URI: centred on the first position, showing the second one
	 * (geo:lat1,lon1?q=lat2,lon2). Each argument is a position or an address; an unknown one is left out.
	 */
	public static void geoLanceAppli(WDObjet depart, WDObjet arrivee) {
		WDGeoPosition a = WDGeoPosition.de(depart), b = WDGeoPosition.de(arrivee);
		String uri = "geo:" + (a != null && a.isValide() ? a.getCoordonnees() : "0,0")
				+ (b != null && b.isValide() ? "?q=" + b.getCoordonnees() : "");
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
		try {
			Activity act = ActivityHelper.getCurrentActivity();
			if (act != null) act.startActivity(i);
			else WDAppManager.getContexte().startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			WDObjet.ErreurDetectee.setValeur(false);
		} catch (ActivityNotFoundException e) {
			WDObjet.ErreurDetectee.setValeur(true); // no map app installed
		}
	}
}
