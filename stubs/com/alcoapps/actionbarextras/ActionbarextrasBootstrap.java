// Stand-in for the bootstrap of the actionbarextras action bar module, a native Titanium module on no registry here.
package com.alcoapps.actionbarextras;

public class ActionbarextrasBootstrap
{
}
