// Stand-in for the absent runtime: the WL buffer, held as text with one char per byte (ISO-8859-1). Written
// from the project's callers.
package fr.pcsoft.wdjava.core.types;

import java.nio.charset.StandardCharsets;

public class WDBuffer extends WDChaineU
{
	public WDBuffer()
	{
	}

	public WDBuffer(byte[] octets)
	{
		super(new String(octets, StandardCharsets.ISO_8859_1));
	}
}
