/*
 * Receives the one broadcast that carries a picker result, turns it into a file path through
 * MediaIntents.resolveIntentPath, and passes a non-empty path to the stored callback as a single
 * string argument. The receiver unregisters itself after that broadcast on every path, so each
 * instance serves one pick started by MediaIntents.pickMedia.
 */
package fr.pcsoft.wdjava.capture;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.utils.StringUtils;

final class ActivityResultReceiver extends BroadcastReceiver
{
  private final static String LOG_TAG = stringToChars( decodeString( "" ) );

  final WDCallback callBack;
  /**
   * Media kind flags from MediaIntents, passed to resolveIntentPath to choose the video or image
   * branch.
   */
  final int        nType;


  ActivityResultReceiver(int nType,WDCallback callBack) 
  {
    super();
    this.nType = nType;
    this.callBack = callBack;
  }

  @Override
  public void onReceive(final Context context,final Intent data)
  {
    try
    {
      String sPath = MediaIntents.resolveIntentPath( data , nType );

      // An empty path, as resolveIntentPath returns when the result code is not OK, is dropped
      // without running the callback.
      if (!StringUtils.isEmpty( sPath )) {
        callBack.execute( new WDObjet[]{
          new WDChaine( sPath )
        } );
      }
    }
    catch( WDException e )
    {
      // Framework exceptions propagate to the caller, while any other failure is only logged.
      throw e;
    }
    catch( Exception e )
    {
      DebugLog.logError( LOG_TAG , e );
    }
    finally
    {
      // Runs on success, on an empty result and on failure, so the receiver never stays registered
      // past one broadcast.
      context.unregisterReceiver( this );
    }
  }

  // XOR pass of the string decoding
  private static String stringToChars(char[] chars) {
    for(int length = chars.length, i = 0; length > i; ++i) {
      char c = chars[i];
      int key;
      switch(i % 5) {
        case 0:
          key = 91;
          break;

        case 1:
          key = 73;
          break;

        case 2:
          key = 74;
          break;

        case 3:
          key = 116;
          break;

        case 4:
        default:
          key = 73;
      }

      chars[i] = (char)(c ^ key);
    }
    return new String(chars).intern();
  }

  private static char[] decodeString(String s) {
    char[] chars = s.toCharArray();
    if(chars.length < 2) {
      int index = 0;
      char c = chars[index];
      int key = 73;
      chars[index] = (char)(c ^ key);
    }
    return chars;
  }
}
