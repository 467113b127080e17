// Stand-in for the bootstrap of the tipermissions module, a native Titanium module on no registry here.
package ti.permissions;

public class TipermissionsBootstrap
{
}
