/*
 * Empty init hook that the mod constructor calls before registering its listener.
 */
package net.galleto.stonecutterdamagefix;

public class CommonClass {

    public static void init() {
    }
}
