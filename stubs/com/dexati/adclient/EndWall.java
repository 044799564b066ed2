/*
 * Stand-in for the Dexati ad client's end wall, which no package registry serves: an empty
 * screen.
 */
package com.dexati.adclient;

import android.app.Activity;

public class EndWall extends Activity {
}
