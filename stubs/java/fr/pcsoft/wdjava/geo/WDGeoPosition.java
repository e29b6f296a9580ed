// Stand-in for the absent runtime: a geographic position (latitude/longitude in degrees), written from the project's callers.
package fr.pcsoft.wdjava.geo;

import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;

public class WDGeoPosition extends WDObjet {
	// NaN while no position is known (no fix, failed lookup)
	double latitude = Double.NaN, longitude = Double.NaN;

	public WDGeoPosition() {
	}

	public WDGeoPosition(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public boolean isValide() {
		return !Double.isNaN(latitude) && !Double.isNaN(longitude);
	}

	/** "latitude,longitude" as a geo: URI writes it. */
	public String getCoordonnees() {
		return String.format(Locale.ROOT, "%.7f,%.7f", latitude, longitude);
	}

	/** The position v stands for: a position or an address's position, possibly wrapped in a WDInstance; else null. */
	public static WDGeoPosition de(WDObjet v) {
		WDObjet o = v.checkType(WDObjet.class);
		return o instanceof WDAdresse a ? a.position : o instanceof WDGeoPosition p ? p : null;
	}

	// Assignment copies the coordinates (the caller assigns gpsRecuperePosition() to its own position variable).
	@Override
	public void setValeur(WDObjet v) {
		WDGeoPosition p = de(v);
		if (p == null) throw WDAppelContexte.erreur("Une position géographique est attendue.");
		latitude = p.latitude;
		longitude = p.longitude;
	}

	@Override
	public String getString() {
		return isValide() ? getCoordonnees() : "";
	}
}
