/*
 * Indexes one file with the system media scanner. scanFile stores the path and connects, the
 * connection callback starts the scan, and completion disconnects and clears both fields. After
 * that an instance cannot scan again.
 */
package fr.pcsoft.wdjava.capture;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

class MediaScanHelper implements MediaScannerConnection.MediaScannerConnectionClient
{

  private MediaScannerConnection scanner;
  private String                         sPath;

  public MediaScanHelper(Context context)
  {
    scanner = new MediaScannerConnection( context , this );
  }

  public final void reset()
  {
    scanner = null;
    sPath = null;
  }

  public final void scanFile(String sPath)
  {
    this.sPath = sPath;
    scanner.connect();
  }

  @Override
  public void onMediaScannerConnected()
  {
    scanner.scanFile( sPath , null );
  }

  @Override
  public void onScanCompleted(String path , Uri uri)
  {
    scanner.disconnect();
    reset();
  }
}
