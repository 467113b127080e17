// Stand-in for the Titanium SDK's TiRootActivity, the activity that hosts the app's root window.
package org.appcelerator.titanium;

import android.app.Activity;

public class TiRootActivity extends Activity
{
}
