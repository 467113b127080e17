/*
 * Launch activity that adds nothing to the Titanium root activity it extends.
 */
package net.pririza.app.mobile;

import org.appcelerator.titanium.TiRootActivity;

public final class PririzaActivity extends TiRootActivity
{
}
