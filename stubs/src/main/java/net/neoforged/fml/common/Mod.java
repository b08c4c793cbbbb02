// Stand-in for NeoForge's annotation, not NeoForge: marks the class the loader constructs.
package net.neoforged.fml.common;

public @interface Mod {
    String value();
}
