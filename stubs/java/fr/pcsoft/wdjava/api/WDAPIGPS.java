// Stand-in for the absent runtime: GPS functions (the device's position through Android's LocationManager), written from the project's callers.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

public class WDAPIGPS {
	/** The latest position known to any provider; without one, an empty position and ErreurDetectee = true. */
	public static WDObjet gpsRecuperePosition() {
		Location best = null;
		try {
			LocationManager lm = (LocationManager) WDAppManager.getContexte().getSystemService(Context.LOCATION_SERVICE);
			for (String p : lm.getAllProviders()) {
				Location l = lm.getLastKnownLocation(p);
				if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
			}
		} catch (SecurityException e) {
			// location permission not granted: no position
		}
		WDObjet.ErreurDetectee.setValeur(best == null);
		return best == null ? new WDGeoPosition() : new WDGeoPosition(best.getLatitude(), best.getLongitude());
	}
}
