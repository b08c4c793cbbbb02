// Stand-in for Forge's annotation, not Forge: marks the class the loader constructs.
package net.minecraftforge.fml.common;

public @interface Mod {
    String value();
}
