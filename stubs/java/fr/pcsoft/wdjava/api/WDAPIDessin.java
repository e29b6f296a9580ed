// Stand-in for the absent runtime: colour components, list links and drawing on image controls, written from the project's callers.
package fr.pcsoft.wdjava.api;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

public class WDAPIDessin
{
	// Separates a list entry's caption from its stored value (WDCombo splits on it).
	public static final String LIEN = "\u001f";

	// Colours are ints laid out 0x00BBGGRR (RVB(r,g,b) = r + 256*g + 65536*b): red in the low byte.
	public static WDObjet rvbRouge(int nCouleur)
	{
		return new WDEntier(nCouleur & 0xFF);
	}

	public static WDObjet rvbVert(int nCouleur)
	{
		return new WDEntier((nCouleur >> 8) & 0xFF);
	}

	public static WDObjet rvbBleu(int nCouleur)
	{
		return new WDEntier((nCouleur >> 16) & 0xFF);
	}

	public static WDObjet gLien(String sValeur)
	{
		return new WDChaineU(LIEN + sValeur);
	}

	// ---- d* drawing on an image control: dDebutDessin picks the control drawn into, dStylo sets the pen ----
	private static WDChampImage ms_cible;
	private static final Paint ms_stylo = new Paint(Paint.ANTI_ALIAS_FLAG);

	/** Later d* calls draw into this control's bitmap; the pen goes back to black, 1 pixel. */
	public static void dDebutDessin(WDChampImage champ)
	{
		ms_cible = champ;
		dStylo(0, 0, 1);
	}

	/** Pen colour (WL colour int, see rvbRouge/rvbVert/rvbBleu) and width in pixels; style 0 = solid line. */
	public static void dStylo(int couleur, int style, int epaisseur)
	{
		ms_stylo.setColor(Color.rgb(rvbRouge(couleur).getInt(), rvbVert(couleur).getInt(), rvbBleu(couleur).getInt()));
		ms_stylo.setStyle(Paint.Style.STROKE);
		ms_stylo.setStrokeCap(Paint.Cap.ROUND); // strokes are chains of short segments: round ends join them
		ms_stylo.setStrokeWidth(Math.max(1, epaisseur));
	}

	public static void dLigne(int x1, int y1, int x2, int y2)
	{
		new Canvas(ms_cible.getBitmapDessin()).drawLine(x1, y1, x2, y2, ms_stylo);
		ms_cible.rafraichir();
	}

	/** Replaces the destination's image by the source's, fitted to the destination's size. */
	public static void dCopieImage(WDChampImage source, WDChampImage dest)
	{
		Bitmap d = dest.getBitmapDessin();
		dest.setBitmapDessin(Bitmap.createScaledBitmap(source.getBitmapDessin(), d.getWidth(), d.getHeight(), true));
	}

	/** Writes the control's image as a JPEG file; true when written. */
	public static WDObjet dSauveImageJPEG(WDChampImage champ, String chemin, int qualite)
	{
		try (OutputStream o = new FileOutputStream(chemin))
		{
			return new WDBooleen(champ.getBitmapDessin().compress(Bitmap.CompressFormat.JPEG, qualite, o));
		}
		catch (IOException e)
		{
			return new WDBooleen(false);
		}
	}
}
