// Stand-in for the CommonJS source provider of the kronos-android module, a native Titanium module on no registry here.
package it.everyup.kronos;

public class CommonJsSourceProvider
{
}
