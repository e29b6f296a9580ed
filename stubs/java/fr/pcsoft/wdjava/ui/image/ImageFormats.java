// Stand-in for the absent runtime: recognises an image format from the first bytes of its content,
// written from the project's callers.
package fr.pcsoft.wdjava.ui.image;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class ImageFormats
{
	// Reads the header (the caller marks and resets the stream) and returns the format, used as the file
	// extension: JPG, PNG, GIF, BMP or WEBP; "" when unknown. nType: kinds searched; 1 = images (the only kind).
	public static String detectFormat(BufferedInputStream in, int nType) throws IOException
	{
		byte[] b = new byte[12];
		int n = 0;
		for (int r; n < b.length && (r = in.read(b, n, b.length - n)) > 0; n += r) {
		}
		String s = new String(b, 0, n, StandardCharsets.ISO_8859_1);
		if (s.startsWith("\u00ff\u00d8\u00ff")) {
			return "JPG";
		}
		if (s.startsWith("\u0089PNG")) {
			return "PNG";
		}
		if (s.startsWith("GIF8")) {
			return "GIF";
		}
		if (s.startsWith("BM")) {
			return "BMP";
		}
		return s.startsWith("RIFF") && s.startsWith("WEBP", 8) ? "WEBP" : "";
	}
}
