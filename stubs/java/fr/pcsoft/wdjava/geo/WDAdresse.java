// Stand-in for the absent runtime: a postal address with its geographic position, written from the project's callers.
package fr.pcsoft.wdjava.geo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;

public class WDAdresse extends WDObjet {
	String texte = "";
	final WDGeoPosition position = new WDGeoPosition();

	public WDAdresse() {
	}

	public WDAdresse(String texte, double latitude, double longitude) {
		this.texte = texte;
		position.latitude = latitude;
		position.longitude = longitude;
	}

	// Assignment copies the text and position (the caller assigns geoRecupereAdresse() to its own address variable).
	@Override
	public void setValeur(WDObjet v) {
		WDObjet o = v.checkType(WDObjet.class);
		if (!(o instanceof WDAdresse a)) throw WDAppelContexte.erreur("Une adresse est attendue.");
		texte = a.texte;
		position.latitude = a.position.latitude;
		position.longitude = a.position.longitude;
	}

	@Override
	public WDObjet getProp(EWDPropriete p) {
		return p == EWDPropriete.PROP_POSITION ? position : super.getProp(p);
	}

	@Override
	public String getString() {
		return texte;
	}
}
