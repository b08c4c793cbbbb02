/*
 * Holds the mod id read by the @Mod annotation, a display name, and a logger named after that
 * display name.
 */
package net.galleto.stonecutterdamagefix;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {
    public static final String MOD_ID = "stonecutterdamagefix";
    public static final String MOD_NAME = "StoneCutter Damage Fix";
    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);
}
