// Stand-in for the bootstrap of the drawerlayout module, a native Titanium module on no registry here.
package com.tripvi.drawerlayout;

public class DrawerlayoutBootstrap
{
}
