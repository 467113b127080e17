// Stand-in for the bootstrap of the swiperefreshlayout module, a native Titanium module on no registry here.
package com.rkam.swiperefreshlayout;

public class SwiperefreshlayoutBootstrap
{
}
