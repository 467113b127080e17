// Stand-in for the bootstrap of the kronos-android module, a native Titanium module on no registry here.
package it.everyup.kronos;

public class KronosAndroidBootstrap
{
}
