/*
 * Tests the intervention detail window on demands seeded through ListesTest.demande. The first
 * test opens the detail from the Interventions list, checks each field, then presses the
 * navigation buttons and checks that the demand shown follows the order of the host list. The
 * second copies the address to the clipboard, then uses a set last location and geocoder result to
 * check the map intent, and checks that no intent starts when the geocoder finds nothing.
 */
package com.pellerel.sav.wdgen;

import static com.pellerel.sav.wdgen.ListesTest.affiche;
import static com.pellerel.sav.wdgen.ListesTest.demande;
import static com.pellerel.sav.wdgen.ListesTest.jour;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import fr.pcsoft.wdjava.api.WDAPIGeo;
import fr.pcsoft.wdjava.core.WDObjet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The detail of an intervention: its fields, stepping through the host list, copying the address, the map. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest extends Appli
{
	@Test
	public void leDetailMontreLaLignePuisParcourtLaListe() throws Exception
	{
		demande(this, "A40", "A", 1, 0, "08:30", "ALPHA", "Dépannage", "Paris", null);
		// Only BRAVO's id is kept, since its demand gets the article line the detail must list.
		int bravo = demande(this, "B41", "B", 1, 1, "10:00", "BRAVO", "Entretien", "Lyon", 1);
		demande(this, "R42", "R", 1, 0, "16:45", "ROMEO", "Dépannage", "Nice", null);
		// In a fresh database the article gets id 1, which the line's artid refers to.
		sql("insert into articles (artcode, artdesignation, artlastpa, artisactif) values ('VIS12', 'Vis de 12', 0.5, 'O')",
			"insert into ext_intervention_ligne (idintervention_demande, numeroligne, artid, libelle, quantite, quantiterealisee, flagsupp) values (" + bravo + ", 1, 1, 'Vis de 12', 2, 2, 0)");
		clic(connecte(), "Interventions");
		// Host rows are read in displayed order instead of assumed, since the list's sort decides
		// where each navigation step lands.
		List<String> hote = new ArrayList<>();
		for (View l : lignes(GWDPSAV.ms_Project.mWD_FEN_Interventions.mWD_ZR_Today)) {
			// The first visible text of a row is the client name, kept with its leading space as
			// displayed.
			hote.add(textes(l).get(0));
		}
		// Opens BRAVO's row wherever the list sorted it.
		clic(lignes(GWDPSAV.ms_Project.mWD_FEN_Interventions.mWD_ZR_Today).get(hote.indexOf(" BRAVO")));
		GWDFFEN_DetailIntervention d = GWDPSAV.ms_Project.mWD_FEN_DetailIntervention;
		assertEquals("FEN_DetailIntervention", derniere());
		// The address keeps its CRLF, and the article line shows the quantity with four decimals
		// and the code, a newline, then the label.
		assertEquals(List.of("Bon N° B41", " BRAVO", "Pour le " + jour(1) + " 10:00", "Entretien", "Panne B41", "1 rue de la Paix\r\n75001 Lyon", "2.0000 * VIS12\nVis de 12"),
			List.of(affiche(d.mWD_LIB_NumInter), affiche(d.mWD_Lib_NomClient), affiche(d.mWD_Lib_Date), affiche(d.mWD_Lib_Nature1), affiche(d.mWD_SAI_Description),
				affiche(d.mWD_SAI_Adresse), affiche(d.mWD_SAI_Articles)));

		// The number's prefix follows the demand's kind: A gives Appel, B Bon, R Rapport.
		Map<String, String> numero = Map.of(" ALPHA", "Appel N° A40", " BRAVO", "Bon N° B41", " ROMEO", "Rapport N° R42");
		GWDFFEN_DetailIntervention.GWDZoneMultiligne2 nav = d.mWD_ZoneMultiligne2;
		// first, previous (stays on the first), next, last, next (stays on the last), previous: button and host row
		Object[][] pas = {{nav.mWD_Bouton2, 0}, {nav.mWD_Bouton4, 0}, {nav.mWD_Bouton3, 1}, {nav.mWD_Bouton1, 2}, {nav.mWD_Bouton3, 2}, {nav.mWD_Bouton4, 1}};
		for (Object[] p : pas) {
			clic(vue((WDObjet) p[0]));
			// The expected client comes from the host row index, and its expected number from the
			// map above.
			String client = hote.get((Integer) p[1]);
			assertEquals(List.of(numero.get(client), client), List.of(affiche(d.mWD_LIB_NumInter), affiche(d.mWD_Lib_NomClient)));
		}
	}

	@Test
	public void adresseCopieeEtItineraire() throws Exception
	{
		demande(this, "B50", "B", 1, 0, "09:00", "ACME", "Dépannage", "Paris", 1);
		clic(connecte(), "Aujourd'hui");
		clic(lignes(GWDPSAV.ms_Project.mWD_FEN_Today.mWD_ZR_Today).get(0));
		GWDFFEN_DetailIntervention d = GWDPSAV.ms_Project.mWD_FEN_DetailIntervention;
		Application app = RuntimeEnvironment.getApplication();

		// The copy button puts the address, CRLF included, on the clipboard and shows a toast.
		clic(vue(d.mWD_BTN_Maj));
		ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("1 rue de la Paix\r\n75001 Paris", cm.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Adresse copiée", ShadowToast.getTextOfLatestToast());

		// Granting the permission and setting a last-known GPS location gives the app a current
		// position without a real provider.
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		Location ici = new Location(LocationManager.GPS_PROVIDER);
		ici.setLatitude(48.8566);
		ici.setLongitude(2.3522);
		ici.setTime(System.currentTimeMillis());
		shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, ici);
		Address la = new Address(Locale.FRANCE);
		la.setAddressLine(0, "1 Rue de la Paix, 75001 Paris");
		la.setLatitude(48.8686);
		la.setLongitude(2.3308);
		// The geocoder returns this address for any query, so the destination coordinates come
		// from it.
		shadowOf(WDAPIGeo.getGeocoder()).setFromLocation(List.of(la));
		// Clicked directly and followed by attendre only, not suivre, so the map intent stays
		// queued for getNextStartedActivity.
		vue(d.mWD_BTN_Maj1).performClick();
		attendre();
		Intent carte = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, carte.getAction());
		// The origin is the device position and q the geocoded address, each with seven decimals.
		assertEquals("geo:48.8566000,2.3522000?q=48.8686000,2.3308000", carte.getDataString());

		// With no geocoder result the click must start nothing.
		shadowOf(WDAPIGeo.getGeocoder()).setFromLocation(List.of());
		vue(d.mWD_BTN_Maj1).performClick();
		attendre();
		assertNull(shadowOf(app).getNextStartedActivity());
	}
}
