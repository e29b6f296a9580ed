// Stand-in for the absent runtime: a WL value or control that holds an image (a Bitmap), written from the
// project's callers.
package fr.pcsoft.wdjava.ui.dessin;

import android.graphics.Bitmap;

import fr.pcsoft.wdjava.ui.dessin.painter.ImagePainter;

public interface ImageObject
{
	Bitmap getBitmap();

	// A painter on the held image. nCouche/bCreer: the only caller asks for the image itself (1, false).
	default ImagePainter getImagePeintre(int nCouche, boolean bCreer)
	{
		return new ImagePainter(getBitmap());
	}
}
