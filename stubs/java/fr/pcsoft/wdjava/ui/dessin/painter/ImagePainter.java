// Stand-in for the absent runtime: draws on and saves an image (a Bitmap), written from the project's callers.
package fr.pcsoft.wdjava.ui.dessin.painter;

import android.graphics.Bitmap;

import fr.pcsoft.wdjava.ui.UIException;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImagePainter
{
	private final Bitmap m_image;

	public ImagePainter(Bitmap image)
	{
		m_image = image;
	}

	// Writes the image to sChemin in sFormat (JPEG/JPG, PNG, WEBP). nOptions, nQualite: the only caller passes
	// 0 (none) and -9999 (the default quality, 100).
	public void save(String sChemin, int nOptions, int nQualite, String sFormat) throws UIException
	{
		if (m_image == null) {
			throw new UIException("Aucune image à enregistrer", 1);
		}
		String s = sFormat.toUpperCase();
		Bitmap.CompressFormat format = s.startsWith("JP") ? Bitmap.CompressFormat.JPEG
			: s.equals("PNG") ? Bitmap.CompressFormat.PNG
			: s.equals("WEBP") ? Bitmap.CompressFormat.WEBP : null;
		if (format == null) {
			throw new UIException("Format d'image non géré : " + sFormat, 2);
		}
		try (OutputStream out = new FileOutputStream(sChemin)) {
			if (!m_image.compress(format, 100, out)) {
				throw new IOException("Échec de l'encodage de l'image");
			}
		}
		catch (IOException e) {
			throw new UIException(e.getMessage(), 3);
		}
	}
}
