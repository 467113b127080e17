// Stand-in for the bootstrap of the autofocus module, a native Titanium module on no registry here.
package de.marcelpociot.autofocus;

public class AutofocusBootstrap
{
}
