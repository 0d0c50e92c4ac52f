/*
 * Defines one status constant, STATUS_OK, with the value 0.
 */
package hk.com.selvalia.lan.plugin;

public class PluginConstants
{
    public static final int STATUS_OK = 0;
}
